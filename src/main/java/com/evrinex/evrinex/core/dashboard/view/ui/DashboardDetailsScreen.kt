/*
 * Shows one dashboard unit's details. It sets up the toolbar, hides the search icon and recolours
 * the title, then injects dependencies. It then reads a UnitResult from the intent extras. Only
 * when that result carries a dashboardUnitConfig are the title and the injected DashboardUnitView
 * used to render the unit.
 */
package com.evrinex.evrinex.core.dashboard.view.ui

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.avon.android.canada.R
import com.evrinex.core.task.model.config.UnitResult
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView
import com.evrinex.evrinex.core.common.view.ui.BaseToolbarActivity
import app.ids.ViewIds

class DashboardDetailsScreen : BaseToolbarActivity() {

    @JvmField
    var dashboardUnitView: DashboardUnitView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_activity_report_review_details)
        setupToolbar(findViewById<Toolbar>(ViewIds.toolbar), false)
        findViewById<ImageView>(ViewIds.search_icon).visibility = View.GONE
        findViewById<TranslatableTextView>(ViewIds.navigation_title).setTextColor(
            ContextCompat.getColor(
                this,
                R.color.primary_text_color
            )
        )
        // Runs before dashboardUnitView is read below; if the injector is null the field stays
        // null and rendering is skipped.
        activityInjector?.inject(this)
        // The extra must be present, since a missing value fails the cast to a non-null
        // UnitResult.
        val result = intent.extras?.getSerializable("dashboard_result_extra") as UnitResult
        val dashboardUnitConfig = result.dashboardUnitConfig
        // Without a config the toolbar keeps its default title and nothing is rendered.
        if (dashboardUnitConfig != null) {
            findViewById<TranslatableTextView>(ViewIds.navigation_title).text =
                dashboardUnitConfig.unitTitle
            // Renders into the parent layout, with the frame passed as the full-screen web view
            // container.
            dashboardUnitView?.render(
                findViewById<LinearLayout>(ViewIds.parent_view),
                result,
                findViewById<FrameLayout>(ViewIds.web_view_full_screen)
            )
        }
    }
}
