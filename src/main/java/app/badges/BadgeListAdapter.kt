/*
 * Shows badges as rows with a title, an optional plain-text description, a lock state and an icon,
 * and opens a details dialog when a row is tapped. The ListAdapter diffs submitted lists with
 * BadgeItemDiffCallback. onCreateViewHolder inflates item_badge, and onBindViewHolder hands the
 * item at a position to the holder's bind. The click listener is attached once per holder and
 * reads the adapter's current list and the holder's position at tap time. The dialog therefore
 * gets the whole list, the tapped index and the user id.
 */
package app.badges

import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.badges2.BadgeDetailsDialog
import app.ui.binding.ItemBadgeBinding
import com.avon.android.canada.R
import com.evrinex.core.badge.model.BadgeItem
import com.evrinex.evrinex.core.common.utils.loadImage
import org.jsoup.Jsoup

class BadgeListAdapter(
    private var fragmentManager: FragmentManager,
    private val showDescriptions: Boolean,
    private val userId: Int
) : ListAdapter<BadgeItem, BadgeListAdapter.BadgeViewHolder>(BadgeItemDiffCallback()) {

    // ViewHolder — binds data to views
    inner class BadgeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is created once per holder from the inflated view and reused on every
         * rebind.
         */
        private val binding = ItemBadgeBinding.bind(itemView)

        init {
            // The listener is set in init rather than in bind, so each holder gets it once.
            // Because it reads currentList and adapterPosition only when clicked, it always acts
            // on the badge the holder shows at that moment.
            itemView.setOnClickListener {
                // Create the dialog
                BadgeDetailsDialog().apply {
                    arguments = Bundle().apply {
                        // The list is copied into an ArrayList because putParcelableArrayList
                        // takes one, and the dialog receives a snapshot of the whole list, not
                        // only the tapped badge.
                        val arrayList = ArrayList(currentList)

                        // This is the index of the tapped badge within the list stored below, so
                        // the dialog can pick that badge out of the full list.
                        putInt("selected_report_position", adapterPosition)
                        putParcelableArrayList("badge_list_extra", arrayList)
                        putInt("user_id_extra", userId)
                    }
                }.also { dialog ->
                    // Show the dialog
                    dialog.show(fragmentManager, "badge_details_fragment")
                }
            }
        }

        fun bind(badge: BadgeItem) {
            binding.badgeTitle.text = badge.title

            // The constructor flag controls visibility for every row; the description text is
            // still filled in below either way.
            binding.badgeDescription.isVisible = showDescriptions

            // Badges lock
            binding.badgeLockIcon.isVisible = !badge.isUnlocked
            // A locked badge shows both the lock icon and the icon background, and an unlocked
            // badge hides both.
            binding.badgeIconBackground.isGone = badge.isUnlocked

            // The description text for the current state is parsed as HTML and reduced to its
            // visible text, so markup never reaches the TextView; a null description stays null.
            binding.badgeDescription.text = if (badge.isUnlocked) {
                badge.unlockedDescription?.let {
                    val document = Jsoup.parse(it)
                    document.text() // Get plain text
                }
            } else {
                badge.lockedDescription?.let {
                    val document = Jsoup.parse(it)
                    document.text() // Get plain text
                }
            }

            // A filter is set in both branches because holders are recycled; otherwise a greyscale
            // filter left by a locked badge would stay on an unlocked one. Multiplying by opaque
            // white leaves every pixel's colour unchanged.
            if (badge.isUnlocked) {
                // If unlocked, show the icon in full colour
                binding.badgeIcon.colorFilter = PorterDuffColorFilter(
                    Color.argb(255, 255, 255, 255),
                    PorterDuff.Mode.MULTIPLY
                )
            } else {
                // If locked, apply greyscale
                val matrix = ColorMatrix()
                // Saturation 0 makes the matrix turn every colour into its grey equivalent.
                matrix.setSaturation(0f)
                val colorFilter = ColorMatrixColorFilter(matrix)
                binding.badgeIcon.colorFilter = colorFilter
            }

            // The unlocked image is loaded in both states, so the locked look comes only from the
            // greyscale filter set above.
            loadImage(
                badge.unlockedImage,
                binding.badgeIcon,
                binding.badgeIcon.layoutParams.width,
                binding.badgeIcon.layoutParams.height
            )
        }
    }

    // Called when RecyclerView needs a new ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BadgeViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_badge, parent, false)
        return BadgeViewHolder(view)
    }


    // Called to bind data to ViewHolder at position
    override fun onBindViewHolder(holder: BadgeViewHolder, position: Int) {
        val badge = getItem(position)
        holder.bind(badge)
    }
}
