/*
 * Builds a TaskHistoryViewModel from four scope-resolved dependencies: task-list history, task
 * programs, the tags use case and the configurations manager, each matched by parameter type.
 */
package app.di

import app.task.TaskHistoryViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object TaskHistoryViewModelDefinition : Lambda<TaskHistoryViewModel>(2), Function2<Scope, ParametersHolder, TaskHistoryViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): TaskHistoryViewModel = TaskHistoryViewModel(
        userTaskListHistory = scope.get(),
        taskPrograms = scope.get(),
        tagsUseCase = scope.get(),
        configurationsManager = scope.get(),
    )
}
