/*
 * Zero-argument function that resolves DLViewModel for the owner through resolveViewModel, passing
 * the qualifier and parameters on every invoke.
 */
package app.dialogs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

import app.values.Valued

import torvovia.viewmodel.DLViewModel

import kotlin.jvm.internal.Lambda

import viewmodels.resolveViewModel

class DLViewModelResolver(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Valued?,
    private val parameters: (() -> Any?)?,
) : Lambda<ViewModel>(0), () -> ViewModel {

    override fun invoke(): ViewModel {
        return resolveViewModel(owner, DLViewModel::class, qualifier, parameters)
    }
}
