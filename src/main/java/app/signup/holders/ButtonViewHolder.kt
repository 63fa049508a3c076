/*
 * Binds the sign-up button row: it sets the button's translated label and, on each tap, moves
 * focus onto the button before running the optional click callback.
 */
package app.signup.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SignUpBinding
import com.avon.android.canada.R

class ButtonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding = SignUpBinding.bind(itemView)

    fun bind(onClick: (() -> Unit)?) {
        binding.signUpButton.setTranslatedText(R.string.label_registration, -1)
        binding.signUpButton.setOnClickListener {
            // Briefly take focus so the previously focused field loses it.
            it.isFocusableInTouchMode = true
            it.requestFocus()
            // Turned off again so that later taps act as clicks at once instead of first taking
            // focus.
            it.isFocusableInTouchMode = false
            onClick?.invoke()
        }
    }
}
