/*
 * Binds one community header row: back button, cover, avatar, group name, title and a membership
 * button. The tint is the configured secondary brand color, or a resource color when none is
 * configured, and a lighter color derived from it covers the cover image and most button
 * backgrounds. The button's label follows the first allowed action among leave, join, request and
 * withdraw. A tap shows the shimmer and disables the button before calling back, and the next bind
 * hides the shimmer and re-enables the button, so the row stays busy until it is bound again.
 */
package app.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.community.viewmodel.CommunityListItem.CommunityHeader
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.ids.ViewIds
import app.ui.createSrcAtopFilter
import app.ui.scaleAlpha
import com.avon.android.canada.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.joooonho.SelectableRoundedImageView
import com.evrinex.core.community.model.ParticipationStatus
import com.evrinex.data.config.manager.ConfigurationsManager
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView
import com.evrinex.evrinex.core.common.utils.loadImage
import com.squareup.picasso.Picasso

class CommunityHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), KoinComponent {
    /**
     * Koin resolves this lazily, but tintColor reads it while the holder is being constructed, so
     * Koin must already provide it then.
     */
    private val configurationsManager: ConfigurationsManager by inject()

    /**
     * A null anywhere in the chain falls back to the resource color. A non-null value goes to
     * Color.parseColor, which accepts strings such as #RRGGBB and throws on text it cannot read.
     */
    private var tintColor = configurationsManager.configuration
        ?.config
        ?.parameters
        ?.colorBrandSecondary
        ?.value
        ?.let { Color.parseColor(it) }
        ?: ContextCompat.getColor(itemView.context, R.color.brand_secondary)

    /**
     * Computed once from tintColor with factor 0.1. It tints the cover and the join, request and
     * withdraw backgrounds.
     */
    private var lightTintColor = scaleAlpha(tintColor, 0.1f)

    /**
     * Every call resets the shimmer and the button's enabled state. It then either shows and wires
     * the button or hides it and clears its listener, so a reused holder keeps nothing of the
     * previous item's membership state.
     */
    fun bind(
        item: CommunityHeader,
        onMembershipClick: ((status: ParticipationStatus?, id: Int) -> Unit)?,
        onBack: (() -> Unit)?
    ) {
        itemView.findViewById<ImageView>(ViewIds.back_button)
            .setColorFilter(createSrcAtopFilter(Color.WHITE))
        itemView.findViewById<ImageView>(ViewIds.back_button)
            .setOnClickListener { v -> onBackClicked(onBack, v) }

        // Undoes what onMembershipClicked started, so a rebind after a membership change ends the
        // loading state.
        itemView.findViewById<ShimmerFrameLayout>(ViewIds.progress_view)
            .visibility = View.GONE
        itemView.findViewById<ShimmerFrameLayout>(ViewIds.progress_view)
            .stopShimmer()
        // Re-enabled because a tap or the no-action branch below leaves it disabled.
        itemView.findViewById<RelativeLayout>(ViewIds.membership_status_root)
            .isEnabled = true

        Picasso.get()
            .load(item.cover)
            .fit()
            .centerCrop()
            .into(itemView.findViewById<ImageView>(ViewIds.community_cover))
        // Draws the light tint over whatever image the cover holds.
        itemView.findViewById<ImageView>(ViewIds.community_cover)
            ?.setColorFilter(createSrcAtopFilter(lightTintColor))

        itemView.findViewById<SelectableRoundedImageView>(ViewIds.community_avatar).let { view ->
            loadImage(
                imagePath = item.avatar,
                imageView = view,
                resizeWidth = view.layoutParams.width,
                resizeHeight = view.layoutParams.height
            )
        }

        itemView.findViewById<TranslatableTextView>(ViewIds.community_group_name).text =
            item.groupName

        itemView.findViewById<TextView>(ViewIds.community_name).text = item.title

        if (item.isActionButtonEnabled && item.status != null) {
            itemView.findViewById<TranslatableTextView>(ViewIds.member_status_title)
                .setTextColor(tintColor)
            itemView.findViewById<RelativeLayout>(ViewIds.membership_status_root).let { view ->
                view.visibility = View.VISIBLE

                // The first true flag wins, in the order leave, join, apply, withdraw. With
                // canLeave and canJoin both true, the button reads leave on a white background.
                if (item.status.canLeave) {
                    itemView.findViewById<RelativeLayout>(ViewIds.membership_status_root)
                        .setBackgroundColor(Color.WHITE)
                    itemView.findViewById<TranslatableTextView>(ViewIds.member_status_title)
                        .setTranslatedText(R.string.button_community_leave, -1)
                } else if (item.status.canJoin) {
                    itemView.findViewById<RelativeLayout>(ViewIds.membership_status_root)
                        .setBackgroundColor(lightTintColor)
                    itemView.findViewById<TranslatableTextView>(ViewIds.member_status_title)
                        .setTranslatedText(R.string.button_community_join, -1)
                } else if (item.status.canApply) {
                    itemView.findViewById<RelativeLayout>(ViewIds.membership_status_root)
                        .setBackgroundColor(lightTintColor)
                    itemView.findViewById<TranslatableTextView>(ViewIds.member_status_title)
                        .setTranslatedText(R.string.button_community_request_membership, -1)
                } else if (item.status.canWithdraw) {
                    itemView.findViewById<RelativeLayout>(ViewIds.membership_status_root)
                        .setBackgroundColor(lightTintColor)
                    itemView.findViewById<TranslatableTextView>(ViewIds.member_status_title)
                        .setTranslatedText(R.string.button_community_withdraw_membership, -1)
                } else {
                    // With none of the four flags set, the button is disabled and hidden, though
                    // the click listener below is still attached.
                    itemView.findViewById<RelativeLayout>(ViewIds.membership_status_root)
                        .isEnabled = false
                    itemView.findViewById<RelativeLayout>(ViewIds.membership_status_root)
                        .visibility = View.GONE
                }

                // Passes this row's itemView so the handler finds the shimmer and button of the
                // same row.
                itemView.findViewById<RelativeLayout>(ViewIds.membership_status_root)
                    .setOnClickListener { v ->
                        onMembershipClicked(
                            this.itemView,
                            onMembershipClick,
                            item,
                            v
                        )
                    }
            }
        } else {
            itemView.findViewById<RelativeLayout>(ViewIds.membership_status_root).let { view ->
                view.visibility = View.GONE
                // Cleared so a reused holder does not keep a previous item's click.
                view.setOnClickListener(null)
            }
        }
    }

    /**
     * Order matters: the progress is shown and the button disabled before the callback runs, which
     * blocks repeat taps until the next bind. With a null callback the row stays in that state.
     */
    private fun onMembershipClicked(
        root: View, onClick: ((status: ParticipationStatus?, id: Int) -> Unit)?,
        item: CommunityHeader, v: View
    ) {
        root.findViewById<ShimmerFrameLayout>(ViewIds.progress_view)
            .visibility = View.VISIBLE
        root.findViewById<ShimmerFrameLayout>(ViewIds.progress_view)
            .startShimmer()
        root.findViewById<RelativeLayout>(ViewIds.membership_status_root)
            .isEnabled = false

        onClick?.invoke(item.status, item.id)
    }

    private fun onBackClicked(onClick: (() -> Unit)?, v: View) {
        onClick?.invoke()
    }
}
