/*
 * Holds a KPI as read from profile data and converts it to the domain Kpi, turning its type string
 * into a KpiType.
 */
package com.evrinex.data.profile.refactor

import com.evrinex.core.profile.refactor.Kpi
import com.evrinex.core.profile.refactor.KpiType

data class KpiEntity(
    val value: String? = null,
    val type: String? = null,
    val icon: String? = null,
    val tooltip: String? = null
) {

    fun toModel(): Kpi {

        // Only the three listed type strings are recognised; a null or any other string becomes
        // KPI_TYPE_UNKNOWN.
        val kpiType = when (this.type) {
            "kpi.type.earned_points" -> KpiType.KPI_TYPE_POINTS
            "kpi.type.completed_tasks" -> KpiType.KPI_TYPE_COMPLETED_TASKS
            "kpi.type.unlocked_badges" -> KpiType.KPI_TYPE_BADGE
            else -> KpiType.KPI_TYPE_UNKNOWN
        }
        return Kpi(
            value = this.value,
            type = kpiType,
            icon = this.icon,
            tooltip = this.tooltip
        )
    }
}
