/*
 * Defines the closed set of typed payloads a widget can carry, as subclasses of the sealed
 * WidgetData. Each variant is a data class that bundles the values one widget kind needs, such as
 * text, a widget id, the related User, lists of items and icon files. Code that consumes a payload
 * branches on its concrete subclass and reads that variant's fields. Nearly every property is a
 * read-only val. The one mutable property is the checked flag of Recipient, a nested helper type
 * that is not itself a WidgetData variant.
 */
package com.evrinex.core.widget.model

import com.evrinex.core.badge.model.BadgeItem
import com.evrinex.core.torvovia.model.TorvoViaItem
import com.evrinex.core.leaderboards.refactor.model.Participant
import com.evrinex.core.level.refactor.LevelProgress
import com.evrinex.core.level.refactor.UserLevel
import com.evrinex.core.upload.refactor.RWFile
import com.evrinex.core.user.refactor.model.CustomAttribute
import com.evrinex.core.user.refactor.model.User

/**
 * Because the class is sealed, every direct subclass lives in this file, so a when expression over
 * a WidgetData value can cover all variants without an else branch. Adding a variant here makes
 * each such exhaustive when fail to compile until it handles the new case. Some variants have
 * identical property lists, for example LeadersWidgetData and AttributeLeadersWidgetData, or
 * LeaderRankingWidgetData and LeaderAttrRankingWidgetData. They are still distinct types: an is
 * check tells them apart, and the generated equals returns false between them even when every
 * field matches.
 */
sealed class WidgetData {

    /**
     * This variant carries no fields. Being an object, it has exactly one instance, so an is check
     * or an == comparison identifies it, and it adds nothing to the memory of each payload. Any
     * branch that matches it has only the type to act on.
     */
    object UnknownWidgetData: WidgetData()

    /**
     * Level widget data
     */
    data class LevelWidgetData(
        val title: String,
        val description: String?,
        val widgetId: Int,
        val levels: List<UserLevel>?,
        val currentLevel: UserLevel?,
        val nextLevel: UserLevel?,
        val topLevel: UserLevel?,
        val currentLevelKey: Int,
        val nextLevelProgress: LevelProgress?,
        val topLevelProgress: LevelProgress?
    ) : WidgetData()

    /**
     * Badge widget data
     */
    data class BadgeWidgetData(
        val title: String,
        val description: String?,
        val badges: List<BadgeItem>?,
        val badgesCount: Int,
        val userBadgeCount: Int,
        val user: User,
    ) : WidgetData()


    /**
     * Leaders widget data
     */
    data class LeadersWidgetData(
        val title: String,
        val description: String?,
        val widgetId: Int,
        val leaderboardData: List<LeaderboardData>,
        val leaderboardId: Int,
        val widgetUser: User?,
    ) : WidgetData()

    /**
     * Leader Task Progress Widget Data
     */
    data class LeaderTaskProgressWidgetData(
        val progressBarsData: List<LeaderboardTaskProgressWidgetData>,
        val totalCompleted: Int,
        val totalTasks: Int,
    ) : WidgetData()


    /**
     * File download widget data
     */
    data class FileDownloadWidgetData(
        val items: List<TorvoViaItem>,
    ) : WidgetData()

    /**
     * Program progress widget data
     */
    data class ProgramProgressWidgetData(
        val title: String,
        val description: String?,
        val taskPrograms: List<ProgramsWidgetData>,
    ) : WidgetData()

    /**
     * Custom attributes progress widget data
     */
    data class CAProgressWidgetData(
        val title: String,
        val description: String?,
        val widgetId: Int,
        val user: User,
        val attributeItems: List<WidgetAttributeItem>,
    ) : WidgetData()

    /**
     * Custom attributes CAProgress Demo widget data
     */
    data class CAProgressDemoWidgetData(
        val title: String,
        val description: String?,
        val widgetId: Int,
        val user: User,
        val dataAttributeIcon: RWFile?,
        val dataAttributeIconAchieved: RWFile?,
        val progressGoalAchieved: Boolean,
        val progressGoal: Float?,
        val dataAttributeValue: Int,
        val targetDataAttributeValueFloat: Float?,
        val progressDataAttributeValueFloat: Float?,
        val targetDataAttributeValueInt: Int,
        val progressDataAttributeValueInt: Int,
    ) : WidgetData()

    /**
     * Custom attributes leaders widget data
     */
    data class CALeadersWidgetData(
        val title: String,
        val description: String?,
        val widgetId: Int,
        val user: User,
        val participants: List<Participant>?,
        val dataAttributeIcon: RWFile?,
        val dataAttributeIconAchieved: RWFile?,
        val dataAttribute: CustomAttribute,
        val progressGoalAchieved: Boolean,
        val progressGoal: Float?,
        val showCumulativeValue: Boolean,
        val cumulativeValue: Float?,
        val participantsListConfig: Boolean?,
        val apiData: List<CALeadersApiData>,
    ) : WidgetData()

    /**
     * Custom attributes consecutive month data
     */
    data class CAConsecutiveMonthWidgetData(
        val widgetId: Int,
        val user: User,
        val summaryResult: Int,
        val summaryGoal: Int,
        val summaryIcon: RWFile?,
        val summaryIconAchieved: RWFile?,
        val summaryAchieved: Boolean,
        val attributeItems: List<WidgetAttributeItem>?,
    ) : WidgetData()

    /**
     * Custom attributes consecutive month circle data
     */
    data class CAConsecutiveMonthCircleWidgetData(
        val widgetId: Int,
        val title: String,
        val description: String?,
        val user: User,
        val summaryResult: Float?,
        val summaryGoal: Float?,
        val showMonthsHistory: Boolean,
        val summaryIcon: RWFile?,
        val summaryIconAchieved: RWFile?,
        val summaryAchieved: Boolean,
        val attributeItems: List<CircleWidgetAttributeItem>?,
    ) : WidgetData()

    /**
     * Unlike most variants, this one has no title, description or widget id, only the content
     * string. The content is non-null, so whoever builds this payload must supply a String rather
     * than null. Any handling of what the string holds is left to the code that consumes the
     * payload.
     */
    data class HTMLWidgetData(
        val content: String,
    ) : WidgetData()


    /**
     * Gallery widget data
     */
    data class GalleryWidgetData(
        val title: String,
        val description: String?,
        val gallery: Gallery,
    ) : WidgetData()

    /**
     * The single video value is nullable, so every consumer must handle its absence before using
     * it. As a data class with one property, two instances holding the same string compare equal
     * and share a hashCode. For example, VideoWidgetData(null) equals another
     * VideoWidgetData(null).
     */
    data class VideoWidgetData(
        val video: String?
    ) : WidgetData()

    /**
     * Leaders widget data
     */
    data class LeaderRankingWidgetData(
        val title: String,
        val description: String?,
        val widgetId: Int,
        val leaderboardData: List<LeaderboardData>,
        val widgetUser: User?,
    ) : WidgetData()

    /**
     * Leaders widget data
     */
    data class LeaderAttrRankingWidgetData(
        val title: String,
        val description: String?,
        val widgetId: Int,
        val leaderboardData: List<LeaderboardData>,
        val widgetUser: User?,
    ) : WidgetData()

    /**
     * Headcount widget data
     */
    data class HeadcountWidgetData(
        val title: String,
        val description: String?,
        val widgetId: Int,
        val user: User?,
        val viewUsers: List<HeadcountUser>?,
        val completedUserCount: Int,
        val goalUsersValue: Float?,
        val usersProgressTitle: String?,
        val usersCountIcon: String?,
    ) : WidgetData()

    /**
     * Links Widget Data
     */
    data class LinksWidgetData(
        val title: String,
        val description: String?,
        val widgetId: Int,
        val linksView: String,
        val info: String?,
        val widgetLinksItem: List<WidgetLinksItem>?,
        val renderUrl: String,
        val webViewRenderUrl: String,
        val updatedAt: String,
        val isCached: Boolean,
        val descriptionMarkdown: String,
        val descriptionHtml: String,
    ) : WidgetData()

    /**
     * CU Email Widget Data
     */
    data class CUEmailWidgetData(
        val icon: String?,
        val title: String,
        val description: String?,
        val recipients: List<Recipient>,
    ) : WidgetData()

    /**
     * Recipient is nested inside WidgetData but does not extend it, so it never appears as a
     * widget variant in a when over WidgetData. isChecked is a var and can change after
     * construction, and it takes part in the generated equals and hashCode. Flipping it changes
     * the equality of the Recipient and of any CUEmailWidgetData whose recipients list holds it,
     * because list equality compares elements. A Recipient stored in a hash-based set or map key
     * can therefore become unfindable after it is toggled. The generated copy of CUEmailWidgetData
     * reuses the same list reference, so a toggle made through one copy is seen through the other.
     */
    data class Recipient(
        val id: Int,
        val title: String,
        var isChecked: Boolean
    )

    /**
     * CU Button Widget Data
     */
    data class CUButtonWidgetData(
        val link: String?,
        val icon: String?,
        val title: String?,
        val description: String?,
        val buttonText: String?,
        val openLinkInNewTab: Boolean,
    ) : WidgetData()

    /**
     * CU Phone Widget Data
     */
    data class CUPhoneWidgetData(
        val phone: String?,
        val icon: String?,
        val title: String?,
        val description: String?,
    ) : WidgetData()

    /**
     * CU Text Widget Data
     */
    data class CUTextWidgetData(
        val icon: String?,
        val title: String?,
        val text: String?,
    ) : WidgetData()

    /**
     * Attribute Leaders widget data
     */
    data class AttributeLeadersWidgetData(
        val title: String,
        val description: String?,
        val widgetId: Int,
        val leaderboardData: List<LeaderboardData>,
        val leaderboardId: Int,
        val widgetUser: User?,
    ) : WidgetData()

    /**
     * YAN Rewards Qualifying Dashboard Widget Data
     */
    data class YANRewardsQualifyingDashboardWidgetData(
        val refreshUrl: String?,
        val rewardsData: List<RewardData>?,
        val currency: String,
    ) : WidgetData()

    /**
     * YAN Rewards Earning Widget Data
     */
    data class YANRewardsEarningWidgetData(
        val rewardsData: List<RewardData>?,
    ) : WidgetData()

    /**
     * YAN Rewards Winner Widget Data
     */
    data class YANRewardsWinnerWidgetData(
        val rewardsData: List<RewardData>?,
    ) : WidgetData()

    /**
     * Banner Widget Data
     */
    data class BannerWidgetData(
        val widgetId: Int?,
        val title: String?,
        val bannerItems: List<BannerItem>?,
    ) : WidgetData()

    /**
     * Ruby Commissions Statements Widget Data
     */
    data class RubyCommissionsStatementsWidgetData(
        val files: List<CommissionsStatement>,
    ) : WidgetData()

}
