/*
 * Binds one Community into a list row: loads the cover image, fills in the title, group and
 * participant count, and styles the checkbox as checked or unchecked. Configuration comes from
 * Koin and is read lazily, at most once per holder. It is only read on the first bind of a checked
 * item, because only that branch needs the brand color.
 */
package app.community.ui

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CommunityItemBinding
import app.ui.setFillColor
import app.ui.setStroke
import app.ui.setStrokeAndFill
import com.avon.android.canada.R
import com.evrinex.core.community.model.Community
import com.evrinex.data.config.manager.ConfigurationsManager
import com.evrinex.evrinex.core.common.utils.loadImage
import org.koin.core.component.KoinComponent

class CommunityViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView), KoinComponent {

    private val configurationsManager: ConfigurationsManager by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<ConfigurationsManager>()
    }

    /**
     * getConfiguration() runs once per holder. A null result at any step falls through to the
     * color resource below.
     */
    private val configurationLazy by lazy { configurationsManager.getConfiguration() }
    private val binding = CommunityItemBinding.bind(itemView)
    private val fallbackColorLazy by lazy(FallbackColorLazy)
    /**
     * Parses the configured brand color string, or uses R.color.brand_secondary when any link is
     * null. Color.parseColor throws on a malformed string.
     */
    private val brandSecondaryColorLazy by lazy {
        configurationLazy?.config?.parameters
            ?.colorBrandSecondary?.value?.let { Color.parseColor(it) }
            ?: ContextCompat.getColor(itemView.context, R.color.brand_secondary)
    }

    fun bindCommunity(item: Community, onClick: () -> Unit) = with(binding) {

        // The listener is replaced on every bind, so a recycled row calls the current item's
        // onClick.
        itemView.setOnClickListener { onClick() }

        loadImage(
            item.avatar,
            communityCover,
            communityCover.layoutParams.width,
            communityCover.layoutParams.height
        )
        communityName.text = item.title
        groupName.text = item.communityGroup?.title
        // The icon and count are shown or hidden together. The count text is still set while
        // hidden.
        participantsIcon.isVisible = item.displayParticipants
        participantsCount.isVisible = item.displayParticipants
        participantsCount.text = item.participantsCount.toString()
        checkBoxIcon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
        // init checked/unchecked state
        if (item.isChecked) {
            // Both branches restyle the same background drawable, so a recycled row never keeps
            // the previous item's checked look.
            checkBox.background.setStrokeAndFill(brandSecondaryColorLazy, fallbackColorLazy)
        } else {
            checkBox.background.setStroke(Color.DKGRAY, fallbackColorLazy)
            checkBox.background.setFillColor(Color.WHITE)
        }
    }
}
