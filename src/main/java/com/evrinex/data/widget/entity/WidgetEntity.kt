/*
 * Models widget records as a sealed hierarchy of entity subclasses and turns each one into the
 * matching Widget domain model. Every subclass inherits the same header fields from the base class
 * and adds either one typed data entity or a single render URL. toModel is the only way out of the
 * hierarchy. It checks the runtime subclass and copies the header fields positionally into the
 * model's constructor. For data-carrying subclasses it also converts the data entity with that
 * entity's own toModel and casts the result to the expected WidgetData subtype, while the URL-only
 * subclasses all collapse into the one WebViewWidget model.
 */
package com.evrinex.data.widget.entity

import com.evrinex.core.widget.model.Widget
import com.evrinex.core.widget.model.WidgetData

/**
 * Sealed, with every subclass nested below, so the when in toModel can be exhaustive without an
 * else branch. The header fields live in this base class body rather than in subclass
 * constructors, so the generated equals, hashCode, toString and copy of each data subclass
 * consider only its own data or web_view_render_url. Two entities with different ids but equal
 * data compare equal, and copy() returns an instance whose header fields are back at their
 * defaults.
 */
sealed class WidgetEntity {
    /**
     * Defaults to 0, and the private setter means only code within the WidgetEntity body can
     * assign it; everything else can only read it.
     */
    var id: Int = 0
        private set

    /**
     * Unlike the other header fields, title has a public setter, so any caller may overwrite it
     * after construction; toModel reads whatever value it holds at the moment of the call.
     */
    var title: String? = null

    /**
     * Plain-text description, null until set; it is the third constructor argument of every model
     * that toModel builds.
     */
    var description: String? = null
        private set

    /**
     * Declared before description_markdown, but toModel passes the two in the opposite order,
     * markdown then HTML. Both are String? and passed by position, so reordering either side would
     * swap the contents with no compile error.
     */
    var description_html: String? = null
        private set

    var description_markdown: String? = null
        private set

    /**
     * Passed through to every model, including the two rewards dashboards that drop the markdown
     * and HTML descriptions.
     */
    var info: String? = null
        private set

    var type: String? = null
        private set


    /**
     * Builds the domain Widget for this entity. Nearly every branch passes id, title, description,
     * description_markdown, description_html and info positionally in that order.
     * YANRewardsWinnerDashboardEntity and YANRewardsEarningDashboardEntity instead pass only id,
     * title, description and info. Data-carrying branches call data.toModel() and cast the result
     * with as, so if a data entity returns a different WidgetData subtype the cast throws
     * ClassCastException instead of producing a model.
     */
    fun toModel(): Widget {
        // The when is the return expression, so the compiler demands a branch for every subclass,
        // and adding a subclass without one fails to compile. Each is-check smart-casts this,
        // which lets the branch read data or web_view_render_url. The mapping is not one-to-one:
        // AttributeTasksProgressWidgetEntity yields the same LeaderTaskProgressWidget as
        // LeaderTaskProgressWidgetEntity. Every URL-only dashboard, for example
        // YANMyTeamDashboardWidgetEntity or YANAwardsDashboardEntity, yields a WebViewWidget whose
        // only distinguishing value is the URL.
        return when (this) {
            is LevelWidgetEntity -> Widget.LevelWidget(
                id, title, description, description_markdown, description_html, info,
                data.toModel() as WidgetData.LevelWidgetData
            )
            is BadgeWidgetEntity -> Widget.BadgeWidget(
                id, title, description, description_markdown, description_html, info,
                data.toModel() as WidgetData.BadgeWidgetData
            )
            is LeadersWidgetEntity -> Widget.LeadersWidget(
                id, title, description, description_markdown, description_html, info,
                data.toModel() as WidgetData.LeadersWidgetData
            )
            is FileDownloadWidgetEntity -> Widget.FileDownloadWidget(
                id, title, description, description_markdown, description_html, info,
                data.toModel() as WidgetData.FileDownloadWidgetData
            )
            is ProgramProgressWidgetEntity -> Widget.ProgramProgressWidget(
                id, title, description, description_markdown, description_html, info,
                data.toModel() as WidgetData.ProgramProgressWidgetData
            )
            is LeaderTaskProgressWidgetEntity -> Widget.LeaderTaskProgressWidget(
                id, title, description, description_markdown, description_html, info,
                data.toModel() as WidgetData.LeaderTaskProgressWidgetData
            )
            is CAProgressWidgetEntity -> Widget.CAProgressWidget(
                id, title, description, description_markdown, description_html, info,
                data.toModel() as WidgetData.CAProgressWidgetData
            )
            is CAProgressDemoWidgetEntity -> Widget.CAProgressDemoWidget(
                id, title, description, description_markdown, description_html, info,
                data.toModel() as WidgetData.CAProgressDemoWidgetData
            )
            is CALeadersWidgetEntity -> Widget.CALeadersWidget(
                id, title, description, description_markdown, description_html, info,
                data.toModel() as WidgetData.CALeadersWidgetData
            )
            is CAConsecutiveMonthWidgetEntity -> Widget.CAConsecutiveMonthWidget(
                id, title, description, description_markdown, description_html, info,
                data.toModel() as WidgetData.CAConsecutiveMonthWidgetData
            )
            is CAConsecutiveMonthCircleWidgetEntity -> Widget.CAConsecutiveMonthCircleWidget(
                id, title, description, description_markdown, description_html, info,
                data.toModel() as WidgetData.CAConsecutiveMonthCircleWidgetData
            )
            is HTMLWidgetEntity -> Widget.HTMLWidget(
                id, title, description, description_markdown, description_html, info,
                data.toModel() as WidgetData.HTMLWidgetData
            )
            is GalleryWidgetEntity -> Widget.GalleryWidget(
                id, title, description, description_markdown, description_html, info,
                data.toModel() as WidgetData.GalleryWidgetData
            )
            is VideoWidgetEntity -> Widget.VideoWidget(
                id, title, description, description_markdown, description_html, info,
                data.toModel() as WidgetData.VideoWidgetData
            )
            is LeaderRankingWidgetEntity -> Widget.LeaderRankingWidget(
                id, title, description, description_markdown, description_html, info,
                data.toModel() as WidgetData.LeaderRankingWidgetData
            )
            is LeaderAttrRankingWidgetEntity -> Widget.LeaderAttrRankingWidget(
                id, title, description, description_markdown, description_html, info,
                data.toModel() as WidgetData.LeaderAttrRankingWidgetData
            )
            is LeaderAttributeLeadersWidgetEntity -> Widget.AttributeLeadersWidget(
                id, title, description, description_markdown, description_html, info,
                data.toModel() as WidgetData.AttributeLeadersWidgetData
            )
            is AttributeTasksProgressWidgetEntity -> Widget.LeaderTaskProgressWidget(
                id, title, description, description_markdown, description_html, info,
                data.toModel() as WidgetData.LeaderTaskProgressWidgetData
            )
            is HeadcountWidgetEntity -> Widget.HeadcountWidget(
                id, title, description, description_markdown, description_html, info,
                data.toModel() as WidgetData.HeadcountWidgetData
            )
            is LinksWidgetEntity -> Widget.LinksWidget(
                id, title, description, description_markdown, description_html, info,
                data.toModel() as WidgetData.LinksWidgetData
            )
            is BannerWidgetEntity -> Widget.BannerWidget(
                id, title, description, description_markdown, description_html, info,
                data.toModel() as WidgetData.BannerWidgetData
            )
            is CUEmailWidgetEntity -> Widget.CUEmailWidget(
                id,
                title,
                description,
                description_markdown,
                description_html,
                info,
                data = data.toModel() as WidgetData.CUEmailWidgetData
            )
            is CUButtonWidgetEntity -> Widget.CUButtonWidget(
                id, title, description, description_markdown, description_html, info,
                data.toModel() as WidgetData.CUButtonWidgetData
            )
            is CUPhoneWidgetEntity -> Widget.CUPhoneWidget(
                id, title, description, description_markdown, description_html, info,
                data.toModel() as WidgetData.CUPhoneWidgetData
            )
            is CUTextWidgetEntity -> Widget.CUTextWidget(
                id, title, description, description_markdown, description_html, info,
                data.toModel() as WidgetData.CUTextWidgetData
            )
            is YANBODebtCreditDashboardWidgetEntity -> Widget.WebViewWidget(
                id, title, description, description_markdown, description_html, info, web_view_render_url
            )
            is YANBODistributionDashboardWidgetEntity -> Widget.WebViewWidget(
                id, title, description, description_markdown, description_html, info, web_view_render_url
            )
            is YANCODebtCreditDashboardWidgetEntity -> Widget.WebViewWidget(
                id, title, description, description_markdown, description_html, info, web_view_render_url
            )
            is YANCODistributionDashboardWidgetEntity -> Widget.WebViewWidget(
                id, title, description, description_markdown, description_html, info, web_view_render_url
            )
            is YANEUAwardsDashboardWidgetEntity -> Widget.WebViewWidget(
                id, title, description, description_markdown, description_html, info, web_view_render_url
            )
            is YANEUMyTeamDashboardWidgetEntity -> Widget.WebViewWidget(
                id, title, description, description_markdown, description_html, info, web_view_render_url
            )
            is YANEUQualificationDashboardWidgetEntity -> Widget.WebViewWidget(
                id, title, description, description_markdown, description_html, info, web_view_render_url
            )
            is YANEUStartAwardsDashboardWidgetEntity -> Widget.WebViewWidget(
                id, title, description, description_markdown, description_html, info, web_view_render_url
            )
            is YANITAwardsDashboardWidgetEntity -> Widget.WebViewWidget(
                id, title, description, description_markdown, description_html, info, web_view_render_url
            )
            is YANITStartAwardsDashboardWidgetEntity -> Widget.WebViewWidget(
                id, title, description, description_markdown, description_html, info, web_view_render_url
            )
            is YANJumpstartDashboardWidgetEntity -> Widget.WebViewWidget(
                id, title, description, description_markdown, description_html, info, web_view_render_url
            )
            is YANMyTeamDashboardWidgetEntity -> Widget.WebViewWidget(
                id, title, description, description_markdown, description_html, info, web_view_render_url
            )
            is YANNewDirectorDashboardWidgetEntity -> Widget.WebViewWidget(
                id, title, description, description_markdown, description_html, info, web_view_render_url
            )
            is YANPEDebtCreditDashboardWidgetEntity -> Widget.WebViewWidget(
                id, title, description, description_markdown, description_html, info, web_view_render_url
            )
            is YANPEDistributionDashboardWidgetEntity -> Widget.WebViewWidget(
                id, title, description, description_markdown, description_html, info, web_view_render_url
            )
            is YANQualificationDashboardWidgetEntity -> Widget.WebViewWidget(
                id, title, description, description_markdown, description_html, info, web_view_render_url
            )
            is YANRewardsQualifyingDashboardEntity -> Widget.YANRewardsQualifyingDashboardWidget(
                id,
                title,
                description,
                description_markdown,
                description_html,
                info,
                data.toModel() as WidgetData.YANRewardsQualifyingDashboardWidgetData
            )
            is YANRewardsWinnerDashboardEntity -> Widget.YANRewardsWinnerDashboardWidget(
                id,
                title,
                description,
                info,
                data.toModel() as WidgetData.YANRewardsWinnerWidgetData
            )
            is YANRewardsEarningDashboardEntity -> Widget.YANRewardsEarningDashboardWidget(
                id,
                title,
                description,
                info,
                data.toModel() as WidgetData.YANRewardsEarningWidgetData
            )

            is YANAwardsDashboardEntity -> Widget.WebViewWidget(
                id,
                title,
                description,
                description_markdown,
                description_html,
                info,
                web_view_render_url
            )
            is YANITMyTeamDashboardWidgetEntity -> Widget.WebViewWidget(
                id,
                title,
                description,
                description_markdown,
                description_html,
                info,
                web_view_render_url
            )
            is YANITQualificationDashboardWidgetEntity -> Widget.WebViewWidget(
                id,
                title,
                description,
                description_markdown,
                description_html,
                info,
                web_view_render_url
            )
            is RubyCommissionStatementsWidgetEntity -> Widget.RubyCommissionsStatementsWidget(
                id,
                title,
                description,
                description_markdown,
                description_html,
                info,
                data.toModel() as WidgetData.RubyCommissionsStatementsWidgetData
            )
        }
    }

    /**
     * Data-carrying subclasses like this one hold a single data entity as their only constructor
     * property. Here its toModel result must be a WidgetData.LevelWidgetData, or toModel fails at
     * the cast.
     */
    data class LevelWidgetEntity(val data: WidgetDataEntity.LevelWidgetDataEntity) : WidgetEntity()

    data class BadgeWidgetEntity(val data: WidgetDataEntity.BadgeWidgetDataEntity) : WidgetEntity()

    data class LeadersWidgetEntity(val data: WidgetDataEntity.LeadersWidgetDataEntity) :
        WidgetEntity()

    data class FileDownloadWidgetEntity(val data: WidgetDataEntity.FileDownloadWidgetDataEntity) :
        WidgetEntity()

    data class ProgramProgressWidgetEntity(val data: WidgetDataEntity.ProgramProgressWidgetDataEntity) :
        WidgetEntity()

    data class LeaderTaskProgressWidgetEntity(val data: WidgetDataEntity.LeaderTaskProgressWidgetDataEntity) :
        WidgetEntity()

    /**
     * Converted to Widget.AttributeLeadersWidget, whose name lacks the Leader prefix; its data
     * must convert to WidgetData.AttributeLeadersWidgetData.
     */
    data class LeaderAttributeLeadersWidgetEntity(val data: WidgetDataEntity.AttributeLeadersWidgetDataEntity) :
        WidgetEntity()

    data class CAProgressWidgetEntity(val data: WidgetDataEntity.CAProgressWidgetDataEntity) :
        WidgetEntity()

    data class CAProgressDemoWidgetEntity(val data: WidgetDataEntity.CAProgressDemoWidgetDataEntity) :
        WidgetEntity()

    data class CALeadersWidgetEntity(val data: WidgetDataEntity.CALeadersWidgetDataEntity) :
        WidgetEntity()

    data class CAConsecutiveMonthWidgetEntity(val data: WidgetDataEntity.CAConsecutiveMonthWidgetDataEntity) :
        WidgetEntity()

    data class CAConsecutiveMonthCircleWidgetEntity(val data: WidgetDataEntity.CAConsecutiveMonthCircleWidgetDataEntity) :
        WidgetEntity()

    data class HTMLWidgetEntity(val data: WidgetDataEntity.HTMLWidgetDataEntity) : WidgetEntity()

    data class GalleryWidgetEntity(val data: WidgetDataEntity.GalleryWidgetDataEntity) :
        WidgetEntity()

    data class VideoWidgetEntity(val data: WidgetDataEntity.VideoWidgetDataEntity) : WidgetEntity()

    data class LeaderRankingWidgetEntity(val data: WidgetDataEntity.LeaderRankingWidgetDataEntity) :
        WidgetEntity()

    data class LeaderAttrRankingWidgetEntity(val data: WidgetDataEntity.LeaderAttrRankingWidgetDataEntity) :
        WidgetEntity()

    /**
     * Holds the same LeaderTaskProgressWidgetDataEntity as LeaderTaskProgressWidgetEntity and is
     * converted to the same Widget.LeaderTaskProgressWidget. After toModel the two kinds cannot be
     * told apart.
     */
    data class AttributeTasksProgressWidgetEntity(val data: WidgetDataEntity.LeaderTaskProgressWidgetDataEntity) :
        WidgetEntity()

    data class HeadcountWidgetEntity(val data: WidgetDataEntity.HeadcountWidgetDataEntity) :
        WidgetEntity()

    data class LinksWidgetEntity(val data: WidgetDataEntity.LinksWidgetDataEntity) : WidgetEntity()

    /**
     * The only branch in toModel that passes its data by name (data =) rather than by position;
     * the header fields before it are still positional.
     */
    data class CUEmailWidgetEntity(val data: WidgetDataEntity.CUEmailWidgetDataEntity) :
        WidgetEntity()

    data class CUButtonWidgetEntity(val data: WidgetDataEntity.CUButtonWidgetDataEntity) :
        WidgetEntity()

    data class CUPhoneWidgetEntity(val data: WidgetDataEntity.CUPhoneWidgetDataEntity) :
        WidgetEntity()

    data class CUTextWidgetEntity(val data: WidgetDataEntity.CUTextWidgetDataEntity) :
        WidgetEntity()

    data class BannerWidgetEntity(val data: WidgetDataEntity.BannerWidgetDataEntity) :
        WidgetEntity()

    /**
     * URL-only subclasses like this one carry just web_view_render_url, a non-null String. All of
     * them become Widget.WebViewWidget with that URL as the last argument and the header fields
     * taken from the base class.
     */
    data class YANMyTeamDashboardWidgetEntity(val web_view_render_url: String) : WidgetEntity()
    data class YANJumpstartDashboardWidgetEntity(val web_view_render_url: String) : WidgetEntity()
    data class YANQualificationDashboardWidgetEntity(val web_view_render_url: String) :
        WidgetEntity()

    data class YANNewDirectorDashboardWidgetEntity(val web_view_render_url: String) : WidgetEntity()
    /**
     * Converted to YANRewardsQualifyingDashboardWidget with all six header fields, unlike the
     * winner and earning dashboards below it. Its data must convert to
     * WidgetData.YANRewardsQualifyingDashboardWidgetData.
     */
    data class YANRewardsQualifyingDashboardEntity(val data: WidgetDataEntity.YANRewardsQualifyingDashboardWidgetDataEntity) :
        WidgetEntity()

    /**
     * Its model receives only id, title, description and info, so description_markdown and
     * description_html stay on the entity. The data must convert to
     * WidgetData.YANRewardsWinnerWidgetData.
     */
    data class YANRewardsWinnerDashboardEntity(val data: WidgetDataEntity.YANRewardsWinnerWidgetDataEntity) :
        WidgetEntity()

    /**
     * Gets the same reduced header as the winner dashboard; its data must convert to
     * WidgetData.YANRewardsEarningWidgetData.
     */
    data class YANRewardsEarningDashboardEntity(val data: WidgetDataEntity.YANRewardsEarningWidgetDataEntity) :
        WidgetEntity()

    /**
     * Lacks the WidgetEntity suffix, yet toModel handles it like the other URL-only dashboards and
     * maps it to WebViewWidget.
     */
    data class YANAwardsDashboardEntity(val web_view_render_url: String) : WidgetEntity()
    data class YANEUQualificationDashboardWidgetEntity(val web_view_render_url: String) :
        WidgetEntity()

    data class YANEUAwardsDashboardWidgetEntity(val web_view_render_url: String) : WidgetEntity()
    data class YANEUStartAwardsDashboardWidgetEntity(val web_view_render_url: String) :
        WidgetEntity()

    data class YANEUMyTeamDashboardWidgetEntity(val web_view_render_url: String) : WidgetEntity()
    /**
     * The distribution and debt-credit dashboards declared here differ only by class name. Each
     * maps to an identical kind of WebViewWidget built from its own URL.
     */
    data class YANPEDistributionDashboardWidgetEntity(val web_view_render_url: String) : WidgetEntity()
    data class YANPEDebtCreditDashboardWidgetEntity(val web_view_render_url: String) : WidgetEntity()
    data class YANCODistributionDashboardWidgetEntity(val web_view_render_url: String) : WidgetEntity()
    data class YANCODebtCreditDashboardWidgetEntity(val web_view_render_url: String) : WidgetEntity()
    data class YANBODistributionDashboardWidgetEntity(val web_view_render_url: String) : WidgetEntity()
    data class YANBODebtCreditDashboardWidgetEntity(val web_view_render_url: String) : WidgetEntity()
    data class YANITStartAwardsDashboardWidgetEntity(val web_view_render_url: String) :
        WidgetEntity()

    data class YANITAwardsDashboardWidgetEntity(val web_view_render_url: String) : WidgetEntity()
    data class YANITQualificationDashboardWidgetEntity(val web_view_render_url: String) :
        WidgetEntity()

    data class YANITMyTeamDashboardWidgetEntity(val web_view_render_url: String) : WidgetEntity()

    /**
     * Its data must convert to WidgetData.RubyCommissionsStatementsWidgetData. The resulting model
     * class is RubyCommissionsStatementsWidget, spelled with Commissions where this entity uses
     * Commission.
     */
    data class RubyCommissionStatementsWidgetEntity(val data: WidgetDataEntity.RubyCommissionsStatementsWidgetDataEntity) :
        WidgetEntity()
}
