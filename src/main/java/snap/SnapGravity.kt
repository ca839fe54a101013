/*
 * Maps three alignments to integer codes. fromValue turns a code back into a constant and throws
 * for unknown codes such as 3.
 */
package snap

enum class SnapGravity(val value: Int) {

    CENTER(0),

    START(1),

    END(2),

    ;

    companion object {

        fun fromValue(value: Int) = values().firstOrNull { it.value == value }
            ?: throw IllegalArgumentException("no such enum object for the value: $value")

    }

}
