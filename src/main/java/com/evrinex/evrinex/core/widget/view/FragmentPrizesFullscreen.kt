/*
 * Shows a level's prizes full screen as a horizontally paging list, one prize per page, under a
 * toolbar titled with the level description and an optional level comment. The level and the prize
 * to open on both come from the fragment arguments. The view binding is built once in onCreateView
 * and then reused, so the toolbar, comment and slider are set up only on first creation. The
 * previous and next buttons scroll one page from the current first visible position, and their
 * visibility is recomputed each time scrolling comes to rest.
 */
package com.evrinex.evrinex.core.widget.view

import app.home.widgets.PrizeAdapter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.avon.android.canada.R
import com.evrinex.core.level.refactor.RewardsDataLevel
import com.evrinex.core.prize.model.Prize
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView
import com.evrinex.evrinex.core.common.view.ui.BaseFragment
import com.evrinex.evrinex.core.search.ui.GlobalSearchScreen
import app.ui.binding.PrizeListBinding
import app.ui.binding.PrizesFullscreenBinding

class FragmentPrizesFullscreen : BaseFragment(R.layout.layout_fragment_prizes_fullscreen) {

    companion object {
        /**
         * Scrolls one page back; on the first page the target is 0 - 1 = -1, so the click is
         * ignored.
         */
        private fun onPreviousClicked(
            fragmentPrizesFullscreen: FragmentPrizesFullscreen,
            binding: PrizeListBinding,
            view: View
        ) {
            if (fragmentPrizesFullscreen.currentPosition - 1 < 0) return
            binding.prizeList.smoothScrollToPosition(fragmentPrizesFullscreen.currentPosition - 1)
        }

        private fun onNextClicked(
            fragmentPrizesFullscreen: FragmentPrizesFullscreen,
            binding: PrizeListBinding,
            view: View
        ) {
            // Scrolls one page forward unless already on the last page: with 5 prizes lastIndex is
            // 4, so at position 4 the target 5 exceeds it and nothing happens.
            if (fragmentPrizesFullscreen.currentPosition + 1 > fragmentPrizesFullscreen.prizes.lastIndex)
                return
            binding.prizeList.smoothScrollToPosition(fragmentPrizesFullscreen.currentPosition + 1)
        }

        private fun onSearchClicked(fragmentPrizesFullscreen: FragmentPrizesFullscreen, view: View) {
            // Starts the global search screen only while the fragment is visible, so taps that
            // arrive while it is hidden start nothing.
            if (fragmentPrizesFullscreen.isVisible) {
                fragmentPrizesFullscreen.startActivity(
                    Intent(
                        fragmentPrizesFullscreen.activity,
                        GlobalSearchScreen::class.java
                    )
                )
            }
        }
    }

    /**
     * Kept across view recreation; once set, onCreateView returns the same root instead of
     * inflating again.
     */
    private var binding: PrizesFullscreenBinding? = null

    /**
     * Read once from the arguments under "level_extra"; when it is null the title and comment get
     * no text and the prize list is empty.
     */
    private val level: RewardsDataLevel? by lazy {
        arguments?.getParcelable("level_extra")
    }

    // Only prizes that have an image can be shown in the slider
    private val prizes: List<Prize> by lazy {
        level?.prizes?.filter {
            !it.prizeImageUrl.isNullOrBlank()
        } ?: listOf()
    }

    /**
     * The prize to open on, looked up in prizes by equality in setupPrizeSlider.
     */
    private val selectedPrize: Prize? by lazy {
        arguments?.getParcelable("selected_prize_extra")
    }

    private val adapter: PrizeAdapter by lazy {
        PrizeAdapter()
    }

    /**
     * The snap helper leaves one page at rest in view, so the first visible item is the page
     * shown; it is read from the layout manager on each click rather than stored.
     */
    private val currentPosition
        get() = (binding?.prizeSlider?.prizeList?.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Setup runs only when no binding exists yet, so each listener and the slider contents are
        // attached once.
        if (binding == null) {
            binding = PrizesFullscreenBinding.inflate(inflater, container, false)

            setupToolbar()

            binding!!.levelCommentText.text = level?.levelComment
            // Hides the comment row when the level has no comment or only whitespace.
            binding!!.levelCommentText.visibility =
                if (level?.levelComment.isNullOrBlank()) View.GONE else View.VISIBLE

            setupPrizeSlider()
        }
        return binding!!.root
    }

    private fun setupToolbar() {
        val binding = binding!!
        val toolbar = binding.appBarLayout.findViewById<Toolbar>(R.id.toolbar)
        val title = binding.appBarLayout.findViewById<TranslatableTextView>(R.id.navigation_title)
        val searchIcon = binding.appBarLayout.findViewById<ImageView>(R.id.search_icon)

        // Installs the layout's toolbar as the activity's action bar and shows its up arrow.
        activity.setSupportActionBar(toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title.setTextColor(ContextCompat.getColor(activity, R.color.primary_text_color))
        title.text = level?.levelDescription

        searchIcon.setOnClickListener {
            onSearchClicked(this, it)
        }
    }

    /**
     * Inside this block, this is the PrizeListBinding, which is what the click handlers receive.
     */
    private fun setupPrizeSlider() = with(binding!!.prizeSlider) {
        prizeList.also {
            it.visibility = View.VISIBLE
            it.adapter = adapter
        }.also {
            adapter.submitList(prizes)
        }.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Buttons are updated only once scrolling settles: canScrollHorizontally(-1)
                    // reports content to the left and (1) to the right, so the first page hides
                    // previous and the last page hides next.
                    if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                    previousButton.visibility =
                        if (prizeList.canScrollHorizontally(-1)) View.VISIBLE else View.GONE
                    nextButton.visibility =
                        if (prizeList.canScrollHorizontally(1)) View.VISIBLE else View.GONE
                }
            },
        )
        // Makes flings stop on exactly one page, which lets currentPosition stand for the page
        // shown.
        PagerSnapHelper().attachToRecyclerView(prizeList)
        var selectedPosition = 0
        selectedPrize?.let { selected ->
            selectedPosition = prizes.indexOf(selected).coerceAtLeast(0)
        }
        prizeList.scrollToPosition(selectedPosition)
        previousButton.also {
            // Initial visibility comes from the selected position, because the scroll listener
            // only reacts once a scroll reaches the idle state.
            it.visibility = if (selectedPosition == 0) View.GONE else View.VISIBLE
            it.setOnClickListener { view ->
                onPreviousClicked(this@FragmentPrizesFullscreen, this, view)
            }
        }
        nextButton.also {
            it.visibility =
                if (selectedPosition == prizes.lastIndex) View.GONE else View.VISIBLE
            it.setOnClickListener { view ->
                onNextClicked(this@FragmentPrizesFullscreen, this, view)
            }
        }
    }

}
