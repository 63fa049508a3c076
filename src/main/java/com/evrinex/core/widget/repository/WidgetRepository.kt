/*
 * Declares the data operations behind the widget features: widget lists by location, homepage
 * banners, contact-us and per-user badge widgets, commission statements, sending an email and
 * uploading attachments. Each call returns an ExecutionResult.
 */
package com.evrinex.core.widget.repository

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.contact.EmailBody
import com.evrinex.core.upload.model.ProgressRequestBody
import com.evrinex.core.upload.refactor.RWFile
import com.evrinex.core.widget.model.CommissionsStatement
import com.evrinex.core.widget.model.Widget

interface WidgetRepository {

    fun getWidgets(location: String): ExecutionResult<List<Widget>>

    fun getHomepageBanners(): ExecutionResult<List<Widget>>

    fun getContactUsWidgets(): ExecutionResult<List<Widget>>

    fun sendEmail(emailBody: EmailBody): ExecutionResult<Unit>

    fun getUsersBadgeWidget(userId: Int): ExecutionResult<List<Widget>>

    fun getCommissionsStatements(): ExecutionResult<List<CommissionsStatement>>

    /**
     * The result holds a nullable RWFile, so even a finished upload may carry no file.
     */
    fun uploadAttachments(
        fileName: String,
        files: ProgressRequestBody
    ): ExecutionResult<RWFile?>
}
