/*
 * Converts widget payloads held in the data layer into the core WidgetData model. Each widget kind
 * is a subclass of the sealed WidgetDataEntity, and a caller gets the model by calling toModel on
 * any instance. toModel picks the branch for the concrete subclass and builds the matching
 * WidgetData variant field by field, converting nested entities through their own toModel methods.
 * Nullable nested objects and lists go through safe calls, so a null input stays null unless a
 * branch puts in an empty string or empty list. The subclasses hold no logic of their own except
 * RecipientEntity, which has its own toModel.
 */
package com.evrinex.data.widget.entity

import com.evrinex.core.widget.model.WidgetData
import com.evrinex.data.badge.entity.BadgeItemEntity
import com.evrinex.data.torvovia.entity.TorvoViaItemEntity
import com.evrinex.data.leaderboards.entity.ParticipantEntity
import com.evrinex.data.level.refactor.LevelProgressEntity
import com.evrinex.data.level.refactor.UserLevelEntity
import com.evrinex.data.upload.refactor.entity.RWFileEntity
import com.evrinex.data.user.refactor.entity.CustomAttributeEntity
import com.evrinex.data.user.refactor.entity.UserEntity

/**
 * Because the class is sealed and toModel uses its when as an expression, the compiler requires a
 * branch for every subclass. Adding a subclass without a matching branch fails to compile.
 */
sealed class WidgetDataEntity {

    /**
     * Builds a new WidgetData for every call and changes nothing on the entity. Several branches
     * rename or default fields as they copy them. For example, a LinksWidgetDataEntity with
     * render_url = null yields renderUrl = "", while one with info = null keeps info = null.
     */
    fun toModel(): WidgetData =
        when (this) {
            is HTMLWidgetDataEntity -> WidgetData.HTMLWidgetData(
                content = content,
            )

            is LevelWidgetDataEntity -> WidgetData.LevelWidgetData(
                title = title,
                description = description,
                widgetId = widgetId,
                levels = levels?.map { it.toModel() },
                currentLevel = currentLevel?.toModel(),
                nextLevel = nextLevel?.toModel(),
                topLevel = topLevel?.toModel(),
                currentLevelKey = currentLevelKey,
                nextLevelProgress = nextLevelProgress?.toModel(),
                topLevelProgress = topLevelProgress?.toModel(),
            )

            is BadgeWidgetDataEntity -> WidgetData.BadgeWidgetData(
                title = title,
                description = description,
                badges = badges?.map { it.toModel() },
                badgesCount = badgesCount,
                userBadgeCount = userBadgeCount,
                user = user.toModel(),
            )

            is LeadersWidgetDataEntity -> WidgetData.LeadersWidgetData(
                title = title,
                description = description,
                widgetId = widgetId,
                leaderboardData = leaderboardData.map { it.toModel() },
                leaderboardId = leaderboardId,
                widgetUser = widgetUser?.toModel(),
            )

            is FileDownloadWidgetDataEntity -> WidgetData.FileDownloadWidgetData(
                items = items.map { it.toModel() },
            )

            is ProgramProgressWidgetDataEntity -> WidgetData.ProgramProgressWidgetData(
                title = title,
                description = description,
                taskPrograms = task_programs.map { it.toModel() },
            )

            is LeaderTaskProgressWidgetDataEntity -> WidgetData.LeaderTaskProgressWidgetData(
                progressBarsData = progressBarsData.map { it.toModel() },
                totalCompleted = totalCompleted,
                totalTasks = totalTasks,
            )

            is CAProgressWidgetDataEntity -> WidgetData.CAProgressWidgetData(
                title = title,
                description = description,
                widgetId = widgetId,
                user = user.toModel(),
                attributeItems = fullAttributeItems.map { it.toModel() },
            )

            is CAProgressDemoWidgetDataEntity -> WidgetData.CAProgressDemoWidgetData(
                title = title,
                description = description,
                widgetId = widgetId,
                user = user.toModel(),
                dataAttributeIcon = dataAttributeIcon?.toModel(),
                dataAttributeIconAchieved = dataAttributeIconAchieved?.toModel(),
                progressGoalAchieved = progressGoalAchieved,
                progressGoal = progressGoal,
                dataAttributeValue = dataAttributeValue,
                targetDataAttributeValueFloat = targetDataAttributeValueFloat,
                progressDataAttributeValueFloat = progressDataAttributeValueFloat,
                targetDataAttributeValueInt = targetDataAttributeValueInt,
                progressDataAttributeValueInt = progressDataAttributeValueInt,
            )

            is CALeadersWidgetDataEntity -> WidgetData.CALeadersWidgetData(
                title = title,
                description = description,
                widgetId = widgetId,
                user = user.toModel(),
                participants = participants?.map { it.toModel() },
                dataAttributeIcon = dataAttributeIcon?.toModel(),
                dataAttributeIconAchieved = dataAttributeIconAchieved?.toModel(),
                dataAttribute = dataAttribute.toModel(),
                progressGoalAchieved = progressGoalAchieved,
                progressGoal = progressGoal,
                showCumulativeValue = showCumulativeValue,
                cumulativeValue = cumulativeValue,
                participantsListConfig = participantsListConfig,
                apiData = apiData.map { it.toModel() },
            )

            is CAConsecutiveMonthWidgetDataEntity -> WidgetData.CAConsecutiveMonthWidgetData(
                widgetId = widgetId,
                user = user.toModel(),
                summaryResult = summaryResult,
                summaryGoal = summaryGoal,
                summaryIcon = summaryIcon?.toModel(),
                summaryIconAchieved = summaryIconAchieved?.toModel(),
                summaryAchieved = summaryAchieved,
                attributeItems = attributeItems?.map { it.toModel() },
            )

            is CAConsecutiveMonthCircleWidgetDataEntity -> WidgetData.CAConsecutiveMonthCircleWidgetData(
                widgetId = widgetId,
                title = title,
                description = description,
                user = user.toModel(),
                summaryResult = summaryResult,
                summaryGoal = summaryGoal,
                showMonthsHistory = showMonthsHistory,
                summaryIcon = summaryIcon?.toModel(),
                summaryIconAchieved = summaryIconAchieved?.toModel(),
                summaryAchieved = summaryAchieved,
                attributeItems = attributeItems?.map { it.toModel() },
            )

            is GalleryWidgetDataEntity -> WidgetData.GalleryWidgetData(
                title = title,
                description = description,
                gallery = gallery.toModel(),
            )

            is VideoWidgetDataEntity -> WidgetData.VideoWidgetData(
                video = video,
            )

            is LeaderRankingWidgetDataEntity -> WidgetData.LeaderRankingWidgetData(
                title = title,
                description = description,
                widgetId = widgetId,
                leaderboardData = leaderboardData.map { it.toModel() },
                widgetUser = widgetUser?.toModel(),
            )

            is LeaderAttrRankingWidgetDataEntity -> WidgetData.LeaderAttrRankingWidgetData(
                title = title,
                description = description,
                widgetId = widgetId,
                leaderboardData = leaderboardData.map { it.toModel() },
                widgetUser = widgetUser?.toModel(),
            )

            is AttributeLeadersWidgetDataEntity -> WidgetData.AttributeLeadersWidgetData(
                title = title,
                description = description,
                widgetId = widgetId,
                leaderboardData = leaderboardData.map { it.toModel() },
                leaderboardId = leaderboardId,
                widgetUser = widgetUser?.toModel(),
            )

            is HeadcountWidgetDataEntity -> WidgetData.HeadcountWidgetData(
                title = title,
                description = description,
                widgetId = widgetId,
                user = user?.toModel(),
                viewUsers = viewUsers?.map { it.toModel() },
                completedUserCount = completedUsersCount,
                goalUsersValue = goalUsersValue,
                usersProgressTitle = usersProgressTitle,
                usersCountIcon = usersCountIcon,
            )

            is LinksWidgetDataEntity -> WidgetData.LinksWidgetData(
                title = title,
                description = description,
                widgetId = widgetId,
                linksView = linksView ?: "",
                info = info,
                widgetLinksItem = widgetLinksItem?.map { it.toModel() },
                renderUrl = render_url ?: "",
                webViewRenderUrl = web_view_render_url ?: "",
                updatedAt = updated_at ?: "",
                isCached = is_cached,
                descriptionMarkdown = description_markdown ?: "",
                descriptionHtml = description_html ?: "",
            )

            is CUEmailWidgetDataEntity -> WidgetData.CUEmailWidgetData(
                icon = icon,
                title = title,
                description = description,
                recipients = recipients.map { it.toModel() },
            )

            is CUButtonWidgetDataEntity -> WidgetData.CUButtonWidgetData(
                link = link,
                icon = icon,
                title = title,
                description = description,
                buttonText = buttonText,
                openLinkInNewTab = openLinkInNewTab,
            )

            is CUPhoneWidgetDataEntity -> WidgetData.CUPhoneWidgetData(
                phone = phone,
                icon = icon,
                title = title,
                description = description,
            )

            is CUTextWidgetDataEntity -> WidgetData.CUTextWidgetData(
                icon = icon,
                title = title,
                text = text,
            )

            is YANRewardsQualifyingDashboardWidgetDataEntity -> WidgetData.YANRewardsQualifyingDashboardWidgetData(
                refreshUrl = refreshUrl,
                rewardsData = rewardsData?.map { it.toModel() },
                currency = currency,
            )

            is YANRewardsEarningWidgetDataEntity -> WidgetData.YANRewardsEarningWidgetData(
                rewardsData = rewardsData?.map { it.toModel() },
            )

            is YANRewardsWinnerWidgetDataEntity -> WidgetData.YANRewardsWinnerWidgetData(
                rewardsData = rewardsData?.map { it.toModel() },
            )

            is BannerWidgetDataEntity -> WidgetData.BannerWidgetData(
                widgetId = widgetId,
                title = title,
                bannerItems = bannerItems?.map { it.toModel() },
            )

            is RubyCommissionsStatementsWidgetDataEntity -> WidgetData.RubyCommissionsStatementsWidgetData(
                files = files?.map { it.toModel() } ?: emptyList()
            )

            is UnknownWidgetDataEntity -> WidgetData.UnknownWidgetData
        }

    /**
     * Every nested field except currentLevelKey may be null. toModel maps each one with a safe
     * call, so for example a null topLevel gives a null topLevel in the model rather than an
     * error.
     */
    data class LevelWidgetDataEntity(
        val title: String,
        val description: String?,
        val widgetId: Int,
        val levels: List<UserLevelEntity>?,
        val currentLevel: UserLevelEntity?,
        val nextLevel: UserLevelEntity?,
        val topLevel: UserLevelEntity?,
        val currentLevelKey: Int,
        val nextLevelProgress: LevelProgressEntity?,
        val topLevelProgress: LevelProgressEntity?,
    ) : WidgetDataEntity()

    /**
     * user is required and is always converted. badges may be null and is then passed on as null,
     * while badgesCount and userBadgeCount are copied as given without being checked against the
     * list size.
     */
    data class BadgeWidgetDataEntity(
        val title: String,
        val description: String?,
        val badges: List<BadgeItemEntity>?,
        val badgesCount: Int,
        val userBadgeCount: Int,
        val user: UserEntity,
    ) : WidgetDataEntity()

    /**
     * leaderboardData is non-null and is mapped element by element, so an empty list yields an
     * empty list. widgetUser is optional and stays null when absent.
     */
    data class LeadersWidgetDataEntity(
        val title: String,
        val description: String?,
        val widgetId: Int,
        val leaderboardData: List<LeaderboardDataEntity>,
        val leaderboardId: Int,
        val widgetUser: UserEntity?,
    ) : WidgetDataEntity()

    /**
     * items is mapped one to one, so the model keeps the same order and count as the entity list.
     */
    data class FileDownloadWidgetDataEntity(
        val items: List<TorvoViaItemEntity>,
    ) : WidgetDataEntity()

    /**
     * The snake_case field task_programs becomes taskPrograms in the model. The list is non-null
     * and is mapped element by element.
     */
    data class ProgramProgressWidgetDataEntity(
        val title: String,
        val description: String?,
        val task_programs: List<ProgramsWidgetDataEntity>,
    ) : WidgetDataEntity()

    /**
     * totalCompleted and totalTasks are copied unchanged. They are not derived from
     * progressBarsData, so the counts and the list can disagree if the source sends mismatched
     * values.
     */
    data class LeaderTaskProgressWidgetDataEntity(
        val progressBarsData: List<LeaderboardTaskProgressWidgetDataEntity>,
        val totalCompleted: Int,
        val totalTasks: Int,
    ) : WidgetDataEntity()

    /**
     * fullAttributeItems is renamed to attributeItems in the model. The list is non-null, so every
     * item is converted.
     */
    data class CAProgressWidgetDataEntity(
        val title: String,
        val description: String?,
        val widgetId: Int,
        val user: UserEntity,
        val fullAttributeItems: List<WidgetAttributeItemEntity>,
    ) : WidgetDataEntity()

    /**
     * The Float and Int variants of the target and progress values are carried side by side and
     * copied as given, with no conversion between them. The two icons are optional files mapped
     * with safe calls.
     */
    data class CAProgressDemoWidgetDataEntity(
        val title: String,
        val description: String?,
        val widgetId: Int,
        val user: UserEntity,
        val dataAttributeIcon: RWFileEntity?,
        val dataAttributeIconAchieved: RWFileEntity?,
        val progressGoalAchieved: Boolean,
        val progressGoal: Float?,
        val dataAttributeValue: Int,
        val targetDataAttributeValueFloat: Float?,
        val progressDataAttributeValueFloat: Float?,
        val targetDataAttributeValueInt: Int,
        val progressDataAttributeValueInt: Int,
    ) : WidgetDataEntity()

    /**
     * dataAttribute and apiData are required and always converted. participants and the two icons
     * may be null and then stay null. cumulativeValue is copied whether or not showCumulativeValue
     * is set.
     */
    data class CALeadersWidgetDataEntity(
        val title: String,
        val description: String?,
        val widgetId: Int,
        val user: UserEntity,
        val participants: List<ParticipantEntity>?,
        val dataAttributeIcon: RWFileEntity?,
        val dataAttributeIconAchieved: RWFileEntity?,
        val dataAttribute: CustomAttributeEntity,
        val progressGoalAchieved: Boolean,
        val progressGoal: Float?,
        val showCumulativeValue: Boolean,
        val cumulativeValue: Float?,
        val participantsListConfig: Boolean?,
        val apiData: List<CALeadersApiDataEntity>,
    ) : WidgetDataEntity()

    /**
     * summaryResult and summaryGoal are Int here, unlike the circle variant below, which holds
     * them as nullable Float. The attributeItems list is optional.
     */
    data class CAConsecutiveMonthWidgetDataEntity(
        val widgetId: Int,
        val user: UserEntity,
        val summaryResult: Int,
        val summaryGoal: Int,
        val summaryIcon: RWFileEntity?,
        val summaryIconAchieved: RWFileEntity?,
        val summaryAchieved: Boolean,
        val attributeItems: List<WidgetAttributeItemEntity>?,
    ) : WidgetDataEntity()

    /**
     * This shares field names with CAConsecutiveMonthWidgetDataEntity but holds summaryResult and
     * summaryGoal as Float?, so a null summary passes through to the model as null. It also adds
     * showMonthsHistory, title and description.
     */
    data class CAConsecutiveMonthCircleWidgetDataEntity(
        val widgetId: Int,
        val title: String,
        val description: String?,
        val user: UserEntity,
        val summaryResult: Float?,
        val summaryGoal: Float?,
        val showMonthsHistory: Boolean,
        val summaryIcon: RWFileEntity?,
        val summaryIconAchieved: RWFileEntity?,
        val summaryAchieved: Boolean,
        val attributeItems: List<CircleWidgetAttributeItemEntity>?,
    ) : WidgetDataEntity()

    /**
     * content is copied unchanged into the model.
     */
    data class HTMLWidgetDataEntity(
        val content: String,
    ) : WidgetDataEntity()

    /**
     * gallery is required, so toModel always calls its conversion.
     */
    data class GalleryWidgetDataEntity(
        val title: String,
        val description: String?,
        val gallery: GalleryEntity,
    ) : WidgetDataEntity()

    /**
     * video is a nullable string passed through as is.
     */
    data class VideoWidgetDataEntity(
        val video: String?,
    ) : WidgetDataEntity()

    /**
     * This has the same shape as LeaderAttrRankingWidgetDataEntity, and the two map to different
     * WidgetData variants only by subclass. Unlike LeadersWidgetDataEntity, it has no
     * leaderboardId.
     */
    data class LeaderRankingWidgetDataEntity(
        val title: String,
        val description: String?,
        val widgetId: Int,
        val leaderboardData: List<LeaderboardDataEntity>,
        val widgetUser: UserEntity?,
    ) : WidgetDataEntity()

    /**
     * The fields match LeaderRankingWidgetDataEntity, and the mapping is identical apart from the
     * target model type.
     */
    data class LeaderAttrRankingWidgetDataEntity(
        val title: String,
        val description: String?,
        val widgetId: Int,
        val leaderboardData: List<LeaderboardDataEntity>,
        val widgetUser: UserEntity?,
    ) : WidgetDataEntity()

    /**
     * This has the same fields as LeadersWidgetDataEntity, including leaderboardId, and maps to
     * AttributeLeadersWidgetData.
     */
    data class AttributeLeadersWidgetDataEntity(
        val title: String,
        val description: String?,
        val widgetId: Int,
        val leaderboardData: List<LeaderboardDataEntity>,
        val leaderboardId: Int,
        val widgetUser: UserEntity?,
    ) : WidgetDataEntity()

    /**
     * Here user is nullable, unlike most other widget entities. completedUsersCount is renamed to
     * completedUserCount in the model, and usersCountIcon stays a plain string rather than a file
     * entity.
     */
    data class HeadcountWidgetDataEntity(
        val title: String,
        val description: String?,
        val widgetId: Int,
        val user: UserEntity?,
        val viewUsers: List<HeadcountUserEntity>?,
        val completedUsersCount: Int,
        val goalUsersValue: Float?,
        val usersProgressTitle: String?,
        val usersCountIcon: String?,
    ) : WidgetDataEntity()

    /**
     * toModel replaces a null linksView, render_url, web_view_render_url, updated_at,
     * description_markdown or description_html with an empty string. info and widgetLinksItem keep
     * null. The snake_case fields become camelCase names in the model.
     */
    data class LinksWidgetDataEntity(
        val title: String,
        val description: String?,
        val widgetId: Int,
        val linksView: String?,
        val info: String?,
        val widgetLinksItem: List<WidgetLinksItemEntity>?,
        val render_url: String?,
        val web_view_render_url: String?,
        val updated_at: String?,
        val is_cached: Boolean,
        val description_markdown: String?,
        val description_html: String?,
    ) : WidgetDataEntity()

    /**
     * recipients is non-null and each entry goes through RecipientEntity.toModel, which resets its
     * checked state.
     */
    data class CUEmailWidgetDataEntity(
        val icon: String?,
        val title: String,
        val description: String?,
        val recipients: List<RecipientEntity>,
    ) : WidgetDataEntity()

    /**
     * Every text field may be null and is copied unchanged, so the model must cope with a missing
     * link or buttonText. openLinkInNewTab is always set.
     */
    data class CUButtonWidgetDataEntity(
        val link: String?,
        val icon: String?,
        val title: String?,
        val description: String?,
        val buttonText: String?,
        val openLinkInNewTab: Boolean,
    ) : WidgetDataEntity()

    /**
     * All four fields are nullable strings copied as is.
     */
    data class CUPhoneWidgetDataEntity(
        val phone: String?,
        val icon: String?,
        val title: String?,
        val description: String?,
    ) : WidgetDataEntity()

    /**
     * Unlike the other CU entities, this has text instead of description, and no link or phone.
     */
    data class CUTextWidgetDataEntity(
        val icon: String?,
        val title: String?,
        val text: String?,
    ) : WidgetDataEntity()

    /**
     * This nested class does not extend WidgetDataEntity, so it has no branch in the sealed when.
     * It is converted only through CUEmailWidgetDataEntity.
     */
    data class RecipientEntity(
        val id: Int,
        val title: String,
    ) {
        // Always sets isChecked to false, so every converted recipient starts unchecked whatever
        // its earlier state.
        fun toModel(): WidgetData.Recipient = WidgetData.Recipient(
            id = id,
            title = title,
            isChecked = false,
        )
    }

    /**
     * currency is required, while refreshUrl and rewardsData may be null and pass through as null.
     */
    data class YANRewardsQualifyingDashboardWidgetDataEntity(
        val refreshUrl: String?,
        val rewardsData: List<RewardDataEntity>?,
        val currency: String,
    ) : WidgetDataEntity()

    /**
     * rewardsData is optional. A null list stays null in the model rather than becoming empty.
     */
    data class YANRewardsEarningWidgetDataEntity(
        val rewardsData: List<RewardDataEntity>?,
    ) : WidgetDataEntity()

    /**
     * This has the same shape as YANRewardsEarningWidgetDataEntity and maps to the winner variant.
     */
    data class YANRewardsWinnerWidgetDataEntity(
        val rewardsData: List<RewardDataEntity>?,
    ) : WidgetDataEntity()

    /**
     * All three fields are nullable, including widgetId, which is an Int in most other widget
     * entities.
     */
    data class BannerWidgetDataEntity(
        val widgetId: Int?,
        val title: String?,
        val bannerItems: List<BannerItemEntity>?,
    ) : WidgetDataEntity()

    /**
     * A null files list becomes an empty list in the model. This is the only branch of toModel
     * that substitutes an empty list instead of keeping null.
     */
    data class RubyCommissionsStatementsWidgetDataEntity(
        val files: List<CommissionsStatementEntity>?,
    ) : WidgetDataEntity()

    /**
     * This is a singleton with no fields. toModel maps it to the WidgetData.UnknownWidgetData
     * object.
     */
    object UnknownWidgetDataEntity : WidgetDataEntity()
}
