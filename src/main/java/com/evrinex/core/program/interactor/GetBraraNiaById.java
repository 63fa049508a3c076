/*
 * Wraps a single repository lookup as a use case. Callers build Params through forProgram, and
 * buildUseCaseObservable unpacks the program id and passes it to
 * TaskProgramsRepository.getBraraNiaById, returning that Observable unchanged. The thread executor
 * and post-execution thread are handed straight to the UseCase constructor.
 */
package com.evrinex.core.program.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.common.interactor.UseCase;
import com.evrinex.core.program.model.BraraNia;
import com.evrinex.core.program.repository.TaskProgramsRepository;

import io.reactivex.Observable;

public class GetBraraNiaById extends UseCase<BraraNia, GetBraraNiaById.Params> {

    private final TaskProgramsRepository taskProgramsRepository;

    GetBraraNiaById(TaskProgramsRepository taskProgramsRepository,
                              ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.taskProgramsRepository = taskProgramsRepository;
    }

    @Override
    public Observable<BraraNia> buildUseCaseObservable(Params params) {
        // A null params throws NullPointerException inside getProgramId before the repository is
        // reached.
        return taskProgramsRepository.getBraraNiaById(Params.getProgramId(params));
    }

    public static final class Params {

        private final int programId;

        private Params(int programId) {
            this.programId = programId;
        }

        /**
         * The argument is stored unchanged as programId, so forProgram(42) makes the repository
         * lookup ask for id 42.
         */
        public static Params forProgram(int projectId) {
            return new Params(projectId);
        }

        static int getProgramId(Params params) {
            return params.programId;
        }
    }
}
