@file:JvmName("CatalogueEntityKt")

package com.evrinex.data.translate.entity

import com.evrinex.core.translate.model.Catalogue

/**
 * Transform CatalogueEntity to Catalogue
 */
fun CatalogueEntity.transform() = Catalogue(
  locale,
  domains?.transform(),
  translationVersion
)
