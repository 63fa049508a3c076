/*
 * Root preferences holder with nullable notifications; unlike its children, it is not
 * Serializable.
 */
package com.evrinex.core.preferences.model

class Preferences {

    var notifications: List<Notification>? = null

}
