package app.logging

/** URL parts that change how the in-app merchant pages behave. */
object AppUrls {
    /** Pages whose URL contains this part ask for confirmation before the user leaves them. */
    fun confirmCancelUrl(): String = "checkout"
}
