/*
 * Exposes the user repository's custom attribute collection as a use case that needs no parameter.
 * The thread executor and post-execution thread go straight to the UseCase base class, and no
 * other work happens here.
 */
package com.evrinex.core.user.interactor

import com.evrinex.core.common.executor.PostExecutionThread
import com.evrinex.core.common.executor.ThreadExecutor
import com.evrinex.core.common.interactor.UseCase
import com.evrinex.core.common.model.BaseHydraCollection
import com.evrinex.core.user.model.CustomAttribute
import com.evrinex.core.user.repository.UserRepository
import io.reactivex.Observable

class GetCustomAttributes(
        private val userRepository: UserRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : UseCase<BaseHydraCollection<CustomAttribute>, Void?>(threadExecutor, postExecutionThread) {
    /**
     * The parameter is ignored. The result is the repository's dataAttributes observable, passed
     * back unchanged.
     */
    public override fun buildUseCaseObservable(unused: Void?): Observable<BaseHydraCollection<CustomAttribute>> {
        return userRepository.dataAttributes()
    }
}
