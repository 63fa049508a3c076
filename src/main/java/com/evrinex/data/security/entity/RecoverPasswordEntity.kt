package com.evrinex.data.security.entity

/**
 * The body (and the answer) of a password recovery request is the refactored entity.
 */
typealias RecoverPasswordEntity = com.evrinex.data.security.refactor.entity.RecoverPasswordEntity
