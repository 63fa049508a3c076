package com.evrinex.core.di

import com.evrinex.core.widget.interactor.GetContactUsWidgets
import org.koin.core.scope.Scope
import zd.a_2

/**
 * Builds GetContactUsWidgets; a missing binding for its dependency throws when this runs.
 */
internal object GetContactUsWidgetsDefinition : (Scope, a_2) -> GetContactUsWidgets {
    override fun invoke(scope: Scope, parameters: a_2): GetContactUsWidgets =
        GetContactUsWidgets(scope.get())
}
