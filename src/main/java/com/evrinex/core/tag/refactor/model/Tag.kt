/*
 * Lets code in this package use the core Tag model under the name Tag.
 */
package com.evrinex.core.tag.refactor.model

typealias Tag = com.evrinex.core.tag.model.Tag
