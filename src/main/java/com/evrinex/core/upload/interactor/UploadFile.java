/*
 * Use case that uploads a file through UploadRepository.postFile, passing a name and a
 * ProgressRequestBody, and emits the resulting FileUpload record on the threads set up by the
 * UseCase base class.
 */
package com.evrinex.core.upload.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.common.interactor.UseCase;
import com.evrinex.core.upload.model.FileUpload;
import com.evrinex.core.upload.model.ProgressRequestBody;
import com.evrinex.core.upload.repository.UploadRepository;

import io.reactivex.Observable;

public class UploadFile extends UseCase<FileUpload, UploadFile.Params> {

    private final UploadRepository uploadRepository;

    UploadFile(UploadRepository uploadRepository, ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.uploadRepository = uploadRepository;
    }

    @Override
    public Observable<FileUpload> buildUseCaseObservable(Params params) {
        // Name and body are forwarded unchanged; a null Params throws NullPointerException in the
        // accessors.
        return uploadRepository.postFile(Params.getFileName(params), Params.getFile(params));
    }

    /**
     * Immutable pair that can only be built through the file factory method, since the constructor
     * is private.
     */
    public static final class Params {
        private final String fileName;
        private final ProgressRequestBody file;

        private Params(String fileName, ProgressRequestBody file) {
            this.fileName = fileName;
            this.file = file;
        }

        public static Params file(String fileName, ProgressRequestBody file) {
            return new Params(fileName, file);
        }

        /**
         * Static package-private accessors let the use case read the fields without public
         * getters.
         */
        static ProgressRequestBody getFile(Params params) {
            return params.file;
        }

        static String getFileName(Params params) {
            return params.fileName;
        }
    }
}
