/*
 * Defines a bare Exception subclass that carries no message, cause or extra fields.
 */
package com.evrinex.data.user.exception

class AttributesNotFoundException: Exception()
