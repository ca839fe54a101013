package pinpad

import com.davidmiguel.numberkeyboard.NumberKeyboardListener

/**
 * The PIN screen's keypad callbacks, fed by the number keyboard: a digit key, the right key
 * (delete) and the left key (confirm).
 */
interface PinPadListener : NumberKeyboardListener {
    fun onDigitPressed(i: Int)

    fun onDeletePressed()

    fun onConfirmPressed()

    override fun onNumberClicked(number: Int) = onDigitPressed(number)

    override fun onLeftAuxButtonClicked() = onConfirmPressed()

    override fun onRightAuxButtonClicked() = onDeletePressed()
}
