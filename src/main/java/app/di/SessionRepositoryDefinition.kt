package app.di

import app.ui.NotificationPrefs
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition

/**
 * The only argument is androidContext() applied to the current scope; nothing comes from get().
 */
internal val SessionRepositoryDefinition: Definition<NotificationPrefs> = {
    NotificationPrefs(androidContext())
}
