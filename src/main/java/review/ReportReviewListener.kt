package review

/**
 * Told when the reviewer taps approve or withhold on a report under review.
 */
interface ReportReviewListener {
    fun onApproveClicked()

    fun onWithholdClicked()
}
