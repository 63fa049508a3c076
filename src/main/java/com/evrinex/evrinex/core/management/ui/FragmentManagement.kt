/*
 * Shows the management menu, with a white toolbar, a search icon and two options that open the
 * activity dashboard and the pending-points review screens. Each option is visible only when the
 * host activity's permission manager grants it. The binding is created once and reused across
 * later view creations, and the translated labels are applied again on each resume.
 */
package com.evrinex.evrinex.core.management.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.ui.binding.DashboardFragmentBinding
import com.avon.android.canada.R
import com.evrinex.evrinex.core.common.view.ui.BaseFragment
import com.evrinex.evrinex.core.dashboard.view.ui.ActivityDashboardScreen
import com.evrinex.evrinex.core.review.view.ui.ReportReviewScreen
import com.evrinex.evrinex.core.search.ui.GlobalSearchScreen

class FragmentManagement : BaseFragment(R.layout.layout_fragment_management) {

    private var toolbarEnabled: Boolean = true
    private lateinit var binding: DashboardFragmentBinding
    /**
     * Needs an attached context, so it must first be read no earlier than onCreateView.
     */
    val navTextColor by lazy {
        ContextCompat.getColor(requireContext(), R.color.n900)
    }

    /**
     * toolbarEnabled is never reassigned in this class, so this always reports true.
     */
    override val isScreenViewEnabled: Boolean get() = toolbarEnabled

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // On later onCreateView calls, the same root view is returned, with its listeners and
        // visibility set only on the first call.
        if (!::binding.isInitialized) {
            binding = DashboardFragmentBinding.inflate(inflater, container, false)
            binding.toolbarWithTitle.toolbar.setBackgroundColor(Color.WHITE)
            binding.toolbarWithTitle.navigationTitle.setTextColor(navTextColor)
            // A null permission manager counts as no permission, so the option is hidden.
            binding.activityDashboardOption.visibility =
                if (baseActivity.permissionManager?.canUseDashboard() ?: false) View.VISIBLE else View.GONE
            binding.pendingPointsOption.visibility =
                if (baseActivity.permissionManager?.canUseReportReview() ?: false) View.VISIBLE else View.GONE
            binding.pendingPointsOption.setOnClickListener {
                startActivity(Intent(baseActivity, ReportReviewScreen::class.java))
            }
            binding.activityDashboardOption.setOnClickListener {
                startActivity(Intent(baseActivity, ActivityDashboardScreen::class.java))
            }
            binding.toolbarWithTitle.searchIcon.setOnClickListener {
                startActivity(
                    Intent(
                        baseActivity,
                        GlobalSearchScreen::class.java
                    )
                )
            }
        }
        return binding.root
    }

    /**
     * Titles are set here instead of in onCreateView, so they are refreshed each time the fragment
     * resumes.
     */
    override fun onResume() {
        super.onResume()
        binding.toolbarWithTitle.navigationTitle.setTranslatedText(R.string.title_navigation_management, -1)
        binding.activityDashboardOptionLabel.setTranslatedText(R.string.title_management_menu_activity_dashboard, -1)
        binding.pendingPointsOptionLabel.setTranslatedText(R.string.title_management_menu_pending_points, -1)
    }
}
