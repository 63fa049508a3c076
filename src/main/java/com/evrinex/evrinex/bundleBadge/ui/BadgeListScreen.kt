/*
 * Shows one participant's badges in a vertical list, with a count of unlocked badges out of the
 * total. The participant's id comes from an intent extra. onCreate styles the toolbar and creates
 * the adapter, telling it whether the list belongs to the signed-in user. It then subscribes to
 * the view model's events and only after that asks the view model to load the participant. A
 * Loaded event replaces the shimmer placeholder with the list, a Failed event shows a toast, and a
 * Loading event changes nothing.
 */
package com.evrinex.evrinex.bundleBadge.ui

import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.badges.BadgeListAdapter
import com.evrinex.evrinex.core.badge.viewmodel.BadgeEvent
import com.evrinex.evrinex.core.badge.viewmodel.BadgeViewModel
import com.avon.android.canada.R
import com.evrinex.core.config.model.Configuration
import com.evrinex.evrinex.core.common.view.ui.BaseAuthActivity
import com.evrinex.evrinex.core.common.view.ui.configureToolbar
import app.ui.binding.BadgesActivityBinding
import app.ui.observeFlow
import org.koin.android.ext.android.get

class BadgeListScreen : BaseAuthActivity() {

    private val badgeViewModel: BadgeViewModel by lazy(LazyThreadSafetyMode.NONE) { get<BadgeViewModel>() }
    val configurationLazy: Configuration? by lazy { configurationManager?.configuration }
    /**
     * Parses the configured secondary brand color when every link of the chain is present;
     * otherwise falls back to the bundled resource color.
     */
    private val brandColorLazy by lazy { configurationLazy?.config?.parameters?.colorBrandSecondary?.value?.let(Color::parseColor) ?: ContextCompat.getColor(this, R.color.brand_secondary) }

    lateinit var binding: BadgesActivityBinding
    lateinit var adapter: BadgeListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = BadgesActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Without the extra the id is 0, and that 0 is both compared with the signed-in user and
        // passed to load.
        val participantId = intent.getIntExtra("user_id_extra", 0)
        val currentUser = userManager?.currentUser

        binding.toolbar.configureToolbar(this, false, brandSecondaryColor, -1)
        binding.navigationTitle.setTextColor(ContextCompat.getColor(this, R.color.primary_text_color))
        binding.navigationTitle.setTranslatedText(R.string.label_achievements, -1)

        // False when no user is signed in, as well as when the ids differ.
        val isCurrentParticipant = currentUser != null && currentUser.id == participantId
        adapter = BadgeListAdapter(supportFragmentManager, isCurrentParticipant, participantId)

        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.badgesList.layoutManager = layoutManager
        binding.badgesList.adapter = adapter

        // The handler is registered ahead of the load call at the end of onCreate, so it is in
        // place before the view model starts work.
        observeFlow(badgeViewModel.events, this) { event ->
            when (event) {
                is BadgeEvent.Loaded -> {
                    binding.shimmerViewContainer.stopShimmer()
                    binding.shimmerViewContainer.visibility = View.GONE
                    binding.badgesList.visibility = View.VISIBLE

                    val badges = event.badges

                    // Counts unlocked badges against all badges, so 3 unlocked out of 5 reads
                    // "3/5". An empty result hides the counter and leaves the adapter without a
                    // list.
                    if (badges.isNotEmpty()) {
                        val totalBadges = badges.size
                        val unlockedBadges = badges.filter { it.isUnlocked }.size
                        binding.badgesCount.text = "$unlockedBadges/$totalBadges"
                        adapter.submitList(badges)
                    } else {
                        binding.badgesCount.visibility = View.GONE
                    }
                }

                is BadgeEvent.Failed -> Toast.makeText(this, event.message, Toast.LENGTH_LONG).show()

                is BadgeEvent.Loading -> Unit
            }
        }

        badgeViewModel.load(participantId)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow acts as back, but the item still goes to the superclass and its result is
        // returned.
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }
}
