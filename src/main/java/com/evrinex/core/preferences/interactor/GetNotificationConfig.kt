/*
 * Reactive use case that loads notification preferences; it passes both executors to UseCase, and
 * its own work is only returning the repository's settings Observable.
 */
package com.evrinex.core.preferences.interactor

import com.evrinex.core.common.executor.PostExecutionThread
import com.evrinex.core.common.executor.ThreadExecutor
import com.evrinex.core.common.interactor.UseCase
import com.evrinex.core.preferences.model.Preferences
import com.evrinex.core.preferences.repository.NotificationPreferencesRepository
import io.reactivex.Observable

class GetNotificationConfig(private val notificationRepository: NotificationPreferencesRepository,
                            threadExecutor: ThreadExecutor,
                            postExecutionThread: PostExecutionThread
) : UseCase<Preferences, Void>(threadExecutor, postExecutionThread) {

    /**
     * Takes no input, so the Void argument is ignored and may be null.
     */
    public override fun buildUseCaseObservable(unused: Void?): Observable<Preferences> {
        return notificationRepository.getNotificationSettings()
    }
}
