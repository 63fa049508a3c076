package app.di

import app.ui.NotificationPrefs
import nd.b_2
import org.koin.core.definition.Definition

/**
 * The only argument is b_2.b applied to the current scope; nothing comes from get().
 */
internal val SessionRepositoryDefinition: Definition<NotificationPrefs> = {
    NotificationPrefs(b_2.b(this))
}
