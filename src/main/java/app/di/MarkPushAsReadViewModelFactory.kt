/*
 * Creates a MarkPushAsReadViewModel around a MarkPushAsReadUseCase resolved from the Koin scope,
 * without reading the parameters holder.
 */
package app.di

import com.evrinex.core.firebase.intercator.MarkPushAsReadUseCase
import com.evrinex.evrinex.core.firebase.viewmodel.MarkPushAsReadViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object MarkPushAsReadViewModelFactory :
    Function2<Scope, ParametersHolder, MarkPushAsReadViewModel> {

    override fun invoke(scope: Scope, params: ParametersHolder): MarkPushAsReadViewModel {
        return MarkPushAsReadViewModel(scope.get<MarkPushAsReadUseCase>())
    }
}
