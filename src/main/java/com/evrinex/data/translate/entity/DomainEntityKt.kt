@file:JvmName("DomainEntityKt")

package com.evrinex.data.translate.entity

import com.evrinex.core.translate.model.Domain

/**
 * Transform DomainEntity to Domain
 */
fun DomainEntity.transform() = Domain(
  domainName,
  messages?.transform()
)

/**
 * Extension method for transforming the list of DomainEntity object into list of Domain object.
 */
fun List<DomainEntity>.transform(): List<Domain> {
  // Output keeps input order and size; an empty list gives an empty list.
  val list = mutableListOf<Domain>()
  forEach {
    list.add(it.transform())
  }
  return list
}
