/*
 * Describes the app's HTTP API as a Retrofit interface. Each method binds one endpoint to a verb,
 * a path, query parameters, headers and a typed body or result, and Retrofit builds the
 * implementation from these annotations at runtime. No method sends anything when called. Each
 * returns a Call, and the caller runs it with execute() or enqueue(). Request and response
 * entities are converted by whatever converter the Retrofit instance was built with. Endpoints are
 * grouped by feature between BEGIN and END markers. Most paged lists share one shape: a page query
 * parameter and a HydraEntityCollection result.
 */
package com.evrinex.data

import com.evrinex.data.auth.bbodyAuth.model.BBodyAuthEntity
import com.evrinex.data.auth.defaultAuth.entity.AuthEntity
import com.evrinex.data.auth.yanbal.entity.YanbalAuthEntity
import com.evrinex.data.badge.entity.BadgeItemEntity
import com.evrinex.data.chat.entity.ChatMessageEntity
import com.evrinex.data.chat.entity.ConversationBodyEntity
import com.evrinex.data.chat.entity.ConversationEntity
import com.evrinex.data.chat.entity.MessageBodyEntity
import com.evrinex.data.comment.entity.CommentEntity
import com.evrinex.data.comment.entity.CommentRequestBodyEntity
import com.evrinex.data.common.entity.BaseHydraEntityCollection
import com.evrinex.data.common.entity.HydraEntityCollection
import com.evrinex.data.community.entity.CommunityEntity
import com.evrinex.data.community.entity.ParticipationStatusEntity
import com.evrinex.data.config.entity.ConfigurationEntity
import com.evrinex.data.contact.EmailBodyEntity
import com.evrinex.data.device.refactor.entity.DeviceDataEntity
import com.evrinex.data.discussions.entity.DiscussionBodyEntity
import com.evrinex.data.discussions.entity.DiscussionEntity
import com.evrinex.data.torvovia.entity.CreateItemBodyEntity
import com.evrinex.data.torvovia.entity.TorvoViaItemEntity
import com.evrinex.data.faq.entity.FAQEntity
import com.evrinex.data.feed.entity.FeedFilterItemEntity
import com.evrinex.data.feed.entity.FeedItemEntity
import com.evrinex.data.firebase.entity.FirebaseTokenBodyEntity
import com.evrinex.data.firebase.entity.PushStatIdEntity
import com.evrinex.data.flag.entity.FlagBodyEntity
import com.evrinex.data.flag.entity.FlagReasonEntity
import com.evrinex.data.identity.refactor.entity.BindIdentityEntity
import com.evrinex.data.identity.refactor.entity.IdentityEntity
import com.evrinex.data.leaderboards.entity.LeaderboardEntity
import com.evrinex.data.leaderboards.entity.PositionEntity
import com.evrinex.data.leaderboards.entity.RankEntity
import com.evrinex.data.members.entity.MemberEntity
import com.evrinex.data.navigation.entity.NavigationEntity
import com.evrinex.data.ncenter.entity.NCenterItemEntity
import com.evrinex.data.ncenter.entity.NCenterTypesEntity
import com.evrinex.data.ncenter.entity.NotificationIdsEntity
import com.evrinex.data.profile.refactor.ProfileEntity
import com.evrinex.data.profile.refactor.UpdateProfileEntity
import com.evrinex.data.program.refactor.entity.BraraNiaEntity
import com.evrinex.data.report.entity.ReportTabsEntity
import com.evrinex.data.search.entity.SearchPreviewEntity
import com.evrinex.data.search.entity.SearchResultBadgeEntity
import com.evrinex.data.search.entity.SearchResultCommunityEntity
import com.evrinex.data.search.entity.SearchResultDLEntity
import com.evrinex.data.search.entity.SearchResultDiscussionEntity
import com.evrinex.data.search.entity.SearchResultFAQEntity
import com.evrinex.data.search.entity.SearchResultUserEntity
import com.evrinex.data.search.entity.SearchResultUserTaskEntity
import com.evrinex.data.security.entity.ChangePasswordEntity
import com.evrinex.data.security.entity.RecoverPasswordEntity
import com.evrinex.data.settings.entity.PreferencesEntity
import com.evrinex.data.signup.model.SignUpBodyEntity
import com.evrinex.data.signup.model.SignUpConfigEntity
import com.evrinex.data.stats.entity.StatsEntity
import com.evrinex.data.tag.entity.TagEntity
import com.evrinex.data.task.refactor.entity.CombinedTaskEntity
import com.evrinex.data.task.refactor.entity.UserTaskGroupedEntity
import com.evrinex.data.translate.entity.CatalogueEntity
import com.evrinex.data.upload.entity.ProgressBody
import com.evrinex.data.upload.refactor.entity.RWFileEntity
import com.evrinex.data.user.refactor.entity.CustomAttributeEntity
import com.evrinex.data.user.refactor.entity.UserEntity
import com.evrinex.data.widget.entity.CommissionsStatementEntity
import com.evrinex.data.widget.entity.WidgetEntity
import com.evrinex.data.yanbal.model.YanbalCampaignCalendarEntity
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryName
import retrofit2.http.Url

/**
 * Retrofit resolves paths without a leading slash against the base URL and keeps its path. The few
 * paths that start with "/" replace the base URL's path and resolve from the host root. A Call
 * returned by any method here can be executed only once, so a retry needs clone().
 */
interface EvrinexService {

    /**
     * Returns the signed-in user as a UserEntity. The two sign-in calls below return the same
     * type, so callers can handle all three sign-in routes alike once a response arrives.
     */
    @POST("oauth/v2/token")
    fun defaultSignIn(@Body authBody: AuthEntity): Call<UserEntity>

    @POST("api/public/login/yanbal")
    fun yanbalSignIn(@Body authBody: YanbalAuthEntity): Call<UserEntity>

    @POST("api/public/akamai/login")
    fun bbodySignIn(@Body authBody: BBodyAuthEntity): Call<UserEntity>

    @GET("api/users/me")
    fun getMyUser(): Call<UserEntity>

    @GET("api/users/me/identities")
    fun getIdentities(): Call<HydraEntityCollection<IdentityEntity>>

    @POST("api/users/me/identities/bind/google")
    fun bindGoogleIdentity(
        @Body identity: BindIdentityEntity
    ): Call<IdentityEntity>

    /**
     * Unbinding needs only the numeric identity id. Binding, by contrast, exists in this interface
     * only for Google.
     */
    @DELETE("api/users/me/identities/{identity_id}")
    fun unbindIdentity(
        @Path("identity_id") id: Int
    ): Call<Unit>

    /**
     * POST with no body. Call<Unit> means the caller learns only success or failure, and the same
     * holds for every Unit-returning method below.
     */
    @POST("api/users/me/rules_agree")
    fun acceptRulesAndRegulations(): Call<Unit>

    @GET("api/public/config")
    fun getConfiguration(): Call<ConfigurationEntity>

    /**
     * The locale travels as the _locale query parameter. getSignUpConfig, signUp and
     * recoverPassword use the same parameter name.
     */
    @GET("api/users/me/profile")
    fun getMyProfile(@Query("_locale") locale: String): Call<ProfileEntity>

    /**
     * PUT takes an UpdateProfileEntity but returns a full ProfileEntity, the same type
     * getMyProfile yields.
     */
    @PUT("api/users/me/profile")
    fun updateMyProfile(@Body profile: UpdateProfileEntity): Call<ProfileEntity>

    /**
     * The file goes as a raw octet-stream body, not multipart. Because nothing in the body carries
     * the file name, it travels in the Evrinex-data-Filename header. updateCover and
     * uploadAttachments use the same contract.
     */
    @Headers("Content-type: application/octet-stream")
    @POST("api/users/me/avatar")
    fun updateAvatar(@Header("Evrinex-data-Filename") fileName: String, @Body file: ProgressBody): Call<RWFileEntity>

    @Headers("Content-type: application/octet-stream")
    @POST("api/users/me/cover")
    fun updateCover(@Header("Evrinex-data-Filename") fileName: String, @Body file: ProgressBody): Call<RWFileEntity>

    @GET("api/users/me/notification_preferences")
    fun getNotificationSettings(): Call<PreferencesEntity>

    /**
     * PUT sends the whole PreferencesEntity, the same type getNotificationSettings returns, and
     * gets the stored version back.
     */
    @PUT("api/users/me/notification_preferences")
    fun updateNotificationPreferences(@Body preferences: PreferencesEntity): Call<PreferencesEntity>

    @GET("api/users/me/task_programs")
    fun getTaskPrograms(): Call<HydraEntityCollection<BraraNiaEntity>>

    /**
     * programId becomes a single path segment, so 12 gives api/task_programs/12.
     */
    @GET("api/task_programs/{program_id}")
    fun getBraraNiaById(@Path("program_id") programId: Int): Call<BraraNiaEntity>

    @GET("api/widgets")
    fun getWidgets(@Query("location[]") location: String): Call<HydraEntityCollection<WidgetEntity>>

    /**
     * Fixed variant of getWidgets for the homepage location. getContactUsWidgets below does the
     * same for contact_us.
     */
    @GET("api/widgets?location[]=homepage")
    fun getHomepageBanner(): Call<HydraEntityCollection<WidgetEntity>>

    @GET("api/widgets?location[]=contact_us")
    fun getContactUsWidgets(): Call<HydraEntityCollection<WidgetEntity>>

    @GET("api/mobile-navigation/items")
    fun getMobileNavigationItems(): Call<HydraEntityCollection<NavigationEntity>>

    @GET("api/yanbal/calendar")
    fun getYanbalCampaignCalendar(): Call<YanbalCampaignCalendarEntity>

    // BEGIN: TRANSLATIONS
    @GET("api/public/translation/catalogue/{lang_code}")
    fun getCatalogue(
        @Path("lang_code") langCode: String
    ): Call<CatalogueEntity>
    // END: TRANSLATIONS

    // BEGIN: NOTIFICATIONS CENTER
    @GET("api/notifications")
    fun getNotifications(
        @Query("page") page: Int,
        @Query("type[]") typesList: List<String>
    ): Call<HydraEntityCollection<NCenterItemEntity>>

    @GET("api/notifications/types")
    fun getNotificationTypes(): Call<NCenterTypesEntity>

    /**
     * Mark-as-read and batch delete take the same NotificationIdsEntity, so one selection of ids
     * can feed either call. Neither returns a body.
     */
    @POST("api/notifications/mark-as-read")
    fun markNotificationsAsRead(@Body body: NotificationIdsEntity): Call<Unit>

    @POST("api/notifications/batch_delete")
    fun deleteNotifications(@Body body: NotificationIdsEntity): Call<Unit>

    /**
     * Sits under the api/public prefix, like the sign-in, config, sign-up and password-recovery
     * endpoints.
     */
    @POST("api/public/notifications/stat/push")
    fun markPushAsRead(@Body statId: PushStatIdEntity): Call<Unit>

    // END: NOTIFICATIONS CENTER

    // BEGIN: COMMUNITIES
    @GET("api/users/me/communities")
    fun getMyCommunities(
        @Query("page") page: Int
    ): Call<HydraEntityCollection<CommunityEntity>>

    /**
     * The leading slash makes this path start from the host root instead of the base URL's path.
     * The trailing comma after page is only Kotlin syntax and adds no parameter.
     */
    @GET("/api/communities/possible-to-join")
    fun getAvailableCommunities(
        @Query("page") page: Int,
    ): Call<HydraEntityCollection<CommunityEntity>>
    @GET("api/communities/{community_id}")
    fun getCommunityById(
        @Path("community_id") communityId: Int
    ): Call<CommunityEntity>

    @GET("api/communities/{community_id}/participation")
    fun getParticipationStatuses(
        @Path("community_id") communityId: Int
    ): Call<ParticipationStatusEntity>

    /**
     * GET, POST and DELETE on this one participation path read, join and leave. Joining returns
     * the new ParticipationStatusEntity. Leaving returns nothing, so a fresh status has to come
     * from getParticipationStatuses.
     */
    @POST("api/communities/{community_id}/participation")
    fun joinToCommunity(
        @Path("community_id") communityId: Int
    ): Call<ParticipationStatusEntity>

    @DELETE("api/communities/{community_id}/participation")
    fun leaveCommunity(
        @Path("community_id") communityId: Int
    ): Call<Unit>

    /**
     * Unlike most lists here it takes no page parameter; only the community id varies.
     */
    @GET("api/communities/{community_id}/participants")
    fun getCommunityMembers(
        @Path("community_id") communityId: Int
    ): Call<HydraEntityCollection<MemberEntity>>

    /**
     * Sits in the communities block but takes no community argument; it reads the tags used for
     * tasks.
     */
    @GET("api/tags/for-tasks")
    fun getTags(): Call<HydraEntityCollection<TagEntity>>
    // END: COMMUNITIES

    // BEGIN: DISCUSSIONS
    @GET
    fun getParticipants(
        @Url url: String,
        @Query("page") page: Int,
        @Query("full_name") filter: String,
    ): Call<HydraEntityCollection<ProfileEntity>>

    /**
     * The ordering comes from the annotation and page is appended after it. For example, page 2
     * gives api/posts?order[updatedAt]=DESC&page=2.
     */
    @GET("api/posts?order[updatedAt]=DESC")
    fun getAvailableDiscussions(
        @Query("page") page: Int
    ): Call<HydraEntityCollection<DiscussionEntity>>

    /**
     * Uses the same ordering. communities[] carries one community id per call, and parameters are
     * appended in declaration order, so id 7 and page 1 give ...DESC&communities[]=7&page=1.
     */
    @GET("api/posts?order[updatedAt]=DESC")
    fun getDiscussionsByCommunityId(
        @Query("communities[]") communityId: Int,
        @Query("page") page: Int,
    ): Call<HydraEntityCollection<DiscussionEntity>>

    @GET("api/posts/{post_id}")
    fun getDiscussionById(
        @Path("post_id") discussionId: Int
    ): Call<DiscussionEntity>

    @POST("api/posts")
    fun createDiscussion(
        @Body body: DiscussionBodyEntity
    ): Call<DiscussionEntity>

    /**
     * The path names only the comment, so this call deletes any comment by id, whether it sits
     * under a post or a task.
     */
    @DELETE("api/comments/{comment_id}")
    fun deleteComment(@Path("comment_id") commentId: Int): Call<Unit>

    /**
     * Like and unlike share one path and differ only in verb: POST adds the like and DELETE
     * removes it. Comments and chat messages follow the same pattern.
     */
    @POST("api/posts/{discussion_id}/likes")
    fun likeDiscussion(@Path("discussion_id") discussionId: Int): Call<Unit>

    @DELETE("api/posts/{discussion_id}/likes")
    fun unlikeDiscussion(@Path("discussion_id") discussionId: Int): Call<Unit>

    @POST("api/comments/{comment_id}/likes")
    fun likeComment(@Path("comment_id") commentId: Int): Call<Unit>

    @DELETE("api/comments/{comment_id}/likes")
    fun unlikeComment(@Path("comment_id") commentId: Int): Call<Unit>

    /**
     * Fetches top-level comments. The annotation adds a bare thread key with no value, while
     * getDiscussionCommentReplies below sends thread set to a parent id. Otherwise the two
     * requests match.
     */
    @GET("api/posts/{post_id}/comments?order[updatedAt]=desc&thread")
    fun getDiscussionComments(
        @Path("post_id") discussionId: Int,
        @Query("page") page: Int
    ): Call<HydraEntityCollection<CommentEntity>>

    /**
     * parentHydraId is a string sent in the thread query, not an integer id. page is appended
     * after it.
     */
    @GET("api/posts/{post_id}/comments?order[updatedAt]=desc")
    fun getDiscussionCommentReplies(
        @Path("post_id") postId: Int,
        @Query("thread") parentHydraId: String,
        @Query("page") page: Int
    ): Call<HydraEntityCollection<CommentEntity>>

    /**
     * Returns the created CommentEntity. sendCommentToTask takes the same CommentRequestBodyEntity
     * for tasks.
     */
    @POST("api/posts/{post_id}/comments")
    fun sendCommentToDiscussion(
        @Path("post_id") discussionId: Int,
        @Body reply: CommentRequestBodyEntity
    ): Call<CommentEntity>

    /**
     * Flagging posts a FlagBodyEntity. Unflagging is a DELETE on the same path with no body.
     */
    @POST("api/comments/{comment_id}/flags")
    fun flagComment(
        @Path("comment_id") commentId: Int,
        @Body body: FlagBodyEntity
    ): Call<Unit>

    @DELETE("api/comments/{comment_id}/flags")
    fun unFlagComment(
        @Path("comment_id") commentId: Int,
    ): Call<Unit>

    /**
     * Posts use the same flag and unflag pair; here the path placeholder is posts_id.
     */
    @POST("api/posts/{posts_id}/flags")
    fun flagDiscussion(
        @Path("posts_id") discussionId: Int,
        @Body body: FlagBodyEntity
    ): Call<Unit>

    @DELETE("api/posts/{posts_id}/flags")
    fun unFlagDiscussion(
        @Path("posts_id") postId: Int,
    ): Call<Unit>

    @GET("api/flag_reasons")
    fun getFlagReasons(): Call<HydraEntityCollection<FlagReasonEntity>>
    // END: DISCUSSIONS

    @POST("api/contact_us_email")
    fun sendEmail(@Body emailBody: EmailBodyEntity): Call<Unit>

    // BEGIN: DIGITAL LIBRARY
    @GET("api/users/me/digital_library/items")
    fun getDLItems(
        @Query("parent.id") parentId: String,
        @Query("page") page: Int,
        @QueryName order: String
    ): Call<HydraEntityCollection<TorvoViaItemEntity>>

    /**
     * itemId is a String rather than an Int and is URL-encoded into the path.
     */
    @GET("api/digital_library/items/{item_id}")
    fun getDLItem(
        @Path("item_id") itemId: String
    ): Call<TorvoViaItemEntity>

    /**
     * Posts a CreateItemBodyEntity to the items collection and gets the created item back as a
     * TorvoViaItemEntity, the same type getDLItem returns.
     */
    @POST("api/digital_library/items")
    fun createFolder(
        @Body createItemBodyEntity: CreateItemBodyEntity
    ): Call<TorvoViaItemEntity>

    // END: DIGITAL LIBRARY

    // BEGIN: TASKS
    @GET("/api/me/tasks_models")
    fun getCombinedTasks(
        @Query("page") page: Int,
        @Query("status[]") statuses: List<String>,
        @Query("braraNia[]") taskPrograms: List<Int>,
        @Query("tag[]") tags: List<Int>,
        @Query("locked") locked: Boolean?
    ): Call<HydraEntityCollection<CombinedTaskEntity>>

    /**
     * The leading slash resolves from the host root. featured=true is fixed, and unlike
     * getCombinedTasks no page or filter is sent.
     */
    @GET("/api/me/tasks_models?featured=true")
    fun getFeaturedTasks(): Call<HydraEntityCollection<CombinedTaskEntity>>

    /**
     * The fixed ordering in the annotation comes first. Then page, status[], braraNia[] and
     * tag[] are appended, with each list element repeated under its own key. An empty list adds
     * nothing for that key.
     */
    @GET("/api/me/history_tasks?orderField=o.updatedAt&orderDirection=desc")
    fun getHistoryTasks(
        @Query("page") page: Int,
        @Query("status[]") statuses: List<String>,
        @Query("braraNia[]") taskPrograms: List<Int>,
        @Query("tag[]") tags: List<Int>,
    ): Call<HydraEntityCollection<CombinedTaskEntity>>

    /**
     * The Kotlin name and the query key read differently. The Boolean is sent as hide-inactive, so
     * true gives hide-inactive=true and false gives hide-inactive=false. The path also starts from
     * the host root.
     */
    @GET("/api/user_task/me/grouped")
    fun getUserTasksGrouped(
        @Query("hide-inactive") showOnlyActivePrograms: Boolean
    ): Call<HydraEntityCollection<UserTaskGroupedEntity>>

    /**
     * Same split between top-level comments and replies as the discussion comments, keyed by task
     * id instead of post id.
     */
    @GET("api/tasks/{task_id}/comments?order[updatedAt]=desc&thread")
    fun getTaskComments(
        @Path("task_id") taskId: Int,
        @Query("page") page: Int
    ): Call<HydraEntityCollection<CommentEntity>>

    @GET("api/tasks/{task_id}/comments?order[updatedAt]=desc")
    fun getTaskCommentReplies(
        @Path("task_id") taskId: Int,
        @Query("thread") parentHydraId: String,
        @Query("page") page: Int
    ): Call<HydraEntityCollection<CommentEntity>>

    /**
     * Same body type as sendCommentToDiscussion; only the parent path differs.
     */
    @POST("api/tasks/{task_id}/comments")
    fun sendCommentToTask(
        @Path("task_id") taskId: Int,
        @Body reply: CommentRequestBodyEntity
    ): Call<CommentEntity>

    // END: TASKS

    // BEGIN: SEARCH
    @GET("api/search/{search_query}")
    fun search(
        @Path("search_query") searchQuery: String
    ): Call<HydraEntityCollection<SearchPreviewEntity>>

    /**
     * The query text is a path segment, so Retrofit URL-encodes it; for example, "john doe"
     * becomes john%20doe. Each typed search below pages one result kind, while search above
     * returns previews without a page.
     */
    @GET("api/search/{search_query}/users")
    fun searchUsers(
        @Path("search_query") searchQuery: String,
        @Query("page") page: Int
    ): Call<HydraEntityCollection<SearchResultUserEntity>>

    @GET("api/search/{search_query}/posts")
    fun searchDiscussions(
        @Path("search_query") searchQuery: String,
        @Query("page") page: Int
    ): Call<HydraEntityCollection<SearchResultDiscussionEntity>>

    @GET("api/search/{search_query}/documents")
    fun searchDocuments(
        @Path("search_query") searchQuery: String,
        @Query("page") page: Int
    ): Call<HydraEntityCollection<SearchResultDLEntity>>

    @GET("api/search/{search_query}/tasks")
    fun searchTasks(
        @Path("search_query") searchQuery: String,
        @Query("page") page: Int
    ): Call<HydraEntityCollection<SearchResultUserTaskEntity>>

    @GET("api/search/{search_query}/badges")
    fun searchBadges(
        @Path("search_query") searchQuery: String,
        @Query("page") page: Int
    ): Call<HydraEntityCollection<SearchResultBadgeEntity>>

    @GET("api/search/{search_query}/communities")
    fun searchCommunities(
        @Path("search_query") searchQuery: String,
        @Query("page") page: Int
    ): Call<HydraEntityCollection<SearchResultCommunityEntity>>

    @GET("api/search/{search_query}/help_pages")
    fun searchFAQ(
        @Path("search_query") searchQuery: String,
        @Query("page") page: Int
    ): Call<HydraEntityCollection<SearchResultFAQEntity>>
    // END: SEARCH

    // BEGIN: LEADERBOARDS

    @GET("api/leaderboards")
    fun getLeaderboards(
        @Query("page") page: Int?
    ): Call<HydraEntityCollection<LeaderboardEntity>>

    /**
     * Leaderboard ids are strings here. getRanksByLeaderboardId and getPositionsByRankId take the
     * same string.
     */
    @GET("api/leaderboards/{leaderboard_id}")
    fun getLeaderboardById(
        @Path("leaderboard_id") id: String
    ): Call<LeaderboardEntity>

    /**
     * filters repeats filter_communities[] once per element and adds nothing for an empty list. A
     * null page leaves the page parameter out.
     */
    @GET("api/leaderboards/{leaderboard_id}/ranks")
    fun getRanksByLeaderboardId(
        @Path("leaderboard_id") id: String,
        @Query("filter_communities[]") filters: List<String>,
        @Query("page") page: Int?
    ): Call<HydraEntityCollection<RankEntity>>

    @GET("api/leaderboards/{leaderboard_id}/ranks/{rank_id}/positions")
    fun getPositionsByRankId(
        @Path("leaderboard_id") id: String,
        @Path("rank_id") rankId: Int?,
        @Query("filter_communities[]") filters: List<String>,
        @Query("page") page: Int?
    ): Call<HydraEntityCollection<PositionEntity>>

    // END: LEADERBOARDS

    // BEGIN: FAQ
    @GET("api/help_pages")
    fun getFAQ(@Query("page") page: Int): Call<HydraEntityCollection<FAQEntity>>

    /**
     * Reads the help pages of one group. The group id is a String, while getFAQById takes an Int.
     */
    @GET("api/help_page_groups/{faq_id}/help_pages")
    fun getFAQGroup(@Path("faq_id") faqId: String): Call<HydraEntityCollection<FAQEntity>>

    @GET("api/help_pages/{faq_id}")
    fun getFAQById(@Path("faq_id") faqId: Int): Call<FAQEntity>

    // END: FAQ

    @GET("api/users/me/user_tasks/stats")
    fun getMyStats(): Call<StatsEntity>

    // BEGIN: CONTACT US
    @Headers("Content-type: application/octet-stream")
    @POST("/api/contact_us/upload")
    fun uploadAttachments(@Header("Evrinex-data-Filename") fileName: String, @Body file: ProgressBody): Call<RWFileEntity>
    // END: CONTACT US

    @GET("api/users/{user_id}/badges/available")
    fun getBadges(@Path("user_id") userId: Int): Call<HydraEntityCollection<BadgeItemEntity>>

    /**
     * Reads the profile of any user by id. Like getBadges, getUsersStats, getUsersBadgeWidget and
     * getUsersCommunities, it puts the user id in the path instead of "me".
     */
    @GET("api/users/{user_id}/profile")
    fun getProfileById(@Path("user_id") userId: Int): Call<ProfileEntity>

    // BEGIN: FEED
    @GET("api/feeds/config")
    fun getFeedFilterItems(): Call<List<FeedFilterItemEntity>>

    /**
     * Both feed reads share api/feed_items. The general feed filters by repeated type[] values,
     * while getUsersFeed below filters by a user query instead.
     */
    @GET("api/feed_items")
    fun getGeneralFeed(
        @Query("page") page: Int,
        @Query("type[]") types: List<String>
    ): Call<HydraEntityCollection<FeedItemEntity>>

    @GET("api/feed_items")
    fun getUsersFeed(
        @Query("user") userId: Int,
        @Query("page") page: Int
    ): Call<HydraEntityCollection<FeedItemEntity>>

    /**
     * Reads the caller's own feed from a path that starts at the host root. types works as in
     * getGeneralFeed, and an empty list sends no type[] key.
     */
    @GET("/api/users/me/feed_items")
    fun getOwnFeed(
        @Query("page") page: Int,
        @Query("type[]") types: List<String>
    ): Call<HydraEntityCollection<FeedItemEntity>>
    // END: FEED

    @GET("api/users/{user_id}/user_tasks/stats")
    fun getUsersStats(@Path("user_id") userId: Int): Call<StatsEntity>

    /**
     * The locale goes in the query, while the form fields go as a list body. Like the sign-in
     * calls, it returns a UserEntity.
     */
    @POST("api/public/sign-up")
    fun signUp(@Query("_locale") locale: String, @Body fields: List<SignUpBodyEntity>): Call<UserEntity>

    // BEGIN: CHAT
    @GET("api/users/me/conversations")
    fun getConversations(): Call<HydraEntityCollection<ConversationEntity>>

    /**
     * POST returns a single ConversationEntity built from the given body, not a collection.
     */
    @POST("api/users/me/conversations")
    fun getOrCreateConversation(@Body conversationBodyEntity: ConversationBodyEntity): Call<ConversationEntity>

    /**
     * The fixed order puts the newest messages first, so page 1 holds the latest messages and
     * higher pages reach further back.
     */
    @GET("api/users/me/conversations/{conversation_id}/messages?order[createdAt]=desc")
    fun getMessagesByConversationId(
        @Path("conversation_id") conversationId: Int,
        @Query("page") page: Int,
    ): Call<HydraEntityCollection<ChatMessageEntity>>

    /**
     * Returns the stored ChatMessageEntity for the message just sent.
     */
    @POST("api/users/me/conversations/{conversation_id}/messages")
    fun sendMessageToConversation(
        @Path("conversation_id") conversationId: Int,
        @Body message: MessageBodyEntity
    ): Call<ChatMessageEntity>

    /**
     * nameFilter is nullable. A null value leaves full_name out, so the page comes back
     * unfiltered.
     */
    @GET("api/users/me/teammates-for-new-conversation")
    fun getMyTeammates(
        @Query("page") page: Int,
        @Query("full_name") nameFilter: String?,
    ): Call<HydraEntityCollection<UserEntity>>

    @POST("api/messages/{message_id}/likes")
    fun likeMessage(@Path("message_id") messageId: Int): Call<Unit>

    @DELETE("api/messages/{message_id}/likes")
    fun unlikeMessage(@Path("message_id") messageId: Int): Call<Unit>
    // END: CHAT

    // BEGIN: SECURITY
    @PUT("api/users/me/change_password")
    fun changePassword(@Body body: ChangePasswordEntity): Call<Unit>

    @POST("api/users/resend-email-verification-email")
    fun resendVerificationEmail(): Call<Unit>

    /**
     * Returns the same entity type it sends. The locale goes in _locale, as in signUp.
     */
    @POST("api/public/recover_password")
    fun recoverPassword(
        @Query("_locale") locale: String,
        @Body recoverBody: RecoverPasswordEntity
    ): Call<RecoverPasswordEntity>
    // END: SECURITY

    @POST("api/users/me/devices/unset_firebase_token")
    fun removeFirebaseToken(@Body firebaseTokenBody: FirebaseTokenBodyEntity): Call<Unit>

    /**
     * This call and removeFirebaseToken both sit under api/users/me/devices. This one posts device
     * data; the other posts the token to unset.
     */
    @POST("api/users/me/devices")
    fun registerDevice(@Body deviceDataEntity: DeviceDataEntity): Call<Unit>

    @POST("api/sso/login")
    fun authWithSSOLink(
        @Query("sso_token") ssoLink: String,
        @Query("GUID") guid: String? = null
    ): Call<UserEntity>

    /**
     * A public call like signUp, with the locale sent as _locale.
     */
    @GET("api/public/sign-up/config")
    fun getSignUpConfig(@Query("_locale") locale: String): Call<SignUpConfigEntity>

    /**
     * The annotation fixes type[]=ext.badge.widget, so only that widget type is requested for the
     * user.
     */
    @GET("api/users/{user_id}/widgets?type[]=ext.badge.widget")
    fun getUsersBadgeWidget(
        @Path("user_id") userId: Int
    ): Call<HydraEntityCollection<WidgetEntity>>

    /**
     * Unlike the other community lists, it returns BaseHydraEntityCollection rather than
     * HydraEntityCollection.
     */
    @GET("api/users/{user_id}/communities")
    fun getUsersCommunities(
        @Path("user_id") userId: Int,
        @Query("page") page: Int
    ): Call<BaseHydraEntityCollection<CommunityEntity>>

    //BEGIN: POSTS
    @GET("api/users/me/communities/all-for-posts")
    fun getAllMyCommunities(): Call<HydraEntityCollection<CommunityEntity>>
    // END: POSTS

    @POST("api/akamai/logout")
    fun dropAkamaiSession(): Call<Unit>

    @GET("api/commission_statements")
    fun getCommissionsStatements(): Call<HydraEntityCollection<CommissionsStatementEntity>>

    /**
     * Takes no page parameter and returns one collection of custom attributes.
     */
    @GET("api/data_attributes")
    fun dataAttributes(): Call<HydraEntityCollection<CustomAttributeEntity>>

    // START: REPORT PAGE
    @GET("api/reports-page/{report_page_id}")
    fun getReportPageTabsById(
        @Path("report_page_id") reportPageId: String
    ): Call<ReportTabsEntity>

    /**
     * Returns the same ReportTabsEntity as the by-id variant above, looked up by slug instead. The
     * slug is URL-encoded into the path.
     */
    @GET("api/reports-page/slug/{report_page_slug}")
    fun getReportPageTabsBySlug(
        @Path("report_page_slug") reportPageSlug: String
    ): Call<ReportTabsEntity>
    // END: REPORT PAGE
}
