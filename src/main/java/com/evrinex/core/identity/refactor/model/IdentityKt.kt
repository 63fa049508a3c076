/*
 * Names the identity type string used for Google, and the file-level JvmName exposes it to Java
 * callers as IdentityKt.
 */
@file:JvmName("IdentityKt")

package com.evrinex.core.identity.refactor.model

const val IDENTITY_TYPE_GOOGLE = "google"
