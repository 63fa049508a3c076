/*
 * Binds one SignUpChoice to a checkbox row and reports row clicks back with the item's updated
 * checked state.
 */
package app.signup.dropdown

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CheckBoxBinding
import com.evrinex.core.signup.model.SignUpChoice

class CheckBoxViewHolder constructor(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    private val binding = CheckBoxBinding.bind(itemView)

    fun bind(item: SignUpChoice, onItemClicked: ((SignUpChoice) -> Unit)?) {
        with(binding) {
            checkBox.text = item.title
            // A null isChecked shows as unchecked.
            checkBox.isChecked = item.isChecked ?: false
            itemView.setOnClickListener {
                // Copies the box's state into the bound item itself before the callback sees it.
                item.isChecked = checkBox.isChecked
                onItemClicked?.invoke(item)
            }
        }
    }
}
