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

@JvmName("showView")
fun View.show() = show(this)

@JvmName("hideView")
fun View.hide() = hide(this)
