/*
 * Models every entry the notification center list can hold as one closed set of variants. The
 * sealed base NCenterItem declares the shared fields, and each nested data class fixes which
 * NCenterItemData subtype it carries. Concrete notifications narrow the nullable data to a
 * non-null type. UnknownNotification, Header and Loader keep data nullable and give defaults, so
 * they can be built with few or no arguments. readAt and label are var on every variant, so read
 * state and label can change in place, and the companion object adds string constants reached as
 * NCenterItem.NAME.
 */
package com.evrinex.core.ncenter.model

import com.evrinex.core.ncenter.model.NCenterItemData.CustomNotificationItemData

/**
 * Sealed, so its direct subclasses are exactly the ones nested in this body. A when expression
 * over an NCenterItem that names each subclass needs no else branch, and adding a subclass makes
 * every such expression fail to compile until it handles the new case. Each subclass must override
 * every abstract member below. A val may be overridden by a var, as Header does with createdAt,
 * but readAt and label are var and can only be overridden by var.
 */
sealed class NCenterItem {

    /**
     * Non-null on every variant, so each item has an Int id. Only Header (default 0) and Loader
     * (default -1) supply one when the caller omits it, so a default Header() and a default
     * Loader() never share an id.
     */
    abstract val notificationId: Int
    /**
     * Nullable at this level so Header, Loader and UnknownNotification can leave it null. Each
     * concrete notification narrows it in its constructor to a non-null NCenterItemData subtype,
     * which Kotlin allows for an overridden val. Code holding only an NCenterItem must still
     * null-check data, or smart-cast to the subclass, to get the specific type.
     */
    abstract val data: NCenterItemData?
    abstract val userHydraId: String?
    abstract val image: String?
    abstract val targetLink: String?
    abstract val notificationLink: String?
    abstract val createdAt: String?
    abstract var readAt: String?
    abstract var label: String?

    data class TaskAvailableNotification(
        override val notificationId: Int,
        override val data: NCenterItemData.TaskAvailableItemData,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,
        override val notificationLink: String?,
        override var label: String? = null
    ) : NCenterItem()

    /**
     * Same field layout as TaskAvailableNotification, with label last and defaulting to null, so
     * positional calls can stop after notificationLink. The componentN functions follow this
     * order; for example, component3() is userHydraId here.
     */
    data class LevelNotification(
        override val notificationId: Int,
        override val data: NCenterItemData.LevelNotificationItemData,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,
        override val notificationLink: String?,
        override var label: String? = null
    ) : NCenterItem()

    /**
     * Generated equals first checks that the other object is a BadgeNotification. A
     * BadgeNotification and a LevelNotification therefore never compare equal, even with the same
     * id and timestamps.
     */
    data class BadgeNotification(
        override val notificationId: Int,
        override val data: NCenterItemData.BadgeNotificationItemData,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,
        override val notificationLink: String?,
        override var label: String? = null
    ) : NCenterItem()

    // Notification types for task completion and task report outcomes. Each one holds its own
    // data and overrides the shared accessors of NCenterItem.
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
     * The generated copy() takes each constructor parameter with its current value as the default.
     * So copy(readAt = t) yields a new item that differs only in readAt, and the copy holds the
     * same data reference, since data class copy is shallow.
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

    /**
     * readAt is var, so an existing instance can be marked read in place. Doing so changes equals
     * and hashCode, because both are generated from all primary-constructor properties, vars
     * included. An item kept in a HashSet or used as a HashMap key while readAt or label changes
     * may no longer be found there.
     */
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

    /**
     * The trailing comma after label is allowed by Kotlin and changes nothing. Parameter order
     * otherwise matches the task and badge variants, with label last and defaulting to null.
     */
    data class CommentReplyNotification(
        override val notificationId: Int,
        override val data: NCenterItemData.CommentReplyNotificationItemData,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,
        override val notificationLink: String?,
        override var label: String? = null,
    ) : NCenterItem()

    /**
     * Narrows data to TaskInReviewNotificationItemData. After a smart cast, such as an is
     * TaskInReviewNotification branch in a when, that type's members are reachable without a cast
     * or null check.
     */
    data class TaskInReviewNotification(
        override val notificationId: Int,
        override val data: NCenterItemData.TaskInReviewNotificationItemData,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,
        override val notificationLink: String?,
        override var label: String? = null,
    ) : NCenterItem()

    /**
     * The data-class toString() lists all nine properties in constructor order, as in
     * NewPostNotification(notificationId=7, data=..., userHydraId=null, ...). It shows readAt and
     * label at their current values.
     */
    data class NewPostNotification(
        override val notificationId: Int,
        override val data: NCenterItemData.NewPostNotificationItemData,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,
        override val notificationLink: String?,
        override var label: String? = null,
    ) : NCenterItem()


    /**
     * userHydraId, createdAt, image, targetLink and notificationLink have no defaults here.
     * Callers must pass each of them explicitly, even as null; only label can be omitted.
     */
    data class MessageNotification(
        override val notificationId: Int,
        override val data: NCenterItemData.MessageNotificationItemData,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,
        override val notificationLink: String?,
        override var label: String? = null,
    ) : NCenterItem()

    /**
     * label takes part in equals, so two activity digests that differ only in label are not equal.
     * This holds even when one label is null and the other is set.
     */
    data class ActivityDigestNotification(
        override val notificationId: Int,
        override val data: NCenterItemData.ActivityDigestNotificationItemData,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,
        override val notificationLink: String?,
        override var label: String? = null,
    ) : NCenterItem()

    /**
     * Its data type does not follow the class name: it is PostCommentNotificationItemData. A
     * branch matching this class receives data as that type.
     */
    data class NewPostCommentNotification(
        override val notificationId: Int,
        override val data: NCenterItemData.PostCommentNotificationItemData,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,
        override val notificationLink: String?,
        override var label: String? = null,
    ) : NCenterItem()


    /**
     * Back to the form without a trailing comma. Layout, defaults and generated members match the
     * typed notifications above, carrying ManagementDigestNotificationItemData.
     */
    data class ManagementDigestNotification(
        override val notificationId: Int,
        override val data: NCenterItemData.ManagementDigestNotificationItemData,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,
        override val notificationLink: String?,
        override var label: String? = null
    ) : NCenterItem()

    /**
     * Equality is judged on the property values at the moment equals runs. Two instances that were
     * equal stop being equal once one of them has its readAt or label reassigned.
     */
    data class FlaggedContentNotification(
        override val notificationId: Int,
        override val data: NCenterItemData.FlaggedContentNotificationItemData,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,
        override val notificationLink: String?,
        override var label: String? = null
    ) : NCenterItem()

    /**
     * Pairs with CommunityAcceptedNotification further down, which carries a different data type.
     * Code handling both must match each class separately, or use only the shared NCenterItem
     * accessors.
     */
    data class CommunityRejectedNotification(
        override val notificationId: Int,
        override val data: NCenterItemData.CommunityRejectedNotificationItemData,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,
        override val notificationLink: String?,
        override var label: String? = null
    ) : NCenterItem()


    /**
     * First variant carrying CustomNotificationItemData. From here on, label is the third
     * parameter and has a default, while the parameters after it have none, so skipping label
     * requires named arguments. For example, eight positional arguments meant to skip label put
     * the third value into label, leave notificationLink unset, and fail to compile.
     */
    data class CustomNotification(
        override val notificationId: Int,
        override val data: NCenterItemData.CustomNotificationItemData,
        override var label: String? = null,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,
        override val notificationLink: String?,
    ) : NCenterItem()

    /**
     * Same field names and types as CustomNotification, so only the class tells the two apart.
     * equals is false across the two classes even when every field matches.
     */
    data class YanProductivityNotification(
        override val notificationId: Int,
        override val data: NCenterItemData.CustomNotificationItemData,
        override var label: String? = null,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,
        override val notificationLink: String?,
    ) : NCenterItem()

    /**
     * Unlike the custom-data variants around it, this one keeps label last with a default and
     * carries CommunityAcceptedNotificationItemData. Positional construction therefore puts label
     * in a different place than in its neighbours.
     */
    data class CommunityAcceptedNotification(
        override val notificationId: Int,
        override val data: NCenterItemData.CommunityAcceptedNotificationItemData,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,
        override val notificationLink: String?,
        override var label: String? = null,
    ) : NCenterItem()


    /**
     * Destructuring follows constructor order. val (id, d, third) = item binds label as third
     * here, but binds userHydraId for typed variants such as CommunityAcceptedNotification, so
     * code that destructures across variants has to allow for this.
     */
    data class YanFollowUpNotification(
        override val notificationId: Int,
        override val data: NCenterItemData.CustomNotificationItemData,
        override var label: String? = null,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,
        override val notificationLink: String?
    ) : NCenterItem()

    /**
     * label is var, so it can be reassigned on this instance directly. copy(label = newLabel)
     * instead produces a new instance with notificationId and data unchanged.
     */
    data class YanEURecognitionNotification(
        override val notificationId: Int,
        override val data: NCenterItemData.CustomNotificationItemData,
        override var label: String? = null,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,
        override val notificationLink: String?
    ) : NCenterItem()

    /**
     * Nine constructor parameters, eight of them required, since only label has a default. A
     * minimal call passes notificationId, data and the six nullable fields, each of which may be
     * null.
     */
    data class YanEUInformativeNotification(
        override val notificationId: Int,
        override val data: NCenterItemData.CustomNotificationItemData,
        override var label: String? = null,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,
        override val notificationLink: String?
    ) : NCenterItem()

    // Three notification variants (transactional, loyalty, management) as data classes.
    data class YanEUTransactionalNotification(
        override val notificationId: Int,
        override val data: NCenterItemData.CustomNotificationItemData,
        override var label: String? = null,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,
        override val notificationLink: String?
    ) : NCenterItem()

    /**
     * As a nested subclass it is named NCenterItem.YanEULoyaltyNotification outside this body. Its
     * fields are identical to its EU siblings, and only the class separates them.
     */
    data class YanEULoyaltyNotification(
        override val notificationId: Int,
        override val data: NCenterItemData.CustomNotificationItemData,
        override var label: String? = null,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,
        override val notificationLink: String?
    ) : NCenterItem()

    /**
     * These EU classes have no common supertype below NCenterItem. A when over NCenterItem must
     * either give each its own branch or list them together in one branch separated by commas.
     */
    data class YanEUManagementNotification(
        override val notificationId: Int,
        override val data: NCenterItemData.CustomNotificationItemData,
        override var label: String? = null,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,
        override val notificationLink: String?
    ) : NCenterItem()

    /**
     * Starts the CO group, using the same nine-parameter, label-third layout and the same data
     * type as the EU group.
     */
    data class YanCORecognitionNotification(
        override val notificationId: Int,
        override val data: NCenterItemData.CustomNotificationItemData,
        override var label: String? = null,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,
        override val notificationLink: String?
    ) : NCenterItem()

    /**
     * equals compares notificationId, data, label, userHydraId, readAt, createdAt, image,
     * targetLink and notificationLink, and data is compared with its own equals. Two items with
     * the same id but different data contents are therefore not equal.
     */
    data class YanCOInformativeNotification(
        override val notificationId: Int,
        override val data: NCenterItemData.CustomNotificationItemData,
        override var label: String? = null,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,
        override val notificationLink: String?
    ) : NCenterItem()

    /**
     * Read through an NCenterItem reference, data has the nullable base type NCenterItemData?.
     * Read through this class, it is the non-null CustomNotificationItemData.
     */
    data class YanCOTransactionalNotification(
        override val notificationId: Int,
        override val data: NCenterItemData.CustomNotificationItemData,
        override var label: String? = null,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,
        override val notificationLink: String?
    ) : NCenterItem()

    /**
     * Custom notification
     */
    data class YanCOLoyaltyNotification(
        override val notificationId: Int,
        override val data: NCenterItemData.CustomNotificationItemData,
        override var label: String? = null,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,
        override val notificationLink: String?,
    ) : NCenterItem()

    /**
     * Custom notification
     */
    data class YanCOManagementNotification(
        override val notificationId: Int,
        override val data: NCenterItemData.CustomNotificationItemData,
        override var label: String? = null,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,
        override val notificationLink: String?,
    ) : NCenterItem()

    /**
     * Custom notification
     */
    data class YanITRecognitionNotification(
        override val notificationId: Int,
        override val data: NCenterItemData.CustomNotificationItemData,
        override var label: String? = null,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,
        override val notificationLink: String?,
    ) : NCenterItem()



    /**
     * Follows YanITRecognitionNotification with the same layout. Omitting label at construction
     * leaves it null.
     */
    data class YanITInformativeNotification(
        override val notificationId: Int,
        override val data: NCenterItemData.CustomNotificationItemData,
        override var label: String? = null,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,
        override val notificationLink: String?,
    ) : NCenterItem()

    /**
     * Ends with a trailing comma after notificationLink, which some siblings lack; the constructor
     * is otherwise the same.
     */
    data class YanITTransactionalNotification(
        override val notificationId: Int,
        override val data: NCenterItemData.CustomNotificationItemData,
        override var label: String? = null,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,
        override val notificationLink: String?,
    ) : NCenterItem()

    /**
     * component1() is notificationId and component2() is data on every variant. Destructuring the
     * first two positions is therefore consistent; only later positions shift between the two
     * layouts.
     */
    data class YanITLoyaltyNotification(
        override val notificationId: Int,
        override val data: NCenterItemData.CustomNotificationItemData,
        override var label: String? = null,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,
        override val notificationLink: String?,
    ) : NCenterItem()

    /**
     * label can be set after construction. Since label is part of equals, changing it makes this
     * item unequal to a copy made before the change.
     */
    data class YanITManagementNotification(
        override val notificationId: Int,
        override val data: NCenterItemData.CustomNotificationItemData,
        override var label: String? = null,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,
        override val notificationLink: String?
    ) : NCenterItem()

    /**
     * Starts the PE group, which carries CustomNotificationItemData and puts label third like the
     * other custom-data groups.
     */
    data class YanPEInformativeNotification(
        override val notificationId: Int,
        override val data: NCenterItemData.CustomNotificationItemData,
        override var label: String? = null,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,
        override val notificationLink: String?
    ) : NCenterItem()

    /**
     * A when branch for this class receives the item smart-cast, so data is reachable as
     * CustomNotificationItemData without !! or a null check.
     */
    data class YanPETransactionalNotification(
        override val notificationId: Int,
        override val data: NCenterItemData.CustomNotificationItemData,
        override var label: String? = null,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,
        override val notificationLink: String?
    ) : NCenterItem()

    // This file is an excerpt of the sealed notification model NCenterItem. It shows three
    // notification variants that hold the same fields and expose them through overridden properties.
    // Members declared in other parts of the class and used here:
    //   abstract val createdAt: String?
    //   abstract val data: NCenterItemData
    //   abstract val image: String?
    //   abstract var label: String?
    //   abstract val notificationId: Int
    //   abstract val notificationLink: String?
    //   abstract var readAt: String?
    //   abstract val targetLink: String?
    //   abstract val userHydraId: String?
    data class YanPELoyaltyNotification(
        override val notificationId: Int,
        override val data: NCenterItemData.CustomNotificationItemData,
        override var label: String? = null,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,
        override val notificationLink: String?
    ) : NCenterItem()

    /**
     * A separate class from YanEUManagementNotification and the other management variants.
     * Instances never equal those even when every field matches.
     */
    data class YanPEManagementNotification(
        override val notificationId: Int,
        override val data: NCenterItemData.CustomNotificationItemData,
        override var label: String? = null,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,
        override val notificationLink: String?
    ) : NCenterItem()

    /**
     * Starts the BO group. label may also be given positionally as the third argument, for example
     * YanBOInformativeNotification(3, d, "x", null, null, null, null, null, null).
     */
    data class YanBOInformativeNotification(
        override val notificationId: Int,
        override val data: NCenterItemData.CustomNotificationItemData,
        override var label: String? = null,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,
        override val notificationLink: String?
    ) : NCenterItem()

    /**
     * Custom loyalty notification of the notification center.
     * @property notificationId id of the notification
     * @property data custom notification data
     * @property label (optional) label of the item
     * @property userHydraId (optional) hydra id of the user
     * @property readAt (optional) time the notification was read
     * @property createdAt (optional) time the notification was created
     * @property image (optional) image of the item
     * @property targetLink (optional) target link of the item
     * @property notificationLink (optional) notification link of the item
     */
    data class YanBOLoyaltyNotification(
        override val notificationId: Int,
        override val data: NCenterItemData.CustomNotificationItemData,
        override var label: String? = null,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,
        override val notificationLink: String?
    ) : NCenterItem()

    /**
     * Custom management notification of the notification center.
     * @property notificationId id of the notification
     * @property data custom notification data
     * @property label (optional) label of the item
     * @property userHydraId (optional) hydra id of the user
     * @property readAt (optional) time the notification was read
     * @property createdAt (optional) time the notification was created
     * @property image (optional) image of the item
     * @property targetLink (optional) target link of the item
     * @property notificationLink (optional) notification link of the item
     */
    data class YanBOManagementNotification(
        override val notificationId: Int,
        override val data: NCenterItemData.CustomNotificationItemData,
        override var label: String? = null,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,
        override val notificationLink: String?
    ) : NCenterItem()

    /**
     * Custom informative notification of the notification center.
     * @property notificationId id of the notification
     * @property data custom notification data
     * @property label (optional) label of the item
     * @property userHydraId (optional) hydra id of the user
     * @property readAt (optional) time the notification was read
     * @property createdAt (optional) time the notification was created
     * @property image (optional) image of the item
     * @property targetLink (optional) target link of the item
     * @property notificationLink (optional) notification link of the item
     */
    data class YanMXInformativeNotification(
        override val notificationId: Int,
        override val data: NCenterItemData.CustomNotificationItemData,
        override var label: String? = null,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,
        override val notificationLink: String?
    ) : NCenterItem()



    /**
     * Declared among the MX classes, but source order inside the sealed body has no effect.
     * Coverage of a when is checked against all subclasses wherever they are declared.
     */
    data class YanGTInformativeNotification(
        override val notificationId: Int,
        override val data: NCenterItemData.CustomNotificationItemData,
        override var label: String? = null,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,
        override val notificationLink: String?
    ) : NCenterItem()

    /**
     * Forms the MX set with YanMXInformativeNotification and YanMXLoyaltyNotification. Each is its
     * own class, so equality never holds between them.
     */
    data class YanMXManagementNotification(
        override val notificationId: Int,
        override val data: NCenterItemData.CustomNotificationItemData,
        override var label: String? = null,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,
        override val notificationLink: String?
    ) : NCenterItem()

    /**
     * Passing label = null explicitly and leaving label out build equal instances, because the
     * default is null.
     */
    data class YanMXLoyaltyNotification(
        override val notificationId: Int,
        override val data: NCenterItemData.CustomNotificationItemData,
        override var label: String? = null,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,
        override val notificationLink: String?
    ) : NCenterItem()

    /**
     * data is written with the short name CustomNotificationItemData through the import of
     * NCenterItemData.CustomNotificationItemData. That is the same type its siblings spell in
     * full, so code reading data treats them alike.
     */
    data class YanGTLoyaltyNotification(
        override val notificationId: Int,
        override val data: CustomNotificationItemData,
        override var label: String? = null,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,
        override val notificationLink: String?
    ) : NCenterItem()

    /**
     * Also uses the imported short type name. This declaration, the one above and the one below
     * depend on that import to compile.
     */
    data class YanGTManagementNotification(
        override val notificationId: Int,
        override val data: CustomNotificationItemData,
        override var label: String? = null,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,
        override val notificationLink: String?
    ) : NCenterItem()

    /**
     * Starts the EC group and is the last of the three declarations written with the short
     * imported type name.
     */
    data class YanECInformativeNotification(
        override val notificationId: Int,
        override val data: CustomNotificationItemData,
        override var label: String? = null,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,
        override val notificationLink: String?
    ) : NCenterItem()


    /**
     * Returns to the fully qualified NCenterItemData.CustomNotificationItemData, which names the
     * same type as the short form above.
     */
    data class YanECLoyaltyNotification(
        override val notificationId: Int,
        override val data: NCenterItemData.CustomNotificationItemData,
        override var label: String? = null,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,
        override val notificationLink: String?
    ) : NCenterItem()

    /**
     * Ends the EC group. Unlike Header and Loader it has no default for notificationId, so every
     * construction must supply one.
     */
    data class YanECManagementNotification(
        override val notificationId: Int,
        override val data: NCenterItemData.CustomNotificationItemData,
        override var label: String? = null,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,
        override val notificationLink: String?
    ) : NCenterItem()

    /**
     * Starts the AVCN variants, which keep the label-third custom-data layout.
     * AVCNLeaderTierNotification further down is a separate class, not a subtype of this one,
     * because data classes are final.
     */
    data class AVCNLeaderNotification(
        override val notificationId: Int,
        override val data: NCenterItemData.CustomNotificationItemData,
        override var label: String? = null,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,
        override val notificationLink: String?
    ) : NCenterItem()

    /**
     * Paired with AVCNNewTeamMemberJoinNotification. The two carry the same data type and fields,
     * so only the class separates an order item from a join item.
     */
    data class AVCNNewTeamMemberOrderNotification(
        override val notificationId: Int,
        override val data: NCenterItemData.CustomNotificationItemData,
        override var label: String? = null,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,
        override val notificationLink: String?
    ) : NCenterItem()

    /**
     * copy() on a join item always yields another join item. No generated member converts between
     * sibling classes, so switching variant means constructing the other class from these fields.
     */
    data class AVCNNewTeamMemberJoinNotification(
        override val notificationId: Int,
        override val data: NCenterItemData.CustomNotificationItemData,
        override var label: String? = null,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,
        override val notificationLink: String?
    ) : NCenterItem()

    /**
     * These are const val, so each value is inlined where it is used at compile time. Changing a
     * value here reaches other code only once that code is recompiled. Placing the companion among
     * the subclasses has no effect on them or on access as NCenterItem.NAME.
     */
    companion object {
        // The ACTOR values are lowercase snake_case with an actor_ prefix. == comparisons against
        // them are case-sensitive.
        const val ACTOR_BUILD = "actor_build"
        const val ACTOR_RETAKE = "actor_retake"
        const val ACTOR_RETEST = "actor_retest"

        // The OBJECT values have no common prefix, unlike the ACTOR values. OBJECT_DOMAIN is
        // exactly domain, so == with it does not match OBJECT_DOMAIN_TEST (domain_based_test).
        const val OBJECT_DOMAIN = "domain"
        const val OBJECT_QUEST = "quest"
        const val OBJECT_DOMAIN_TEST = "domain_based_test"
        const val OBJECT_KNOWLEDGE_TEST = "knowledge_test"
        const val OBJECT_HELP_SKILL = "help_skill"
        const val OBJECT_CODE = "code"
        const val OBJECT_COMMUNITY = "community"
        // This value and OBJECT_DOMAIN_TEST both start with domain. A check such as
        // startsWith(OBJECT_DOMAIN) matches all three domain constants, while == OBJECT_DOMAIN
        // matches only the first.
        const val OBJECT_DAILY_WASK = "domain_daily_wask"
        const val OBJECT_QUIZ = "quiz"
        // The constant's name and its value differ in wording: the value is content.
        const val OBJECT_LINK_CONTENT = "content"

        // Private, so it can be read only inside NCenterItem, including its nested classes. It is
        // not reachable as NCenterItem.TYPE_APPROVAL from outside.
        private const val TYPE_APPROVAL = "Approval"
        // The approval values start with a capital letter, unlike the lowercase actor and object
        // values. An == check against a lowercase approved would not match.
        const val APPROVAL_APPROVE = "Approved"
        const val APPROVAL_REJECT = "Rejected"
    }


    /**
     * Declared after the companion object but still a direct nested subclass, handled like any
     * other variant in a when.
     */
    data class AVCNLeaderTierNotification(
        override val notificationId: Int,
        override val data: NCenterItemData.CustomNotificationItemData,
        override var label: String? = null,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,
        override val notificationLink: String?
    ) : NCenterItem()

    /**
     * Same fields as AVCNLeaderTierNotification. When both are handled alike, one when branch can
     * list both classes, but inside it only NCenterItem members are reachable without a further
     * cast.
     */
    data class AVCNRepTierNotification(
        override val notificationId: Int,
        override val data: NCenterItemData.CustomNotificationItemData,
        override var label: String? = null,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,
        override val notificationLink: String?
    ) : NCenterItem()

    /**
     * An instance satisfies is NCenterItem but not is CustomNotification. The custom-data variants
     * share only their data type, not a class.
     */
    data class AVCNGoForGoldNotification(
        override val notificationId: Int,
        override val data: NCenterItemData.CustomNotificationItemData,
        override var label: String? = null,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,
        override val notificationLink: String?
    ) : NCenterItem()

    /**
     * Uses a trailing comma. readAt accepts null and, being var, can be set back to null later.
     */
    data class AVCNFirstYearNotification(
        override val notificationId: Int,
        override val data: NCenterItemData.CustomNotificationItemData,
        override var label: String? = null,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,
        override val notificationLink: String?,
    ) : NCenterItem()

    /**
     * createdAt and readAt are plain String? values that this class never parses or checks.
     * Sorting them as strings is lexical, and matches time order only if their format makes the
     * two agree.
     */
    data class AVCNHappyBirthdayNotification(
        override val notificationId: Int,
        override val data: NCenterItemData.CustomNotificationItemData,
        override var label: String? = null,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,
        override val notificationLink: String?,
    ) : NCenterItem()

    /**
     * Starts the RR variants, which keep the same label-third custom-data layout.
     */
    data class RRNewRecruitNotification(
        override val notificationId: Int,
        override val data: NCenterItemData.CustomNotificationItemData,
        override var label: String? = null,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,
        override val notificationLink: String?,
    ) : NCenterItem()

    /**
     * The blank line before notificationLink inside the parameter list has no effect; the
     * parameter is still the last one and still required.
     */
    data class RRNewLevelNotification(
        override val notificationId: Int,
        override val data: NCenterItemData.CustomNotificationItemData,
        override var label: String? = null,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,

        override val notificationLink: String?
    ) : NCenterItem()

    /**
     * notificationLink has no default here either, so like the other RR classes it must be passed,
     * even as null.
     */
    data class RROnboardingNotification(
        override val notificationId: Int,
        override val data: NCenterItemData.CustomNotificationItemData,
        override var label: String? = null,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,

        override val notificationLink: String?
    ) : NCenterItem()

    /**
     * image, targetLink and notificationLink are independent nullable strings. Nothing in this
     * class requires any of them to be set together.
     */
    data class RRMentoringNotification(
        override val notificationId: Int,
        override val data: NCenterItemData.CustomNotificationItemData,
        override var label: String? = null,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,

        override val notificationLink: String?
    ) : NCenterItem()


    /**
     * Shares its fields with RRSalesGoalNotification but is a distinct class. A list holding one
     * of each keeps them unequal even with equal ids and data.
     */
    data class RRGoalSettingsNotification(
        override val notificationId: Int,
        override val data: NCenterItemData.CustomNotificationItemData,
        override var label: String? = null,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,
        override val notificationLink: String?,
    ) : NCenterItem()

    /**
     * userHydraId is nullable but has no default, so a caller without a value must still write
     * null for it.
     */
    data class RRSalesGoalNotification(
        override val notificationId: Int,
        override val data: NCenterItemData.CustomNotificationItemData,
        override var label: String? = null,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,
        override val notificationLink: String?,
    ) : NCenterItem()

    /**
     * Constructed under the same rules as the other RR classes: every parameter is required except
     * label.
     */
    data class RRBoosterKitNotification(
        override val notificationId: Int,
        override val data: NCenterItemData.CustomNotificationItemData,
        override var label: String? = null,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,
        override val notificationLink: String?,
    ) : NCenterItem()


    /**
     * Indented differently from its neighbours, which changes nothing. It carries
     * CustomNotificationItemData like CustomNotification but is a separate class, so the two never
     * compare equal.
     */
    data class YanHybrisCustomNotification(
            override val notificationId: Int,
            override val data: NCenterItemData.CustomNotificationItemData,
            override var label: String? = null,
            override val userHydraId: String?,
            override var readAt: String?,
            override val createdAt: String?,
            override val image: String?,
            override val targetLink: String?,
            override val notificationLink: String?
    ) : NCenterItem()

    /**
     * Its name lacks the Notification suffix its siblings carry. It is still a full NCenterItem
     * variant and needs its own branch in a when over NCenterItem.
     */
    data class RRStepIntoSuccess(
            override val notificationId: Int,
            override val data: NCenterItemData.CustomNotificationItemData,
            override var label: String? = null,
            override val userHydraId: String?,
            override var readAt: String?,
            override val createdAt: String?,
            override val image: String?,
            override val targetLink: String?,
            override val notificationLink: String?
    ) : NCenterItem()

    /**
     * From CustomNotification down to here, every variant carrying CustomNotificationItemData puts
     * label third. CommunityAcceptedNotification is the one variant in this stretch that keeps
     * label last.
     */
    data class RRRemainActiveNotification(
            override val notificationId: Int,
            override val data: NCenterItemData.CustomNotificationItemData,
            override var label: String? = null,
            override val userHydraId: String?,
            override var readAt: String?,
            override val createdAt: String?,
            override val image: String?,
            override val targetLink: String?,
            override val notificationLink: String?
    ) : NCenterItem()


    /**
     * label comes first, and every field except notificationId defaults to null, so
     * UnknownNotification(notificationId = 42) is a complete construction. A single positional
     * argument would go to label, so the id must be passed by name unless label is given first.
     * data keeps the nullable base type, so readers must handle null.
     */
    public data class UnknownNotification(
        override var label: String? = null,
        override val notificationId: Int,
        override val data: NCenterItemData? = null,
        override val userHydraId: String? = null,
        override var readAt: String? = null,
        override val createdAt: String? = null,
        override val image: String? = null,
        override val targetLink: String? = null,
        override val notificationLink: String? = null,
    ) : NCenterItem()

    /**
     * Every parameter has a default. Header() therefore builds an item with notificationId 0 and
     * all other fields null, and Header("x") sets only the label. createdAt is var here,
     * overriding the base val, so its value can be reassigned after construction. Two headers with
     * equal fields are equal.
     */
    public data class Header(
        override var label: String? = null,
        override val notificationId: Int = 0,
        override val data: NCenterItemData? = null,
        override val userHydraId: String? = null,
        override var readAt: String? = null,
        override var createdAt: String? = null,
        override val image: String? = null,
        override val targetLink: String? = null,
        override val notificationLink: String? = null,
    ) : NCenterItem()

    /**
     * Also fully defaulted, with notificationId -1. Loader() is unequal to Header() by class and
     * by id, while two Loader() instances are equal because all their fields match.
     */
    public data class Loader(
        override var label: String? = null,
        override val notificationId: Int = -1,
        override val data: NCenterItemData? = null,
        override val userHydraId: String? = null,
        override var readAt: String? = null,
        override val createdAt: String? = null,
        override val image: String? = null,
        override val targetLink: String? = null,
        override val notificationLink: String? = null,
    ) : NCenterItem()

}
