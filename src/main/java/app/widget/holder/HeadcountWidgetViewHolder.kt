package app.widget.holder

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.widgets.HeadcountAdapter
import app.ui.binding.ResultsDetailBinding
import app.ui.createSrcAtopFilter
import com.avon.android.canada.R
import com.evrinex.core.widget.model.Widget
import com.evrinex.evrinex.core.widget.view.vh.ChannelViewHolder

/**
 * ViewHolder for the Headcount Widget.
 * Displays headcount information along with a collapsible list of users.
 * The results header can be clicked to expand or collapse the list of users.
 *
 * @param itemView The view for the widget item.
 * @param fullscreenContainer Frame container for handling fullscreen actions.
 * @param activity The AppCompatActivity that hosts this view.
 */
class HeadcountWidgetViewHolder(
    itemView: View,
    private val fullscreenContainer: FrameLayout,
    private val activity: AppCompatActivity,
) : ChannelViewHolder(itemView) {
    /**
     * Only toggleUsersList flips this; bindWidget resets it to collapsed.
     */
    private var expanded: Boolean = false

    private val binding = ResultsDetailBinding.bind(itemView)

    /**
     * Binds the headcount widget data to the view.
     * Sets up the title, description, headcount details, and the list of users.
     *
     * @param widget The headcount widget containing the necessary data.
     * @return The RecyclerView for displaying the users list.
     */
    fun bindWidget(widget: Widget.HeadcountWidget): RecyclerView {
        val data = widget.data
        val description = widget.descriptionHtml

        // Title of the widget
        binding.title.text = data.title

        // Description of the widget
        loadDataToWebView(
            webView = binding.descriptionWebView,
            webViewContainer = binding.descriptionContainer,
            html = description,
            activity = activity,
            fullScreenWebViewContainer = fullscreenContainer,
        )

        // Headcount icon
        binding.headcountUserIcon.setColorFilter(createSrcAtopFilter(successColor))

        // Headcount title
        binding.userProgressTitle.text = data.usersProgressTitle

        // Completed user count
        binding.completedCount.text = data.completedUserCount.toString()

        // Set text for toggling user list visibility
        binding.headerText.setTranslatedText(R.string.widget_show_results, -1)
        expanded = false
        binding.usersList.visibility = View.GONE
        binding.arrowImage.animate().cancel()
        binding.arrowImage.rotation = 0f
        // The header text and the arrow tint below share brandSecondaryColor.
        binding.headerText.setTextColor(brandSecondaryColor)

        // Arrow icon for expandable list view
        binding.arrowImage.setColorFilter(createSrcAtopFilter(brandSecondaryColor))

        // Toggle the visibility of the users list when clicked
        binding.resultsHeader.setOnClickListener {
            toggleUsersList(binding)
        }

        // Set up the RecyclerView for the list of users
        val goalUsersValue = data.goalUsersValue ?: 0f

        // A missing goal reaches the adapter as 0f.
        val adapter = HeadcountAdapter(goalUsersValue)

        with(binding.usersList) {
            layoutManager = LinearLayoutManager(itemView.context)
            this.adapter = adapter
        }

        // The list is submitted only after the adapter is attached to the RecyclerView.
        adapter.submitList(data.viewUsers)

        return binding.usersList
    }

    /**
     * Toggles the visibility of the users list.
     * Animates the expansion and collapse of the users list along with updating the header text.
     */
    private fun toggleUsersList(binding: ResultsDetailBinding) {
        // The state flips first, so every line below reads the new value.
        expanded = !expanded

        // Visibility changes at once; only the alpha below is animated.
        binding.usersList.visibility = if (expanded) View.VISIBLE else View.GONE
        binding.headerText.text =
            translationsManager.getTranslationValueByKey(
                if (expanded) R.string.widget_hide_results else R.string.widget_show_results,
            )
        // The arrow sits at 180 degrees while expanded and turns back to 0 when collapsed.
        binding.arrowImage.animate().rotation(if (expanded) 180f else 0f).start()
        binding.usersList.apply {
            // Alpha restarts from 0 on every toggle, so expanding always fades in from fully
            // transparent to 1.
            alpha = 0f
            animate()
                .alpha(if (expanded) 1f else 0f)
                .setListener(null)
        }
    }
}
