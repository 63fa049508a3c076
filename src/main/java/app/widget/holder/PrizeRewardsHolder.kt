/*
 * Base holder that shows the prizes of reward levels as a horizontal, snap-paged slider with
 * previous and next arrows, or an empty state when no levels exist. Subclasses supply the widget
 * and the views, then call bindRewards, which picks the empty state or the header plus prizes.
 * Only prizes with an image URL are kept, and that filtered list drives the adapter, the arrow
 * clicks and the image pager opened on a prize click. The arrows are updated when scrolling stops
 * and when the pager changes page. The arrows step from the first visible item position.
 */
package app.widget.holder

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.home.widgets.PrizeAdapter
import app.ui.binding.PrizeListBinding
import app.ui.binding.WidgetEmptyStateBinding
import com.avon.android.canada.R
import com.evrinex.core.prize.model.Prize
import com.evrinex.core.widget.model.RewardData
import com.evrinex.core.widget.model.Widget
import com.evrinex.evrinex.core.common.view.ui.ImagePagerLauncher
import com.evrinex.evrinex.core.widget.view.vh.ChannelViewHolder

/**
 * Abstract base holder for widgets that show the prizes of reward levels.
 *
 * Handles prize rewards widget bindings
 *
 * @param itemView Inflated view of the widget.
 * */
abstract class PrizeRewardsHolder(
    itemView: View,
    private val activity: AppCompatActivity
) : ChannelViewHolder(itemView) {
    /**
     * Read by bindHeader, so a subclass must set it before calling bindRewards.
     */
    protected abstract val widget: Widget
    /**
     * Built on first use through AdapterFactory, then reused by every later bind of this holder.
     */
    private val prizeAdapter: PrizeAdapter by lazy(AdapterFactory)
    private val snapHelper = PagerSnapHelper()

    protected abstract val descriptionView: TextView
    protected abstract val titleView: TextView
    protected abstract val rootLayout: ConstraintLayout
    protected abstract val emptyStateBinding: WidgetEmptyStateBinding
    protected abstract val prizeListBinding: PrizeListBinding

    private fun bindHeader() {
        titleView.text = widget.title
        descriptionView.text = widget.description
        descriptionView.isVisible = !widget.description.isNullOrBlank()
    }

    private fun bindPrizes(prizes: List<Prize>) {
        // Prizes with a null or blank image URL are dropped, so slider indices match pager
        // indices. Example: [a, b(no URL), c] becomes [a, c], and clicking c opens the pager at
        // index 1.
        val filteredPrizes = prizes.filter { !it.prizeImageUrl.isNullOrBlank() }
        if (filteredPrizes.isEmpty()) {
            prizeListBinding.prizeList.isVisible = false
        } else {
            prizeListBinding.prizeList.isVisible = true
            prizeListBinding.prizeList.apply {
                adapter = prizeAdapter
                prizeAdapter.submitList(filteredPrizes)
                addOnScrollListener(ScrollButtonListener(prizeListBinding))
                // The pager opens at the clicked prize's index in the filtered list; indexOf
                // returns the first equal prize.
                prizeAdapter.onPrizeClickListener = {
                    ImagePagerLauncher.show(
                        activity.supportFragmentManager,
                        filteredPrizes.indexOf(it),
                        ArrayList(filteredPrizes.map { it.prizeImageUrl.orEmpty() }),
                        onPageChanged = PageScrollAction(filteredPrizes, prizeListBinding)
                    )
                }
            }
            snapHelper.attachToRecyclerView(prizeListBinding.prizeList)
            // Each bind starts at the first prize, which is why previous is hidden and next shows
            // only when there are at least two prizes.
            prizeListBinding.prizeList.scrollToPosition(0)
            prizeListBinding.previousButton.apply {
                isVisible = false
                setOnClickListener {
                    onPrevClick(
                        holder = this@PrizeRewardsHolder,
                        binding = prizeListBinding,
                        view = it
                    )
                }
            }
            prizeListBinding.nextButton.apply {
                isVisible = filteredPrizes.size > 1
                setOnClickListener {
                    onNextClick(
                        holder = this@PrizeRewardsHolder,
                        prizes = filteredPrizes,
                        binding = prizeListBinding,
                        view = it
                    )
                }
            }
        }
    }

    /**
     * Steps one item back from the first visible position; at position 0 the target is -1, so
     * nothing happens.
     */
    private fun onPrevClick(holder: PrizeRewardsHolder, binding: PrizeListBinding, view: View) {
        val min = 0
        val newPosition = holder.currentPosition - 1
        if (newPosition < min) return
        binding.prizeList.smoothScrollToPosition(newPosition)
    }

    /**
     * Example with 3 prizes: lastIndex is 2, so from position 2 the target 3 is rejected.
     */
    private fun onNextClick(holder: PrizeRewardsHolder, prizes: List<Prize>, binding: PrizeListBinding, view: View) {
        val max = prizes.lastIndex
        val newPosition = holder.currentPosition + 1
        if (newPosition > max) return
        binding.prizeList.smoothScrollToPosition(newPosition)
    }

    /**
     * The cast throws ClassCastException unless the list uses a LinearLayoutManager. With no
     * visible item this is RecyclerView.NO_POSITION (-1), so next scrolls to 0 and previous does
     * nothing.
     */
    private val currentPosition: Int
        get() = (prizeListBinding.prizeList.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

    private fun setEmptyState(isEmpty: Boolean) {
        // The content and the empty state are always toggled together, so exactly one of them is
        // visible.
        rootLayout.isVisible = !isEmpty
        emptyStateBinding.root.isVisible = isEmpty
        emptyStateBinding.titleText.setTranslatedText(R.string.message_data_is_not_available, -1)
        emptyStateBinding.subtitleText.setTranslatedText(R.string.message_please_check_back_later, -1)
    }

    /**
     * Only the first RewardData is used, and the prizes of all its levels are joined in order,
     * with null prize lists counted as empty. A null or empty list, or null levels, shows the
     * empty state. Empty levels still show the header but hide the slider.
     */
    protected fun bindRewards(rewards: List<RewardData>?) {
        val levels = rewards?.firstOrNull()?.levels
        if (levels != null) {
            setEmptyState(false)
            bindHeader()
            bindPrizes(levels.flatMap { it.prizes ?: emptyList() })
        } else {
            setEmptyState(true)
        }
    }

    /**
     * Function object handed to lazy as the initializer for prizeAdapter.
     */
    private object AdapterFactory : () -> PrizeAdapter {
        override fun invoke():PrizeAdapter {
            return PrizeAdapter()
        }
    }

    // Shows each arrow button only while the slider can still scroll in its direction.
    private class ScrollButtonListener(private val binding: PrizeListBinding) :
        RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // canScrollHorizontally(-1) checks for room to the left and 1 for room to the right,
            // so at either end that arrow hides.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                binding.previousButton.isVisible = binding.prizeList.canScrollHorizontally(-1)
                binding.nextButton.isVisible = binding.prizeList.canScrollHorizontally(1)
            }
        }
    }

    // Called back by the image pager to move the slider and update the arrow buttons.
    private class PageScrollAction(
        private val prizes: List<Prize>,
        private val binding: PrizeListBinding
    ) : (Int) -> Unit {
        override fun invoke(position: Int) = scrollToPage(position)

        /**
         * The slider index is position - 1. Example with 3 prizes: position 3 scrolls to index 2,
         * hides next and shows previous.
         */
        private fun scrollToPage(position: Int) {
            val size = prizes.size
            // A single prize leaves the slider and arrows untouched.
            if (size == 1) return
            binding.prizeList.scrollToPosition(position - 1)
            binding.previousButton.isVisible = position - 1 != 0
            binding.nextButton.isVisible = position - 1 != prizes.lastIndex
        }
    }
}
