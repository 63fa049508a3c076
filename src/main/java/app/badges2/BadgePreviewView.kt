/*
 * Inflates a horizontal preview of a badge's participants and adds it to a parent view. A shimmer
 * placeholder shows until ParticipantsViewModel reports data. The show method builds the adapter
 * and binding, subscribes to the view model's state and action flows, requests the first page, and
 * attaches the view. An empty success result asks the listener to hide the section, and a
 * non-empty one shows up to five participants. A tap on the list link opens the full participants
 * screen directly, while a profile tap goes through the view model and returns as an action that
 * opens the profile screen.
 */
package app.badges2

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.avon.android.canada.R
import com.evrinex.evrinex.core.common.view.refactor.ParticipantsListScreen
import com.evrinex.evrinex.core.profile.presentation.ProfileScreen
import app.ui.binding.ParticipantsBinding
import org.koin.core.component.KoinComponent
import app.participants.ParticipantsCallback as NoParticipantsListener
import app.participants.ParticipantsAdapter
import com.evrinex.core.profile.refactor.Profile as ParticipantsListItem
import app.participants.ParticipantsState
import app.participants.ParticipantsViewModel
import app.ui.collectFlow as collectActions
import app.ui.collectState
import app.ui.createSrcAtopFilter
import app.state2.UiState

class BadgePreviewView: KoinComponent {

    /**
     * This is assigned only inside show, so reading it before show has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ParticipantsBinding

    private lateinit var adapter: ParticipantsAdapter

    /**
     * It is resolved on first use with no qualifier or parameters, and LazyThreadSafetyMode.NONE
     * adds no locking, so the first access must come from one thread.
     */
    private val viewModel: ParticipantsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get(ParticipantsViewModel::class, null, null)
    }

    private fun startParticipantsListScreen(badgeId: Int, activity: AppCompatActivity) {
        val intent = Intent(activity, ParticipantsListScreen::class.java)
        intent.putExtra("badge_id_extra", badgeId)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        activity.startActivity(intent)
    }

    private fun startProfileScreen(userId: Int, activity: AppCompatActivity) {
        val intent = Intent(activity, ProfileScreen::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("user_id_extra", userId)
        activity.startActivity(intent)
    }

    fun show(activity: AppCompatActivity, parent: ViewGroup, badgeId: Int, noParticipantsListener: NoParticipantsListener) {
        val view = LayoutInflater.from(activity).inflate(R.layout.layout_participants_badge_preview, parent, false)
        binding = ParticipantsBinding.bind(view)

        // A list-link click starts the participants screen at once. A profile click is handed to
        // the view model, and the actions collector below turns OnProfileClickState into a
        // ProfileScreen launch.
        adapter = ParticipantsAdapter(
            {
                if (it is UiState.OnParticipantsListClickState) {
                    startParticipantsListScreen(it.badgeId, activity)
                } else if (it is UiState.OnProfileClickState) {
                    viewModel.onParticipantClicked(it.userId)
                }
            }, false, badgeId
        )

        // The shimmer keeps running until a non-empty Success arrives, and an Error or an empty
        // list leaves it as it is.
        binding.shimmerViewContainer.startShimmer()
        binding.shimmerViewContainer.visibility = View.VISIBLE
        val color = ContextCompat.getColor(activity, R.color.primary_text_color)

        binding.participantsGrid.layoutManager = LinearLayoutManager(activity).apply { orientation = RecyclerView.HORIZONTAL }
        binding.participantsGrid.isNestedScrollingEnabled = false
        binding.participantsGrid.adapter = adapter
        // Index 2 is the end drawable, so the layout must give this label one. An alpha of 102 out
        // of 255 is about 40% opacity.
        binding.labelUsersUnlocked.compoundDrawablesRelative[2].colorFilter = createSrcAtopFilter(color)
        binding.labelUsersUnlocked.compoundDrawablesRelative[2].alpha = 102

        viewModel.state.collectState(activity) { state ->
            when (state) {
                is ParticipantsState.Success -> {
                    val participants = state.data.participants
                    if (participants.isEmpty()) {
                        noParticipantsListener.hideParticipants()
                        // This leaves only the handling of the current emission, and later
                        // emissions are still collected.
                        return@collectState
                    }

                    binding.labelUsersUnlocked.setTranslatedText(R.string.msg_unlocked_this_badge, state.data.totalItems)
                    binding.totalUsers.setTranslatedText(R.string.link_count_users, state.data.totalItems)
                    binding.shimmerViewContainer.stopShimmer()
                    binding.shimmerViewContainer.visibility = View.GONE
                    binding.participantsGrid.visibility = View.VISIBLE

                    // The test uses totalItems and not the list size. For example, totalItems 12
                    // copies indices 0 to 4, giving five items, which requires at least five
                    // loaded entries. totalItems 3 submits the list unchanged.
                    if (state.data.totalItems > 5) {
                        // Only the first five participants are previewed.
                        val participantsList: MutableList<ParticipantsListItem?> = ArrayList()
                        var i = 0
                        do {
                            participantsList.add(participants[i])
                            i++
                        } while (i <= 4)

                        adapter.submitList(participantsList)
                    } else {
                        adapter.submitList(participants)
                    }
                }
                is ParticipantsState.Error -> {
                    // Error only shows the message; shimmer and list visibility are left
                    // untouched.
                    Toast.makeText(activity, state.message, Toast.LENGTH_LONG).show()
                }
                else -> {}
            }
        }

        viewModel.actions.collectActions(activity) {
            when (it) {
                is UiState.OnParticipantsListClickState -> startParticipantsListScreen(it.badgeId, activity)
                is UiState.OnProfileClickState -> startProfileScreen(it.userId, activity)
                else -> {}
            }
        }

        // This requests page 1 from a path built from the badge id; for example, badgeId 42 gives
        // "api/badges/42/users".
        viewModel.loadParticipants("api/badges/$badgeId/users", 1, null)

        // Inflation used attachToRoot false, so this is the single place where the view joins the
        // parent.
        parent.addView(view)
    }
}
