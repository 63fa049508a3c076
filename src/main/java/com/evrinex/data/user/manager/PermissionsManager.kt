/*
 * Answers feature-access questions for the signed-in user by looking up permission strings in the
 * cached user's own and community permission sets. Each public check combines one or more of the
 * private constants with and, or and not. Many checks also require a named bundle in the
 * configuration's extensions list, so a missing configuration makes them false. Every result is
 * computed on each call from UserDataManager.currentUser and the current configuration, so this
 * class stores nothing and its methods can be called in any order.
 */
package com.evrinex.data.user.manager

import com.evrinex.data.config.manager.ConfigurationsManager

// core permissions
private const val READ_USER_PROFILE = "core.user.profile.read"
private const val UPDATE_OWN_AVATAR = "core.user.profile.update_picture"
private const val UPDATE_OWN_COVER = "core.user.profile.update_cover"
private const val MANAGE_NOTIFICATION_CONFIG = "core.user.profile.manage_notification"
private const val CHANGE_OWN_COMMUNITY_MEMBERSHIP = "changeOwnCommunityMembership"
private const val GO_TO_DIRECTORS_DASHBOARDS = "go_to_directors_dashboards"
/**
 * Shared by canManageProfile and canChangePassword, so both always return the same value.
 */
private const val updateProfile = "core.user.profile.update"

// chat permissions
private const val USE_MESSAGE = "ext.message.use"
/**
 * canUseChat accepts either this or USE_MESSAGE.
 */
private const val COMMUNITIES_TEAMS_USE_MESSAGE = "ext.message.use.teams.communities"

//read permissions to all extensions
private const val readOwnFeed = "readOwnFeed"
private const val readGeneralFeed = "readGeneralFeed"
private const val readTaskProgress = "readTaskProgress"
private const val manageTaskProgress = "manageTaskProgress"
/**
 * The .all variants are checked alongside their plain counterparts, and holding either one is
 * enough wherever they are or-ed together.
 */
private const val manageTaskProgressAll = "ext.task.unit_result.manage.all"
private const val readTaskProgressAll = "ext.task.unit_result.view.all"
private const val readTaskProgressHistory = "readTaskProgressHistory"
private const val readTaskProgressHistoryAll = "ext.task.activity_dashboard.read.all"
private const val readAnotherUserWidget = "readAnotherUserWidget"

// likes permissions
private const val changePostRate = "ext.like.create"
/**
 * The post, comment and message create constants hold one identical string, and so do the three
 * read constants below. As a result, isLikePostEnable, isLikeMessageEnable and isLikeCommentEnable
 * return the same value for any user, and so do the two read-only checks.
 */
private const val changeCommentRate = "ext.like.create"
private const val changeMessageRate = "ext.like.create"
private const val readMessageRate = "ext.like.read"
private const val readPostRate = "ext.like.read"
private const val readCommentRate = "ext.like.read"

// leaderboard permissions
private const val LEADERBOARD_READ = "readLeaderboard"

// commentsBundle permissions
private const val COMMENT_CREATE = "ext.comment.create"
private const val COMMENT_UPDATE_OWN = "ext.comment.update_own"
private const val COMMENT_DELETE_OWN = "ext.comment.delete_own"
private const val COMMENT_READ = "ext.comment.read"
private const val MANAGE_COMMENT = "ext.comment.manage"
 // permissions to regulate comments in posts
private const val COMMENT_POST_CREATE = "ext.comment.post_create"
private const val COMMENT_POST_UPDATE_OWN = "ext.comment.post_update_own"
private const val COMMENT_POST_DELETE_OWN = "ext.comment.post_delete_own"
private const val COMMENT_POST_READ = "ext.comment.post_read"
private const val COMMENT_POST_MANAGE = "ext.comment.post_manage"
 // permissions to regulate comments in tasks
private const val COMMENT_TASK_CREATE = "ext.comment.task_create"
private const val COMMENT_TASK_UPDATE_OWN = "ext.comment.task_update_own"
private const val COMMENT_TASK_DELETE_OWN = "ext.comment.task_delete_own"
private const val COMMENT_TASK_READ = "ext.comment.task_read"
private const val COMMENT_TASK_MANAGE = "ext.comment.task_manage"

// general extensions
private const val uploadFile = "bundleCommon.file_manager.file.upload"

// digital library
private const val createDLItem = "ext.digital_library.item.create"
private const val updateDLItem = "ext.digital_library.item.update"
private const val deleteDLItem = "ext.digital_library.item.delete"
private const val manageDLItem = "ext.digital_library.item.manage"
/**
 * Unlike the other item actions, copying a link has no manageDLItem fallback.
 */
private const val copyInternalLinkDLItem = "ext.digital_library.item.copy_internal_link"

// publication
private const val READ_POSTS = "ext.post.read"
private const val MANAGE_POSTS = "ext.post.manage"
private const val CREATE_POSTS = "ext.post.create"

/**
 * Checked only by isFlagEnable, and only when FlagBundle is configured.
 */
private const val userFlag = "ext.flag.create"

class PermissionsManager(private val userManager: UserDataManager,
                         private val configurationManager: ConfigurationsManager
) {

    fun canUpdateAvatar(): Boolean {
        return checkPermission(UPDATE_OWN_AVATAR)
    }

    fun canUpdateCover(): Boolean {
        return checkPermission(UPDATE_OWN_COVER)
    }

    fun canReadAnotherUserWidget(): Boolean {
        return checkPermission(readAnotherUserWidget)
    }

    fun isGeneralFeedEnabled(): Boolean {
        return checkPermission(readGeneralFeed)
    }

    fun isOwnFeedEnabled(): Boolean {
        return checkPermission(readOwnFeed)
    }

    fun canReadOtherProfile(): Boolean {
        return checkPermission(READ_USER_PROFILE)
    }

    fun canManageProfile(): Boolean {
        return checkPermission(updateProfile)
    }

    fun canReadLeaderboard(): Boolean {
        // If the configuration, its config or its extensions list is null, the safe-call chain
        // yields null and null == true is false. The && then short-circuits, so no permission
        // lookup happens.
        return configurationManager.configuration?.config?.extensions?.contains("LeaderboardBundle") == true &&
                checkPermission(LEADERBOARD_READ)
    }

    fun canManageNotificationSettings(): Boolean {
        return checkPermission(MANAGE_NOTIFICATION_CONFIG)
    }

    fun canManageOwnCommunityMembership(): Boolean {
        return checkPermission(CHANGE_OWN_COMMUNITY_MEMBERSHIP)
    }

    fun canUseDashboard(): Boolean {
        // Either the own-history or the all-users history permission opens the dashboard.
        return checkPermission(readTaskProgressHistory) || checkPermission(readTaskProgressHistoryAll)
    }

    fun canUseReportReview(): Boolean {
        // Any one of the four task progress permissions grants access, whether it is read or
        // manage, plain or all.
        return checkPermission(manageTaskProgress) || checkPermission(readTaskProgress) ||
            checkPermission(manageTaskProgressAll) || checkPermission(readTaskProgressAll)
    }

    fun readOnlyReportReview(): Boolean {
        // && binds tighter than ||, so this reads as (read without manage) or (read-all without
        // manage-all). For example, a user with readTaskProgress and manageTaskProgressAll but
        // without manageTaskProgress gets true through the first pair.
        return !checkPermission(manageTaskProgress) && checkPermission(readTaskProgress) ||
                !checkPermission(manageTaskProgressAll) && checkPermission(readTaskProgressAll)
    }

    fun canGoToDirectorsDashboards(): Boolean {
        return checkPermission(GO_TO_DIRECTORS_DASHBOARDS)
    }

    fun canUseChat(): Boolean {
        // Either the general messaging permission or the teams and communities variant is enough.
        return checkPermission(USE_MESSAGE) || checkPermission(COMMUNITIES_TEAMS_USE_MESSAGE)
    }

    fun canUseManagement(): Boolean {
        // This is the union of the six permissions used by canUseDashboard and canUseReportReview,
        // so it is true whenever either of those is true.
        return checkPermission(manageTaskProgress) || checkPermission(readTaskProgress) || checkPermission(readTaskProgressHistory) ||
            checkPermission(manageTaskProgressAll) || checkPermission(readTaskProgressAll) || checkPermission(readTaskProgressHistoryAll)
    }

    fun canChangePassword(): Boolean {
        return checkPermission(updateProfile)
    }

    fun isLikePostEnable(): Boolean {
        // Requires both the create and the read like permission. With read alone,
        // isLikePostReadOnly is true instead, so at most one of the two returns true.
        return configurationManager.configuration?.config?.extensions?.contains("LikeBundle") == true &&
                checkPermission(changePostRate) && checkPermission(readPostRate)
    }

    fun isLikePostReadOnly(): Boolean {
        return configurationManager.configuration?.config?.extensions?.contains("LikeBundle") == true &&
                checkPermission(readPostRate) && !checkPermission(changePostRate)
    }

    fun isLikeMessageEnable(): Boolean {
        // Messages have no read-only counterpart here; without the create permission this simply
        // returns false.
        return configurationManager.configuration?.config?.extensions?.contains("LikeBundle") == true &&
                checkPermission(changeMessageRate) && checkPermission(readMessageRate)
    }

    fun isLikeCommentEnable(): Boolean {
        return configurationManager.configuration?.config?.extensions?.contains("LikeBundle") == true &&
                checkPermission(changeCommentRate) && checkPermission(readCommentRate)
    }

    fun isLikeCommentReadOnly(): Boolean {
        // Mirrors isLikeCommentEnable with the create permission negated, so the two never both
        // return true.
        return configurationManager.configuration?.config?.extensions?.contains("LikeBundle") == true &&
                !checkPermission(changeCommentRate) && checkPermission(readCommentRate)
    }

    /**
     * isTaskScreen selects the task_* or post_* triple. Holding any of manage, create or read
     * enables comments. For example, a user holding only ext.comment.post_read gets true on a post
     * screen but false on a task screen.
     */
    fun isCommentsEnabled(isTaskScreen: Boolean): Boolean {
        val postPermission = if (isTaskScreen) COMMENT_TASK_CREATE else COMMENT_POST_CREATE
        val postReadPermission = if (isTaskScreen) COMMENT_TASK_READ else COMMENT_POST_READ
        val postManagePermission = if (isTaskScreen) COMMENT_TASK_MANAGE else COMMENT_POST_MANAGE

        return configurationManager.configuration?.config?.extensions?.contains("CommentBundle") == true &&
                ( checkPermission(postManagePermission) || checkPermission(postPermission) || checkPermission(postReadPermission) )
    }

    fun canDeleteOwnComment(isTaskScreen: Boolean): Boolean {
        // The manage permission is not consulted here, so a user holding only manage gets false
        // from this method but true from canDeleteAllComments.
        val deletePermission = if (isTaskScreen) COMMENT_TASK_DELETE_OWN else COMMENT_POST_DELETE_OWN

        return configurationManager.configuration?.config?.extensions?.contains("CommentBundle") == true &&
                checkPermission(deletePermission)
    }

    fun canDeleteAllComments(isTaskScreen: Boolean): Boolean {
        // Deleting any comment is tied to the manage permission of the chosen screen type.
        val deletePermission = if (isTaskScreen) COMMENT_TASK_MANAGE else COMMENT_POST_MANAGE

        return configurationManager.configuration?.config?.extensions?.contains("CommentBundle") == true &&
                checkPermission(deletePermission)
    }

    fun isCommentsReadOnly(isTaskScreen: Boolean): Boolean {
        val postPermission = if (isTaskScreen) COMMENT_TASK_CREATE else COMMENT_POST_CREATE
        val postReadPermission = if (isTaskScreen) COMMENT_TASK_READ else COMMENT_POST_READ
        val postManagePermission = if (isTaskScreen) COMMENT_TASK_MANAGE else COMMENT_POST_MANAGE

        // True only when the user can read but holds neither manage nor create for that screen
        // type. This is the subset of isCommentsEnabled cases that are granted by read alone.
        return configurationManager.configuration?.config?.extensions?.contains("CommentBundle") == true &&
                checkPermission(postReadPermission) &&
                !checkPermission(postManagePermission) &&
                !checkPermission(postPermission)
    }

    fun canCreatePosts(): Boolean {
        // Unlike canReadPosts, this does not accept the manage permission.
        return checkPermission(CREATE_POSTS)
    }

    fun canReadPosts(): Boolean {
        return checkPermission(READ_POSTS) || checkPermission(MANAGE_POSTS)
    }

    fun canCreateDLFile(): Boolean {
        // File creation needs manage, or else both item creation and the common upload permission.
        // For example, createDLItem without uploadFile gives false here, while canCreateDLItem
        // gives true.
        return configurationManager.configuration?.config?.extensions?.contains("DigitalLibraryBundle") == true &&
                (
                checkPermission(manageDLItem)
                        || (checkPermission(createDLItem) && checkPermission(uploadFile))
                )
    }

    fun canCreateDLItem(): Boolean {
        // Each item action below accepts either its own permission or the catch-all manageDLItem.
        return configurationManager.configuration?.config?.extensions?.contains("DigitalLibraryBundle") == true &&
                (checkPermission(createDLItem)
                || checkPermission(manageDLItem))
    }

    fun canEditDLItem(): Boolean {
        return configurationManager.configuration?.config?.extensions?.contains("DigitalLibraryBundle") == true &&
                (checkPermission(updateDLItem)
                || checkPermission(manageDLItem))
    }

    fun canDeleteDLItem(): Boolean {
        return configurationManager.configuration?.config?.extensions?.contains("DigitalLibraryBundle") == true &&
                (checkPermission(deleteDLItem)
                || checkPermission(manageDLItem))
    }

    fun canCopyInternalLinkDLItem(): Boolean {
        return configurationManager.configuration?.config?.extensions?.contains("DigitalLibraryBundle") == true &&
                checkPermission(copyInternalLinkDLItem)
    }

    fun isFlagEnable(): Boolean {
        return configurationManager.configuration?.config?.extensions?.contains("FlagBundle") == true &&
                checkPermission(userFlag)
    }

    /**
     * A permission counts if it appears in either the user's own set or the community set. A
     * missing cached user or null sets give false. Each call reads currentUser again, which
     * deserializes the cache, so a compound check repeats that work for every lookup.
     */
    private fun checkPermission(permission: String): Boolean {
        val user = userManager.currentUser
        return user?.permissions?.contains(permission) == true ||
                user?.communityPermissions?.contains(permission) == true
    }
}
