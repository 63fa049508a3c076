/*
 * Holds the analytics repository and declares no methods of its own.
 */
package com.evrinex.core.analytics.interactor

import com.evrinex.core.analytics.repository.EvrinexAnalytics

class YanbalAnalytics(private val analyticsRepository: EvrinexAnalytics)
