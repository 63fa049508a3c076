/*
 * Binds one SignUpChoice to a radio button row and, on a row click, writes the button's state into
 * the item and passes it to the callback.
 */
package app.signup.dropdown

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RadioButtonBinding
import com.evrinex.core.signup.model.SignUpChoice

class RadioButtonViewHolder constructor(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    private val binding = RadioButtonBinding.bind(itemView)

    fun bind(item: SignUpChoice, onItemClicked: ((SignUpChoice) -> Unit)?) {
        with(binding) {
            radioButton.text = item.title
            // A null isChecked is shown as unselected.
            radioButton.isChecked = item.isChecked ?: false
            itemView.setOnClickListener {
                item.isChecked = radioButton.isChecked
                onItemClicked?.invoke(item)
            }
        }
    }
}
