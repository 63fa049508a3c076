package com.evrinex.data.metrics.entity.mapper

import com.evrinex.core.metrics.model.Metric
import com.evrinex.data.metrics.entity.MetricEntity

import java.util.ArrayList

/**
 * Metrics data mapper.
 *
 */
class MetricDataMapper {

    /**
     * Transform a [MetricEntity] into an [Metric].
     *
     * @param metricEntity Objec to be transformed.
     * @return [Metric] if valid [MetricEntity] otherwise null.
     */
    fun transform(metricEntity: MetricEntity?): Metric? {
        // A null entity gives null, not an empty Metric.
        var profile: Metric? = null
        if (metricEntity != null) {
            // Copies the inherited hydra fields and id as well as the metric fields, so a field
            // added on either side needs a line here.
            profile = Metric()
            profile.hydraId = metricEntity.hydraId
            profile.hydraType = metricEntity.hydraType
            profile.id = metricEntity.id
            profile.type = metricEntity.type
            profile.title = metricEntity.title
            profile.description = metricEntity.description
            profile.renderUrl = metricEntity.renderUrl
        }
        return profile
    }

    /**
     * Transform a Collection of [MetricEntity] into a Collection of [Metric].
     *
     * @param profileEntityCollection Objects to be transformed.
     * @return List of [Metric].
     */
    fun transform(profileEntityCollection: Collection<MetricEntity>?): List<Metric> {
        // A null collection yields an empty list. Null results are dropped, so the output keeps
        // order but may be shorter than the input.
        val profileList = ArrayList<Metric>()
        var profile: Metric?
        if (profileEntityCollection != null) {
            for (profileEntity in profileEntityCollection) {
                profile = transform(profileEntity)
                if (profile != null) {
                    profileList.add(profile)
                }
            }
        }
        return profileList
    }

}
