/*
 * Wraps TaskProgramsRepository.getTaskPrograms as a UseCase that takes no parameter and passes its
 * thread executor and post-execution thread to the UseCase base.
 */
package com.evrinex.core.program.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.common.interactor.UseCase;
import com.evrinex.core.common.model.BaseHydraCollection;
import com.evrinex.core.program.model.BraraNia;
import com.evrinex.core.program.repository.TaskProgramsRepository;

import io.reactivex.Observable;

@Deprecated
public class GetTaskPrograms extends UseCase<BaseHydraCollection<BraraNia>, Void>
{
    private final TaskProgramsRepository taskProgramsRepository;

    /**
     * The constructor is package-private, so code outside this package creates instances through
     * GetTaskPrograms_Factory, and the uiThread argument is the ThreadExecutor handed to UseCase.
     */
    GetTaskPrograms(TaskProgramsRepository taskProgramsRepository, ThreadExecutor uiThread, PostExecutionThread postExecutionThread)
    {
        super(uiThread, postExecutionThread);
        this.taskProgramsRepository = taskProgramsRepository;
    }

    /**
     * Ignores unit, which as a Void can only be null, and returns the repository's observable with
     * no further operators.
     */
    @Override
    public Observable<BaseHydraCollection<BraraNia>> buildUseCaseObservable(Void unit)
    {
        return this.taskProgramsRepository.getTaskPrograms();
    }
}
