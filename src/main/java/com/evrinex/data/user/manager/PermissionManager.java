/*
 * Answers yes-or-no questions about what the current user may do. It tests permission key strings
 * against the user's own and community permission sets. For many features it first requires that a
 * configuration exists and lists a named extension bundle. Every public check goes through
 * checkPermission, which fetches the current user from UserManager again on each call, so a method
 * testing several keys reads the user several times. The configuration is fetched the same way,
 * and when either the user or the configuration is null the checks that depend on it return false.
 * The class holds no mutable state of its own.
 */
package com.evrinex.data.user.manager;

import com.evrinex.core.config.model.Configuration;
import com.evrinex.core.user.model.User;
import com.evrinex.data.config.manager.ConfigurationManager;

@Deprecated
public final class PermissionManager {
    private final UserManager userManager;
    private final ConfigurationManager configurationManager;
    private static final String CREATE_POSTS = "ext.post.create";
    private static final String MANAGE_POSTS = "ext.post.manage";
    private static final String READ_POSTS = "ext.post.read";
    private static final String updateProfile = "core.user.profile.update";
    /**
     * The post, comment and message like-create constants all hold "ext.like.create", and the
     * three read-rate constants below all hold "ext.like.read", so the like checks for posts,
     * comments and messages test the same pair of keys.
     */
    private static final String changePostRate = "ext.like.create";
    private static final String changeCommentRate = "ext.like.create";
    private static final String changeMessageRate = "ext.like.create";
    private static final String readPostRate = "ext.like.read";
    private static final String readCommentRate = "ext.like.read";
    private static final String readMessageRate = "ext.like.read";

    private static final String MANAGE_COMMENT = "ext.comment.manage";
    private static final String COMMENT_CREATE = "ext.comment.create";
    private static final String COMMENT_READ = "ext.comment.read";
    private static final String COMMENT_DELETE_OWN = "ext.comment.delete_own";
    private static final String COMMENT_UPDATE_OWN = "ext.comment.update_own";

    /**
     * Comment keys come in a post set and a task set; the comment methods below choose one set
     * from their isTaskComment flag.
     */
    private static final String COMMENT_POST_CREATE = "ext.comment.post_create";
    private static final String COMMENT_POST_READ = "ext.comment.post_read";
    private static final String COMMENT_POST_MANAGE = "ext.comment.post_manage";
    private static final String COMMENT_POST_DELETE_OWN = "ext.comment.post_delete_own";
    private static final String COMMENT_POST_UPDATE_OWN = "ext.comment.post_update_own";

    private static final String COMMENT_TASK_CREATE = "ext.comment.task_create";
    private static final String COMMENT_TASK_READ = "ext.comment.task_read";
    private static final String COMMENT_TASK_MANAGE = "ext.comment.task_manage";
    private static final String COMMENT_TASK_DELETE_OWN = "ext.comment.task_delete_own";
    private static final String COMMENT_TASK_UPDATE_OWN = "ext.comment.task_update_own";

    private static final String uploadFile = "bundleCommon.file_manager.file.upload";

    private static final String userFlag = "ext.flag.create";

    /**
     * Task progress rights come in pairs, a bare-named key and a dotted "all" key; the report and
     * dashboard checks below accept either key of each pair.
     */
    private static final String readTaskProgress = "readTaskProgress";
    private static final String readTaskProgressAll = "ext.task.unit_result.view.all";

    private static final String manageTaskProgress = "manageTaskProgress";
    private static final String manageTaskProgressAll = "ext.task.unit_result.manage.all";

    private static final String readTaskProgressHistory = "readTaskProgressHistory";
    private static final String readTaskProgressHistoryAll = "ext.task.activity_dashboard.read.all";

    private static final String MANAGE_NOTIFICATION_CONFIG = "core.user.profile.manage_notification";
    private static final String READ_USER_PROFILE = "core.user.profile.read";
    private static final String UPDATE_OWN_COVER = "core.user.profile.update_cover";
    private static final String UPDATE_OWN_AVATAR = "core.user.profile.update_picture";

    private static final String LEADERBOARD_READ = "readLeaderboard";

    private static final String readGeneralFeed = "readGeneralFeed";
    private static final String readOwnFeed = "readOwnFeed";

    private static final String readAnotherUserWidget = "readAnotherUserWidget";
    private static final String createDLItem = "ext.digital_library.item.create";
    private static final String updateDLItem = "ext.digital_library.item.update";
    private static final String deleteDLItem = "ext.digital_library.item.delete";
    private static final String manageDLItem = "ext.digital_library.item.manage";

    private static final String USE_MESSAGE = "ext.message.use";
    private static final String CHANGE_OWN_COMMUNITY_MEMBERSHIP = "changeOwnCommunityMembership";
    private static final String GO_TO_DIRECTORS_DASHBOARDS = "go_to_directors_dashboards";

    /**
     * Package-private, so instances are built by PermissionManager_Factory or other code in this
     * package.
     */
    PermissionManager(UserManager userManager, ConfigurationManager configurationManager) {
        this.userManager = userManager;
        this.configurationManager = configurationManager;
    }

    /**
     * Returns true when a current user exists and the key appears in either the user's own
     * permissions or the community permissions; a null user yields false rather than an exception.
     * Each call deserializes the user again through UserManager.
     */
    private boolean checkPermission(String permission) {
        User user = userManager.getCurrentUser();
        return user != null && (user.getPermissions().contains(permission) || user.getCommunityPermissions().contains(permission));
    }

    public boolean canReadAnotherUserWidget(){
        return checkPermission(readAnotherUserWidget);
    }
    /**
     * Read-only means the bundle is installed and the user can read but can neither create nor
     * manage comments of the chosen kind. For example, a user holding only ext.comment.task_read
     * gets true for task comments, while adding ext.comment.task_create turns the result false.
     */
    public boolean isCommentsReadOnly(boolean isTaskComment) {
        Configuration config = configurationManager.getConfiguration();
        String commentTypeRead = isTaskComment ? COMMENT_TASK_READ : COMMENT_POST_READ;
        String commentTypeManage = isTaskComment ? COMMENT_TASK_MANAGE : COMMENT_POST_MANAGE;
        String commentTypeCreate = isTaskComment ? COMMENT_TASK_CREATE : COMMENT_POST_CREATE;
        return config != null && config.getConfig().getExtensions().contains("CommentBundle") && checkPermission(commentTypeRead) && !checkPermission(commentTypeManage) && !checkPermission(commentTypeCreate);
    }

    /**
     * Enabled when the bundle is installed and the user holds at least one of the read, create or
     * manage keys for the chosen kind, so every read-only case is also enabled.
     */
    public boolean isCommentsEnabled(boolean isTaskComment) {
        Configuration config = configurationManager.getConfiguration();
        String commentTypeRead = isTaskComment ? COMMENT_TASK_READ : COMMENT_POST_READ;
        String commentTypeManage = isTaskComment ? COMMENT_TASK_MANAGE : COMMENT_POST_MANAGE;
        String commentTypeCreate = isTaskComment ? COMMENT_TASK_CREATE : COMMENT_POST_CREATE;

        return config != null && config.getConfig().getExtensions().contains("CommentBundle") && (checkPermission(commentTypeManage) || checkPermission(commentTypeCreate) || checkPermission(commentTypeRead));
    }
    public boolean canManageOwnCommunityMembership(){
        return checkPermission(CHANGE_OWN_COMMUNITY_MEMBERSHIP);
    }
    public boolean canUseChat() {
     return checkPermission(USE_MESSAGE);
    }

    /**
     * Needs both the like-create and like-read keys. Because the comment, post and message
     * constants share these values, this always returns the same as isLikePostEnable and
     * isLikeMessageEnable.
     */
    public boolean isLikeCommentEnable() {
        Configuration config = configurationManager.getConfiguration();
        return config != null && config.getConfig().getExtensions().contains("LikeBundle") && checkPermission(changeCommentRate) && checkPermission(readCommentRate);
    }

    public boolean isLikePostEnable() {
        Configuration config = configurationManager.getConfiguration();
        return config != null && config.getConfig().getExtensions().contains("LikeBundle") && checkPermission(changePostRate) && checkPermission(readPostRate);
    }
    /**
     * Read-only means read without create. A user with create but not read gets false both here
     * and from the enable check.
     */
    public boolean isLikePostReadOnly() {
        Configuration config = configurationManager.getConfiguration();
        return config != null && config.getConfig().getExtensions().contains("LikeBundle") && checkPermission(readPostRate) && !checkPermission(changePostRate);
    }
    public boolean isLikeCommentReadOnly() {
        Configuration config = configurationManager.getConfiguration();
        return config != null && config.getConfig().getExtensions().contains("LikeBundle") && !checkPermission(changeCommentRate)  && checkPermission(readCommentRate);
    }
    public boolean isLikeMessageEnable() {
        Configuration config = configurationManager.getConfiguration();
        return config != null && config.getConfig().getExtensions().contains("LikeBundle") && checkPermission(changeMessageRate) && checkPermission(readMessageRate);
    }
    public boolean isFlagEnable() {
        Configuration config = configurationManager.getConfiguration();
        return config != null && config.getConfig().getExtensions().contains("FlagBundle") && checkPermission(userFlag);
    }

    /**
     * Each digital library action accepts either its own key or the manage key, so the manage key
     * alone grants create, update and delete.
     */
    public boolean canCreateDLItem() {
        Configuration config = configurationManager.getConfiguration();
        return config != null && config.getConfig().getExtensions().contains("DigitalLibraryBundle") && (checkPermission(createDLItem) || checkPermission(manageDLItem));
    }
    public boolean canEditDLItem() {
        Configuration config = configurationManager.getConfiguration();
        return config != null && config.getConfig().getExtensions().contains("DigitalLibraryBundle") && (checkPermission(updateDLItem) || checkPermission(manageDLItem));
    }
    public boolean canDeleteDLItem() {
        Configuration config = configurationManager.getConfiguration();
        return config != null && config.getConfig().getExtensions().contains("DigitalLibraryBundle") && (checkPermission(deleteDLItem) || checkPermission(manageDLItem));
    }

    public boolean canGoToDirectorsDashboards(){
        return checkPermission(GO_TO_DIRECTORS_DASHBOARDS);
    }

    /**
     * The manage branch needs the configuration and DigitalLibraryBundle. The second branch tests
     * only the create and upload keys, so a user holding both gets true even when the
     * configuration is null or the bundle is absent.
     */
    public boolean canCreateDLFile() {
        Configuration config = configurationManager.getConfiguration();
        return (config != null && config.getConfig().getExtensions().contains("DigitalLibraryBundle") && checkPermission(manageDLItem)) ||
                (checkPermission(createDLItem) && checkPermission(uploadFile));
    }

    /**
     * Only the presence of a configuration is required; no extension bundle is consulted for
     * either feed.
     */
    public boolean isGeneralFeedEnabled() {
        Configuration config = configurationManager.getConfiguration();
        return config != null && checkPermission(readGeneralFeed);
    }

    public boolean isOwnFeedEnabled() {
        Configuration config = configurationManager.getConfiguration();
        return config != null && checkPermission(readOwnFeed);
    }

    public boolean canCreatePosts() {
        return checkPermission(CREATE_POSTS);
    }

    public boolean canReadLeaderboard() {
        Configuration config = configurationManager.getConfiguration();
        return config != null && config.getConfig().getExtensions().contains("LeaderboardBundle") && checkPermission(LEADERBOARD_READ);
    }

    /**
     * canChangePassword and canManageProfile test the same profile update key, so they always
     * agree.
     */
    public boolean canChangePassword() {
        return checkPermission(updateProfile);
    }

    public boolean canManageProfile() {
        return checkPermission(updateProfile);
    }

    public boolean canReadOtherProfile() {
        return checkPermission(READ_USER_PROFILE);
    }

    /**
     * Holding the manage key alone is enough to read posts.
     */
    public boolean canReadPosts() {
        return checkPermission(READ_POSTS) || checkPermission(MANAGE_POSTS);
    }

    public boolean canManageNotificationSettings() {
        return checkPermission(MANAGE_NOTIFICATION_CONFIG);
    }

    /**
     * True when either pair grants read without manage. For example, a user with readTaskProgress
     * and readTaskProgressAll but only manageTaskProgressAll passes the first clause, because
     * manageTaskProgress is missing. The result is then true even though one scope can be managed.
     * A user with no read key in either pair gets false.
     */
    public boolean readOnlyReportReview() {
        return (!checkPermission(manageTaskProgress) && checkPermission(readTaskProgress)) || (!checkPermission(manageTaskProgressAll) && checkPermission(readTaskProgressAll));
    }

    /**
     * Any of the four task progress keys grants access, whether it is a read or a manage key and
     * at either scope.
     */
    public boolean canUseReportReview() {
        return checkPermission(manageTaskProgress) || checkPermission(readTaskProgress) || checkPermission(manageTaskProgressAll) || checkPermission(readTaskProgressAll);
    }

    public boolean canUseDashboard() {
        return checkPermission(readTaskProgressHistory) || checkPermission(readTaskProgressHistoryAll);
    }

    /**
     * Accepts the union of the keys tested by canUseReportReview and canUseDashboard, so it is
     * true whenever either of them is.
     */
    public boolean canUseManagement() {
        return (checkPermission(manageTaskProgress) || checkPermission(readTaskProgress) || checkPermission(readTaskProgressHistory)
                || checkPermission(manageTaskProgressAll) || checkPermission(readTaskProgressAll) || checkPermission(readTaskProgressHistoryAll));
    }

    /**
     * Both comment deletion checks pick the task or post key from the flag and require
     * CommentBundle. Deleting all comments rests on the manage key rather than a separate delete
     * key.
     */
    public boolean canDeleteOwnComment(boolean isTaskComment) {
        Configuration config = configurationManager.getConfiguration();
        String commentType = isTaskComment ? COMMENT_TASK_DELETE_OWN : COMMENT_POST_DELETE_OWN;
        return config != null && config.getConfig().getExtensions().contains("CommentBundle") && checkPermission(commentType);
    }

    public boolean canDeleteAllComments(boolean isTaskComment) {
        Configuration config = configurationManager.getConfiguration();
        String commentType = isTaskComment ? COMMENT_TASK_MANAGE : COMMENT_POST_MANAGE;
        return config != null && config.getConfig().getExtensions().contains("CommentBundle") && checkPermission(commentType);
    }

    /**
     * Cover and avatar updates depend only on their own keys, with no configuration check.
     */
    public boolean canUpdateCover() {
        return checkPermission(UPDATE_OWN_COVER);
    }

    public boolean canUpdateAvatar() {
        return checkPermission(UPDATE_OWN_AVATAR);
    }
}
