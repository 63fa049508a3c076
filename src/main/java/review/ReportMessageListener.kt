package review

/**
 * Shows a message, or a list of messages, to the reviewer.
 */
interface ReportMessageListener {
    fun showMessage(message: String, durationSecond: Int)

    fun showMessages(messages: List<Any?>)
}
