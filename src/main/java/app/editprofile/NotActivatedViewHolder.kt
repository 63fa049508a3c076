/*
 * Holds a text row that, once showNotActivatedMessage is called, shows the translated message
 * saying the user is not activated yet.
 */
package app.editprofile

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.NotActivatedTextBinding
import com.avon.android.canada.R

class NotActivatedViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {

    private val binding: NotActivatedTextBinding = NotActivatedTextBinding.bind(itemView)

    fun showNotActivatedMessage() {
        binding.textNotActivated.setTranslatedText(R.string.message_the_user_in_not_activated_yet, -1)
    }
}
