package com.evrinex.data.metrics.cache

import com.google.gson.reflect.TypeToken
import com.evrinex.core.common.executor.ThreadExecutor
import com.evrinex.data.common.cache.DBManager
import com.evrinex.data.common.entity.BaseHydraEntityCollection
import com.evrinex.data.common.serializer.Serializer
import com.evrinex.data.metrics.entity.MetricEntity
import com.evrinex.data.metrics.exception.MetricNotFoundException

import io.reactivex.Observable

import java.util.concurrent.Executor

/**
 * [MetricsCache] implementation.
 *
 */
class MetricsCacheImpl(

	/**
	 * Variable that will hold the database manager to provide access to reading and writing
	 * on the database.
	 */
	private val dbManager: DBManager?,

	private val metricsReader: DBMetricsReader?,

	/**
	 * [Serializer] for (de)serialize metrics json to metric entities and viceversa.
	 */
	private val serializer: Serializer?,

	/**
	 * [Executor] for running jobs on a separate thread.
	 */
	private val threadExecutor: ThreadExecutor?

) : MetricsCache {

	init {
		// Failing here at construction is what lets later code use metricsReader!! safely.
		if (dbManager == null || metricsReader == null || serializer == null || threadExecutor == null) {
			throw IllegalArgumentException("${MetricsCacheImpl::class.java.simpleName} parameter must not be null")
		}
	}

	/**
	 * Executes a [Runnable] in another [Thread].
	 *
	 * @param runnable [Runnable] to execute
	 */
	private fun executeAsynchronously(runnable: Runnable) {
		threadExecutor?.execute(runnable)
	}

	override fun isCached(): Boolean {
		// Runs a database query on the calling thread.
		return metricsReader!!.isCached()
	}

	/**
	 * Because this always returns true, put clears existing rows whenever any are cached.
	 */
	override fun isExpired(): Boolean {
		// Cached metrics are always treated as expired
		return true
	}

	override fun cleanAll() {
		val clearMetricsRunnable = DBMetricsCleaner(dbManager)
		executeAsynchronously(clearMetricsRunnable)
	}

	override fun get(): Observable<BaseHydraEntityCollection<MetricEntity>> {
		// Reads the database on the subscribing thread. Null from deserialize, for missing or
		// unreadable JSON, ends with MetricNotFoundException.
		return Observable.create<BaseHydraEntityCollection<MetricEntity>> { emitter ->
			val json = metricsReader?.value

			var entityList: BaseHydraEntityCollection<MetricEntity>? = null
			// The anonymous subclass keeps the generic MetricEntity type so the serializer can
			// rebuild the typed collection.
			val entityListType = object : TypeToken<BaseHydraEntityCollection<MetricEntity>>() {

			}

			serializer?.let { entityList = it.deserialize(json, entityListType) }

			entityList?.let {
				emitter.onNext(it)
				emitter.onComplete()
			} ?: emitter.onError(MetricNotFoundException())
		}
	}

	override fun put(collection: BaseHydraEntityCollection<MetricEntity>) {
		// The clean and the write are separate jobs on threadExecutor. They keep this order only
		// if it runs jobs one after another.
		if (isCached() && isExpired()) {
			cleanAll()
		}

		// Cached metrics expire after 30 minutes
		collection.expiresAt = System.currentTimeMillis() + 1800000L

		var json: String? = null
		val entityListType = object : TypeToken<BaseHydraEntityCollection<MetricEntity>>() {

		}

		// Serialized after expiresAt is set, so the stored JSON carries the stamp. For example,
		// now 1000 gives expiresAt 1801000. The caller's collection is also modified.
		serializer?.let { json = it.serialize(collection, entityListType) }

		val writeFeedItemsRunnable = DBMetricsWriter(dbManager, json)
		executeAsynchronously(writeFeedItemsRunnable)
	}

}
