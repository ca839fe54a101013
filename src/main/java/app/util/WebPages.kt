package app.util

import android.app.Activity
import android.net.Uri
import android.webkit.WebView

/** Loads [url] with each of [params] appended as a query parameter. */
fun WebView.loadUrlWithParams(url: String, params: Map<String, String>) {
    val builder = Uri.parse(url).buildUpon()
    params.forEach { (key, value) -> builder.appendQueryParameter(key, value) }
    loadUrl(builder.build().toString())
}

/** Paints the status bar of [activity] in [color]. */
fun setStatusBarColor(activity: Activity, color: Int) {
    activity.window.statusBarColor = color
}
