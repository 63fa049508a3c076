package com.evrinex.core.ncenter.interactor

/**
 * Groups the notification center interactors.
 */
class NCenterInteractors(
    val getNotifications: GetNotifications,
    val getNotificationTypes: GetNotificationTypes,
    val markNotificationsAsRead: MarkNotificationsAsRead,
    val deleteNotifications: DeleteNotifications,
)
