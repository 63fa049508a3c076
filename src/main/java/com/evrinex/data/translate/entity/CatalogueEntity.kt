package com.evrinex.data.translate.entity

import com.google.gson.annotations.SerializedName
import com.evrinex.data.common.entity.BaseHydraEntityItem

/**
 * A raw catalogue entity from the translation service.
 */
data class CatalogueEntity (
  /**
   * A catalogue locale.
   */
  @SerializedName("locale")
  val locale: String?,

  /**
   * Domain entities list.
   * A collection of translated messages
   * categorized under distinct modules.
   */
  @SerializedName("domains")
  val domains: List<DomainEntity>?,

  var translationVersion: Long?
) : BaseHydraEntityItem()
