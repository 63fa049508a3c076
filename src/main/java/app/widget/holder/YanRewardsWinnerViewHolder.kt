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
    override val rootLayout by lazy { binding.contentContainer }
    override val titleView by lazy { binding.widgetTitleText }
    override val descriptionView by lazy { binding.widgetDescriptionText }
    override val prizeListBinding by lazy { binding.prizeSlider }
    override val emptyStateBinding by lazy { binding.widgetEmptyState }

    /**
     * lateinit, so reading widget throws until bindWinner has run.
     */
    override lateinit var widget: Widget
    fun bindWinner(widget: Widget.YANRewardsWinnerDashboardWidget) {
        // Stored before bindRewards so widget is ready if the base asks for it while binding.
        this.widget = widget
        super.bindRewards(widget.data.rewardsData)
    }
}
