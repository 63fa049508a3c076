package com.evrinex.evrinex.core.community.refactor.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import app.community.viewmodel.CommunityDetailsViewModel

/**
 * Resolves the view model for the given store owner through Koin's getViewModel. Name and params pass through
 * unchanged, and the screen passes null for both.
 */
class ViewModelInitializer(
    private val screen: ViewModelStoreOwner,
    private val name: Qualifier?,
    private val params: ParametersDefinition?,
) : () -> CommunityDetailsViewModel {
    override fun invoke(): CommunityDetailsViewModel =
        (screen as ComponentActivity).getViewModel<CommunityDetailsViewModel>(name, parameters = params)
}
