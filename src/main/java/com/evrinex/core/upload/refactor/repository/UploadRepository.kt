/*
 * Declares avatar and cover uploads; each takes a file name and a ProgressRequestBody and returns
 * an ExecutionResult wrapping an RWFile.
 */
package com.evrinex.core.upload.refactor.repository

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.upload.model.ProgressRequestBody
import com.evrinex.core.upload.refactor.RWFile

interface UploadRepository {
    fun updateAvatar(fileName: String, file: ProgressRequestBody): ExecutionResult<RWFile>
    fun updateCover(fileName: String, file: ProgressRequestBody): ExecutionResult<RWFile>
}
