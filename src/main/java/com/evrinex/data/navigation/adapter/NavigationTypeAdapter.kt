/*
 * Builds a Gson factory that picks the NavigationEntity subclass from the "type" field of each
 * JSON object.
 */
package com.evrinex.data.navigation.adapter

import com.google.gson.TypeAdapterFactory
import com.evrinex.data.navigation.entity.NavigationEntity
import com.evrinex.data.util.RuntimeTypeAdapterFactory

fun createNavigationTypeAdapter(): TypeAdapterFactory {
    // Labels must match the JSON exactly; help_page is the label for the FAQ group subtype.
    return RuntimeTypeAdapterFactory
        .of(NavigationEntity::class.java, "type")
        .registerSubtype(NavigationEntity.NavigationEntityReport::class.java, "report")
        .registerSubtype(NavigationEntity.NavigationEntityFAQGroup::class.java, "help_page")
        .registerSubtype(NavigationEntity.NavigationEntityAttribute::class.java, "attribute")
        .registerSubtype(NavigationEntity.NavigationEntityUrl::class.java, "url")
}
