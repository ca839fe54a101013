/*
 * Receives the adapter position that the snap helper's snap-view search settled on.
 */
package snap

interface OnSnapListener {
    fun onSnapPositionChanged(position : Int)
}
