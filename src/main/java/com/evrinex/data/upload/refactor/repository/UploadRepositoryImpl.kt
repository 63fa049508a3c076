/*
 * Uploads an avatar or cover file through EvrinexService and returns the outcome as
 * ExecutionResult<RWFile>. Both methods copy the file, progress listener and MIME type from the
 * core ProgressRequestBody into the data-layer ProgressBody and run the service call inside
 * apiCall. They then pass the response to toResource, whose lambda converts the returned file
 * entity with toModel.
 */
package com.evrinex.data.upload.refactor.repository

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.upload.model.ProgressRequestBody
import com.evrinex.core.upload.refactor.RWFile
import com.evrinex.core.upload.refactor.repository.UploadRepository
import com.evrinex.data.EvrinexService
import com.evrinex.data.common.network.refactor.apiCall
import com.evrinex.data.upload.entity.ProgressBody

class UploadRepositoryImpl(private val service: EvrinexService) : UploadRepository {
    override fun updateAvatar(fileName: String, file: ProgressRequestBody): ExecutionResult<RWFile> =
        apiCall {
            service.updateAvatar(
                fileName, ProgressBody(
                    file.file,
                    file.listener,
                    file.mimeType
                )
            )
        }.toResource { file -> file.toModel() }

    override fun updateCover(fileName: String, file: ProgressRequestBody): ExecutionResult<RWFile> =
        apiCall {
            service.updateCover(
                fileName, ProgressBody(
                    file.file,
                    file.listener,
                    file.mimeType
                )
            )
        }.toResource { file -> file.toModel() }
}
