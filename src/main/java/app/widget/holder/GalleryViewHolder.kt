/*
 * Shows a gallery widget in a channel list: a title that is hidden when empty, an HTML description
 * web view, and an image pager with a dot indicator and previous and next buttons. bind builds the
 * pager's adapter, indicator and buttons from the widget's gallery items, and the pager's scroll
 * progress drives the indicator. Image taps go through imagesListener to onImageClick along with
 * this holder, whose setCurrentPage moves the pager and the indicator together.
 */
package app.widget.holder

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import app.home.widgets.GalleryAdapter
import app.ui.binding.ProductDetailsBinding
import app.ui.dpToPx
import com.avon.android.canada.R
import com.evrinex.core.widget.model.Widget
import com.evrinex.evrinex.core.widget.view.vh.ChannelViewHolder

class GalleryViewHolder(
    itemView: View,
    private val fullscreenContainer: FrameLayout,
    private val activity: AppCompatActivity,
    private val onImageClick: ((Int, ArrayList<String>, GalleryViewHolder) -> Unit)?,
) : ChannelViewHolder(itemView) {

    private val binding = ProductDetailsBinding.bind(itemView)

    /**
     * Adapts the adapter's two-argument tap callback to onImageClick by adding this holder as the
     * third argument; if onImageClick is null, taps do nothing.
     */
    private val imagesListener: (Int, ArrayList<String>) -> Unit =
        { position: Int, imagesUrls: ArrayList<String> ->
            onImageClick?.invoke(position, imagesUrls, this)
        }

    /**
     * Moves the pager back one page with animation, for example from page 3 to page 2;
     * showNextImage does the same going forward.
     */
    private fun showPreviousImage(binding: ProductDetailsBinding, view: View) {
        binding.galleryViewPager.currentItem -= 1
        binding.galleryViewPager.setCurrentItem(binding.galleryViewPager.currentItem, true)
    }

    private fun showNextImage(binding: ProductDetailsBinding, view: View) {
        binding.galleryViewPager.currentItem += 1
        binding.galleryViewPager.setCurrentItem(binding.galleryViewPager.currentItem, true)
    }

    fun bind(widget: Widget.GalleryWidget) {
        val data = widget.data
        val html = widget.description
        binding.title.isVisible = data.title.isNotEmpty()
        binding.title.text = data.title
        loadDataToWebView(binding.descriptionWebView, webViewContainer = binding.descriptionContainer,
            html = html,
            activity = activity,
            fullScreenWebViewContainer = fullscreenContainer
        )

        val items = data.gallery.items
        // With no items the container is hidden and the rest of bind is skipped, so the pager
        // keeps whatever adapter it already had.
        binding.galleryContainer.isVisible = items.isNotEmpty()
        if (items.isNotEmpty()) {
            binding.galleryViewPager.adapter = GalleryAdapter(
                itemView.context, selectable = true, items, imagesListener
            )
            // The indicator and both buttons show only when there are two or more images; a single
            // image gets none of them.
            binding.indicator.isVisible = items.size > 1
            // Selected dots are fully opaque and unselected dots are 0.4 alpha; both are 12 by 24
            // dp.
            binding.indicator.setHighlighterViewDelegate {
                ImageView(itemView.context).apply {
                    setImageResource(R.drawable.selected_pager_dot)
                    layoutParams = FrameLayout.LayoutParams(12.dpToPx(), 24.dpToPx())
                    scaleType = ImageView.ScaleType.CENTER_CROP
                }
            }
            binding.indicator.setUnselectedViewDelegate {
                ImageView(itemView.context).apply {
                    setImageResource(R.drawable.default_pager_dot)
                    layoutParams = FrameLayout.LayoutParams(12.dpToPx(), 24.dpToPx())
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    alpha = 0.4f
                }
            }

            // The dot count comes from the pager's getIndicatorCount, not from items.size.
            binding.indicator.setPageCount(binding.galleryViewPager.getIndicatorCount())
            binding.galleryViewPager.setOnIndicatorProgress { position, positionOffset ->
                binding.indicator.setScrollProgress(position, positionOffset)
            }

            binding.previousImageButton.isVisible = items.size > 1
            binding.nextImageButton.isVisible = items.size > 1
            binding.previousImageButton.setOnClickListener { view ->
                showPreviousImage(binding, view)
            }
            binding.nextImageButton.setOnClickListener { view ->
                showNextImage(binding, view)
            }
        }
    }

    /**
     * Jumps to the page without animation and sets the indicator position directly, instead of
     * waiting for the pager's progress callback.
     */
    fun setCurrentPage(position: Int) {
        binding.galleryViewPager.setCurrentItem(position, false)
        binding.indicator.setCurrentSelectedPosition(position)
    }
}
