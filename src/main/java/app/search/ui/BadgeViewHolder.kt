/*
 * Fills one search-result section with achievement badges. The adapter calls bind with a badge
 * preview, which sets the section header, the total count and the "see all" link, then hands off
 * to bindBadges to build one row per badge. Tapping a row reports that badge through onBadgeClick.
 * Tapping "see all" reports this holder's class through onSeeAllClicked.
 */
package app.search.ui

import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import com.avon.android.canada.R
import com.evrinex.core.badge.model.BadgeItem
import com.evrinex.core.search.model.SearchResultPreview
import com.evrinex.evrinex.core.common.utils.loadImage
import app.ui.binding.SearchBadgeItemBinding
import app.ui.binding.SearchResultCategoryBinding
import org.jsoup.Jsoup
import app.ui.createSrcAtopFilter

class BadgeViewHolder (
    itemView: View,
    private val onBadgeClick: (BadgeItem) -> Unit,
    private val onSeeAllClicked: (type: Class<*>) -> Unit
) : BaseSearchViewHolder(itemView) {

    private val binding = SearchResultCategoryBinding.bind(itemView)

    private fun bindBadges(result: SearchResultPreview.SearchResultBadgePreview) {
        // The holder is reused for later results, so old rows are cleared first. Without this,
        // rows from earlier binds would pile up under the new ones.
        binding.resultsParent.removeAllViews()
        result.result.items.forEach { badge ->
            val itemBinding = SearchBadgeItemBinding.inflate(
                LayoutInflater.from(itemView.context),
                binding.resultsParent,
                false
            )

            // The lock overlay is tinted white through createSrcAtopFilter. It and the icon
            // background show only while the badge is locked.
            itemBinding.iconLock.setColorFilter(createSrcAtopFilter(Color.WHITE))
            itemBinding.badgeTitle.text = badge.title
            itemBinding.badgeIconBackground.isVisible = !badge.isUnlocked
            itemBinding.iconLock.isVisible = !badge.isUnlocked
            val unlockedDescription = badge.unlockedDescription ?: ""
            val lockedDescription = badge.lockedDescription ?: ""
            // Jsoup strips HTML tags and decodes entities, so "<b>Post</b> 3 times" becomes "Post
            // 3 times". A null description becomes an empty string and so yields empty text.
            itemBinding.badgeDescription.text = Jsoup.parse(if(badge.isUnlocked) unlockedDescription else lockedDescription).text()

            if (badge.isUnlocked) {
                // Multiplying by opaque white leaves every pixel unchanged, so unlocked icons keep
                // their full colour.
                itemBinding.badgeIcon.setColorFilter(
                    PorterDuffColorFilter(
                        Color.argb(255, 255, 255, 255),
                        PorterDuff.Mode.MULTIPLY
                    )
                )
            } else {
                // Locked badges are shown greyed out
                val matrix = ColorMatrix().apply { this.setSaturation(0f) }
                val colorFilter = ColorMatrixColorFilter(matrix)
                itemBinding.badgeIcon.colorFilter = colorFilter
            }

            // The unlocked image is loaded in both states. Locked badges get their grey look only
            // from the saturation filter set above. The size passed is the icon's declared layout
            // width and height.
            loadImage(
                badge.unlockedImage,
                itemBinding.badgeIcon,
                itemBinding.badgeIcon.layoutParams.width,
                itemBinding.badgeIcon.layoutParams.height
            )
            itemBinding.root.setOnClickListener { onBadgeItemClicked(badge, it) }

            binding.resultsParent.addView(itemBinding.root)
        }
    }

    private fun onBadgeItemClicked(badge: BadgeItem, view: View) {
        onBadgeClick(badge)
    }

    private fun onBadgeSeeAllClicked(view: View) {
        onSeeAllClicked(BadgeViewHolder::class.java)
    }

    override fun bind(result: SearchResultPreview) {
        // This holder may only be bound with badge previews; any other subtype throws
        // ClassCastException here.
        val res = result as SearchResultPreview.SearchResultBadgePreview
        // The counter shows pointSeparator followed by totalItems. With totalItems 12 it ends in
        // "12", even if fewer rows are listed below.
        val separatorAndCount = "$pointSeparator${res.totalItems}"

        binding.headerTitle.setTextResource(R.string.label_achievements, -1)
        binding.counter.text = separatorAndCount
        binding.seeAllLabel.setTextResource(R.string.button_see_all, -1)
        binding.seeAllLabel.setTextColor(brandSecondaryColor)
        binding.seeAllLabel.setOnClickListener(::onBadgeSeeAllClicked)
        bindBadges(res)
    }
}
