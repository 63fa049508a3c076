/*
 * Declares an exception type that carries no message or cause of its own.
 */
package com.evrinex.data.preferences.exception

class NotificationsNotFoundException : Exception()
