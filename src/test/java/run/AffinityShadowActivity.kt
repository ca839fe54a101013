package run

import android.app.Activity
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowActivity

/** Robolectric's activity shadow that also records `finishAffinity()`, which on a phone closes the screens beneath in the task too. */
@Implements(Activity::class)
class AffinityShadowActivity : ShadowActivity() {
    var finishedAffinity = false
        private set

    @Implementation
    override fun finishAffinity() {
        finishedAffinity = true
        super.finishAffinity()
    }
}
