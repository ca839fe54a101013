/*
 * SnapHelper for RecyclerView that settles scrolling so a child lines up with a chosen start,
 * centre or end line, and in grids only on positions that begin a group of spanCount items.
 * findSnapView picks the child nearest the line, favouring the first or last item when it sits
 * flush with its edge. It stores that position in snapPosition and reports it to the listener.
 * findTargetSnapPosition handles flings, and createScroller builds a smooth scroller timed by
 * millisecondsPerInch, which needs attachToRecyclerView to have run first.
 */
package snap

import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.LayoutManager
import androidx.recyclerview.widget.RecyclerView.SmoothScroller
import androidx.recyclerview.widget.SnapHelper
import kotlin.math.abs
import kotlin.math.max

class GravitySnapHelper(

        gravity: SnapGravity,

        private val spanCount : Int,
        private val millisecondsPerInch : Float
    ) : SnapHelper() {

    companion object {

        val defaultGravity = SnapGravity.START

    }

    /**
     * Set by attachToRecyclerView; createScroller returns null while it is null.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * Last position chosen by findSnapView. It starts at 0, which disables the first-item rule
     * until the list has snapped somewhere else.
     */
    private var snapPosition = 0

    /**
     * Created from the first layout manager seen and then reused, even when a later call passes a
     * different one.
     */
    private var orientationHelper: OrientationHelper? = null
    private var onSnapListener: OnSnapListener? = null

    /**
     * Chosen once from the gravity argument; every distance calculation goes through it.
     */
    private val alignment = createAlignment(gravity)

    private fun createAlignment(gravity: SnapGravity) =
            when (gravity) {

                SnapGravity.CENTER -> CenterAlignment()

                SnapGravity.START -> StartAlignment()

                SnapGravity.END -> EndAlignment()

            }

    /**
     * Positive when the child's alignment point lies past the snap line, negative when it lies
     * before it.
     */
    private fun getDistanceToTarget(targetView: View, helper: OrientationHelper) =
            alignment.getTargetOffset(targetView, helper) - alignment.getStartPosition(helper)

    /**
     * Horizontal wins when the layout manager can scroll both ways; one that scrolls neither way
     * throws.
     */
    private fun getOrientationHelper(lm: LayoutManager) =
            orientationHelper
                    ?: when {

                        lm.canScrollHorizontally() -> OrientationHelper.createHorizontalHelper(lm)

                        lm.canScrollVertically() -> OrientationHelper.createVerticalHelper(lm)

                        else -> throw IllegalStateException("unknown orientation")

                    }.also { orientationHelper = it }

    @Suppress("NOTHING_TO_INLINE")
    private inline fun isEndAligned(targetView: View, lm: LayoutManager): Boolean {

        val helper = getOrientationHelper(lm)

        val endAlignment = EndAlignment()

        val distanceToEnd = endAlignment.getTargetOffset(targetView, helper) - endAlignment.getStartPosition(helper)

        return Math.abs(distanceToEnd) == 0

    }

    @Suppress("NOTHING_TO_INLINE")
    private inline fun isStartAligned(targetView: View, lm: LayoutManager): Boolean {

        val helper = getOrientationHelper(lm)

        val startAlignment = StartAlignment()

        val distanceToStart = startAlignment.getTargetOffset(targetView, helper) - startAlignment.getStartPosition(helper)

        return Math.abs(distanceToStart) == 0

    }

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        super.attachToRecyclerView(recyclerView)
        // Kept so createScroller can use this view's context; passing null clears it.
        this.recyclerView = recyclerView
    }

    /**
     * Only the axis the layout manager scrolls gets a nonzero value; for example, a horizontal
     * list with distance -76 gives [-76, 0].
     */
    override fun calculateDistanceToFinalSnap(layoutManager: LayoutManager, targetView: View): IntArray {

        val distBetweenTargetViewAndAlignment = getDistanceToTarget(targetView, getOrientationHelper(layoutManager))

        return intArrayOf(

                if (layoutManager.canScrollHorizontally()) distBetweenTargetViewAndAlignment
                else 0,

                if (layoutManager.canScrollVertically()) distBetweenTargetViewAndAlignment
                else 0

        )
    }

    override fun createScroller(layoutManager: LayoutManager): SmoothScroller? {

        val attachedRecyclerView = recyclerView

        // Null when the layout manager cannot supply a scroll vector or no RecyclerView is
        // attached.
        return if (layoutManager !is SmoothScroller.ScrollVectorProvider) null
        else if (attachedRecyclerView != null)
            object : LinearSmoothScroller(attachedRecyclerView.context) {

                override fun onTargetFound(targetView: View, state: RecyclerView.State, action: SmoothScroller.Action) {

                    val distanceArray = calculateDistanceToFinalSnap(layoutManager, targetView)

                    val dx = distanceArray[0]
                    val dy = distanceArray[1]

                    // Time comes from the larger axis distance at the speed from
                    // calculateSpeedPerPixel. A zero time skips the update, so a view already
                    // aligned gets no animation.
                    val time = calculateTimeForScrolling(
                        max(abs(dx), abs(dy))
                    )

                    if (time > 0) {
                        action.update(dx, dy, time, mDecelerateInterpolator)
                    }
                }
                override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                    // Milliseconds per pixel; for example, 100 ms per inch at 420 dpi gives about
                    // 0.24.
                    return millisecondsPerInch / displayMetrics.densityDpi
                }

            }
        else null

    }

    override fun findSnapView(layoutManager: LayoutManager): View? {

        val helper = getOrientationHelper(layoutManager)

        // This is -1 for an empty adapter, but with no children the method returns before it is
        // used.
        val lastPosition = layoutManager.itemCount - 1
        var lastIndex = -1

        var resultView: View? = null

        var minDistance = Int.MAX_VALUE

        val childCount = layoutManager.childCount

        if (childCount == 0) return null

        for (i in 0.until(childCount)) {

            // Non-null because i stays below childCount.
            val child = layoutManager.getChildAt(i)!!

            val position = layoutManager.getPosition(child)

            val distance = Math.abs(getDistanceToTarget(child, helper))

            // The first item flush with the start, or the last item flush with the end, wins at
            // once over nearest distance. This happens only when snapPosition is not already that
            // position.
            if ((snapPosition != 0 && position == 0 && isStartAligned(child, layoutManager)) ||
                (snapPosition != lastPosition && position == lastPosition && isEndAligned(child, layoutManager))
            ) {
                lastIndex = position
                resultView = child
                break
            }

            // Otherwise only positions that are multiples of spanCount compete; with spanCount 3,
            // positions 0, 3 and 6 are candidates.
            if (position % spanCount == 0 && distance < minDistance) {
                minDistance = distance
                resultView = child
                lastIndex = position
            }
        }

        // With no candidate, snapPosition and the listener are left untouched and the result is
        // null.
        if (lastIndex != -1) {
            snapPosition = lastIndex
        }
        // The listener is called whenever a candidate is found, even if the position has not
        // changed.
        if (onSnapListener != null && lastIndex != -1) {
            onSnapListener?.onSnapPositionChanged(lastIndex)
        }
        return resultView
    }

    override fun findTargetSnapPosition(layoutManager: LayoutManager, velocityX: Int, velocityY: Int): Int {

        val helper = getOrientationHelper(layoutManager)

        // Only velocity along the scroll axis counts, and zero is treated as a backward fling.
        val velocity = if (layoutManager.canScrollHorizontally()) velocityX else velocityY

        val lastPosition = layoutManager.itemCount - 1

        // Positive velocity scans upward from the first position, otherwise downward from the
        // last; items not laid out are skipped.
        val iterator = if (velocity > 0) (0..lastPosition).iterator() else (lastPosition downTo 0).iterator()

        // This covers an empty adapter: a forward fling then returns 0 and a backward fling
        // returns -1.
        var pos = if (velocity > 0) 0 else lastPosition

        while (iterator.hasNext()) {

            pos = iterator.next()

            val view = layoutManager.findViewByPosition(pos) ?: continue

            val distanceToTarget = getDistanceToTarget(view, helper)

            // Stops at the first laid-out item whose alignment point is already beyond the snap
            // line in the fling direction.
            if (if (velocity > 0) distanceToTarget > 0 else distanceToTarget < 0) break

        }

        // smooth scroll only to the beginning of next group of items.
        if (pos % spanCount == 0) return pos

        // iterate in same direction and find next adapter position to settle at
        while (iterator.hasNext()) {

            // For example, with spanCount 3 a forward scan stopping at 4 advances to 6. If the
            // range runs out first, the last position visited is returned even when it is not a
            // multiple.
            pos = iterator.next()

            if (pos % spanCount == 0) break

        }

        return pos

    }

    fun setOnSnapListener(onSnapListener: OnSnapListener) {
        // Replaces any earlier listener; only one is held.
        this.onSnapListener = onSnapListener
    }


}
