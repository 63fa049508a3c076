/*
 * Plain exception type with no message, cause or fields of its own.
 */
package com.evrinex.data.metrics.exception

class MetricNotFoundException : Exception()
