/*
 * Renders one custom notification row in the notification centre list and routes its taps and
 * swipes to the shared item click listener. Construction wires the row, delete and mark-as-read
 * views to onClick once. bind then fills in the icon, type label, unread mark, timestamp, title
 * and message for each item and registers the swipe callback. onRecycled closes the swipe layout
 * before the holder is reused. Every string and colour shown comes from the styles map by key, so
 * the map must hold each key used here. Taps report the holder's adapter position, while a
 * completed swipe reports the holder itself.
 */
package com.evrinex.evrinex.core.ncenter.view.adapter.viewholder

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import base.BaseNCenterViewHolder
import listener.NCenterItemClickListener
import com.avon.android.canada.R
import com.joooonho.SelectableRoundedImageView
import com.evrinex.core.ncenter.model.NCenterItem
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView
import com.evrinex.evrinex.core.common.utils.loadImage
import com.evrinex.evrinex.core.common.view.ui.SwipeLayout
import app.util.DateFormatter
import app.util.ViewUtils
import java.util.HashMap

/**
 * Extends the base holder, whose timeUtils, styles and itemClickListener are used below, and acts
 * as its own click listener so one onClick serves all three tappable areas.
 */
class NCenterCustomNotificationVH(
    itemView: View,
    timeUtils: DateFormatter,
    styles: HashMap<String, String>,
    itemClickListener: NCenterItemClickListener,
) :
    BaseNCenterViewHolder<NCenterItem>(itemView, timeUtils, styles, itemClickListener),
    View.OnClickListener {

    /**
     * Listeners are attached once per holder here rather than in bind, because the same holder is
     * rebound to many items; onClick reads the position at tap time, so it matches whichever item
     * is bound then.
     */
    init {
        itemView.findViewById<RelativeLayout>(R.id.delete_button).setOnClickListener(this)
        itemView.findViewById<RelativeLayout>(R.id.mark_as_read_button).setOnClickListener(this)
        itemView.findViewById<RelativeLayout>(R.id.custom_notification_parent)
            .setOnClickListener(this)
    }

    /**
     * Called when the holder is recycled; closing the swipe layout means the next item bound into
     * this holder starts with the row closed.
     */
    override fun onRecycled() {
        itemView.findViewById<SwipeLayout>(R.id.swipe_layout).close()
    }

    /**
     * Forwards a completed swipe to the listener, passing the holder itself rather than an adapter
     * position; with a null listener nothing happens.
     */
    private fun onSwipeCompleted(holder: NCenterCustomNotificationVH, layout: SwipeLayout) {
        itemClickListener?.onItemSwiped(holder)
    }

    /**
     * Runs on every bind of a reused holder, so each branch below sets both the shown and the
     * hidden state of its view; a branch that set only one state would leave values from the
     * previous item.
     */
    override fun bind(item: NCenterItem) {
        // Loads item.image into the rounded icon, asking loadImage for the width and height set in
        // the view's layout params.
        loadImage(
            item.image,
            itemView.findViewById<SelectableRoundedImageView>(R.id.custom_push_icon),
            itemView.findViewById<SelectableRoundedImageView>(R.id.custom_push_icon).layoutParams.width,
            itemView.findViewById<SelectableRoundedImageView>(R.id.custom_push_icon).layoutParams.height
        )

        bindPushLabel(item)

        // An item with no readAt counts as unread: the dot is shown and tinted with
        // styles_color_error, which must be a colour string Color.parseColor accepts, such as
        // #FF0000, or this throws; once readAt is set, the dot goes GONE and takes no space.
        if (item.readAt == null) {
            itemView.findViewById<ImageView>(R.id.custom_push_read_mark_icon).visibility =
                View.VISIBLE
            ViewUtils.setTint(
                itemView.findViewById<ImageView>(R.id.custom_push_read_mark_icon).background,
                Color.parseColor(styles["styles_color_error"]),
                0
            )
        } else {
            itemView.findViewById<ImageView>(R.id.custom_push_read_mark_icon).visibility =
                View.GONE
        }

        // createdAt is parsed and then re-formatted by timeUtils, so the stored value must be in a
        // form that DateFormatter.parse accepts.
        itemView.findViewById<TextView>(R.id.custom_push_time_stamp)
            .setText(timeUtils.format(timeUtils.parse(item.createdAt)))

        // A missing data object or title hides the title view; VISIBLE is set again explicitly
        // because an earlier item may have hidden it in this reused holder.
        if (item.data?.title != null) {
            itemView.findViewById<TextView>(R.id.custom_push_title).setText(item.data?.title)
            itemView.findViewById<TextView>(R.id.custom_push_title).visibility = View.VISIBLE
        } else {
            itemView.findViewById<TextView>(R.id.custom_push_title).visibility = View.GONE
        }

        // customMessage takes precedence over text; when data is null, both are null and
        // setText(null) leaves the message empty.
        if (item.data?.customMessage != null) {
            itemView.findViewById<TextView>(R.id.custom_push_message)
                .setText(item.data?.customMessage)
        } else {
            itemView.findViewById<TextView>(R.id.custom_push_message)
                .setText(item.data?.text)
        }
        // The swipe action buttons are restyled on each bind from styles; styles_color_error and
        // styles_color_brand_secondary must both parse as colours.
        itemView.findViewById<RelativeLayout>(R.id.delete_button)
            .setBackgroundColor(Color.parseColor(styles["styles_color_error"]))
        itemView.findViewById<TranslatableTextView>(R.id.delete_button_text)
            .setText(styles["button_delete"])
        itemView.findViewById<RelativeLayout>(R.id.mark_as_read_button)
            .setBackgroundColor(Color.parseColor(styles["styles_color_brand_secondary"]))
        itemView.findViewById<TranslatableTextView>(R.id.mark_as_read_button_text)
            .setText(styles["button_mark_as_read"])

        // Each bind replaces the previous lambda, which captures this holder, so the callback
        // reports the holder that currently shows the item.
        itemView.findViewById<SwipeLayout>(R.id.swipe_layout)
            .setOnSwipeCompletedListener { view ->
                onSwipeCompleted(this, view)
            }
    }

    /**
     * Dispatches on the clicked view's id, and any other id does nothing; the position is read
     * when the tap happens, not stored during bind.
     */
    override fun onClick(view: View?) {
        val id = view!!.id
        if (id == R.id.custom_notification_parent) {
            itemClickListener?.onItemClick(adapterPosition)
        } else if (id == R.id.delete_button) {
            itemClickListener?.onDelete(adapterPosition)
        } else if (id == R.id.mark_as_read_button) {
            itemClickListener?.onMarkAsRead(adapterPosition)
        }
    }

    /**
     * Maps item.type to the styles key for the label text: each listed type string has its own
     * key, while core.notification.custom and any unlisted type show label_system. For example,
     * rr.mentoring shows styles[notification_type_rr_mentoring], and a type with no case shows
     * styles[label_system]. A key absent from styles returns null, which leaves the label empty.
     */
    private fun bindPushLabel(item: NCenterItem) {
        when (item.type) {
            "rr.booster_kit" -> {
                itemView.findViewById<TextView>(R.id.custom_push_label)
                    .setText(styles["notification_type_rr_booster_kit"])
            }

            "rr.goal_setting" -> {
                // rr.goal_setting maps to the plural key notification_type_rr_goal_settings.
                itemView.findViewById<TextView>(R.id.custom_push_label)
                    .setText(styles["notification_type_rr_goal_settings"])
            }

            "rr.mentoring" -> {
                itemView.findViewById<TextView>(R.id.custom_push_label)
                    .setText(styles["notification_type_rr_mentoring"])
            }

            "rr.new_level" -> {
                itemView.findViewById<TextView>(R.id.custom_push_label)
                    .setText(styles["notification_type_rr_new_level"])
            }

            "rr.new_recruit" -> {
                itemView.findViewById<TextView>(R.id.custom_push_label)
                    .setText(styles["notification_type_rr_new_recruit"])
            }

            "rr.onboarding" -> {
                itemView.findViewById<TextView>(R.id.custom_push_label)
                    .setText(styles["notification_type_rr_onboarding"])
            }

            "rr.remain_active" -> {
                itemView.findViewById<TextView>(R.id.custom_push_label)
                    .setText(styles["notification_type_rr_remain_active"])
            }

            "rr.sales_goal" -> {
                itemView.findViewById<TextView>(R.id.custom_push_label)
                    .setText(styles["notification_type_rr_sales_goal"])
            }

            "rr.status" -> {
                itemView.findViewById<TextView>(R.id.custom_push_label)
                    .setText(styles["notification_type_rr_status"])
            }

            "avcn.new_leader_tier_achieved" -> {
                itemView.findViewById<TextView>(R.id.custom_push_label)
                    .setText(styles["notification_type_avcn_new_leader_tier_achieved"])
            }

            "avcn.leader_status_achieved" -> {
                itemView.findViewById<TextView>(R.id.custom_push_label)
                    .setText(styles["notification_type_avcn_leader_status_achieved"])
            }

            "avcn.new_team_member_first_order" -> {
                itemView.findViewById<TextView>(R.id.custom_push_label)
                    .setText(styles["notification_type_avcn_new_team_member_first_order"])
            }

            "avcn.new_representative_tier_achieved" -> {
                itemView.findViewById<TextView>(R.id.custom_push_label)
                    .setText(styles["notification_type_avcn_new_representative_tier_achieved"])
            }

            "avcn.go_for_gold_achieved" -> {
                itemView.findViewById<TextView>(R.id.custom_push_label)
                    .setText(styles["notification_type_avcn_go_for_gold_achieved"])
            }

            "avcn.new_team_member_joined" -> {
                itemView.findViewById<TextView>(R.id.custom_push_label)
                    .setText(styles["notification_type_avcn_new_team_member_joined"])
            }

            "avcn.happy_birthday" -> {
                itemView.findViewById<TextView>(R.id.custom_push_label)
                    .setText(styles["notification_type_avcn_happy_birthday"])
            }

            "avcn.first_year_anniversary_with_avon" -> {
                itemView.findViewById<TextView>(R.id.custom_push_label)
                    .setText(styles["notification_type_avcn_first_year_anniversary_with_avon"])
            }

            "yan.hybris.custom" -> {
                itemView.findViewById<TextView>(R.id.custom_push_label)
                    .setText(styles["notification_type_yan_hybris_custom"])
            }

            "yan_colombia.informative" -> {
                itemView.findViewById<TextView>(R.id.custom_push_label)
                    .setText(styles["notification_type_yan_colombia_informative"])
            }

            "yan_colombia.management" -> {
                itemView.findViewById<TextView>(R.id.custom_push_label)
                    .setText(styles["notification_type_yan_colombia_management"])
            }

            "yan_colombia.loyalty" -> {
                itemView.findViewById<TextView>(R.id.custom_push_label)
                    .setText(styles["notification_type_yan_colombia_loyalty"])
            }

            "yan_colombia.transactional" -> {
                itemView.findViewById<TextView>(R.id.custom_push_label)
                    .setText(styles["notification_type_yan_colombia_transactional"])
            }

            "yan_colombia.recognition" -> {
                itemView.findViewById<TextView>(R.id.custom_push_label)
                    .setText(styles["notification_type_yan_colombia_recognition"])
            }

            "yan_eu.notification.informative" -> {
                // The yan_eu types drop the .notification segment from their keys:
                // yan_eu.notification.informative reads notification_type_yan_eu_informative.
                itemView.findViewById<TextView>(R.id.custom_push_label)
                    .setText(styles["notification_type_yan_eu_informative"])
            }

            "yan_eu.notification.management" -> {
                itemView.findViewById<TextView>(R.id.custom_push_label)
                    .setText(styles["notification_type_yan_eu_management"])
            }

            "yan_eu.notification.transactional" -> {
                itemView.findViewById<TextView>(R.id.custom_push_label)
                    .setText(styles["notification_type_yan_eu_transactional"])
            }

            "yan_eu.notification.loyalty" -> {
                itemView.findViewById<TextView>(R.id.custom_push_label)
                    .setText(styles["notification_type_yan_eu_loyalty"])
            }

            "yan_eu.notification.recognition" -> {
                itemView.findViewById<TextView>(R.id.custom_push_label)
                    .setText(styles["notification_type_yan_eu_recognition"])
            }

            "yan_peru.loyalty" -> {
                itemView.findViewById<TextView>(R.id.custom_push_label)
                    .setText(styles["notification_type_yan_peru_loyalty"])
            }

            "yan_peru.informative" -> {
                itemView.findViewById<TextView>(R.id.custom_push_label)
                    .setText(styles["notification_type_yan_peru_informative"])
            }

            "yan_peru.transactional" -> {
                itemView.findViewById<TextView>(R.id.custom_push_label)
                    .setText(styles["notification_type_yan_peru_transactional"])
            }

            "yan_peru.management" -> {
                itemView.findViewById<TextView>(R.id.custom_push_label)
                    .setText(styles["notification_type_yan_peru_management"])
            }

            "yan_bolivia.loyalty" -> {
                itemView.findViewById<TextView>(R.id.custom_push_label)
                    .setText(styles["notification_type_yan_bolivia_loyalty"])
            }

            "yan_bolivia.informative" -> {
                itemView.findViewById<TextView>(R.id.custom_push_label)
                    .setText(styles["notification_type_yan_bolivia_informative"])
            }

            "yan_bolivia.management" -> {
                itemView.findViewById<TextView>(R.id.custom_push_label)
                    .setText(styles["notification_type_yan_bolivia_management"])
            }

            "yan_ecuador.loyalty" -> {
                itemView.findViewById<TextView>(R.id.custom_push_label)
                    .setText(styles["notification_type_yan_ecuador_loyalty"])
            }

            "yan_ecuador.informative" -> {
                itemView.findViewById<TextView>(R.id.custom_push_label)
                    .setText(styles["notification_type_yan_ecuador_informative"])
            }

            "yan_ecuador.management" -> {
                itemView.findViewById<TextView>(R.id.custom_push_label)
                    .setText(styles["notification_type_yan_ecuador_management"])
            }

            "yan_italy.loyalty" -> {
                // The italy types read keys spelled with _it_ rather than _italy_; new italy cases
                // need the same spelling to find their text.
                itemView.findViewById<TextView>(R.id.custom_push_label)
                    .setText(styles["notification_type_yan_it_loyalty"])
            }

            "yan_italy.informative" -> {
                itemView.findViewById<TextView>(R.id.custom_push_label)
                    .setText(styles["notification_type_yan_it_informative"])
            }

            "yan_italy.management" -> {
                itemView.findViewById<TextView>(R.id.custom_push_label)
                    .setText(styles["notification_type_yan_it_management"])
            }

            "yan_italy.recognition" -> {
                itemView.findViewById<TextView>(R.id.custom_push_label)
                    .setText(styles["notification_type_yan_it_recognition"])
            }

            "yan_italy.transactional" -> {
                itemView.findViewById<TextView>(R.id.custom_push_label)
                    .setText(styles["notification_type_yan_it_transactional"])
            }

            "yan_mexico.informative" -> {
                itemView.findViewById<TextView>(R.id.custom_push_label)
                    .setText(styles["notification_type_yan_mexico_informative"])
            }

            "yan_mexico.management" -> {
                itemView.findViewById<TextView>(R.id.custom_push_label)
                    .setText(styles["notification_type_yan_mexico_management"])
            }

            "yan_mexico.loyalty" -> {
                itemView.findViewById<TextView>(R.id.custom_push_label)
                    .setText(styles["notification_type_yan_mexico_loyalty"])
            }

            "yan_guatemala.informative" -> {
                itemView.findViewById<TextView>(R.id.custom_push_label)
                    .setText(styles["notification_type_yan_guatemala_informative"])
            }

            "yan_guatemala.management" -> {
                itemView.findViewById<TextView>(R.id.custom_push_label)
                    .setText(styles["notification_type_yan_guatemala_management"])
            }

            "yan_guatemala.loyalty" -> {
                itemView.findViewById<TextView>(R.id.custom_push_label)
                    .setText(styles["notification_type_yan_guatemala_loyalty"])
            }

            "core.notification.custom" -> {
                itemView.findViewById<TextView>(R.id.custom_push_label)
                    .setText(styles["label_system"])
            }
            else -> {
                // This fallback covers every type not matched above, so the label never keeps a
                // previous item's text.
                itemView.findViewById<TextView>(R.id.custom_push_label)
                    .setText(styles["label_system"])
            }
        }
    }
}
