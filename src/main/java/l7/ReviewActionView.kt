package l7

/**
 * Told how withholding a report went: withheld, reset, failed, or messages to show.
 */
interface ReviewActionView {
    fun onWithholdSuccess()

    fun onReset() {}

    fun onError(message: String?)

    fun showMessage(message: String, durationSecond: Int)

    fun showMessages(messages: List<Any?>)
}
