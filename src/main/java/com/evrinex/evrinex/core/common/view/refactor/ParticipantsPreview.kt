/*
 * Builds a horizontal preview strip of participants for a task, post or community, inflates it
 * into a parent the caller supplies, and wires it to an injected view model. showPreview must run
 * before anything reads binding or brandSecondaryColor, because the color's fallback resource is
 * resolved through binding's context. Adapter clicks go to the view model. The actions flow is
 * collected to open badge-participant or profile screens, and the state flow fills the title,
 * count and list. A "see all" link opens the full list screen with an extra keyed by the source
 * type.
 */
package com.evrinex.evrinex.core.common.view.refactor

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.avon.android.canada.R
import com.evrinex.core.config.model.Configuration
import com.evrinex.data.config.manager.ConfigurationsManager
import com.evrinex.evrinex.core.profile.presentation.ProfileScreen
import app.ui.binding.ParticipantsBinding2
import app.ui.observeFlow as collectNavigation
import app.ui.observeFlow as collectParticipants
import app.ui.createSrcAtopFilter
import java.text.NumberFormat
import java.util.Locale
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.participants.ParticipantsAdapter
import app.participants.ParticipantsState
import app.participants.ParticipantsViewModel
import app.state2.UiState

class ParticipantsPreview : KoinComponent {

    private val participantsViewModel: ParticipantsViewModel by inject()

    private val participantsAdapter: ParticipantsAdapter by lazy {
        // Clicks are only forwarded by id to a view-model call; any screen change happens later,
        // when an action arrives on the actions flow collected in showPreview.
        ParticipantsAdapter(onClick = {
            when(it){
                is UiState.OnParticipantsListClickState -> participantsViewModel.onProfileSelected(it.badgeId)
                is UiState.OnProfileClickState -> participantsViewModel.onParticipantClicked(it.userId)
            }
        })
    }

    private val configurationsManager: ConfigurationsManager by inject()
    val configuration: Configuration? by lazy { configurationsManager.getConfiguration() }
    /**
     * Parsed from the configured secondary brand color string when one is present, and
     * Color.parseColor throws on a string it cannot parse. Otherwise it uses the brand_secondary
     * resource, which needs binding to be set, so the first read must come after showPreview
     * binds.
     */
    val brandSecondaryColor: Int by lazy {configuration?.config?.parameters?.colorBrandSecondary?.value?.let { Color.parseColor(it) }
        ?: ContextCompat.getColor(binding.root.context, R.color.brand_secondary)
    }


    /**
     * Reassigned on every showPreview call; the state collector reads this property when each
     * state arrives, so collectors from earlier calls also write to the newest view.
     */
    lateinit var binding: ParticipantsBinding2

    companion object {
        /**
         * The extra key depends on the source: for example, TASK with id 7 puts 7 under
         * task_id_extra.
         */
        private fun openParticipantsList(
            activity: AppCompatActivity,
            type: ParticipantsSource,
            id: Int,
            it: View
        ) {
            val participants = Intent(activity, ParticipantsListScreen::class.java)
            when (type) {
                ParticipantsSource.TASK -> participants.putExtra("task_id_extra", id)
                ParticipantsSource.COMMUNITY -> participants.putExtra("community_id_extra", id)
                ParticipantsSource.POST -> participants.putExtra("post_id_extra", id)
            }
            activity.startActivity(participants)
        }
    }

    enum class ParticipantsSource {
        TASK, POST, COMMUNITY
    }

    /**
     * Only the list is emptied; the count container, title and count keep whatever they last
     * showed.
     */
    fun clearParticipants() {
        participantsAdapter.submitList(arrayListOf())
    }


    fun showPreview(
        activity: AppCompatActivity,
        parent: ViewGroup,
        id: Int,
        type: ParticipantsSource
    ) {
        val view = LayoutInflater.from(activity)
            .inflate(R.layout.layout_participants_preview, parent, false)
        binding = ParticipantsBinding2.bind(view)

        binding.run {
            participantsNavigation.setOnClickListener {
                openParticipantsList(
                    activity,
                    type,
                    id,
                    it
                )
            }
            // Index 2 of the relative compound drawables is the end drawable, tinted here with the
            // brand color.
            participantsNavigation.compoundDrawablesRelative[2].colorFilter = createSrcAtopFilter(brandSecondaryColor)
            participantsNavigation.setTranslatedText(R.string.button_see_all, -1)
            participantsNavigation.setTextColor(brandSecondaryColor)

            participantsGrid.run {
                layoutManager = LinearLayoutManager(activity).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
                // The grid takes no part in nested scrolling with an enclosing scroll parent.
                isNestedScrollingEnabled = false
                adapter = participantsAdapter
            }
        }

        parent.addView(view)

        participantsViewModel.state.collectParticipants(activity) { state ->
            if(state is ParticipantsState.Success) {
                binding.run {
                    val participants = state.data.participants
                    val itemsCount = state.data.totalItems
                    // An empty list returns early, so the count container keeps its inflated
                    // visibility and the adapter keeps any earlier items.
                    if (participants.isEmpty()) {
                        return@collectParticipants
                    }
                    participantsCountContainer.visibility = View.VISIBLE
                    participantsTitle.setTranslatedText(R.string.label_participants_count, itemsCount)
                    // Positive totals get US grouping, so 12345 shows as "12,345"; zero or
                    // negative totals are printed with toString, even when the list is non-empty.
                    if (itemsCount > 0) {
                        participantsCount.text = NumberFormat.getNumberInstance(Locale.US).format(itemsCount)
                    } else {
                        participantsCount.text = itemsCount.toString()
                    }

                    participantsAdapter.submitList(participants)
                }
            } else if(state is ParticipantsState.Error){
                // Error states show a long toast with the message; any other state is ignored.
                Toast.makeText(activity, state.message, Toast.LENGTH_LONG).show()
            }
        }
        participantsViewModel.actions.collectNavigation(activity) { state ->
            when(state){
                is UiState.OnParticipantsListClickState -> openBadgeParticipants(state.badgeId, activity)
                is UiState.OnProfileClickState -> openProfile(state.userId, activity)
            }
        }
        // Loading starts only after both collectors are attached; for example, POST with id 42
        // requests api/posts/42/participants at page 1.
        when (type) {
            ParticipantsSource.TASK -> participantsViewModel.loadParticipants("api/user_tasks/$id/participants", page = 1)
            ParticipantsSource.COMMUNITY -> participantsViewModel.loadParticipants("api/communities/$id/participants", page = 1)
            ParticipantsSource.POST -> participantsViewModel.loadParticipants("api/posts/$id/participants", page = 1)
        }
    }

    private fun openBadgeParticipants(badgeId: Int, activity: AppCompatActivity) {
        val intent = Intent(activity, ParticipantsListScreen::class.java)
        intent.putExtra("badge_id_extra", badgeId)
        // Badge and profile intents both set FLAG_ACTIVITY_NEW_TASK, unlike the see-all intent.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        activity.startActivity(intent)
    }

    private fun openProfile(userId: Int, activity: AppCompatActivity) {
        val intent = Intent(activity, ProfileScreen::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("user_id_extra", userId)
        activity.startActivity(intent)
    }
}
