/*
 * A minimal View that draws an optional bitmap unscaled at its top-left corner.
 */
package com.calviria.animatedThemeManager

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

class SimpleImageView(context: Context) : View(context) {

    var bitmap: Bitmap? = null
        set(value) {
            field = value
            // Requests a redraw, so a new or cleared (null) bitmap shows on the next draw.
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        bitmap?.let {
            canvas.drawBitmap(it, 0f, 0f, null)
        }
    }
}
