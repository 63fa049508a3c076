/*
 * Shows a fixed, translated registration label in a list row; the label binding is made once in
 * the constructor and reused on each call.
 */
package app.signup.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.LabelBinding
import com.avon.android.canada.R

class RegistrationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = LabelBinding.bind(itemView)

    fun showRegistrationMessage() {
        binding.label.setTranslatedText(
            R.string.label_registration,
            -1
        )
    }
}
