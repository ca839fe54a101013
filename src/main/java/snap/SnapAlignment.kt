/*
 * Contract for a snap line: a reference position from the helper and a matching point on a child,
 * whose difference is the scroll needed.
 */
package snap

import android.view.View
import androidx.recyclerview.widget.OrientationHelper

interface SnapAlignment {

    fun getStartPosition(helper: OrientationHelper): Int

    fun getTargetOffset(targetView: View, helper: OrientationHelper): Int

}
