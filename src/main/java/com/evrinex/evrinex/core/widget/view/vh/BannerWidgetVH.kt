/*
 * Runs an auto-advancing banner carousel inside a list row, with a progress-bar indicator per
 * page, previous and next buttons and a play/pause toggle. bindWidget registers the holder as a
 * lifecycle observer through its callback, then bindBanners configures the pager, the indicators
 * and the timing of each banner. Two flags share the playback state: playing follows the user's
 * toggle and paused records a lifecycle pause, so onResume restarts scrolling only if the screen
 * was paused and the user had not stopped it. Each progress tick reapplies the current banner's
 * display time to both the pager interval and the selected indicator's maximum.
 */
package com.evrinex.evrinex.core.widget.view.vh

import app.home.widgets.BannerAdapter
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.avon.android.canada.R
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.evrinex.core.widget.model.BannerItem
import com.evrinex.core.widget.model.Widget
import app.ui.binding.BannerBinding
import app.ui.dpToPx

class BannerWidgetVH(
    itemView: View,
    private val onBannerClicked: (String) -> Unit,
    private val onLifecycleReady: (LifecycleObserver) -> Unit,
) : ViewToParentHolder(itemView), LifecycleObserver {

    companion object {
        /**
         * The previous button passes action = false to the pager and the next button passes true.
         */
        private fun onPreviousClicked(binding: BannerBinding, view: View) {
            binding.bannerViewPager.moveToAdjacentPage(action = false)
        }

        private fun onNextClicked(binding: BannerBinding, view: View) {
            binding.bannerViewPager.moveToAdjacentPage(action = true)
        }

        private fun onPlayPauseClicked(bannerWidgetVH: BannerWidgetVH, view: View) {
            bannerWidgetVH.togglePlayPause()
        }
    }

    private val binding = BannerBinding.bind(itemView)

    private var paused = false
    /**
     * Starts true, so auto scroll runs from the first bind until the user toggles it.
     */
    private var playing = true

    private val trackColor by lazy {
        ContextCompat.getColor(itemView.context, R.color.black_opacity_20)
    }

    private val indicatorColor by lazy {
        ContextCompat.getColor(itemView.context, R.color.n900)
    }


    private fun bindBanners(bannerItems: List<BannerItem>) {
        val itemCount = bannerItems.size
        // bindWidget returns early on an empty list, so first() always has an element. The value
        // falls back to 5 seconds.
        val displayTimeInMillis = (bannerItems.first().displayTimeInSeconds ?: 5) * 1000

        // Looping and auto scroll are enabled only with two or more banners; a single banner is
        // also paused explicitly so it stays put.
        binding.bannerViewPager.setInfinite(itemCount > 1)
        binding.bannerViewPager.setAutoScroll(itemCount > 1)
        if (itemCount == 1) {
            binding.bannerViewPager.pauseAutoScroll()
        }

        val adapter =
            BannerAdapter(
                context = itemView.context,
                showEmptyState = true,
                items = bannerItems,
                onBannerClicked = onBannerClicked,
            )
        // Indicators shrink when there are many banners: fewer than 8 get 40 dp each and 8 or more
        // get 30 dp, all 1 dp tall and sharing one LayoutParams.
        val indicatorSize = (if (bannerItems.size < 8) 40 else 30).dpToPx()
        val indicatorHeight = 1.dpToPx()
        val params = FrameLayout.LayoutParams(indicatorSize, indicatorHeight)

        binding.bannerViewPager.setAdapter(adapter)

        // The selected indicator is a progress bar whose maximum is the display time in
        // milliseconds, e.g. 7 seconds gives 7000; unselected ones show only the track.
        binding.indicator.setSelectedDelegate {
            createSelectedIndicator(
                displayTimeInMillis = displayTimeInMillis,
                params = params
            )
        }
        binding.indicator.setUnselectedDelegate {
            createUnselectedIndicator(params = params)
        }

        // The count comes from the pager, not from the list size.
        binding.indicator.createIndicators(
            count = binding.bannerViewPager.getIndicatorCount(),
        )

        binding.bannerViewPager.setOnIndicatorProgress { index, progress ->
            val currentItem = bannerItems[index]
            applyBannerTiming(currentItem)

            binding.indicator.updateProgress(index, progress)
        }
    }

    private fun applyBannerTiming(bannerItem: BannerItem?) {
        // Pauses before changing the interval and resumes only when playing, so a timing update
        // never restarts a carousel the user stopped.
        binding.bannerViewPager.pauseAutoScroll()

        val displayTime = (bannerItem?.displayTimeInSeconds ?: 5) * 1000

        binding.bannerViewPager.setInterval(interval = displayTime)
        binding.indicator.highlighterView?.max = displayTime

        if (playing) {
            binding.bannerViewPager.resumeAutoScroll()
        }
    }

    private fun pauseAutoScroll() {
        // Freezes the indicator as well as the pager, so its progress holds the elapsed time that
        // resumeAutoScroll later reads.
        binding.indicator.pauseProgress()
        binding.bannerViewPager.pauseAutoScroll()
    }

    private fun togglePlayPause() {
        if (playing) {
            pauseAutoScroll()
        } else {
            resumeAutoScroll()
        }
        // The flag flips after acting, so the icon shows pause while running and play while
        // stopped.
        playing = !playing
        val icon =
            if (playing) R.drawable.ic_pause else R.drawable.ic_play
        binding.buttonPlayPause.setImageResource(icon)
    }

    private fun resumeAutoScroll() {
        binding.indicator.resumeProgress()

        // Continue with the time left on the current indicator
        val remainder = if (binding.indicator.highlighterView == null)
            null
        else
            binding.indicator.highlighterView!!.max.toLong() - binding.indicator.currentIndicatorProgressValue

        binding.bannerViewPager.resumeAutoScroll(remainder)
    }

    private fun createSelectedIndicator(
        displayTimeInMillis: Int,
        params: FrameLayout.LayoutParams
    ) =
        LinearProgressIndicator(itemView.context).apply {
            setTrackColor(this@BannerWidgetVH.trackColor)
            setIndicatorColor(this@BannerWidgetVH.indicatorColor)
            max = displayTimeInMillis
            layoutParams = params
        }

    private fun createUnselectedIndicator(params: FrameLayout.LayoutParams) =
        LinearProgressIndicator(itemView.context).apply {
            setTrackColor(this@BannerWidgetVH.trackColor)
            layoutParams = params
        }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Set even if the user had already stopped playback.
        paused = true
        pauseAutoScroll()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // If the user paused before the lifecycle pause, the flag stays set and scrolling stays
        // stopped until they press play.
        if (paused && playing) {
            resumeAutoScroll()
            paused = false
        }
    }

    fun bindWidget(widget: Widget.BannerWidget) {
        widget.data.bannerItems?.let {
            // A null or empty list leaves the row untouched and registers no observer.
            if (it.isEmpty()) return
            onLifecycleReady(this)
            bindBanners(it)

            // The controls and indicator appear only with more than one banner, matching the
            // disabled auto scroll for a single one.
            binding.previousImageButton.visibility = if (it.size > 1) View.VISIBLE else View.GONE
            binding.nextImageButton.visibility = if (it.size > 1) View.VISIBLE else View.GONE
            binding.indicator.visibility = if (it.size > 1) View.VISIBLE else View.GONE
            binding.buttonPlayPause.visibility = if (it.size > 1) View.VISIBLE else View.GONE
            binding.previousImageButton.setOnClickListener { view ->
                onPreviousClicked(binding, view)
            }

            binding.nextImageButton.setOnClickListener { view ->
                onNextClicked(binding, view)
            }

            binding.buttonPlayPause.setOnClickListener { view ->
                onPlayPauseClicked(this, view)
            }
        }
    }

}
