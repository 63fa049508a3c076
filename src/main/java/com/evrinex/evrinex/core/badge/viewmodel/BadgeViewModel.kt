package com.evrinex.evrinex.core.badge.viewmodel

import androidx.lifecycle.viewModelScope
import com.evrinex.core.badge.interactor.GetBadges
import com.evrinex.core.badge.interactor.GetSingleBadge
import com.evrinex.core.badge.model.BadgeItem
import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.evrinex.core.common.view.ui.ScopedViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * What the badge screens hear: the badges of a user, one badge, a badge the user just unlocked,
 * or why a load failed.
 */
abstract class BadgeEvent {
    object Loading : BadgeEvent()
    data class Loaded(val badges: List<BadgeItem> = emptyList(), val badge: BadgeItem? = null) : BadgeEvent()
    data class Unlocked(val badge: BadgeItem) : BadgeEvent()
    data class Failed(val message: String?) : BadgeEvent()
}

/**
 * Loads a user's badges or a single badge and publishes the outcome as the latest BadgeEvent.
 */
class BadgeViewModel(
    private val getBadges: GetBadges,
    private val getSingleBadge: GetSingleBadge
) : ScopedViewModel() {

    private val state = MutableStateFlow<BadgeEvent?>(null)
    val events: StateFlow<BadgeEvent?> = state

    fun load(userId: Int) = viewModelScope.launch {
        state.value = BadgeEvent.Loading
        state.value = when (val result = getBadges.execute(userId)) {
            is ExecutionResult.Success -> BadgeEvent.Loaded(badges = result.data)
            is ExecutionResult.ApiError -> BadgeEvent.Failed(result.modifiedResponse)
            is ExecutionResult.NetworkError -> BadgeEvent.Failed(result.errorMessage)
        }
    }

    fun loadBadge(userId: Int, badgeId: Int) = viewModelScope.launch {
        state.value = BadgeEvent.Loading
        state.value = singleBadgeEvent(userId, badgeId) { BadgeEvent.Loaded(badge = it) }
    }

    /** Fetches a badge the user has just unlocked, so that it can be shown to them. */
    fun onBadgeUnlocked(userId: Int, badgeId: Int) = viewModelScope.launch {
        state.value = singleBadgeEvent(userId, badgeId) { BadgeEvent.Unlocked(it) }
    }

    private suspend fun singleBadgeEvent(userId: Int, badgeId: Int, onBadge: (BadgeItem) -> BadgeEvent): BadgeEvent =
        when (val result = getSingleBadge.execute(userId, badgeId)) {
            is ExecutionResult.Success -> onBadge(result.data)
            is ExecutionResult.ApiError -> BadgeEvent.Failed(result.modifiedResponse)
            is ExecutionResult.NetworkError -> BadgeEvent.Failed(result.errorMessage)
        }
}
