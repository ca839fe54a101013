/*
 * Snaps an item's midpoint to the midpoint of the list's padded area.
 */
package snap

import android.view.View
import androidx.recyclerview.widget.OrientationHelper

class CenterAlignment : SnapAlignment {

    override fun getStartPosition(helper: OrientationHelper): Int {
        // For example, start padding 16 and total space 400 give 216. A child starting at 100 with
        // size 80 has offset 140, so it sits 76 px before centre.
        return helper.startAfterPadding + helper.totalSpace / 2
    }

    override fun getTargetOffset(targetView: View, helper: OrientationHelper) =
        helper.getDecoratedStart(targetView) + helper.getDecoratedMeasurement(targetView) / 2

}
