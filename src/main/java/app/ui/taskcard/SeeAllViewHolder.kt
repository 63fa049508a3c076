/*
 * Binds the see-all card: it sets the translated and-more and see-all labels, tints see-all with
 * styles_color_brand_secondary when present, and makes the whole card call onProgramClick.
 */
package app.ui.taskcard

import android.graphics.Color
import android.view.View
import com.avon.android.canada.R
import app.ui.binding.SeeAllCardBinding

class SeeAllViewHolder(
    itemView: View,
    private val stylesMap: Map<String, String>
) : KoinViewHolder(itemView) {

    private val binding = SeeAllCardBinding.bind(itemView)

    fun bind(onProgramClick: () -> Unit) {
        binding.andMoreText.setTranslatedText(R.string.label_and_more_title, -1)
        binding.seeAllText.setTranslatedText(R.string.button_see_all, -1)
        stylesMap["styles_color_brand_secondary"]?.let {
            binding.seeAllText.setTextColor(Color.parseColor(it))
        }
        itemView.setOnClickListener { onProgramClick() }
    }
}
