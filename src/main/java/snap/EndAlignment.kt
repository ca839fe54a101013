/*
 * Snaps an item's trailing edge to the end of the list's padded area.
 */
package snap

import android.view.View
import androidx.recyclerview.widget.OrientationHelper

class EndAlignment : SnapAlignment {

    override fun getStartPosition(helper: OrientationHelper) =
        helper.endAfterPadding

    /**
     * Start plus measured size gives the decorated end; for example, start 300 and size 120 give
     * 420, which is compared against endAfterPadding.
     */
    override fun getTargetOffset(targetView: View, helper: OrientationHelper) =
        helper.getDecoratedStart(targetView) + helper.getDecoratedMeasurement(targetView)

}
