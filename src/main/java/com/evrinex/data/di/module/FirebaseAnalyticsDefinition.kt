/*
 * Gets FirebaseAnalytics through getInstance with Koin's Android context, and fails if Koin was
 * started without one.
 */
package com.evrinex.data.di.module

import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition

internal val FirebaseAnalyticsDefinition: Definition<FirebaseAnalytics> = {
    FirebaseAnalytics.getInstance(androidContext())
}
