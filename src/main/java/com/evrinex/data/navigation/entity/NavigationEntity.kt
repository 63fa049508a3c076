/*
 * Models parsed navigation items as a sealed hierarchy whose shared fields are filled from JSON,
 * and turns each into a core NavigationItem. The subtype, chosen by the type adapter, decides
 * which item kind is built, and report and FAQ subtypes also convert their payload. Attribute
 * items branch further on screen.
 */
package com.evrinex.data.navigation.entity

import com.evrinex.core.navigation.model.DefaultScreenName
import com.evrinex.core.navigation.model.NavigationItem

sealed class NavigationEntity {
    var icon: String? = null
    var priority: Int = 0
    var url: String? = null
    var uuid: String = "uuid_unknown"
    var title: String = "unknown title"
    var enabled: Boolean = true
    var screen: String? = null
    /**
     * Only attribute items whose screen is reports convert their children, recursively through
     * toModel.
     */
    var children: List<NavigationEntity>? = null

    object NavigationEntityAttribute : NavigationEntity()
    object NavigationEntityUrl : NavigationEntity()
    data class NavigationEntityReport(val data: ReportEntity) : NavigationEntity()
    data class NavigationEntityFAQGroup(val data: GroupIdEntity) : NavigationEntity()

    /**
     * Screen is compared ignoring case. A null screen is not reports, and a name matching no
     * DefaultScreenName gives a null Screen. For example, "Reports" builds a ReportsItem, while
     * "unknown" builds a DefaultItem with no screen.
     */
    fun toModel(): NavigationItem =
        when(this) {
            is NavigationEntityReport -> NavigationItem.CustomReport(
                uuid, title, url, enabled, priority, icon, data.toModel()
            )
            is NavigationEntityFAQGroup -> NavigationItem.CustomFAQ(
                uuid, title, url, enabled, priority, icon, data.toModel()
            )
            is NavigationEntityAttribute -> if (screen.equals("reports", true)) NavigationItem.ReportsItem(
                uuid, title, url, enabled, priority, icon, children = children?.map { it.toModel() }
            ) else NavigationItem.DefaultItem(
                uuid, title, url, enabled, priority, icon,
                DefaultScreenName.entries.firstOrNull { it.name.equals(screen, true) }
                    ?.let { NavigationItem.Screen(it) }
            )
            is NavigationEntityUrl -> NavigationItem.CustomContent(
                uuid, title, url, enabled, priority, icon
            )
        }
}
