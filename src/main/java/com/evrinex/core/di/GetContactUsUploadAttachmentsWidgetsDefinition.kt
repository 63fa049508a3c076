package com.evrinex.core.di

import com.evrinex.core.widget.interactor.GetContactUsUploadAttachmentsWidgets
import org.koin.core.scope.Scope
import zd.a_2

/**
 * Builds GetContactUsUploadAttachmentsWidgets from one lookup typed by its constructor parameter;
 * parameters are never read.
 */
internal object GetContactUsUploadAttachmentsWidgetsDefinition : (Scope, a_2) -> GetContactUsUploadAttachmentsWidgets {
    override fun invoke(scope: Scope, parameters: a_2): GetContactUsUploadAttachmentsWidgets =
        GetContactUsUploadAttachmentsWidgets(scope.get())
}
