/*
 * Every receiver function here forwards to one of two helpers: observeLiveData for a LiveData and
 * collectInLifecycle for a Flow. The names differ but the behaviour does not: all of them pass
 * skipNull false except observeNotNull, which passes true. observeEvent adds no once-only
 * delivery; it watches its source like the rest.
 */
package app.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow

/**
 * Receiver forms, source.f(owner) { }, of the observers; the call forms stand in
 * LifecycleFunctions.kt.
 */
fun <T> LiveData<T>.collectFlow(lifecycleOwner: LifecycleOwner, block: (T) -> Unit) =
    observeLiveData(this, lifecycleOwner, false, block)

/**
 * Flow forms return at once. Collection runs in a coroutine on the owner's lifecycleScope, not on
 * the caller's stack.
 */
fun <T> Flow<T>.collectFlow(lifecycleOwner: LifecycleOwner, block: (T) -> Unit) =
    collectInLifecycle(this, lifecycleOwner, false, block)

fun <T> LiveData<T>.collectState(lifecycleOwner: LifecycleOwner, block: (T) -> Unit) =
    observeLiveData(this, lifecycleOwner, false, block)

fun <T> Flow<T>.collectState(lifecycleOwner: LifecycleOwner, block: (T) -> Unit) =
    collectInLifecycle(this, lifecycleOwner, false, block)

fun <T> LiveData<T>.subscribe(lifecycleOwner: LifecycleOwner, block: (T) -> Unit) =
    observeLiveData(this, lifecycleOwner, false, block)

fun <T> Flow<T>.subscribe(lifecycleOwner: LifecycleOwner, block: (T) -> Unit) =
    collectInLifecycle(this, lifecycleOwner, false, block)

fun <T> LiveData<T>.observeEvent(lifecycleOwner: LifecycleOwner, block: (T) -> Unit) =
    observeLiveData(this, lifecycleOwner, false, block)

fun <T> Flow<T>.observeEvent(lifecycleOwner: LifecycleOwner, block: (T) -> Unit) =
    collectInLifecycle(this, lifecycleOwner, false, block)

fun <T> LiveData<T>.observeFlow(lifecycleOwner: LifecycleOwner, block: (T) -> Unit) =
    observeLiveData(this, lifecycleOwner, false, block)

fun <T> Flow<T>.observeFlow(lifecycleOwner: LifecycleOwner, block: (T) -> Unit) =
    collectInLifecycle(this, lifecycleOwner, false, block)

fun <T> LiveData<T>.observeValue(lifecycleOwner: LifecycleOwner, block: (T) -> Unit) =
    observeLiveData(this, lifecycleOwner, false, block)

fun <T> Flow<T>.observeValue(lifecycleOwner: LifecycleOwner, block: (T) -> Unit) =
    collectInLifecycle(this, lifecycleOwner, false, block)

fun <T> LiveData<T>.observeState(lifecycleOwner: LifecycleOwner, block: (T) -> Unit) =
    observeLiveData(this, lifecycleOwner, false, block)

fun <T> Flow<T>.observeState(lifecycleOwner: LifecycleOwner, block: (T) -> Unit) =
    collectInLifecycle(this, lifecycleOwner, false, block)

/**
 * Nulls are dropped before block runs, which is why block can take the non-null type T & Any.
 */
fun <T> LiveData<T>.observeNotNull(lifecycleOwner: LifecycleOwner, block: ((T & Any)) -> Unit) =
    observeLiveData(this, lifecycleOwner, true, block)

fun <T> Flow<T>.observeNotNull(lifecycleOwner: LifecycleOwner, block: ((T & Any)) -> Unit) =
    collectInLifecycle(this, lifecycleOwner, true, block)

fun <T> LiveData<T>.observeWith(lifecycleOwner: LifecycleOwner, block: (T) -> Unit) =
    observeLiveData(this, lifecycleOwner, false, block)

fun <T> Flow<T>.observeWith(lifecycleOwner: LifecycleOwner, block: (T) -> Unit) =
    collectInLifecycle(this, lifecycleOwner, false, block)

fun <T> LiveData<T>.observeData(lifecycleOwner: LifecycleOwner, block: (T) -> Unit) =
    observeLiveData(this, lifecycleOwner, false, block)

fun <T> Flow<T>.observeData(lifecycleOwner: LifecycleOwner, block: (T) -> Unit) =
    collectInLifecycle(this, lifecycleOwner, false, block)

/**
 * block is typed T & Any so the non-null path needs no cast. For a null value with skipNull false,
 * block is cast to (T) -> Unit and called with null. This holds because every caller that passes
 * false gives a block that takes T.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> observeLiveData(liveData: LiveData<T>, lifecycleOwner: LifecycleOwner, skipNull: Boolean, block: (T & Any) -> Unit) {
    liveData.observe(lifecycleOwner) { value ->
        if (value != null) block(value) else if (!skipNull) (block as (T) -> Unit)(value)
    }
}

@Suppress("UNCHECKED_CAST")
internal fun <T> collectInLifecycle(flow: Flow<T>, lifecycleOwner: LifecycleOwner, skipNull: Boolean, block: (T & Any) -> Unit) {
    // launchWhenStarted runs the collection only while the owner is at least STARTED and pauses it
    // below that, and lifecycleScope cancels it on destroy. Each call starts a separate collector.
    lifecycleOwner.lifecycleScope.launchWhenStarted {
        flow.collect { value ->
            if (value != null) block(value) else if (!skipNull) (block as (T) -> Unit)(value)
        }
    }
}

/**
 * Same behaviour as observeWith. The call form of collect, for both LiveData and Flow, is in
 * LifecycleFunctions.kt.
 */
fun <T> LiveData<T>.collect(lifecycleOwner: LifecycleOwner, block: (T) -> Unit) =
    observeLiveData(this, lifecycleOwner, false, block)
