/*
 * Alias so security.model callers can name the refactor package's RecoverPasswordBody.
 */
package com.evrinex.core.security.model

typealias RecoverPasswordBody = com.evrinex.core.security.refactor.model.RecoverPasswordBody
