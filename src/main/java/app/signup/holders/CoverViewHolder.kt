/*
 * Binds the sign-up header: it loads the cover image at a square size taken from the view's layout
 * height, and forwards back-button taps to an optional callback.
 */
package app.signup.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evrinex.core.signup.model.SignUpItem
import com.evrinex.evrinex.core.common.utils.loadImage
import app.ui.binding.SignUpCoverBinding

class CoverViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    private val binding = SignUpCoverBinding.bind(itemView)

    fun bind(
        item: SignUpItem.Cover,
        onClick: (() -> Unit)?
    ) {
        val imageSize = binding.signUpCover.layoutParams.height  // square cover: width equals height
        loadImage(item.coverUrl, binding.signUpCover, imageSize, imageSize)

        // With a null onClick the button still receives taps but does nothing.
        binding.backButton.setOnClickListener {
            onClick?.invoke()
        }
    }
}
