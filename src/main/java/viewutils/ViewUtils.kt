package viewutils

import android.view.View

/** Takes the view out of the layout. */
fun hide(view: View) {
    view.visibility = View.GONE
}

/** Puts the view back into the layout. */
fun show(view: View) {
    view.visibility = View.VISIBLE
}
