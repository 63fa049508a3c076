/*
 * Binds a task progress widget: an overall progress bar with a done/total counter, then one
 * inflated row per program with its own bar, counter and a start or end date. Each row is put in
 * one of three states from its started and ended flags, which decides which of two bars is
 * visible, which status label and date are shown, and whether a disabled overlay covers the row.
 * The private helper styles and fills whichever bar a row uses, repeating the same drawable and
 * Hebrew rotation that the overall bar gets inline.
 */
package app.widget.holder

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.ui.createRoundedLayerDrawable
import app.ui.binding.TaskProgressBinding
import app.util.formatIsoDate
import com.avon.android.canada.R
import com.evrinex.core.widget.model.LeaderboardTaskProgressWidgetData
import com.evrinex.core.widget.model.Widget
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView
import com.evrinex.evrinex.core.widget.view.vh.ChannelViewHolder
import locale.util.LanguageHelper

class LeaderTaskProgressViewHolder(
    itemView: View,
    private val fullscreenContainer: FrameLayout,
    private val activity: AppCompatActivity
) : ChannelViewHolder(itemView) {

    private val binding = TaskProgressBinding.bind(itemView)

    /**
     * Sets max to the task count and progress to the completed count, so 3 of 5 fills three fifths
     * of the bar and the counter reads 3/5.
     */
    private fun bindProgressBar(
        progressBar: ProgressBar,
        data: LeaderboardTaskProgressWidgetData,
        counter: TextView,
        programName: TextView
    ) {
        val progressBarDrawable = createRoundedLayerDrawable(brandSecondaryColor)
        progressBar.progressDrawable = progressBarDrawable
        val total = data.countTasks
        val progress = data.countCompleted
        progressBar.max = total
        progressBar.progress = progress
        counter.text = "$progress/$total"
        programName.text = data.leaderboardTitle
        // On a Hebrew device the bar is turned 180 degrees so it fills from the right.
        if (LanguageHelper.isDeviceHebrew()) {
            progressBar.rotation = 180f
        }
    }

    fun bindTaskProgressWidget(widget: Widget.LeaderTaskProgressWidget) {
        val widgetData = widget.data
        val description = widget.descriptionHtml

        binding.taskProgressWidgetTitle.text = widget.title
        if (description != null) {
            loadDataToWebView(
                binding.descriptionWebView,
                binding.descriptionContainer,
                description,
                activity,
                fullscreenContainer
            )
        }

        val progressBarDrawable = createRoundedLayerDrawable(brandSecondaryColor)
        binding.taskProgressBar.progressDrawable = progressBarDrawable

        val total = widgetData.totalTasks
        val progress = widgetData.totalCompleted
        binding.taskProgressBar.max = total
        // Resetting to 0 before assigning means a recycled bar that already holds the same value
        // still receives a changed progress.
        binding.taskProgressBar.progress = 0
        binding.taskProgressBar.progress = progress

        val progressText = "$progress/$total"
        binding.totalTaskProgressCount.text = progressText
        binding.totalProgressLabel.setTranslatedText(R.string.label_total_progress, -1)
        if (LanguageHelper.isDeviceHebrew()) {
            binding.taskProgressBar.rotation = 180f
        }
        val childData = widgetData.progressBarsData
        val inflater = LayoutInflater.from(itemView.context)
        // Clears rows added by an earlier bind so a recycled holder does not stack old program
        // rows under new ones.
        binding.taskProgressViewHolder.removeAllViews()

        for (progressData in childData) {
            // Inflating with the parent but without attaching gives the row the container's layout
            // params; it is attached once by addView at the end of the loop.
            val view = inflater.inflate(R.layout.include_leaderboard_task_progress, binding.taskProgressViewHolder, false)

            val disabledView = view.findViewById<RelativeLayout>(R.id.disabled_view)
            val programName = view.findViewById<TextView>(R.id.program_name)
            val counter = view.findViewById<TextView>(R.id.program_progress_count)
            val progressBarDisabled = view.findViewById<ProgressBar>(R.id.progress_bar_4)
            val progressBar = view.findViewById<ProgressBar>(R.id.progress_bar_8)
            val timeStatusHolder = view.findViewById<LinearLayout>(R.id.time_status_holder)
            val status = view.findViewById<TranslatableTextView>(R.id.label_status)
            val date = view.findViewById<TextView>(R.id.label_date)

            // Not started: the disabled bar is shown, the start date appears only if it is known,
            // and the overlay covers the row.
            if (!progressData.started) {
                // DISABLED
                if (progressData.dtStart != null) {
                    timeStatusHolder.visibility = View.VISIBLE
                    status.setTranslatedText(R.string.label_starts, -1)
                    date.text = progressData.dtStart.formatIsoDate()
                } else {
                    timeStatusHolder.visibility = View.GONE
                }
                progressBarDisabled.visibility = View.VISIBLE
                progressBar.visibility = View.GONE
                bindProgressBar(progressBarDisabled, progressData, counter, programName)
                disabledView.visibility = View.VISIBLE
            } else if (!progressData.ended) {
                // RUNNING
                if (progressData.dtEnd != null) {
                    timeStatusHolder.visibility = View.VISIBLE
                    status.setTranslatedText(R.string.label_ends, -1)
                    date.text = progressData.dtEnd.formatIsoDate()
                } else {
                    timeStatusHolder.visibility = View.GONE
                }
                // Running rows switch to the active bar and hide the overlay; the end date above
                // is shown only when dtEnd is set.
                progressBarDisabled.visibility = View.GONE
                progressBar.visibility = View.VISIBLE
                bindProgressBar(progressBar, progressData, counter, programName)
                disabledView.visibility = View.GONE
            } else if (progressData.started && progressData.ended) {
                // COMPLETED
                if (progressData.dtEnd != null) {
                    timeStatusHolder.visibility = View.VISIBLE
                    status.setTranslatedText(R.string.label_ended, -1)
                    date.text = progressData.dtEnd.formatIsoDate()
                } else {
                    timeStatusHolder.visibility = View.GONE
                }
                // Completed rows reuse the disabled bar but keep the overlay hidden, labelled with
                // the end date when one is set.
                progressBarDisabled.visibility = View.VISIBLE
                progressBar.visibility = View.GONE
                bindProgressBar(progressBarDisabled, progressData, counter, programName)
                disabledView.visibility = View.GONE
            }
            binding.taskProgressViewHolder.addView(view)
        }
    }
}
