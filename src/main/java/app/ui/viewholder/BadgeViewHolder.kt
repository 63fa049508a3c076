/*
 * Shows one badge search result, choosing by the badge's unlocked flag which description, lock
 * overlay and icon color filter to apply. The holder is reused, so every view state is set again
 * on each bind.
 */
package app.ui.viewholder

import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import androidx.core.view.isVisible
import app.ui.binding.SearchBadgeItemBinding
import app.ui.createSrcAtopFilter
import com.evrinex.core.badge.model.BadgeItem
import com.evrinex.evrinex.core.common.utils.loadImage
import org.jsoup.Jsoup

class BadgeViewHolder(
    itemView: View,
    private val onBadgeClick: (BadgeItem) -> Unit,
) : BaseViewHolder(itemView) {

    private val binding = SearchBadgeItemBinding.bind(itemView)

    fun bindBadge(badge: BadgeItem) {
        with(binding) {
            // The lock icon is tinted white on every bind, whether or not it is visible.
            iconLock.colorFilter = createSrcAtopFilter(Color.WHITE)
            badgeTitle.text = badge.title
            // A null flag counts as locked.
            val isUnlocked = badge.isUnlocked == true
            val lockedDesctiption = badge.lockedDescription ?: ""
            val unlockedDesctiption = badge.unlockedDescription ?: ""

            badgeIconBackground.isVisible = !isUnlocked
            iconLock.isVisible = !isUnlocked
            // Jsoup parses the chosen description as HTML and keeps only its text, so markup never
            // reaches the TextView. A null description becomes empty text.
            badgeDescription.text = Jsoup.parse(if (isUnlocked) unlockedDesctiption else lockedDesctiption).text()

            if (isUnlocked) {
                // Multiplying by opaque white leaves every pixel unchanged. This clears the
                // grayscale filter a recycled holder may still carry from a locked badge.
                badgeIcon.colorFilter = PorterDuffColorFilter(
                    Color.argb(255, 255, 255, 255),
                    PorterDuff.Mode.MULTIPLY
                )
            } else {
                val matrix = ColorMatrix().apply {
                    setSaturation(0f) // saturation = 0 -> grayscale

                }
                val filter = ColorMatrixColorFilter(matrix)
                badgeIcon.colorFilter = filter
            }

            // The unlocked image is loaded in both states. For a locked badge, the grayscale
            // filter set above makes it look inactive.
            loadImage(
                badge.unlockedImage,
                badgeIcon,
                badgeIcon.layoutParams.width,
                badgeIcon.layoutParams.height
            )

            // The listener is replaced on each bind, so a click reports the badge bound most
            // recently.
            root.setOnClickListener { onBadgeClick.invoke(badge) }
        }
    }
}
