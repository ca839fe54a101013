/*
 * Configures a MaterialIntroView overlay that highlights the activity's rlApplyReferral view with
 * a rectangular, centered focus and shows the supplied view as its info panel. It fades in and out
 * over 300 ms after a 100 ms delay. It is not dismissed by touch and does not click its target.
 */
package com.zenraren.customer.app.uiScreens.activities

import android.graphics.Color
import android.view.View
import com.iou.customerapp.myintro.view.MaterialIntroView
import com.iou.customerapp.myintro.shape.FocusGravity
import com.iou.customerapp.myintro.shape.FocusType
import com.iou.customerapp.myintro.shape.ShapeType

class ReferralIntroViewConfigurer(
     private val view: View,
    private val activity: PaymentDetailsActivity
) : (MaterialIntroView) -> Unit {

    override fun invoke(materialIntro: MaterialIntroView) {

        materialIntro.apply {

            setMaskColor(Color.parseColor("#BB000000"))

            // Animation tuning
            setDelayMillis(100)
            setFadeInAnimationEnabled(true)
            setFadeOutAnimationEnabled(true)
            setFadeAnimationDurationMillis(300)

            // Focus effect
            setFocusType(FocusType.ALL)
            setFocusGravity(FocusGravity.CENTER)
            setPadding(2)


            setDismissOnTouch(false)

            setInfoEnabled(true)
            setHelpIconEnabled(false)

            setInfoCustomView(view)


            setDotViewEnabled(false)

            setTargetView(activity.binding.rlApplyReferral)

            setPerformClick(false)
            // The intro is not limited to a single showing, and a user click is not recorded as
            // displayed, so the intro can appear again on later calls.
            setShowOnlyOnce(false)

            setUserClickAsDisplayed(false)
            setShapeType(ShapeType.RECTANGLE)
        }
    }
}
