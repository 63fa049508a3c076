/*
 * Concrete prize rewards holder for the rewards earning dashboard widget. It maps the base class's
 * views to children of WidgetContainerBinding, which are resolved lazily on first use.
 * bindDashboard stores the widget before calling bindRewards because the header reads it.
 */
package app.widget.holder

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.ui.binding.WidgetContainerBinding
import com.evrinex.core.widget.model.Widget

class YanRewardsHolder(
    itemView: View,
    activity: AppCompatActivity
) : PrizeRewardsHolder(itemView, activity) {
    private val binding = WidgetContainerBinding.bind(itemView)
    /**
     * Reading this before bindDashboard throws UninitializedPropertyAccessException.
     */
    override lateinit var widget: Widget
    override val rootLayout by lazy { binding.contentContainer }
    override val titleView by lazy { binding.widgetTitleText }
    override val descriptionView by lazy { binding.widgetDescriptionText }
    override val prizeListBinding by lazy { binding.prizeSlider }
    override val emptyStateBinding by lazy { binding.widgetEmptyState }

    fun bindDashboard(widget: Widget.YANRewardsEarningDashboardWidget) {
        this.widget = widget
        bindRewards(widget.data.rewardsData)
    }
}
