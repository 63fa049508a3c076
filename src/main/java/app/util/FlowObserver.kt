package app.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.ui.collectFlow
import kotlinx.coroutines.flow.Flow

/**
 * Hands each value of a LiveData or Flow to block while the owner's lifecycle allows.
 */
object FlowObserver {
    @JvmStatic
    fun <T> observe(source: LiveData<T>, lifecycleOwner: LifecycleOwner, block: (T) -> Unit) =
        collectFlow(source, lifecycleOwner, block)

    @JvmStatic
    fun <T> observe(source: Flow<T>, lifecycleOwner: LifecycleOwner, block: (T) -> Unit) =
        collectFlow(source, lifecycleOwner, block)
}
