/*
 * Binds a leaderboard-style challenge widget: a title, an HTML description, an optional progress
 * figure with a bar and a status icon, and a collapsible participant list. bindWidget fills the
 * views from the widget data and merges per-user attribute values into the participants. It then
 * records whether the list is longer than the adapter shows and applies the configured open or
 * closed state. Header clicks go through setExpanded, which moves the arrow rotation, the list
 * fade, the overflow row and the header label together. The overflow row opens a separate screen
 * with the participant list held by this holder.
 */
package app.widget.holder

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.home.widgets.ParticipantLeaderboardAdapter
import app.ui.binding.ChallengeDetailBinding
import app.ui.createRoundedLayerDrawable
import app.ui.dpToPx
import app.ui.formatWithSpaces
import app.ui.setFillColor
import app.ui.setStroke2
import app.ui.setStrokeAndFill
import com.avon.android.canada.R
import com.evrinex.core.leaderboards.refactor.model.Participant
import com.evrinex.core.widget.model.Widget
import com.evrinex.evrinex.core.common.utils.loadImage
import com.evrinex.evrinex.core.common.view.ui.WidgetParticipantsListScreen
import com.evrinex.evrinex.core.widget.view.vh.ChannelViewHolder
import locale.util.LanguageHelper

/**
 * The fullscreen container and the activity are used here only to pass on to the description web
 * view loader.
 */
class CALeadersViewHolder(itemView: View, private val fullscreenContainer: FrameLayout, private val activity: AppCompatActivity) : ChannelViewHolder(itemView) {
    private val binding = ChallengeDetailBinding.bind(itemView)
    /**
     * Holds this holder's own copy of the last bound participants. It supplies the overflow count
     * and the list sent to the full-list screen, and it is refilled only when the widget carries
     * participants.
     */
    private val participants = ArrayList<Participant>()
    private val participantsAdapter = ParticipantLeaderboardAdapter(itemView.context)
    /**
     * Holds the state the next header click will apply, which is the opposite of what is on
     * screen: setExpanded(true) leaves it false.
     */
    private var expanded = false
    /**
     * Set in bindWidget before the initial setExpanded call, so the overflow row can already
     * appear on the first expand.
     */
    private var hasOverflow = false

    init {
        binding.participantsContainer.setOnClickListener {
            onToggleClick(it)
        }
        setupShowMoreClick()
    }

    private fun onToggleClick(view: View) {
        // Passes the stored flag straight through. Because setExpanded stores the inverse of what
        // it applied, each click alternates between open and closed.
        setExpanded(expanded)
    }
    private fun setExpanded(expand: Boolean) {
        animateArrow(expand)
        updateContentVisibility(expand)
        updateToggleLabel(expand)

        expanded = !expand
    }

    private fun updateContentVisibility(expand: Boolean){
        if (expand){
            // The overflow row is made visible only here and hidden only at the end of the
            // collapse fade, so it follows the list's visibility.
            if (hasOverflow) {
                updateOverflowLabel()
            }

            binding.participantsRecycler.isVisible = true
            binding.participantsRecycler.alpha = 0f
            // Clearing the listener matters because a ViewPropertyAnimator keeps its listener
            // between animations. Without this, the hide-on-end listener from an earlier collapse
            // would hide the list as soon as it had faded in.
            binding.participantsRecycler.animate()
                .alpha(1f)
                .setListener(null)
        }else {
            binding.participantsRecycler.animate()
                .alpha(0f)
                .setListener(object : AnimatorListenerAdapter() {
                    // Hiding waits until the fade has finished so that the fade-out stays visible,
                    // and the overflow row disappears along with the list.
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        binding.participantsRecycler.isGone = true
                        binding.showMoreContainer.isGone = true
                    }
                })
        }
    }
    private fun updateOverflowLabel() {
        binding.showMoreImage.setColorFilter(brandSecondaryColor, PorterDuff.Mode.SRC_ATOP)
        // Mutating first gives this view its own drawable state, so the fill colour and alpha
        // below do not spread to other views sharing the same background. An alpha of 16 on the
        // 0–255 scale leaves only a faint tint.
        binding.showMoreImage.background.mutate()
        binding.showMoreImage.background.setFillColor(brandSecondaryColor)
        binding.showMoreImage.background.alpha = 16

        val leaderLabel = translationsManager.getTranslationValueByKey(R.string.label_and_more)
        // Counts the participants hidden beyond the visible rows: 12 participants with 5 visible
        // items gives 7.
        val leaderCount = participants.size - participantsAdapter.maxVisibleItems

        // The translation may use either placeholder. If it contains neither, the text is shown
        // unchanged.
        val leaderTextSpanned = if (leaderLabel.contains("%count%")) {
            Regex("%count%").replace(leaderLabel, leaderCount.toString())
        } else {
            Regex("%htmlCount%").replace(leaderLabel, leaderCount.toString())
        }
        binding.showMoreText.text = leaderTextSpanned
        binding.showMoreText.setTextColor(brandSecondaryColor)
        binding.showMoreContainer.isVisible = true
    }
    private fun animateArrow(expand: Boolean){
        // The rotation is absolute, so applying the same state again leaves the arrow where it is.
        if (expand){
            binding.arrowImage.animate()
                .rotation(180f)
                .start()
        }else {
            binding.arrowImage.animate()
                .rotation(0f)
                .start()
        }
    }
    private fun updateToggleLabel(expand: Boolean) {
        // The label names the action the next click performs, so while the list is expanded it
        // offers to hide it.
        if (expand){
            binding.headerText.setTranslatedText(R.string.button_hide_participants, -1)
        }else{
            binding.headerText.setTranslatedText(R.string.button_show_participants, -1)
        }
    }
    private fun setupShowMoreClick() {
        binding.showMoreContainer.setOnClickListener {
            onShowMoreClick(it)
        }
    }
    private fun onShowMoreClick(view: View) {
        val intent = Intent(itemView.context, WidgetParticipantsListScreen::class.java)
        // Participant is Parcelable, and the screen reads the list back as a Parcelable list.
        intent.putParcelableArrayListExtra("participants_list", participants)
        // This flag lets the launch work even when itemView.context is not an Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        itemView.context.startActivity(intent)
    }

    fun bindWidget(widget: Widget.CALeadersWidget) {
        with(widget){
            val widgetColor = brandSecondaryColor
            // A missing value or goal counts as zero.
            val cumulativeNumber = data.cumulativeValue ?: 0f
            val number = data.progressGoal ?: 0f

            // A whole value is shown as an Int: 12.0 becomes 12, while 12.5 stays a Float.
            val progressValueString: Number = if (cumulativeNumber % 1f == 0f) {
                cumulativeNumber.toInt()
            } else {
                cumulativeNumber
            }

            // Only a zero goal becomes an Int, and that is what lets the == 0 check below match,
            // since a boxed Float 0f is not equal to Int 0. Any other goal stays a Float.
            val progressGoalString: Number = if (number == 0f) {
                number.toInt()
            } else {
                number
            }

            binding.titleText.text = data.title
            val descriptionWebView = binding.descriptionWebView
            loadDataToWebView(
                descriptionWebView,
                binding.descriptionContainer,
                descriptionHtml,
                activity,
                fullscreenContainer
            )

            if (data.showCumulativeValue){
                binding.leadersProgressContainer.visibility = View.VISIBLE
                val formattedValue = progressValueString.formatWithSpaces()
                // The value is coloured as primary text. When a goal exists, a slash and the goal
                // are appended in the secondary colour.
                val leadersValueText = SpannableString(formattedValue).apply {
                    setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(itemView.context, R.color.primary_text_color)),
                        0,
                        length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
                binding.leadersProgressValueText.text = leadersValueText


                if (progressGoalString == 0) {
                    binding.customAttributeLeadersBar.visibility = View.GONE
                } else {
                    val formattedValue = progressGoalString.formatWithSpaces()
                    val leadersValueText = SpannableString("/$formattedValue").apply {
                        setSpan(
                            ForegroundColorSpan(ContextCompat.getColor(itemView.context, R.color.secondary_text_color)),
                            0,
                            length,
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }
                    binding.leadersProgressValueText.append(leadersValueText)
                    binding.customAttributeLeadersBar.visibility = View.VISIBLE

                    val inactiveColor = brandSecondaryColor
                    val progressDrawable = createRoundedLayerDrawable(inactiveColor)
                    binding.customAttributeLeadersBar.progressDrawable = progressDrawable

                    // Both bounds are truncated to Int and the progress is capped at the goal. For
                    // example, value 150 with goal 100 gives a full bar, and value 42.7 with goal
                    // 100 gives 42.
                    binding.customAttributeLeadersBar.max = progressGoalString.toInt()

                    binding.customAttributeLeadersBar.progress = 0
                    if (progressValueString.toInt() >= progressGoalString.toInt()) {
                        binding.customAttributeLeadersBar.progress = progressGoalString.toInt()
                    }else{
                        binding.customAttributeLeadersBar.progress = progressValueString.toInt()
                    }

                    // Turning the bar round makes it fill from the right on Hebrew devices.
                    if (LanguageHelper.isDeviceHebrew()) {
                        binding.customAttributeLeadersBar.rotation = 180f
                    }
                }

                val backgroundDrawable = binding.iconBackground.background
                // Mutated so the stroke and fill set below stay on this view's background and do
                // not change other views that share the drawable.
                backgroundDrawable.mutate()

                // When the goal is achieved, the view shows the achieved icon or a white-tinted
                // chart fallback on a fully opaque background with a success-coloured stroke and
                // fill. Otherwise it shows the regular icon or a brand-tinted fallback at 60
                // percent opacity with a brand-coloured stroke only.
                if (data.progressGoalAchieved) {
                    if (data.dataAttributeIconAchieved != null) {
                        data.dataAttributeIconAchieved.let {
                            loadImage(
                                it?.url,
                                binding.iconImage,
                                binding.iconImage.layoutParams.width,
                                binding.iconImage.layoutParams.height
                            )
                        }
                    } else {
                        binding.iconImage.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.show_chart))
                        binding.iconImage.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
                    }

                    binding.iconBackground.alpha = 1f
                    backgroundDrawable.setStrokeAndFill(successColor,2.dpToPx())
                } else {
                    if (data.dataAttributeIcon != null) {
                        data.dataAttributeIcon.let {
                            loadImage(it?.url,
                                binding.iconImage,
                                binding.iconImage.layoutParams.width,
                                binding.iconImage.layoutParams.height
                            )
                        }
                    } else {
                        binding.iconImage.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.show_chart))
                        binding.iconImage.setColorFilter(widgetColor, PorterDuff.Mode.SRC_ATOP)
                    }

                    binding.iconBackground.alpha = 0.6f
                    backgroundDrawable.setStroke2(widgetColor,2.dpToPx())
                }
            }else{
                binding.leadersProgressContainer.visibility = View.GONE
            }
            // The header row with its toggle appears only when the widget has a list
            // configuration.
            if (data.participantsListConfig != null){
                binding.headerText.setTextColor(widgetColor)
                binding.arrowImage.setColorFilter(widgetColor, PorterDuff.Mode.SRC_ATOP)
                binding.participantsContainer.visibility = View.VISIBLE
            }else {
                binding.participantsContainer.visibility = View.GONE
            }

            // When the widget has no participants, this whole block is skipped, and the holder's
            // copy and hasOverflow keep their values from the previous binding.
            if (data.participants != null) {
                // Copy each participant's attribute value from the matching API entry
                val apiDataList = data.apiData
                if (apiDataList != null) {
                    // Every API entry is checked against every participant, and if several entries
                    // share a userId the last one wins. The participant objects are changed in
                    // place, so both the adapter and the holder's copy see the new values.
                    for (apiData in apiDataList) {
                        val participantList = data.participants
                        if (participantList != null) {
                            for (participant in participantList) {
                                if (apiData.userId == participant.id) {
                                    participant.customWidgetValue = apiData.attributeValue
                                }
                            }
                        }
                    }
                }
                participants.clear()
                participants.addAll(data.participants ?: ArrayList<Participant>())

                binding.participantsRecycler.layoutManager = LinearLayoutManager(itemView.context)
                binding.participantsRecycler.adapter = participantsAdapter
                participantsAdapter.submitList(data.participants ?: ArrayList<Participant>())
                // For example, 8 participants with 5 visible items sets this to true. It must be
                // computed before the setExpanded call below, which reads it through
                // updateContentVisibility.
                hasOverflow = (data.participants?.size ?: 0) > participantsAdapter.maxVisibleItems
            }
            if (data.participantsListConfig != null){
                // Applies the configured initial state: true opens the list on bind and leaves the
                // next click set to close it.
                setExpanded(data.participantsListConfig ?: false)
            }
        }
    }
}
