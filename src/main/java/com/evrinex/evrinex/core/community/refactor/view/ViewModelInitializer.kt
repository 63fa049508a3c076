package com.evrinex.evrinex.core.community.refactor.view

import androidx.lifecycle.ViewModelStoreOwner
import cd.a_2
import t5.CommunityDetailsViewModel

/**
 * Resolves the view model for the given store owner through a_2.b. Name and params pass through
 * unchanged, and the screen passes null for both.
 */
class ViewModelInitializer(
    private val screen: ViewModelStoreOwner,
    private val name: md.a_2?,
    private val params: (() -> Any?)?,
) : () -> CommunityDetailsViewModel {
    override fun invoke(): CommunityDetailsViewModel =
        a_2.b(screen, CommunityDetailsViewModel::class, name, params) as CommunityDetailsViewModel
}
