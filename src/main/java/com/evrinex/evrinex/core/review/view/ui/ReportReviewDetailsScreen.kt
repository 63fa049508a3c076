/*
 * Shows one ReportReview from the launching intent and lets the user approve or withhold it,
 * reporting back which position in the caller's list changed. onCreate injects dependencies,
 * attaches this screen to ApproveReportUseCases, reads the review and its position, and binds
 * ReportReviewView. Approval goes through the use cases and comes back through onApproved or
 * onError. Withholding is handed to a RejectReasonDialog and completes in onWithholdSuccess.
 * Either success fills resultIntent, which onBackPressed returns to the caller.
 */
package com.evrinex.evrinex.core.review.view.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import app.util.MessageUtils as ActivityMessages
import app.ids.ViewIds
import app.review.ApproveReportUseCases
import app.review.ApproveReportView
import l7.ReviewActionView
import com.avon.android.canada.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.evrinex.core.review.model.ReportReview
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView
import com.evrinex.evrinex.core.common.view.ui.BaseToolbarActivity
import review.ReportMessageListener
import review.ReportReviewListener

class ReportReviewDetailsScreen : BaseToolbarActivity(), ReportReviewListener, ReportMessageListener, ApproveReportView, ReviewActionView {
    /**
     * Both fields are filled by activityInjector.inject in onCreate, and every use below is
     * null-safe in case they stay null.
     */
    @JvmField
    var reportReviewView: ReportReviewView? = null
    @JvmField
    var approveReportUseCases: ApproveReportUseCases? = null
    /**
     * This is the review's index in the caller's list, read from
     * "review_unit_result_position_extra" and sent back under the same key; it defaults to 0 when
     * the extra is missing.
     */
    private var reviewUnitPosition = 0
    private var reportReview: ReportReview? = null
    /**
     * It stays null until an approve or withhold succeeds, so backing out without acting returns
     * RESULT_OK with no data.
     */
    private var resultIntent: Intent? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_activity_report_review_details)
        activityInjector?.inject(this)
        val toolbar = findViewById<Toolbar>(ViewIds.toolbar)
        setupToolbar(toolbar, false)
        findViewById<ImageView>(ViewIds.search_icon).visibility = View.GONE
        findViewById<TranslatableTextView>(ViewIds.navigation_title).setTextColor(
            ContextCompat.getColor(
                this,
                R.color.primary_text_color
            )
        )
        findViewById<TranslatableTextView>(ViewIds.navigation_title).setTranslatedText(R.string.title_management_menu_pending_points, -1)
        // The screen is attached before any click can reach approveReport, so results come back to
        // onApproved or onError.
        approveReportUseCases?.attachView(this)
        val extras = intent.extras
        reportReview = extras?.getSerializable("review_unit_result_extra") as ReportReview
        reviewUnitPosition = extras?.getInt("review_unit_result_position_extra") ?: 0
        reportReviewView?.bind(
            findViewById<LinearLayout>(ViewIds.parent_view),
            reportReview,
            this,
            findViewById<FrameLayout>(ViewIds.web_view_full_screen)
        )
    }

    override fun showMessages(messages: List<Any?>) = ActivityMessages.showMessages(this, messages)

    override fun showMessage(message: String,  durationSecond: Int) = ActivityMessages.showMessage(this, message,  durationSecond)

    override fun onApproveClicked() {
        findViewById<ShimmerFrameLayout>(ViewIds.shimmer_view_container)?.visibility = View.VISIBLE
        // The first character of hydraId is dropped before the id is sent, so "X123" becomes
        // "123".
        approveReportUseCases?.approveReport(reportReview?.hydraId?.substring(1))
    }

    override fun onApproved() {
        resultIntent = Intent()
        resultIntent?.putExtra("review_unit_result_position_extra", reviewUnitPosition)
        // The shimmer shown in onApproveClicked is hidden on both success and onError.
        findViewById<ShimmerFrameLayout>(ViewIds.shimmer_view_container)?.visibility = View.GONE
        reportReviewView?.showApprovedResult()
    }

    override fun onWithholdClicked() {
        val dialog = RejectReasonDialog()
        val bundle = Bundle()
        // The dialog receives the same review under the same key this screen read it from.
        bundle.putSerializable("review_unit_result_extra", reportReview)
        dialog.arguments = bundle
        dialog.show(supportFragmentManager, ReportReviewDetailsScreen::class.java.simpleName)
    }

    /**
     * Unlike onApproved, this does not touch the shimmer, because onWithholdClicked never shows
     * it.
     */
    override fun onWithholdSuccess() {
        resultIntent = Intent()
        resultIntent?.putExtra("review_unit_result_position_extra", reviewUnitPosition)
        reportReviewView?.showWithheldResult()
    }

    override fun onError(message: String?) {
        findViewById<ShimmerFrameLayout>(ViewIds.shimmer_view_container)?.visibility = View.GONE
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    override fun onBackPressed() {
        // resultIntent is set before the default back handling finishes the activity, so the
        // caller receives it.
        setResult(RESULT_OK, resultIntent)
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        reportReviewView?.unbind()
    }
}
