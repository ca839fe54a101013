/*
 * Two carousel display styles, BLOCK and SHOWCASE, each holding a private integer id.
 */
package app.ui.carousel

enum class DisplayStyle(private val analyticsId: Int) {
    BLOCK(0),
    SHOWCASE(1)
}
