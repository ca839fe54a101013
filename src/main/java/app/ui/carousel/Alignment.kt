/*
 * Two carousel alignment values, START and CENTER, each tagged with a private integer id.
 */
package app.ui.carousel

enum class Alignment(private val analyticsId: Int) {
    START(0),
    CENTER(1)
}
