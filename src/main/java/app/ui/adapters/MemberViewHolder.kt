/*
 * Fills a member row. Picasso loads the avatar, resized to the avatar view's measured size and
 * center-cropped. A tap on the root layout passes the member's id to the optional listener.
 */
package app.ui.adapters

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.ids.ViewIds

import com.evrinex.core.members.model.Member
import com.squareup.picasso.Picasso

import de.hdodenhof.circleimageview.CircleImageView

class MemberViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(item: Member, listener: ((Int) -> Unit)?) {
        Picasso.get().load(item.avatar).fit().centerCrop()
            .into(itemView.findViewById<CircleImageView>(ViewIds.member_avatar))

        itemView.findViewById<ConstraintLayout>(ViewIds.member_root).setOnClickListener {
            listener?.invoke(item.id)
        }
    }

}
