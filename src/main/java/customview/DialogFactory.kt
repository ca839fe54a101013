package customview

import android.app.Dialog

/** Gives a dialog its content layout and hands it back, ready to show. */
object DialogFactory {
    fun <T : Dialog> create(context: T, layoutResId: Int): T = context.apply { setContentView(layoutResId) }
}
