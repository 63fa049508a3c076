package com.evrinex.evrinex.core.firebase.viewmodel

import androidx.lifecycle.viewModelScope
import com.evrinex.core.firebase.intercator.MarkPushAsReadUseCase
import com.evrinex.core.firebase.model.StatUUID
import com.evrinex.evrinex.core.common.view.ui.ScopedViewModel
import kotlinx.coroutines.launch

/**
 * Tells the server that the push with the given stat id was opened.
 */
class MarkPushAsReadViewModel(
    private val markPushAsRead: MarkPushAsReadUseCase
) : ScopedViewModel() {

    fun markAsRead(statUuid: String) = viewModelScope.launch {
        markPushAsRead.execute(StatUUID(listOf(statUuid)))
    }
}
