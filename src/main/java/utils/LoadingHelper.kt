package utils

import android.app.Activity

/** The loading state of one screen; the screens show and hide the loader through BaseActivity. */
class LoadingHelper(val activity: Activity)
