/*
 * Applies a fixed set of options to an intro overlay so that it highlights the account screen's
 * email row. The given view is shown as the info content, and the setters run in sequence on the
 * intro passed in.
 */
package com.zenraren.customer.app.uiScreens.activities

import android.graphics.Color
import android.view.View
import com.iou.customerapp.myintro.shape.FocusGravity
import com.iou.customerapp.myintro.shape.FocusType
import com.iou.customerapp.myintro.shape.ShapeType
import com.iou.customerapp.myintro.view.MaterialIntroView

class IntroViewConfigurer(
    private val view: View, private val activity: AccountDetailsActivity
) : (MaterialIntroView) -> Unit {
    override fun invoke(intro: MaterialIntroView) {
        // The eight-digit #AARRGGBB form gives black with partial alpha.
        intro.setMaskColor(Color.parseColor("#BB000000"))
        intro.setDelayMillis(100)
        intro.setFadeInAnimationEnabled(true)
        intro.setFadeOutAnimationEnabled(true)
        intro.setFadeAnimationDurationMillis(300)
        intro.setFocusType(FocusType.ALL)
        intro.setFocusGravity(FocusGravity.CENTER)
        intro.setPadding(2)
        // With touch-dismiss off, the overlay does not close on a touch.
        intro.setDismissOnTouch(false)
        intro.setInfoEnabled(true)
        intro.setHelpIconEnabled(false)
        intro.setInfoCustomView(view)
        intro.setDotViewEnabled(false)
        // This reads the activity's binding, so the binding must already be set up when the
        // configurer is invoked.
        intro.setTargetView(activity.binding.llEmail)
        intro.setPerformClick(false)
        // Both flags are false, so the intro is not limited to a single showing.
        intro.setShowOnlyOnce(false)
        intro.setUserClickAsDisplayed(false)
        intro.setShapeType(ShapeType.RECTANGLE)
    }
}
