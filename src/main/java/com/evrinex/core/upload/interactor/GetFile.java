/*
 * Use case that loads one uploaded file's record by its string id through UploadRepository, with
 * threading left to the UseCase base class, which is given the thread executor and post-execution
 * thread.
 */
package com.evrinex.core.upload.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.common.interactor.UseCase;
import com.evrinex.core.upload.model.FileUpload;
import com.evrinex.core.upload.repository.UploadRepository;

import io.reactivex.Observable;

public class GetFile extends UseCase<FileUpload, GetFile.Params> {

    private final UploadRepository uploadRepository;

    /**
     * Package-private, so outside this package instances come from GetFile_Factory.
     */
    GetFile(UploadRepository uploadRepository, ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.uploadRepository = uploadRepository;
    }

    @Override
    public Observable<FileUpload> buildUseCaseObservable(Params params) {
        // Reading the id dereferences params, so a null Params throws NullPointerException here.
        return uploadRepository.getFileById(Params.getFileId(params));
    }

    public static final class Params {
        private final String fileId;

        private Params(String fileId) {
            this.fileId = fileId;
        }

        public static Params file(String fileId) {
            return new Params(fileId);
        }

        static String getFileId(Params params) {
            return params.fileId;
        }
    }
}
