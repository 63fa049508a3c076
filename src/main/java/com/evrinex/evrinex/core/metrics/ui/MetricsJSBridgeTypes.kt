package com.evrinex.evrinex.core.metrics.ui

/**
 * The metrics web pages' bridge payloads under the package the widget holder names.
 */
typealias MetricsJSBridgeData = com.evrinex.evrinex.core.metrics.view.ui.MetricsJSBridgeData
typealias MetricsJSBridgeResponse = com.evrinex.evrinex.core.metrics.view.ui.MetricsJSBridgeResponse
