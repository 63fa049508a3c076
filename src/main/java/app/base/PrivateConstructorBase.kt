/*
 * Sealed with a private constructor, so only declarations nested inside can subclass it.
 */
package app.base

import common.ParentBase

sealed class PrivateConstructorBase private constructor() : ParentBase()
