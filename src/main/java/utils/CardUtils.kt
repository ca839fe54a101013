package utils

/** Card-number checks for the add-card form: brand by number prefix and the Luhn checksum. */
object CardUtils {
    private val visaRegex = Regex("^4[0-9]{12}(?:[0-9]{3})?$")
    private val masterCardRegex = Regex("^(?:5[1-5][0-9]{2}|222[1-9]|22[3-9][0-9]|2[3-6][0-9]{2}|27[01][0-9]|2720)[0-9]{12}$")

    fun isVisaCard(number: String?): Boolean = number != null && visaRegex.matches(number)

    fun isMasterCard(number: String?): Boolean = number != null && masterCardRegex.matches(number)

    fun isDigitsOnly(number: String?): Boolean = !number.isNullOrEmpty() && number.all { it in '0'..'9' }

    /** Luhn check: from the right, every second digit is doubled (less 9 when over 9); the sum must end in 0. */
    fun isValidCardNumber(number: Long): Boolean {
        var sum = 0
        var rest = number
        var double = false
        while (rest > 0) {
            var digit = (rest % 10).toInt()
            if (double) {
                digit *= 2
                if (digit > 9) digit -= 9
            }
            sum += digit
            double = !double
            rest /= 10
        }
        return sum % 10 == 0
    }
}
