/*
 * Koin factory that wraps a caller-supplied Fragment in a FragmentPermissions.
 */
package app.di

import androidx.fragment.app.Fragment
import app.ui.FragmentPermissions
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object FragmentHolderDefinition : Lambda<FragmentPermissions>(2), Function2<Scope, ParametersHolder, FragmentPermissions> {
    /**
     * The fragment must be the first injection parameter, and it is read with an explicit Fragment
     * type; the scope is not used.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): FragmentPermissions
    = FragmentPermissions(
        fragment = parameters.component1<Fragment>()
    )
}
