package util

/** A blank line between two paragraphs of a message. */
val String.Companion.doubleNewline: String
    get() = "\n\n"
