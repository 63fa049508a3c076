package app.preview

import com.evrinex.core.comment.model.Comment
import com.evrinex.core.flag.model.FlagReason

/**
 * One-off actions the comments screen carries out for its view model.
 */
sealed class ShareItemPresenter {
    /**
     * Let the user pick one of reasons to flag comment.
     */
    data class ReportComment(val reasons: List<FlagReason>, val comment: Comment) : ShareItemPresenter()

    data class ScrollTo(val position: Int) : ShareItemPresenter()
}
