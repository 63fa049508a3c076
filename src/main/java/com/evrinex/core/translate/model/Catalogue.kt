/*
 * Describes one locale's translations, grouped by domain, with a numeric translation version.
 */
package com.evrinex.core.translate.model

import com.evrinex.core.common.model.BaseHydraItem

data class Catalogue(
    val locale: String?,
    val domains: List<Domain>?,
    val translationVersion: Long?
) : BaseHydraItem()
