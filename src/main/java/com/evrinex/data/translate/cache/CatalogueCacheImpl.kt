/*
 * Persists one serialized catalogue per language in the "translates" table, keyed by the
 * lowercased language code, so "EN" and "en" address the same row. put stamps the entity with the
 * configuration's current translation version before replacing the row. isExpired later compares
 * that stamp with the configuration again and deletes stale rows. get deserializes the stored
 * JSON.
 */
package com.evrinex.data.translate.cache

import android.content.ContentValues
import com.newrelic.agent.android.instrumentation.Instrumented
import com.evrinex.data.common.cache.DBManager
import com.evrinex.data.common.serializer.Serializer
import com.evrinex.data.config.cache.ConfigurationCache
import com.evrinex.data.translate.entity.CatalogueEntity
import com.evrinex.data.translate.exception.CatalogueNotFoundException

import java.util.Locale

/**
 * Implementation of the [CatalogueCache] interface that stores [CatalogueEntity] instances
 * as JSON in the "translates" database table.
 */
@Instrumented
class CatalogueCacheImpl(
  private val dbManager: DBManager?,
  private val serializer: Serializer?,
  private val configurationCache: ConfigurationCache?
) : CatalogueCache {

  /**
   * Every dependency is checked here, so construction fails with IllegalArgumentException instead
   * of later calls quietly doing nothing.
   */
  init {
    if (dbManager == null || serializer == null || configurationCache == null) {
      throw IllegalArgumentException("CatalogueCacheImpl parameter must not be null")
    }
  }

  /**
   * Walks every matching row and overwrites the result each time, so with duplicate rows the last
   * row's JSON wins; returns null when no row matches.
   */
  private fun getCatalogue(langCode: String): String? {
    var catalogue: String? = null
    val writableDatabase = dbManager?.writableDatabase
    val catalogueCursor = writableDatabase?.query(
      "translates", null,
      "lang_code = ?",
      arrayOf(langCode.lowercase(Locale.ROOT)), null, null, null
    )
    catalogueCursor?.let {
      if (it.moveToFirst()) {
        do {
          catalogue = it.getString(
            it.getColumnIndex("translates_json")
          )
        } while (it.moveToNext())
      }
    }
    catalogueCursor?.close()
    return catalogue
  }

  private fun putCatalogue(json: String, langCode: String) {
    val writableDatabase = dbManager?.writableDatabase
    val values = ContentValues()
    values.put("lang_code", langCode.lowercase(Locale.ROOT))
    values.put("translates_json", json)
    writableDatabase?.insert("translates", null, values)
  }

  @Throws(CatalogueNotFoundException::class)
  override fun get(langCode: String): CatalogueEntity {
    val catalogue = getCatalogue(langCode)
    val catalogueEntity = serializer?.deserialize(catalogue, CatalogueEntity::class.java)
    // A null deserialization result is reported as CatalogueNotFoundException instead of being
    // returned.
    if (catalogueEntity == null) {
      throw CatalogueNotFoundException()
    } else {
      return catalogueEntity
    }
  }

  override fun put(catalogueEntity: CatalogueEntity, langCode: String) {
    // Any existing row is deleted before inserting, so each language keeps a single row.
    if (isCached(langCode)){
      clean(langCode)
    }
    // isExpired later compares this stamp with the configuration; it is null when no configuration
    // is available.
    catalogueEntity.translationVersion =
      configurationCache?.get()?.config?.translation_version

    val catalogueJson = serializer?.serialize(catalogueEntity, CatalogueEntity::class.java)
    // When serialization yields null, nothing is inserted, and the language stays uncached because
    // its old row was already deleted.
    catalogueJson?.let {
      putCatalogue(it, langCode)
    }
  }

  override fun isCached(): Boolean {
    return false
  }

  override fun isCached(langCode: String): Boolean {
    return getCatalogue(langCode) != null
  }

  override fun isExpired(): Boolean {
    return false
  }

  override fun isExpired(langCode: String): Boolean {
    val configuration = configurationCache?.get()
    // Missing configuration or a missing row reports expired. Example: configuration version 5 and
    // cached version 4 give true and delete the row, while equal versions, including both null,
    // give false.
    configuration?.let { configurationEntity ->
      val catalogueJson = getCatalogue(langCode)
      catalogueJson?.let {
        val cachedCatalogue = serializer?.deserialize(it, CatalogueEntity::class.java)
        val version = configurationEntity.config.translation_version
        val isExpired = version != cachedCatalogue?.translationVersion
        if (isExpired) {
          clean(langCode)
        }
        return isExpired
      }
    }
    return true
  }

  override fun cleanAll() {
  }

  override fun clean(langCode: String) {
    val writableDatabase = dbManager?.writableDatabase
    writableDatabase?.delete("translates", "lang_code = ?", arrayOf(langCode.lowercase(Locale.ROOT)))
  }
}
