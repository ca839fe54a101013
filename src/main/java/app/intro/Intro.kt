package app.intro

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.iou.customerapp.myintro.view.MaterialIntroView
import ui.intro.IntroPreferences
import ui.intro.config.IntroConfig
import ui.intro.listener.MaterialIntroListener

/**
 * 🎯 Creates a MaterialIntroView for this activity, applies [config] and [func],
 * and shows it when [show] is true.
 */
fun Activity.showIntro(
    show: Boolean = false,
    config: IntroConfig? = null,
    func:(MaterialIntroView) -> Unit
): MaterialIntroView {
    val introView = MaterialIntroView(this).apply {
        if (this@showIntro is MaterialIntroListener) setMaterialIntroListener(this@showIntro)
        setConfig(config)
    }.also { func(it) }
    // func runs on the configured view before show, so its changes apply to the first display;
    // with show false the caller must show it.
    if(show) introView.show(this)
    return introView
}

/**
 * 🎯 Fragment-level wrapper.
 * Returns null when the fragment is not attached to an activity.
 */
fun Fragment.showFragmentIntro(
    show: Boolean = false,
    config: IntroConfig? = null,
    func: (MaterialIntroView) -> Unit
): MaterialIntroView? {
    val activity = this.activity ?: return null
    val introView = MaterialIntroView(activity).apply {
        if (activity is MaterialIntroListener) setMaterialIntroListener(activity)
        // The fragment is registered after its activity, so it is the last listener set when both
        // implement the interface.
        if (this@showFragmentIntro is MaterialIntroListener) setMaterialIntroListener(this@showFragmentIntro)
        setConfig(config)
    }.also { func(it) }
    if (show) introView.show(activity)
    return introView
}


internal fun Context.getIntroStore() = IntroPreferences.getOrCreate(this)
