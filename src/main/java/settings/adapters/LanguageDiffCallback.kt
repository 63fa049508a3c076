package settings.adapters

import androidx.recyclerview.widget.DiffUtil
import com.evrinex.core.translate.model.Language

class LanguageDiffCallback : DiffUtil.ItemCallback<Language>() {
    override fun areItemsTheSame(oldItem: Language, newItem: Language): Boolean {
        // Matches on the whole language, so only equal languages count as the same item.
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: Language, newItem: Language): Boolean {
        return oldItem == newItem
    }
}
