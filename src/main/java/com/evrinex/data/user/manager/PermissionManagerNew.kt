/*
 * Answers feature-access questions for the current user by testing permission strings, often
 * combined with whether a named extension bundle is listed in the loaded configuration. Each call
 * reads the user and configuration afresh, so results track whatever those managers hold at that
 * moment. Bundle-gated checks return false while the configuration is null, and every permission
 * lookup is false with no current user. Several methods pair an enabled check with a read-only
 * counterpart that needs read access without create or manage.
 */
package com.evrinex.data.user.manager

import com.evrinex.data.config.manager.ConfigurationsManager

class PermissionManagerNew(
        private val userManager: UserDataManager,
        private val configurationManager: ConfigurationsManager
) {

    /**
     * A permission counts when it appears in either the user's own permissions or the community
     * permissions. Elvis binds tighter than ||, so each side defaults to false on its own. For
     * example, a user holding "ext.post.read" only in communityPermissions still passes
     * canReadPosts.
     */
    private fun checkPermission(permission: String): Boolean {
        val user = userManager.currentUser
        return user?.permissions?.contains(permission) ?: false || user?.communityPermissions?.contains(permission)
        ?: false
    }

    /**
     * Shares its permission string with canManageProfile, so the two always agree.
     */
    fun canChangePassword(): Boolean = checkPermission("core.user.profile.update")
    /**
     * DigitalLibraryBundle is required for both manage and create plus upload.
     * Either path still needs a non-null configuration.
     */
    fun canCreateDLFile(): Boolean = configurationManager.configuration?.let {
            (it.config.extensions.contains("DigitalLibraryBundle") && (checkPermission("ext.digital_library.item.manage")
                    || (checkPermission("ext.digital_library.item.create") && checkPermission("bundleCommon.file_manager.file.upload"))))
        } ?: false
    /**
     * Unlike canCreateDLFile, create alone is enough here without the upload permission.
     */
    fun canCreateDLItem(): Boolean = configurationManager.configuration?.let {
        ((it.config.extensions.contains("DigitalLibraryBundle") &&
                (checkPermission("ext.digital_library.item.create") || checkPermission("ext.digital_library.item.manage"))))
    } ?: false
    fun canCreatePosts(): Boolean = checkPermission("ext.post.create")

    /**
     * Deleting all comments requires manage while deleting one's own requires delete_own, and
     * neither permission implies the other here.
     */
    fun canDeleteAllComments(): Boolean = configurationManager.configuration?.let {
        (it.config.extensions.contains("CommentBundle") && checkPermission("ext.comment.manage"))
    } ?: false
    fun canDeleteDLItem(): Boolean = configurationManager.configuration?.let {
        (it.config.extensions.contains("DigitalLibraryBundle") &&
                (checkPermission("ext.digital_library.item.delete") || checkPermission("ext.digital_library.item.manage")))
    } ?: false
    fun canDeleteOwnComment(): Boolean = configurationManager.configuration?.let {
        (it.config.extensions.contains("CommentBundle") && checkPermission("ext.comment.delete_own"))
    } ?: false
    fun canEditDLItem(): Boolean = configurationManager.configuration?.let {
        (it.config.extensions.contains("DigitalLibraryBundle") &&
                (checkPermission("ext.digital_library.item.update") || checkPermission("ext.digital_library.item.manage")))
    } ?: false
    fun canGoToDirectorsDashboards(): Boolean = checkPermission("go_to_directors_dashboards")
    fun canManageNotificationSettings(): Boolean = checkPermission("core.user.profile.manage_notification")
    fun canManageOwnCommunityMembership(): Boolean = checkPermission("changeOwnCommunityMembership")
    fun canManageProfile(): Boolean = checkPermission("core.user.profile.update")
    fun canReadAnotherUserWidget(): Boolean = checkPermission("readAnotherUserWidget")
    fun canReadLeaderboard(): Boolean = configurationManager.configuration?.let {
        (it.config.extensions.contains("LeaderboardBundle") && checkPermission("readLeaderboard"))
    } ?: false
    fun canReadOtherProfile(): Boolean = checkPermission("core.user.profile.read")
    fun canReadPosts(): Boolean = checkPermission("ext.post.read") || checkPermission("ext.post.manage")
    fun canUpdateAvatar(): Boolean = checkPermission("core.user.profile.update_picture")
    fun canUpdateCover(): Boolean = checkPermission("core.user.profile.update_cover")
    fun canUseChat(): Boolean = checkPermission("ext.message.use")
    fun canUseDashboard(): Boolean = checkPermission("readTaskProgressHistory") || checkPermission("ext.task.activity_dashboard.read.all")
    /**
     * Equivalent to canUseReportReview() || canUseDashboard(), since its six permissions are
     * exactly the union of those two sets.
     */
    fun canUseManagement(): Boolean = checkPermission("manageTaskProgress") || checkPermission("readTaskProgress") || checkPermission("readTaskProgressHistory")
            || checkPermission("ext.task.unit_result.manage.all") || checkPermission("ext.task.unit_result.view.all") || checkPermission("ext.task.activity_dashboard.read.all")
    fun canUseReportReview(): Boolean = (checkPermission("manageTaskProgress") || checkPermission("readTaskProgress")
            || checkPermission("ext.task.unit_result.manage.all") || checkPermission("ext.task.unit_result.view.all"))
    /**
     * Any one of manage, create or read turns comments on, so a read-only user still gets true
     * here, and isCommentsReadOnly separates that case.
     */
    fun isCommentsEnabled(): Boolean = configurationManager.configuration?.let {
        ((it.config.extensions.contains("CommentBundle") && (checkPermission("ext.comment.manage")
                || (checkPermission("ext.comment.create") || checkPermission("ext.comment.read")))))
    } ?: false
    /**
     * True only for read without manage or create. For example, read plus create gives false here
     * while isCommentsEnabled stays true.
     */
    fun isCommentsReadOnly(): Boolean = configurationManager.configuration?.let {
        it.config.extensions.contains("CommentBundle") && checkPermission("ext.comment.read") && (!checkPermission("ext.comment.manage")
                && !checkPermission("ext.comment.create"))

    } ?: false
    fun isFlagEnable(): Boolean = configurationManager.configuration?.let {
        it.config.extensions.contains("FlagBundle") && checkPermission("ext.flag.create")
    } ?: false
    fun isGeneralFeedEnabled(): Boolean = checkPermission("readGeneralFeed")
    /**
     * The like-enabled checks for comments, messages and posts all apply the same rule: LikeBundle
     * present plus both create and read.
     */
    fun isLikeCommentEnable(): Boolean = configurationManager.configuration?.let {
        it.config.extensions.contains("LikeBundle") && checkPermission("ext.like.create") && checkPermission("ext.like.read")
    } ?: false
    /**
     * Read-only means read without create. A user with create but no read gets false from both
     * this and isLikeCommentEnable.
     */
    fun isLikeCommentReadOnly(): Boolean = configurationManager.configuration?.let {
        (it.config.extensions.contains("LikeBundle") && !checkPermission("ext.like.create") && checkPermission("ext.like.read"))
    } ?: false
    fun isLikeMessageEnable(): Boolean = configurationManager.configuration?.let {
        ((it.config.extensions.contains("LikeBundle") && checkPermission("ext.like.create") && checkPermission("ext.like.read")))
    } ?: false
    fun isLikePostEnable(): Boolean = configurationManager.configuration?.let {
        ((it.config.extensions.contains("LikeBundle") && checkPermission("ext.like.create") && checkPermission("ext.like.read")))
    } ?: false
    fun isLikePostReadOnly(): Boolean = configurationManager.configuration?.let {
        ((it.config.extensions.contains("LikeBundle") && checkPermission("ext.like.read") && !checkPermission("ext.like.create")))
    } ?: false
    fun isOwnFeedEnabled(): Boolean = checkPermission("readOwnFeed")
    /**
     * True when either pair has view without manage. For example, manageTaskProgress plus
     * ext.task.unit_result.view.all still yields true through the second pair, and no bundle check
     * applies.
     */
    fun readOnlyReportReview(): Boolean = (!checkPermission("manageTaskProgress") && checkPermission("readTaskProgress"))
            || (!checkPermission("ext.task.unit_result.manage.all") && checkPermission("ext.task.unit_result.view.all"))

}
