package app.widget.holder

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.ui.binding.HomeWidgetBinding
import app.ui.binding.WidgetEmptyStateBinding
import com.evrinex.core.widget.model.Widget
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView

/**
 * Gives PrizeRewardsHolder the views from HomeWidgetBinding for a winner widget.
 */
class YanRewardsWinnerViewHolder(itemView: View, activity: AppCompatActivity) :
    PrizeRewardsHolder(itemView, activity) {

    private val binding = HomeWidgetBinding.bind(itemView)
    private val container by lazy { binding.contentContainer }
    private val titleView by lazy { binding.widgetTitleText }
    private val descriptionView by lazy { binding.widgetDescriptionText }
    private val trackerView by lazy { binding.prizeSlider }
    private val progressView by lazy { binding.widgetEmptyState }

    /**
     * lateinit, so getWidget throws until bindWinner has run.
     */
    private lateinit var widget: Widget
    fun bindWinner(widget: Widget.YANRewardsWinnerDashboardWidget) {
        // Stored before bindRewards so getWidget is ready if the base asks for it while binding.
        this.widget = widget
        super.bindRewards(widget.data.rewardsData)
    }

    override fun getDescriptionView() = descriptionView

    override fun getTitleView(): TranslatableTextView = titleView

    override fun getRootLayout() = container

    override fun getEmptyStateBinding(): WidgetEmptyStateBinding = progressView

    override fun getPrizeListBinding() = trackerView
    override fun getWidget(): Widget = widget
}
