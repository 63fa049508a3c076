/*
 * Binds a program progress widget. It sets the title, shows the HTML description only when there
 * is one, and inflates one progress row per task program into a container. The container is
 * cleared on each bind, so rows from an earlier widget are not kept.
 */
package app.widget.holder

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.ui.ColorDrawableUtils
import app.ui.binding.ProgramDescriptionBinding
import com.avon.android.canada.R
import com.joooonho.SelectableRoundedImageView
import com.evrinex.core.widget.model.Widget
import com.evrinex.evrinex.core.common.utils.loadImage
import com.evrinex.evrinex.core.widget.view.vh.ChannelViewHolder
import locale.util.LanguageHelper

class ProgramProgressViewHolder(
    itemView: View,
    private val fullscreenContainer: FrameLayout,
    private val activity: AppCompatActivity
) : ChannelViewHolder(itemView) {

    private val binding = ProgramDescriptionBinding.bind(itemView)

    fun bindProgramProgress(widget: Widget.ProgramProgressWidget) {
        val data = widget.data
        val description = widget.descriptionHtml
        val programList = data.taskPrograms
        val layoutInflater = LayoutInflater.from(itemView.context)
        binding.progressTitle.text = widget.title

        // With no description the web view is hidden and the loader is skipped.
        binding.webView.visibility = if (description != null) View.VISIBLE else View.GONE
        description?.let {
            loadDataToWebView(binding.webView, binding.scrollContainer,
                description,
                activity,
                fullscreenContainer
            )
        }

        binding.progressHolder.removeAllViews()

        // Rows are inflated without being attached, then filled in and added at the end of each
        // pass.
        programList.forEach { program ->
            val programProgressView = layoutInflater.inflate(
                R.layout.include_program_progress,
                binding.progressHolder,
                false
            )
            val avatar = programProgressView.findViewById<SelectableRoundedImageView>(R.id.program_avatar)
            val name = programProgressView.findViewById<TextView>(R.id.program_name)
            val count = programProgressView.findViewById<TextView>(R.id.program_progress_count)
            val progressBar = programProgressView.findViewById<ProgressBar>(R.id.progress_bar)

            progressBar.progressDrawable = ColorDrawableUtils.createRoundedLayerDrawable(brandSecondaryColor)
            loadImage(program.cover, avatar, avatar.layoutParams.width, avatar.layoutParams.height)

            // For example, 3 of 10 completed tasks shows "3/10" with the bar 30% full.
            program.taskCount.let { goal ->
                program.completedTaskCount.let { result ->
                    progressBar.max = goal
                    progressBar.progress = result
                    count.text = "$result/$goal"
                }
            }
            name.text = program.title

            // Rotating the bar makes it fill from the right on Hebrew devices.
            if (LanguageHelper.isDeviceHebrew()) {
                progressBar.rotation = 180f
            }
            binding.progressHolder.addView(programProgressView)
        }
    }
}
