package constants

/** API answer codes other than 0 (success) that a screen acts on. */
object ResponseCodes {
    /**
     * verifyIdCard: the ID card is already under verification, so its data is read back from the
     * user record instead.
     */
    fun pendingVerificationCode(): Int = 2
}
