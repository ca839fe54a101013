package app.util

/** The simple class name of the receiver, as a log tag. */
fun Any.simpleNameOf(): String = javaClass.simpleName
