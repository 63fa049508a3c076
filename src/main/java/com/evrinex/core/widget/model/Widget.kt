/*
 * Models a closed set of widget kinds as one sealed hierarchy. Each subclass pairs the shared
 * nullable id, title and description with its own typed payload, which for most is drawn from
 * WidgetData. Because Widget is sealed and every subclass is nested here, a when over a Widget can
 * list every case without an else branch. Adding a subclass makes such exhaustive when expressions
 * fail to compile until they handle it. All subclasses are data classes, so their equality,
 * hashing and copy follow their constructor fields.
 */
package com.evrinex.core.widget.model

import com.evrinex.core.widget.model.WidgetData.AttributeLeadersWidgetData
import com.evrinex.core.widget.model.WidgetData.BadgeWidgetData
import com.evrinex.core.widget.model.WidgetData.BannerWidgetData
import com.evrinex.core.widget.model.WidgetData.CAConsecutiveMonthCircleWidgetData
import com.evrinex.core.widget.model.WidgetData.CAConsecutiveMonthWidgetData
import com.evrinex.core.widget.model.WidgetData.CALeadersWidgetData
import com.evrinex.core.widget.model.WidgetData.CAProgressDemoWidgetData
import com.evrinex.core.widget.model.WidgetData.CAProgressWidgetData
import com.evrinex.core.widget.model.WidgetData.CUButtonWidgetData
import com.evrinex.core.widget.model.WidgetData.CUEmailWidgetData
import com.evrinex.core.widget.model.WidgetData.CUPhoneWidgetData
import com.evrinex.core.widget.model.WidgetData.CUTextWidgetData
import com.evrinex.core.widget.model.WidgetData.FileDownloadWidgetData
import com.evrinex.core.widget.model.WidgetData.GalleryWidgetData
import com.evrinex.core.widget.model.WidgetData.HTMLWidgetData
import com.evrinex.core.widget.model.WidgetData.HeadcountWidgetData
import com.evrinex.core.widget.model.WidgetData.LeaderAttrRankingWidgetData
import com.evrinex.core.widget.model.WidgetData.LeaderRankingWidgetData
import com.evrinex.core.widget.model.WidgetData.LeaderTaskProgressWidgetData
import com.evrinex.core.widget.model.WidgetData.LeadersWidgetData
import com.evrinex.core.widget.model.WidgetData.LevelWidgetData
import com.evrinex.core.widget.model.WidgetData.LinksWidgetData
import com.evrinex.core.widget.model.WidgetData.ProgramProgressWidgetData
import com.evrinex.core.widget.model.WidgetData.RubyCommissionsStatementsWidgetData
import com.evrinex.core.widget.model.WidgetData.VideoWidgetData
import com.evrinex.core.widget.model.WidgetData.YANRewardsEarningWidgetData
import com.evrinex.core.widget.model.WidgetData.YANRewardsQualifyingDashboardWidgetData
import com.evrinex.core.widget.model.WidgetData.YANRewardsWinnerWidgetData

/**
 * Widget holds no state or logic of its own. Each subclass supplies the three abstract properties
 * through its primary constructor, so they take part in that subclass's generated equals, hashCode
 * and copy.
 */
sealed class Widget {

    /**
     * All three shared fields are nullable and no subclass narrows them to non-null, so code
     * reading them through the Widget type must handle null.
     */
    abstract val id: Int?
    abstract val title: String?
    abstract val description: String?

    data class Description(
        override val id: Int?,
        override val title: String?,
        override val description: String?
    ) : Widget()

    /**
     * Shows the shape most subclasses below repeat: the three overridden fields, then
     * descriptionMarkdown, descriptionHtml and info, then a required non-null data payload. Every
     * text field may be null at once, but data must always be supplied.
     */
    data class LevelWidget(
        override val id: Int?,
        override val title: String?,
        override val description: String?,

        val descriptionMarkdown: String?,
        val descriptionHtml: String?,
        val info: String?,
        val data: LevelWidgetData
    ) : Widget()

    /**
     * Same shape as LevelWidget, but with a BadgeWidgetData payload.
     */
    data class BadgeWidget(
        override val id: Int?,
        override val title: String?,
        override val description: String?,

        val descriptionMarkdown: String?,
        val descriptionHtml: String?,
        val info: String?,
        val data: BadgeWidgetData
    ) : Widget()

    /**
     * Shares its field layout with AttributeLeadersWidget. Only the payload type tells the two
     * apart.
     */
    data class LeadersWidget(
        override val id: Int?,
        override val title: String?,
        override val description: String?,

        val descriptionMarkdown: String?,
        val descriptionHtml: String?,
        val info: String?,
        val data: LeadersWidgetData
    ) : Widget()

    /**
     * Uses the common layout, and only the FileDownloadWidgetData payload differs from its
     * siblings.
     */
    data class FileDownloadWidget(
        override val id: Int?,
        override val title: String?,
        override val description: String?,

        val descriptionMarkdown: String?,
        val descriptionHtml: String?,
        val info: String?,
        val data: FileDownloadWidgetData
    ) : Widget()

    /**
     * Uses the common layout with a ProgramProgressWidgetData payload.
     */
    data class ProgramProgressWidget(
        override val id: Int?,
        override val title: String?,
        override val description: String?,

        val descriptionMarkdown: String?,
        val descriptionHtml: String?,
        val info: String?,
        val data: ProgramProgressWidgetData
    ) : Widget()

    /**
     * Uses the common layout with a LeaderTaskProgressWidgetData payload.
     */
    data class LeaderTaskProgressWidget(
        override val id: Int?,
        override val title: String?,
        override val description: String?,

        val descriptionMarkdown: String?,
        val descriptionHtml: String?,
        val info: String?,
        val data: LeaderTaskProgressWidgetData
    ) : Widget()

    /**
     * Uses the common layout with a CAProgressWidgetData payload.
     */
    data class CAProgressWidget(
        override val id: Int?,
        override val title: String?,
        override val description: String?,

        val descriptionMarkdown: String?,
        val descriptionHtml: String?,
        val info: String?,
        val data: CAProgressWidgetData
    ) : Widget()

    /**
     * Has the same fields as CAProgressWidget but a distinct payload type. The two classes
     * therefore never compare equal, and each needs its own branch in an exhaustive when.
     */
    data class CAProgressDemoWidget(
        override val id: Int?,
        override val title: String?,
        override val description: String?,

        val descriptionMarkdown: String?,
        val descriptionHtml: String?,
        val info: String?,
        val data: CAProgressDemoWidgetData
    ) : Widget()

    /**
     * Uses the common layout with a CALeadersWidgetData payload.
     */
    data class CALeadersWidget(
        override val id: Int?,
        override val title: String?,
        override val description: String?,

        val descriptionMarkdown: String?,
        val descriptionHtml: String?,
        val info: String?,
        val data: CALeadersWidgetData
    ) : Widget()

    /**
     * Uses the common layout with a CAConsecutiveMonthWidgetData payload.
     * CAConsecutiveMonthCircleWidget is a separate class with its own payload type.
     */
    data class CAConsecutiveMonthWidget(
        override val id: Int?,
        override val title: String?,
        override val description: String?,

        val descriptionMarkdown: String?,
        val descriptionHtml: String?,
        val info: String?,
        val data: CAConsecutiveMonthWidgetData
    ) : Widget()

    /**
     * Differs from CAConsecutiveMonthWidget only by class and payload type. Even with identical
     * text fields, the two are never equal.
     */
    data class CAConsecutiveMonthCircleWidget(
        override val id: Int?,
        override val title: String?,
        override val description: String?,

        val descriptionMarkdown: String?,
        val descriptionHtml: String?,
        val info: String?,
        val data: CAConsecutiveMonthCircleWidgetData
    ) : Widget()

    /**
     * Uses the common layout with an HTMLWidgetData payload. The descriptionHtml field is a
     * separate value from the payload.
     */
    data class HTMLWidget(
        override val id: Int?,
        override val title: String?,
        override val description: String?,

        val descriptionMarkdown: String?,
        val descriptionHtml: String?,
        val info: String?,
        val data: HTMLWidgetData
    ) : Widget()

    /**
     * Uses the common layout with a GalleryWidgetData payload.
     */
    data class GalleryWidget(
        override val id: Int?,
        override val title: String?,
        override val description: String?,

        val descriptionMarkdown: String?,
        val descriptionHtml: String?,
        val info: String?,
        val data: GalleryWidgetData
    ) : Widget()


    /**
     * Uses the common layout with a VideoWidgetData payload.
     */
    data class VideoWidget(
        override val id: Int?,
        override val title: String?,
        override val description: String?,

        val descriptionMarkdown: String?,
        val descriptionHtml: String?,
        val info: String?,
        val data: VideoWidgetData
    ) : Widget()

    /**
     * Shares its field layout with LeaderAttrRankingWidget. The payload type decides which of the
     * two a value is.
     */
    data class LeaderRankingWidget(
        override val id: Int?,
        override val title: String?,
        override val description: String?,

        val descriptionMarkdown: String?,
        val descriptionHtml: String?,
        val info: String?,
        val data: LeaderRankingWidgetData
    ) : Widget()

    /**
     * Differs from LeaderRankingWidget only in its LeaderAttrRankingWidgetData payload.
     */
    data class LeaderAttrRankingWidget(
        override val id: Int?,
        override val title: String?,
        override val description: String?,

        val descriptionMarkdown: String?,
        val descriptionHtml: String?,
        val info: String?,
        val data: LeaderAttrRankingWidgetData
    ) : Widget()

    /**
     * Uses the common layout. Its deeper indentation does not change its fields.
     */
    data class HeadcountWidget(
            override val id: Int?,
            override val title: String?,
            override val description: String?,

            val descriptionMarkdown: String?,
            val descriptionHtml: String?,
            val info: String?,
            val data: HeadcountWidgetData
    ) : Widget()

    /**
     * Alone among the subclasses, this one adds error and isSent, which default to null and false.
     * Because data follows these defaulted parameters, callers that omit them must pass data by
     * name. A copy with a changed isSent or error no longer equals the original, since both fields
     * belong to the constructor.
     */
    data class CUEmailWidget(
        override val id: Int?,
        override val title: String?,
        override val description: String?,

        val descriptionMarkdown: String?,
        val descriptionHtml: String?,
        val info: String?,
        val error: String? = null,
        val isSent: Boolean = false,
        val data: CUEmailWidgetData
    ) : Widget()

    /**
     * Uses the common layout with a CUButtonWidgetData payload.
     */
    data class CUButtonWidget(
        override val id: Int?,
        override val title: String?,
        override val description: String?,

        val descriptionMarkdown: String?,
        val descriptionHtml: String?,
        val info: String?,
        val data: CUButtonWidgetData
    ) : Widget()

    /**
     * Uses the common layout with a CUPhoneWidgetData payload. Unlike CUEmailWidget, it carries no
     * error or sent flag.
     */
    data class CUPhoneWidget(
        override val id: Int?,
        override val title: String?,
        override val description: String?,

        val descriptionMarkdown: String?,
        val descriptionHtml: String?,
        val info: String?,
        val data: CUPhoneWidgetData
    ) : Widget()

    /**
     * Uses the common layout with a CUTextWidgetData payload.
     */
    data class CUTextWidget(
        override val id: Int?,
        override val title: String?,
        override val description: String?,

        val descriptionMarkdown: String?,
        val descriptionHtml: String?,
        val info: String?,
        val data: CUTextWidgetData
    ) : Widget()

    /**
     * Carries no WidgetData payload. In its place is webViewRenderUrl, a String that, unlike every
     * text field in the other subclasses, cannot be null.
     */
    data class WebViewWidget(
        override val id: Int?,
        override val title: String?,
        override val description: String?,

        val descriptionMarkdown: String?,
        val descriptionHtml: String?,
        val info: String?,
        val webViewRenderUrl: String
    ) : Widget()

    /**
     * Uses the common layout with a YANRewardsQualifyingDashboardWidgetData payload. Its two
     * YANRewards siblings below drop some of these fields.
     */
    data class YANRewardsQualifyingDashboardWidget(
        override val id: Int?,
        override val title: String?,
        override val description: String?,

        val descriptionMarkdown: String?,
        val descriptionHtml: String?,
        val info: String?,
        val data: YANRewardsQualifyingDashboardWidgetData
    ) : Widget()

    /**
     * Omits descriptionMarkdown and descriptionHtml, keeping only the shared fields, info and the
     * payload. Code that reads those two fields on other subclasses therefore gets nothing from
     * this one.
     */
    data class YANRewardsEarningDashboardWidget(
        override val id: Int?,
        override val title: String?,
        override val description: String?,

        val info: String?,
        val data: YANRewardsEarningWidgetData
    ) : Widget()

    /**
     * Has the same reduced field set as YANRewardsEarningDashboardWidget, with a
     * YANRewardsWinnerWidgetData payload.
     */
    data class YANRewardsWinnerDashboardWidget(
        override val id: Int?,
        override val title: String?,
        override val description: String?,

        val info: String?,
        val data: YANRewardsWinnerWidgetData
    ) : Widget()

    /**
     * Shares its field layout with LeadersWidget. Only its AttributeLeadersWidgetData payload sets
     * it apart.
     */
    data class AttributeLeadersWidget(
        override val id: Int?,
        override val title: String?,
        override val description: String?,

        val descriptionMarkdown: String?,
        val descriptionHtml: String?,
        val info: String?,
        val data: AttributeLeadersWidgetData
    ) : Widget()

    /**
     * Uses the common layout with a LinksWidgetData payload.
     */
    data class LinksWidget(
        override val id: Int?,
        override val title: String?,
        override val description: String?,

        val descriptionMarkdown: String?,
        val descriptionHtml: String?,
        val info: String?,
        val data: LinksWidgetData
    ) : Widget()

    /**
     * Uses the common layout with a BannerWidgetData payload.
     */
    data class BannerWidget(
        override val id: Int?,
        override val title: String?,
        override val description: String?,

        val descriptionMarkdown: String?,
        val descriptionHtml: String?,
        val info: String?,
        val data: BannerWidgetData
    ) : Widget()

    /**
     * Ends the hierarchy using the common layout with a RubyCommissionsStatementsWidgetData
     * payload. A subclass added after it must still be nested inside Widget to join the sealed
     * set.
     */
    data class RubyCommissionsStatementsWidget(
        override val id: Int?,
        override val title: String?,
        override val description: String?,

        val descriptionMarkdown: String?,
        val descriptionHtml: String?,
        val info: String?,
        val data: RubyCommissionsStatementsWidgetData
    ) : Widget()

}
