package com.evrinex.core.di

import com.evrinex.core.widget.interactor.GetUsersBadgeWidget
import zd.a_2
import org.koin.core.scope.Scope

/** Koin single definition for [GetUsersBadgeWidget]. */
object GetUsersBadgeWidgetDefinition : Function2<Scope, a_2, GetUsersBadgeWidget> {
    /**
     * The repository type comes from the constructor parameter, and Koin throws if that type is
     * unregistered.
     */
    override fun invoke(scope: Scope, parameters: a_2) = GetUsersBadgeWidget(
        repository = scope.get()
    )
}
