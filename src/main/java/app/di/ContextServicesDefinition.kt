/*
 * Supplies an HtmlContentFormatter whose three constructor arguments are all resolved from Koin by
 * type.
 */
package app.di

import app.util.HtmlContentFormatter
import org.koin.core.definition.Definition

internal val ContextServicesDefinition: Definition<HtmlContentFormatter> = {
    HtmlContentFormatter(
        get(),
        get(),
        get()
    )
}
