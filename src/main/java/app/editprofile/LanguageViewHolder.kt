/*
 * Shows the profile's language row. It looks up a label from a string resource named after the
 * lowercased language code and falls back to the code itself. It hides the row when only one
 * locale exists.
 */
package app.editprofile

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.profile.events.ProfileEvent
import app.profile.events.ProfileItem
import app.ui.binding.LanguageOptionBinding
import com.avon.android.canada.R
import java.util.Locale

class LanguageViewHolder(
    itemView: View,
    private val onEvent: (ProfileEvent) -> Unit,
) : ProfileHeaderViewHolderBase(itemView) {

    private val binding: LanguageOptionBinding = LanguageOptionBinding.bind(itemView)

    fun bind(item: ProfileItem.Language2) {
        setItemKey(item.uuid)
        // Defaults to "en" when the profile or its code is missing; the click event carries this
        // value, not item.language.
        val lang = item.profile?.langCode ?: "en"
        val resourceId = if (item.language != null) {
            val id = itemView.context.resources.getIdentifier(item.language?.lowercase(Locale.ROOT), "string", itemView.context.packageName)
            id
        } else {
            itemView.context.resources.getIdentifier(lang.lowercase(Locale.ROOT), "string", itemView.context.packageName)
        }

        // getIdentifier returns 0 when no string resource has that name, so the raw code is shown
        // instead.
        if (resourceId != 0) binding.languageOptionValue.setText(resourceId) else binding.languageOptionValue.setText(item.language ?: lang)

        binding.languageOptionTitle.setTranslatedText(R.string.label_language, -1)

        // With a single locale there is nothing to choose, so the row and its divider are both
        // hidden.
        val isMultipleOptionsAvailable = translationsManager.availableLocales.size > 1
        binding.languageRoot.isVisible = isMultipleOptionsAvailable
        binding.languageDivider.isGone = !isMultipleOptionsAvailable

        binding.languageRoot.setOnClickListener { onEvent(ProfileEvent.LanguageClick(lang)) }
    }
}
