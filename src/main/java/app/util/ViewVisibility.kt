package app.util

import android.view.View

/** Shows the view. */
fun show(view: View) {
    view.visibility = View.VISIBLE
}

/** Hides the view and frees its space. */
fun hide(view: View) {
    view.visibility = View.GONE
}

fun View.show() = show(this)

fun View.hide() = hide(this)
