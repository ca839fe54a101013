/*
 * Snackbar behavior that turns off swipe-to-dismiss, so the bar can only be dismissed from code.
 */
package com.zenraren.customer.app.utilsClasses.extentions

import android.view.View
import com.google.android.material.snackbar.BaseTransientBottomBar

class NoSwipeBehavior : BaseTransientBottomBar.Behavior() {
    override fun canSwipeDismissView(child: View): Boolean {
        return false
    }
}
