package extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.ui.observeFlow

/** Observes the live data for as long as this owner lives. */
fun <T> LifecycleOwner.collectStateFlow(liveData: LiveData<T>, block: (T) -> Unit) {
    observeFlow(liveData, this, block)
}
