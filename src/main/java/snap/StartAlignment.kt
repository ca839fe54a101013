/*
 * Snaps an item's leading edge to the start of the padded area; for example, with 16 px padding a
 * child starting at 40 is 24 px past the line.
 */
package snap

import android.view.View
import androidx.recyclerview.widget.OrientationHelper

class StartAlignment : SnapAlignment {

    override fun getStartPosition(helper: OrientationHelper) =
        helper.startAfterPadding

    override fun getTargetOffset(targetView: View, helper: OrientationHelper) =
        helper.getDecoratedStart(targetView)

}
