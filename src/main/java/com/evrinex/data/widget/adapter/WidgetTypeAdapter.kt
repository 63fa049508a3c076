/*
 * Maps the string in a widget's JSON "type" field to a concrete WidgetEntity subclass for Gson.
 * Each constant is one server-side label, and createWidgetTypeAdapter registers every one of them
 * against exactly one nested WidgetEntity class, which gives a one-to-one table from label to
 * subtype. Once a Gson instance has this factory, deserializing a WidgetEntity reads the label and
 * builds the matching subclass. Adding a widget kind needs both a constant and a registerSubtype
 * entry, because a constant alone has no effect on parsing.
 */
package com.evrinex.data.widget.adapter

import com.google.gson.TypeAdapterFactory
import com.evrinex.data.util.RuntimeTypeAdapterFactory
import com.evrinex.data.widget.entity.WidgetEntity

/**
 * Labels are matched as whole strings, so each value must equal what the server sends character
 * for character; this one selects FileDownloadWidgetEntity.
 */
const val WIDGET_TYPE_FILE_DOWNLOAD = "ext.digital_library.file_download"

/**
 * Badge, level and program-progress labels map to BadgeWidgetEntity, LevelWidgetEntity and
 * ProgramProgressWidgetEntity respectively.
 */
const val WIDGET_TYPE_BADGE = "ext.badge.widget"
const val WIDGET_TYPE_LEVEL = "ext.level.widget"
const val WIDGET_TYPE_PROGRAM_PROGRESS = "ext.task.program_progress"

/**
 * Both leaderboard labels share the ext.leaderboard prefix and differ only in the last segment:
 * leaders_widget picks LeadersWidgetEntity and tasks_progress picks
 * LeaderTaskProgressWidgetEntity.
 */
const val WIDGET_TYPE_LEADERBOARD = "ext.leaderboard.leaders_widget"
const val WIDGET_TYPE_LEADERBOARD_TASK_PROGRESS = "ext.leaderboard.tasks_progress"

/**
 * Selects LeaderAttributeLeadersWidgetEntity; keep it apart from
 * WIDGET_TYPE_CUSTOM_ATTRIBUTE_LEADERS, which uses another namespace and selects
 * CALeadersWidgetEntity.
 */
const val WIDGET_TYPE_LEADERBOARD_ATTRIBUTE_LEADERS =
    "ext.leaderboard.attribute_leaders_widget"

/**
 * Differs from WIDGET_TYPE_LEADERBOARD_RANKING only by the extra "attribute_" in the last segment,
 * yet maps to a different class, LeaderAttrRankingWidgetEntity instead of
 * LeaderRankingWidgetEntity.
 */
const val WIDGET_TYPE_ATTRIBUTE_LEADERBOARD_RANKING =
    "ext.leaderboard.attribute_leader_position_widget"

/**
 * Paired with WIDGET_TYPE_LEADERBOARD_TASK_PROGRESS by the "attribute_" segment, this label
 * selects AttributeTasksProgressWidgetEntity rather than LeaderTaskProgressWidgetEntity.
 */
const val WIDGET_TYPE_ATTRIBUTE_TASKS_PROGRESS =
    "ext.leaderboard.attribute_tasks_progress"

/**
 * Custom-attribute widgets live under widget.core.user; this plain progress label maps to
 * CAProgressWidgetEntity.
 */
const val WIDGET_TYPE_CUSTOM_ATTRIBUTE_PROGRESS = "widget.core.user.custom_attribute_progress"
/**
 * The dual progress variant sits under ext.demo instead of widget.core.user and has its own
 * subtype, CAProgressDemoWidgetEntity.
 */
const val WIDGET_TYPE_CUSTOM_ATTRIBUTE_PROGRESS_DEMO =
    "ext.demo.widget.custom_attribute_progress_dual"
const val WIDGET_TYPE_CUSTOM_ATTRIBUTE_LEADERS = "widget.core.user.custom_attribute_leaders"

/**
 * Selects CAConsecutiveMonthWidgetEntity.
 */
const val WIDGET_TYPE_CUSTOM_ATTRIBUTE_CONSECUTIVE_MONTHS =
    "widget.core.user.custom_attribute_consecutive_months"

/**
 * The circle variant's value drops the custom_attribute segment that the plain consecutive-months
 * label carries, so its value can't be derived from the other one; it selects
 * CAConsecutiveMonthCircleWidgetEntity.
 */
const val WIDGET_TYPE_CUSTOM_ATTRIBUTE_CONSECUTIVE_MONTHS_CIRCLE =
    "widget.core.user.consecutive_months_circle"

/**
 * The value shares no words with the constant name; it is this exact string that selects
 * HTMLWidgetEntity.
 */
const val WIDGET_TYPE_HTML_WIDGET = "company.demo.widget.demo"
/**
 * Gallery and video labels are single words under the widget. prefix and select
 * GalleryWidgetEntity and VideoWidgetEntity.
 */
const val WIDGET_TYPE_IMAGE_GALLERY = "widget.image_gallery"
const val WIDGET_TYPE_VIDEO = "widget.video"

/**
 * Selects BannerWidgetEntity.
 */
const val WIDGET_TYPE_BANNER = "widget.banner"

/**
 * Selects LeaderRankingWidgetEntity.
 */
const val WIDGET_TYPE_LEADERBOARD_RANKING = "ext.leaderboard.leader_position_widget"

/**
 * Selects HeadcountWidgetEntity.
 */
const val WIDGET_TYPE_HEADCOUNT = "widget.headcount"

/**
 * Four contact-us labels share the widget.contact_us prefix, and each picks its own subtype: email
 * to CUEmailWidgetEntity, phone to CUPhoneWidgetEntity, button to CUButtonWidgetEntity and text to
 * CUTextWidgetEntity.
 */
const val WIDGET_CU_TYPE_EMAIL = "widget.contact_us.email"
const val WIDGET_CU_TYPE_PHONE = "widget.contact_us.phone"
const val WIDGET_CU_TYPE_BUTTON = "widget.contact_us.button"
const val WIDGET_CU_TYPE_TEXT = "widget.contact_us.text"


/**
 * Selects LinksWidgetEntity.
 */
const val WIDGET_TYPE_LINKS_DASHBOARD = "company.widget.links_dashboard"

/**
 * These dashboard labels don't share one prefix: the first four use one second segment, the three
 * rewards labels another, and YAN_AWARDS_DASHBOARD has neither, so each value has to be kept
 * verbatim rather than built from a common base.
 */
const val YAN_MY_TEAM_DASHBOARD = "company.yan.widget.my_team_dashboard"
const val YAN_JUMPSTART_DASHBOARD = "company.yan.widget.jumpstart_dashboard"
const val YAN_QUALIFICATION_DASHBOARD = "company.yan.widget.qualification_dashboard"
const val YAN_NEW_DIRECTOR_MODULE_DASHBOARD = "company.yan.widget.new_director_module_dashboard"
const val YAN_REWARDS_QUALIFYING_DASHBOARD = "company.yanbal.widget.rewards_qualifying_dashboard"
const val YAN_REWARDS_WINNER_DASHBOARD = "company.yanbal.widget.rewards_winner_dashboard"
const val YAN_REWARDS_EARNING_DASHBOARD = "company.yanbal.widget.rewards_earning_dashboard"
/**
 * Selects YANAwardsDashboardEntity, which is a separate class from the regional awards subtypes
 * below.
 */
const val YAN_AWARDS_DASHBOARD = "company.widget.awards_dashboard"

/**
 * Each regional block repeats some dashboard kinds under its own second segment and maps to its
 * own class, so YAN_EUROPA_AWARDS_DASHBOARD selects YANEUAwardsDashboardWidgetEntity, not
 * YANAwardsDashboardEntity.
 */
const val YAN_EUROPA_QUALIFICATION_DASHBOARD = "company.yanbal_europa.widget.qualification_dashboard"
const val YAN_EUROPA_AWARDS_DASHBOARD = "company.yanbal_europa.widget.awards_dashboard"
const val YAN_EUROPA_START_AWARDS_DASHBOARD = "company.yanbal_europa.widget.start_awards_dashboard"
const val YAN_EUROPA_MY_TEAM_DASHBOARD = "company.yanbal_europa.widget.my_team_dashboard"

/**
 * The distribution and dept_and_credit pair is repeated for three regions, and each label maps to
 * that region's own DistributionDashboard or DebtCreditDashboard class.
 */
const val YAN_PERU_DISTRIBUTION_DASHBOARD = "company.yanbal_peru.widget.distribution_dashboard"
const val YAN_PERU_DEPT_AND_CREDIT_DASHBOARD = "company.yanbal_peru.widget.dept_and_credit_dashboard"

const val YAN_COLOMBIA_DISTRIBUTION_DASHBOARD = "company.yanbal_colombia.widget.distribution_dashboard"
const val YAN_COLOMBIA_DEPT_AND_CREDIT_DASHBOARD = "company.yanbal_colombia.widget.dept_and_credit_dashboard"

const val YAN_BOLIVIA_DISTRIBUTION_DASHBOARD = "company.yanbal_bolivia.widget.distribution_dashboard"
const val YAN_BOLIVIA_DEPT_AND_CREDIT_DASHBOARD = "company.yanbal_bolivia.widget.dept_and_credit_dashboard"

/**
 * The four labels in this group select the YANIT-prefixed entity classes with the matching suffix.
 */
const val YAN_ITALY_START_AWARDS_DASHBOARD = "company.yanbal_italy.widget.start_awards_dashboard"
const val YAN_ITALY_AWARDS_DASHBOARD = "company.yanbal_italy.widget.awards_dashboard"
const val YAN_ITALY_QUALIFICATION_DASHBOARD = "company.yanbal_italy.widget.qualification_dashboard"
const val YAN_ITALY_MY_TEAM_DASHBOARD = "company.yanbal_italy.widget.my_team_dashboard"

/**
 * The last registration in the factory chain maps this label to
 * RubyCommissionStatementsWidgetEntity.
 */
const val RUBY_WIDGET_COMMISSION_STATEMENTS = "company.rr.widget.commission_statements"

/**
 * Builds a new factory on each call, keyed on WidgetEntity with "type" as the field that holds the
 * label. Each registerSubtype call returns the same factory, so the chain adds one label-to-class
 * pair at a time. For example, JSON with "type": "widget.video" becomes a VideoWidgetEntity. Any
 * label that is not registered here is outside this table.
 */
fun createWidgetTypeAdapter(): TypeAdapterFactory = RuntimeTypeAdapterFactory
    .of(WidgetEntity::class.java, "type")
    .registerSubtype(WidgetEntity.LevelWidgetEntity::class.java, WIDGET_TYPE_LEVEL)
    .registerSubtype(WidgetEntity.BadgeWidgetEntity::class.java, WIDGET_TYPE_BADGE)
    .registerSubtype(WidgetEntity.LeadersWidgetEntity::class.java, WIDGET_TYPE_LEADERBOARD)
    .registerSubtype(
        WidgetEntity.FileDownloadWidgetEntity::class.java,
        WIDGET_TYPE_FILE_DOWNLOAD
    )
    .registerSubtype(
        WidgetEntity.ProgramProgressWidgetEntity::class.java,
        WIDGET_TYPE_PROGRAM_PROGRESS
    )
    .registerSubtype(
        WidgetEntity.LeaderTaskProgressWidgetEntity::class.java,
        WIDGET_TYPE_LEADERBOARD_TASK_PROGRESS
    )
    .registerSubtype(
        WidgetEntity.LeaderAttributeLeadersWidgetEntity::class.java,
        WIDGET_TYPE_LEADERBOARD_ATTRIBUTE_LEADERS
    )
    .registerSubtype(
        WidgetEntity.CAProgressWidgetEntity::class.java,
        WIDGET_TYPE_CUSTOM_ATTRIBUTE_PROGRESS
    )
    .registerSubtype(
        WidgetEntity.CAProgressDemoWidgetEntity::class.java,
        WIDGET_TYPE_CUSTOM_ATTRIBUTE_PROGRESS_DEMO
    )
    .registerSubtype(
        WidgetEntity.CALeadersWidgetEntity::class.java,
        WIDGET_TYPE_CUSTOM_ATTRIBUTE_LEADERS
    )
    .registerSubtype(
        WidgetEntity.CAConsecutiveMonthWidgetEntity::class.java,
        WIDGET_TYPE_CUSTOM_ATTRIBUTE_CONSECUTIVE_MONTHS
    )
    .registerSubtype(
        WidgetEntity.CAConsecutiveMonthCircleWidgetEntity::class.java,
        WIDGET_TYPE_CUSTOM_ATTRIBUTE_CONSECUTIVE_MONTHS_CIRCLE
    )
    .registerSubtype(
        WidgetEntity.HTMLWidgetEntity::class.java,
        WIDGET_TYPE_HTML_WIDGET
    )
    .registerSubtype(
        WidgetEntity.GalleryWidgetEntity::class.java,
        WIDGET_TYPE_IMAGE_GALLERY
    )
    .registerSubtype(
        WidgetEntity.VideoWidgetEntity::class.java,
        WIDGET_TYPE_VIDEO
    )
    .registerSubtype(
        WidgetEntity.LeaderRankingWidgetEntity::class.java,
        WIDGET_TYPE_LEADERBOARD_RANKING
    )
    .registerSubtype(
        WidgetEntity.LeaderAttrRankingWidgetEntity::class.java,
        WIDGET_TYPE_ATTRIBUTE_LEADERBOARD_RANKING
    )
    .registerSubtype(
        WidgetEntity.HeadcountWidgetEntity::class.java,
        WIDGET_TYPE_HEADCOUNT
    )
    .registerSubtype(
        WidgetEntity.LinksWidgetEntity::class.java,
        WIDGET_TYPE_LINKS_DASHBOARD
    )
    .registerSubtype(
        WidgetEntity.AttributeTasksProgressWidgetEntity::class.java,
        WIDGET_TYPE_ATTRIBUTE_TASKS_PROGRESS
    )
    .registerSubtype(
        WidgetEntity.BannerWidgetEntity::class.java,
        WIDGET_TYPE_BANNER
    )
    .registerSubtype(
        WidgetEntity.CUEmailWidgetEntity::class.java,
        WIDGET_CU_TYPE_EMAIL
    )
    .registerSubtype(
        WidgetEntity.CUButtonWidgetEntity::class.java,
        WIDGET_CU_TYPE_BUTTON
    )
    .registerSubtype(
        WidgetEntity.CUPhoneWidgetEntity::class.java,
        WIDGET_CU_TYPE_PHONE
    )
    .registerSubtype(
        WidgetEntity.CUTextWidgetEntity::class.java,
        WIDGET_CU_TYPE_TEXT
    )
    .registerSubtype(
        WidgetEntity.YANMyTeamDashboardWidgetEntity::class.java,
        YAN_MY_TEAM_DASHBOARD
    )
    .registerSubtype(
        WidgetEntity.YANJumpstartDashboardWidgetEntity::class.java,
        YAN_JUMPSTART_DASHBOARD
    )
    .registerSubtype(
        WidgetEntity.YANQualificationDashboardWidgetEntity::class.java,
        YAN_QUALIFICATION_DASHBOARD
    )
    .registerSubtype(
        WidgetEntity.YANNewDirectorDashboardWidgetEntity::class.java,
        YAN_NEW_DIRECTOR_MODULE_DASHBOARD
    )
    .registerSubtype(
        WidgetEntity.YANRewardsQualifyingDashboardEntity::class.java,
        YAN_REWARDS_QUALIFYING_DASHBOARD
    )
    .registerSubtype(
        WidgetEntity.YANRewardsWinnerDashboardEntity::class.java,
        YAN_REWARDS_WINNER_DASHBOARD
    )
    .registerSubtype(
        WidgetEntity.YANRewardsEarningDashboardEntity::class.java,
        YAN_REWARDS_EARNING_DASHBOARD
    )
    .registerSubtype(
        WidgetEntity.YANAwardsDashboardEntity::class.java,
        YAN_AWARDS_DASHBOARD
    )
    // Europa dashboards
    .registerSubtype(
        WidgetEntity.YANEUQualificationDashboardWidgetEntity::class.java,
        YAN_EUROPA_QUALIFICATION_DASHBOARD
    )
    .registerSubtype(
        WidgetEntity.YANEUAwardsDashboardWidgetEntity::class.java,
        YAN_EUROPA_AWARDS_DASHBOARD
    )
    .registerSubtype(
        WidgetEntity.YANEUStartAwardsDashboardWidgetEntity::class.java,
        YAN_EUROPA_START_AWARDS_DASHBOARD
    )
    .registerSubtype(
        WidgetEntity.YANEUMyTeamDashboardWidgetEntity::class.java,
        YAN_EUROPA_MY_TEAM_DASHBOARD
    )
    // Peru dashboards
    .registerSubtype(
        WidgetEntity.YANPEDistributionDashboardWidgetEntity::class.java,
        YAN_PERU_DISTRIBUTION_DASHBOARD
    )
    .registerSubtype(
        WidgetEntity.YANPEDebtCreditDashboardWidgetEntity::class.java,
        YAN_PERU_DEPT_AND_CREDIT_DASHBOARD
    )
    // Colombia dashboards
    .registerSubtype(
        WidgetEntity.YANCODistributionDashboardWidgetEntity::class.java,
        YAN_COLOMBIA_DISTRIBUTION_DASHBOARD
    )
    .registerSubtype(
        WidgetEntity.YANCODebtCreditDashboardWidgetEntity::class.java,
        YAN_COLOMBIA_DEPT_AND_CREDIT_DASHBOARD
    )
    // Bolivia dashboards
    .registerSubtype(
        WidgetEntity.YANBODistributionDashboardWidgetEntity::class.java,
        YAN_BOLIVIA_DISTRIBUTION_DASHBOARD
    )
    .registerSubtype(
        WidgetEntity.YANBODebtCreditDashboardWidgetEntity::class.java,
        YAN_BOLIVIA_DEPT_AND_CREDIT_DASHBOARD
    )
    // Italian dashboards
    .registerSubtype(
        WidgetEntity.YANITStartAwardsDashboardWidgetEntity::class.java,
        YAN_ITALY_START_AWARDS_DASHBOARD
    )
    .registerSubtype(
        WidgetEntity.YANITAwardsDashboardWidgetEntity::class.java,
        YAN_ITALY_AWARDS_DASHBOARD
    )
    .registerSubtype(
        WidgetEntity.YANITQualificationDashboardWidgetEntity::class.java,
        YAN_ITALY_QUALIFICATION_DASHBOARD
    )
    .registerSubtype(
        WidgetEntity.YANITMyTeamDashboardWidgetEntity::class.java,
        YAN_ITALY_MY_TEAM_DASHBOARD
    )
    // Commission statements widget
    .registerSubtype(
        WidgetEntity.RubyCommissionStatementsWidgetEntity::class.java,
        RUBY_WIDGET_COMMISSION_STATEMENTS
    )
