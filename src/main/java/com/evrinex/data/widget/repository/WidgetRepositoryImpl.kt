/*
 * Implements the widget repository on top of EvrinexService: each method wraps one service call in
 * apiCall and uses toResource to turn the response into an ExecutionResult of core models.
 * Collection responses are read from hydraCollection and mapped item by item. Only the injected
 * service is held, so calls share no state.
 */
package com.evrinex.data.widget.repository

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.contact.EmailBody
import com.evrinex.core.upload.model.ProgressRequestBody
import com.evrinex.core.upload.refactor.RWFile
import com.evrinex.core.widget.model.CommissionsStatement
import com.evrinex.core.widget.model.Widget
import com.evrinex.core.widget.repository.WidgetRepository
import com.evrinex.data.EvrinexService
import com.evrinex.data.common.network.refactor.apiCall
import com.evrinex.data.contact.toEntity
import com.evrinex.data.upload.entity.ProgressBody

class WidgetRepositoryImpl(private val evrinexService: EvrinexService) : WidgetRepository {

    override fun getUsersBadgeWidget(userId: Int): ExecutionResult<List<Widget>> {
        // filterNotNull runs before mapping, so a null element is dropped instead of reaching
        // toModel; for example, three entries with one null give two Widgets.
        return apiCall { evrinexService.getUsersBadgeWidget(userId) }.toResource {
            it.hydraCollection.filterNotNull().map { it.toModel() }
        }
    }

    override fun getWidgets(location: String): ExecutionResult<List<Widget>> {
        return apiCall { evrinexService.getWidgets(location) }.toResource {
            it.hydraCollection.filterNotNull().map { it.toModel() }
        }
    }

    override fun getHomepageBanners(): ExecutionResult<List<Widget>> {
        return apiCall { evrinexService.getHomepageBanner() }.toResource {
            it.hydraCollection.filterNotNull().map { it.toModel() }
        }
    }

    override fun getContactUsWidgets(): ExecutionResult<List<Widget>> {
        return apiCall { evrinexService.getContactUsWidgets() }.toResource {
            it.hydraCollection.filterNotNull().map { it.toModel() }
        }
    }

    override fun sendEmail(emailBody: EmailBody): ExecutionResult<Unit> {
        // The conversion block is empty, so the response body is discarded and the result carries
        // only Unit with the call's success or failure.
        return apiCall { evrinexService.sendEmail(emailBody.toEntity()) }.toResource {
        }
    }

    override fun getCommissionsStatements(): ExecutionResult<List<CommissionsStatement>> {
        return apiCall { evrinexService.getCommissionsStatements() }.toResource {
            it.hydraCollection.map { it.toModel() }
        }
    }

    override fun uploadAttachments(
        fileName: String,
        file: ProgressRequestBody
    ): ExecutionResult<RWFile> {
        return apiCall {
            evrinexService.uploadAttachments(
                fileName,
                ProgressBody(file.file, file.listener, file.mimeType)
            )
        }.toResource {
            it.toModel()
        }
    }
}
