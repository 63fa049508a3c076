/*
 * Each function passes its source, owner and block straight to observeLiveData or
 * collectInLifecycle, chosen by the overload's source type. Only the collectFlowNotNull pair asks
 * those helpers to skip null values; all others also deliver null to block.
 */
package app.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.Flow

/**
 * Call forms, f(source, owner) { }, of the observers; the receiver forms stand in
 * LifecycleExtensions.kt. A LiveData is observed while the owner is active, a Flow is collected
 * while the owner is started.
 */
fun <T> collectFlow(flow: LiveData<T>, lifecycleOwner: LifecycleOwner, block: (T) -> Unit) =
    observeLiveData(flow, lifecycleOwner, false, block)

/**
 * Returns as soon as the collector coroutine is launched. Calling it again on the same owner
 * starts a second, separate collection with its own block.
 */
fun <T> collectFlow(flow: Flow<T>, lifecycleOwner: LifecycleOwner, block: (T) -> Unit) =
    collectInLifecycle(flow, lifecycleOwner, false, block)

fun <T> collect(flow: LiveData<T>, lifecycleOwner: LifecycleOwner, block: (T) -> Unit) =
    observeLiveData(flow, lifecycleOwner, false, block)

fun <T> collect(flow: Flow<T>, lifecycleOwner: LifecycleOwner, block: (T) -> Unit) =
    collectInLifecycle(flow, lifecycleOwner, false, block)

fun <T> collectState(flow: LiveData<T>, lifecycleOwner: LifecycleOwner, block: (T) -> Unit) =
    observeLiveData(flow, lifecycleOwner, false, block)

fun <T> collectState(flow: Flow<T>, lifecycleOwner: LifecycleOwner, block: (T) -> Unit) =
    collectInLifecycle(flow, lifecycleOwner, false, block)

/**
 * This overload registers a LiveData observer, so block gets the current value, if one was set, as
 * soon as the owner is active.
 */
fun <T> observe(flow: LiveData<T>, lifecycleOwner: LifecycleOwner, block: (T) -> Unit) =
    observeLiveData(flow, lifecycleOwner, false, block)

fun <T> observe(flow: Flow<T>, lifecycleOwner: LifecycleOwner, block: (T) -> Unit) =
    collectInLifecycle(flow, lifecycleOwner, false, block)

fun <T> observeFlow(flow: LiveData<T>, lifecycleOwner: LifecycleOwner, block: (T) -> Unit) =
    observeLiveData(flow, lifecycleOwner, false, block)

fun <T> observeFlow(flow: Flow<T>, lifecycleOwner: LifecycleOwner, block: (T) -> Unit) =
    collectInLifecycle(flow, lifecycleOwner, false, block)

fun <T> collectFlowNotNull(flow: LiveData<T>, lifecycleOwner: LifecycleOwner, block: ((T & Any)) -> Unit) =
    observeLiveData(flow, lifecycleOwner, true, block)

fun <T> collectFlowNotNull(flow: Flow<T>, lifecycleOwner: LifecycleOwner, block: ((T & Any)) -> Unit) =
    collectInLifecycle(flow, lifecycleOwner, true, block)
