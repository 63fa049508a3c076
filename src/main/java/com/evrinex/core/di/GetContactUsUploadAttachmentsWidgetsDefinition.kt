/*
 * Koin definition for GetContactUsUploadAttachmentsWidgets: each call constructs a new instance,
 * supplying its only constructor argument through scope.get(), with the type inferred from that
 * argument.
 */
package com.evrinex.core.di

import com.evrinex.core.widget.interactor.GetContactUsUploadAttachmentsWidgets
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object GetContactUsUploadAttachmentsWidgetsDefinition : (Scope, ParametersHolder) -> GetContactUsUploadAttachmentsWidgets {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetContactUsUploadAttachmentsWidgets =
        GetContactUsUploadAttachmentsWidgets(scope.get())
}
