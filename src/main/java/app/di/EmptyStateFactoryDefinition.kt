/*
 * Creates a NotificationPopupHelper with no arguments; nothing is resolved from Koin here.
 */
package app.di

import app.ui.NotificationPopupHelper
import org.koin.core.definition.Definition

internal val EmptyStateFactoryDefinition: Definition<NotificationPopupHelper> = {
    NotificationPopupHelper()
}
