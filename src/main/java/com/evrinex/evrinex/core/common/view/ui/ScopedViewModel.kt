/*
 * Gives view models a main-dispatcher coroutine scope whose supervisor job keeps one child's
 * failure from cancelling the others; onCleared cancels it.
 */
package com.evrinex.evrinex.core.common.view.ui

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

open class ScopedViewModel : ViewModel(), CoroutineScope {

    override fun onCleared() {
        super.onCleared()
        coroutineContext.cancel()
    }

    override val coroutineContext: CoroutineContext = Dispatchers.Main + SupervisorJob()
}
