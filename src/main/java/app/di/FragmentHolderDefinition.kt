package app.di

import androidx.fragment.app.Fragment
import app.ui.FragmentPermissions
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import params.FactoryParams

/**
 * The first factory parameter must be a Fragment; FragmentPermissions takes nothing from the
 * scope.
 */
object FragmentHolderDefinition : Lambda<FragmentPermissions>(2), Function2<Scope, FactoryParams, FragmentPermissions> {
    override fun invoke(
        scope: Scope,
        parameters: FactoryParams
    ): FragmentPermissions
    = FragmentPermissions(
        fragment = parameters.component1<Fragment>()
    )
}
