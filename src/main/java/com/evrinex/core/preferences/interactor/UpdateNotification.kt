/*
 * Reactive use case that sends an edited Preferences object to the repository and returns the
 * repository's Preferences Observable.
 */
package com.evrinex.core.preferences.interactor

import com.evrinex.core.common.executor.PostExecutionThread
import com.evrinex.core.common.executor.ThreadExecutor
import com.evrinex.core.common.interactor.UseCase
import com.evrinex.core.preferences.model.Preferences
import com.evrinex.core.preferences.repository.NotificationPreferencesRepository
import io.reactivex.Observable

class UpdateNotification(private val notificationRepository: NotificationPreferencesRepository,
                         threadExecutor: ThreadExecutor,
                         postExecutionThread: PostExecutionThread
) : UseCase<Preferences, UpdateNotification.Params>(threadExecutor, postExecutionThread) {

    /**
     * Unlike the nullable Void in GetNotificationConfig, param is non-null here, so callers must
     * always supply a Params.
     */
    public override fun buildUseCaseObservable(param: Params): Observable<Preferences> {
        return notificationRepository.updateNotification(param.body)
    }

    class Params(val body: Preferences) {

        companion object {

            /**
             * Only wraps the body, the same as calling the constructor directly.
             */
            fun update(body: Preferences): Params {
                return Params(body)
            }
        }
    }
}
