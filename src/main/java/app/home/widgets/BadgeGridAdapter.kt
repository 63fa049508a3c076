/*
 * Shows badges as a square grid and opens a details dialog for the tapped badge. ListAdapter diffs
 * each submitted list with BadgeDiffCallback and calls bind for every visible cell. bind sizes the
 * icons from the screen width and the column count, then shows either the unlocked image or the
 * locked image with its lock. A tap passes the whole current list, the tapped position and the
 * user id to BadgeDetailsDialog.
 */
package app.home.widgets

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.badges2.BadgeDetailsDialog
import app.ui.binding.BadgeBinding
import app.ui.dpToPx
import com.avon.android.canada.R
import com.evrinex.core.badge.model.BadgeItem
import com.evrinex.evrinex.core.common.utils.loadImage

class BadgeGridAdapter(
    private val userId: Int,
    private val fragmentManager: FragmentManager,
) : ListAdapter<BadgeItem, BadgeGridAdapter.BadgeViewHolder>(BadgeDiffCallback()) {

    override fun onBindViewHolder(holder: BadgeViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BadgeViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_widget_badge_grid, parent, false)
        return BadgeViewHolder(view)
    }

    /**
     * Inner so that a tap can read the adapter's currentList, userId and fragmentManager.
     * isClickEnabled belongs to each holder, so rapid taps on one cell are dropped while other
     * cells still respond.
     */
    inner class BadgeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = BadgeBinding.bind(itemView)
        private var isClickEnabled = true

        fun bind(badgeItem: BadgeItem) {
            val metrics: DisplayMetrics = itemView.context.resources.displayMetrics

            val columnsCount = itemView.context.resources.getInteger(R.integer.widget_grid_row_item_count)
            val horizontalPadding = 80.dpToPx()
            // Width of one cell in pixels. For example, with widthPixels 1080, a padding that
            // comes to 240 px and 3 columns, the icon and its background are each (1080 - 240) / 3
            // = 280 px, and the lock icon is 140 px.
            val viewWidth = (metrics.widthPixels - horizontalPadding) / columnsCount

            binding.badgeIcon.layoutParams.height = viewWidth.toInt()
            binding.badgeIcon.layoutParams.width = viewWidth.toInt()
            binding.badgeIconBackground.layoutParams.width = viewWidth.toInt()
            binding.badgeIconBackground.layoutParams.height = viewWidth.toInt()

            binding.badgeLockIcon.layoutParams.height = viewWidth.toInt() / 2
            binding.badgeLockIcon.layoutParams.width = viewWidth.toInt() / 2

            // The size is set before loading, so loadImage gets the final width and height.
            // Visibility is set in both branches because a reused holder may still show the
            // previous badge's lock.
            if (badgeItem.isUnlocked) {
                loadImage(
                    badgeItem.unlockedImage,
                    binding.badgeIcon,
                    binding.badgeIcon.layoutParams.width,
                    binding.badgeIcon.layoutParams.height
                )
                binding.badgeIconBackground.visibility = View.GONE
                binding.badgeLockIcon.visibility = View.GONE
            } else {
                loadImage(
                    badgeItem.lockedImage,
                    binding.badgeIcon,
                    binding.badgeIcon.layoutParams.width,
                    binding.badgeIcon.layoutParams.height
                )
                binding.badgeIconBackground.visibility = View.VISIBLE
                binding.badgeLockIcon.visibility = View.VISIBLE
            }

            // The listener is set again on every bind. It reads adapterPosition at tap time, so it
            // follows the row the holder currently shows.
            itemView.setOnClickListener { handleClick(it) }
        }

        private fun handleClick(view: View) {
            // The flag blocks taps until reEnableClick runs 1000 ms later on the main thread. The
            // delay is posted on every tap, including ignored ones.
            if (isClickEnabled) {
                isClickEnabled = false
                val dialogFragment = BadgeDetailsDialog()
                val bundle = Bundle()

                val position = adapterPosition
                // Copied into an ArrayList because the Bundle takes a parcelable ArrayList. The
                // dialog gets the list as it stood at tap time.
                val listBadges = ArrayList(currentList)

                bundle.putInt("selected_report_position", position)
                bundle.putInt("user_id_extra", userId)
                bundle.putParcelableArrayList("badge_list_extra", listBadges)

                dialogFragment.arguments = bundle
                dialogFragment.show(fragmentManager, "badge_details_fragment")
            }
            // Allow clicks again after a short delay to ignore rapid repeated taps
            Handler(Looper.getMainLooper()).postDelayed({ reEnableClick() }, 1000)
        }

        private fun reEnableClick() {
            isClickEnabled = true
        }
    }
}
