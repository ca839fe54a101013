/*
 * pointAt sets up a MaterialIntroView the same way for every guide. Each of the three intro
 * classes is a function object that, when invoked with a view, aims it at one layout of
 * HomeFragment's binding and shows the card it was built with. The binding is read at invoke time,
 * so it must be set by then.
 */
package app.home

import android.graphics.Color
import android.view.View
import com.iou.customerapp.myintro.shape.FocusGravity
import com.iou.customerapp.myintro.shape.FocusType
import com.iou.customerapp.myintro.shape.ShapeType
import com.iou.customerapp.myintro.view.MaterialIntroView

/** The home tab's guides: each points at one part of the screen and shows the given guide card. */
private fun MaterialIntroView.pointAt(target: View, card: View) {
    // Black at alpha 0xBB, about 73% opaque.
    setMaskColor(Color.parseColor("#BB000000"))
    // The guide appears 100 ms after it is asked for and fades in and out over 300 ms each.
    setDelayMillis(100)
    setFadeInAnimationEnabled(true)
    setFadeOutAnimationEnabled(true)
    setFadeAnimationDurationMillis(300)
    setFocusType(FocusType.ALL)
    setFocusGravity(FocusGravity.CENTER)
    setPadding(2)
    // Only the card's Got-it button closes the guide.
    setDismissOnTouch(false)
    setInfoEnabled(true)
    setHelpIconEnabled(false)
    setInfoCustomView(card)
    setDotViewEnabled(false)
    setTargetView(target)
    setPerformClick(false)
    // With show-once off and user clicks not counted as displayed, nothing here stops the guide
    // from showing again.
    setShowOnlyOnce(false)
    setUserClickAsDisplayed(false)
    setShapeType(ShapeType.RECTANGLE)
}

class AvailableAmountIntro(private val card: View, private val fragment: HomeFragment) : (MaterialIntroView) -> Unit {
    override fun invoke(intro: MaterialIntroView) = intro.pointAt(fragment.binding.rlAvailableAmount, card)
}

class CompleteDetailsIntro(private val card: View, private val fragment: HomeFragment) : (MaterialIntroView) -> Unit {
    override fun invoke(intro: MaterialIntroView) = intro.pointAt(fragment.binding.rlCompleteDetails, card)
}

class NextPaymentIntro(private val card: View, private val fragment: HomeFragment) : (MaterialIntroView) -> Unit {
    override fun invoke(intro: MaterialIntroView) = intro.pointAt(fragment.binding.rlNextPayment, card)
}
