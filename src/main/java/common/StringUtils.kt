package common

/** Null-or-empty checks shared by the screens and utilities. */
object StringUtils {
    @JvmStatic
    fun isNullOrEmpty(value: String?): Boolean = value == null || value.isEmpty()

    @JvmStatic
    fun isEmpty(value: String?): Boolean = isNullOrEmpty(value)

    @JvmStatic
    fun isEmptyOrNull(value: String?): Boolean = isNullOrEmpty(value)
}
