package com.evrinex.core.ncenter.model

// Notification types for task completion and task report outcomes. Each one holds its own
// data and overrides the shared accessors of NCenterItem.
sealed class NCenterItem {

    /**
     * readAt and label are the only mutable fields, and the generated equals and hashCode include
     * them, so changing either while an item sits in a hash set or map breaks its lookup.
     */
    data class TaskCompletedNotification(
        override val notificationId: Int,
        override val data: NCenterItemData.TaskCompletedItemData,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,
        override val notificationLink: String?,
        override var label: String? = null
    ) : NCenterItem()

    /**
     * data is narrowed to TaskReportApprovedItemData, so matching on this type gives that payload
     * without a cast.
     */
    data class TaskReportApprovedNotification(
        override val notificationId: Int,
        override val data: NCenterItemData.TaskReportApprovedItemData,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,
        override val notificationLink: String?,
        override var label: String? = null
    ) : NCenterItem()

    data class TaskReportRejectedNotification(
        override val notificationId: Int,
        override val data: NCenterItemData.TaskReportRejectedItemData,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,
        override val notificationLink: String?,
        override var label: String? = null
    ) : NCenterItem()

}
