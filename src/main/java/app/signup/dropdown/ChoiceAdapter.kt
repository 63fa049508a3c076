/*
 * Shows SignUpChoice items as checkbox rows or radio rows, chosen by the multiple flag fixed at
 * construction, and passes each row's click to onSelected. Lists are diffed by ChoiceDiffCallback.
 */
package app.signup.dropdown

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.avon.android.canada.R
import com.evrinex.core.signup.model.SignUpChoice

class ChoiceAdapter(val multiple: Boolean) : ListAdapter<SignUpChoice, RecyclerView.ViewHolder>(ChoiceDiffCallback()) {

    var onSelected: ((SignUpChoice) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is ignored, so every row in one adapter uses the same layout and holder type.
        return if (multiple) {
            val view = inflater.inflate(R.layout.item_drop_down_multiple, parent, false)
            CheckBoxViewHolder(view)
        } else {
            val view = inflater.inflate(R.layout.item_drop_down_single, parent, false)
            RadioButtonViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        // onSelected is passed by value at bind time, so a callback set later reaches only rows
        // bound afterwards.
        if (holder is CheckBoxViewHolder) {
            holder.bind(item, onSelected)
        } else if (holder is RadioButtonViewHolder) {
            holder.bind(item, onSelected)
        }
    }
}
