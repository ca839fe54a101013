package common

/** How long the app's top snackbars stay, in milliseconds. */
object Constants {
    const val SNACK_BAR_TIME = 4000
    const val SUCCESS_MSG_TIME = 2500
}
