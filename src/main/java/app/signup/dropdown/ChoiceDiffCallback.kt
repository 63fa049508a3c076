/*
 * Tells the list differ how to match SignUpChoice items between submitted lists.
 */
package app.signup.dropdown

import androidx.recyclerview.widget.DiffUtil
import com.evrinex.core.signup.model.SignUpChoice

class ChoiceDiffCallback : DiffUtil.ItemCallback<SignUpChoice>() {

    override fun areContentsTheSame(
        oldItem: SignUpChoice,
        newItem: SignUpChoice
    ): Boolean = oldItem == newItem

    /**
     * Equal titles mean the same row, and a copy that differs only in isChecked is then rebound in
     * place through areContentsTheSame.
     */
    override fun areItemsTheSame(
        oldItem: SignUpChoice,
        newItem: SignUpChoice
    ): Boolean = oldItem.title == newItem.title
}
