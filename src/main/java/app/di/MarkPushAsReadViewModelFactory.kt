package app.di

import com.evrinex.core.firebase.intercator.MarkPushAsReadUseCase
import com.evrinex.evrinex.core.firebase.viewmodel.MarkPushAsReadViewModel
import org.koin.core.scope.Scope
import zd.a_2

object MarkPushAsReadViewModelFactory :
    Function2<Scope, a_2, MarkPushAsReadViewModel> {

    /**
     * The params argument is ignored; the view model needs only this scoped use case.
     */
    override fun invoke(scope: Scope, params: a_2): MarkPushAsReadViewModel {
        return MarkPushAsReadViewModel(scope.get<MarkPushAsReadUseCase>())
    }
}
