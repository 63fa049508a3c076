/*
 * Binds the rules and consent block. It sets the error line, fills the fixed rule texts from
 * translations, turns marker-delimited parts of the label into tappable links to the policy and
 * terms pages, and restores the checkbox from the item. Toggling the checkbox writes the answer
 * into item.value, clears errorResId and hides the error line.
 */
package app.signup.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.avon.android.canada.R
import com.klinker.android.link_builder.Link
import com.evrinex.core.signup.model.SignUpItem
import app.ui.binding.AbuseRulesBinding
import com.klinker.android.link_builder.applyLinks
import app.ui.openInWebView

class RulesViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    private val binding = AbuseRulesBinding.bind(itemView)

    fun bind(
        item: SignUpItem.Rules
    ) {
        binding.errorText.applyErrorColor()

        // A raw error is shown first; the next block can overwrite it with translated text, so
        // errorResId wins when both are set.
        if (item.error?.isNotEmpty() == true) {
            binding.errorText.text = item.error
            binding.errorText.visibility = View.VISIBLE
        } else {
            binding.errorText.visibility = View.GONE
        }

        if (item.errorResId != null) {
            binding.errorText.setTranslatedText(item.errorResId ?: R.string.error_field_is_required, -1)
            binding.errorText.visibility = View.VISIBLE
        } else if (item.error.isNullOrEmpty()) {
            binding.errorText.visibility = View.GONE
        }

        binding.rulesTitle.setTranslatedText(R.string.label_rules, -1)
        binding.rulesContent.setTranslatedText(R.string.description_rules_forbidden_content_title, -1)
        binding.rulesContentList.setTranslatedText(R.string.description_rules_forbidden_content_list, -1)
        binding.abuseTitle.setTranslatedText(R.string.label_reporting_abuse, -1)
        binding.abuseContent.setTranslatedText(R.string.description_reporting_abuse, -1)

        val label = item.label ?: ""
        // Each link's text is whatever lies between its start and end markers, e.g. "Read
        // %termsLinkHtmlStart%Terms%termsLinkHtmlEnd%" gives "Terms"; if a marker is absent,
        // substringAfter and substringBefore return the input unchanged, so the link text becomes
        // the whole label.
        val privacyPolicyHref = label.substringAfter("%privacyPolicyLinkHtmlStart%").substringBefore("%privacyPolicyLinkHtmlEnd%")
        val termsHref = label.substringAfter("%termsLinkHtmlStart%").substringBefore("%termsLinkHtmlEnd%")
        // Stripping only the markers leaves the link words in the visible text, where applyLinks
        // can find them and make them tappable.
        val text = label.replace("%privacyPolicyLinkHtmlStart%", "").replace("%privacyPolicyLinkHtmlEnd%", "").replace("%termsLinkHtmlStart%", "").replace("%termsLinkHtmlEnd%", "")

        binding.checkBox.text = text

        // The base URL's "https" scheme is replaced with "rwapp" before the policy and terms paths
        // from string resources are appended.
        val baseUrl = "https://portal.example/".replace("https", "rwapp")
        val policyUrl = baseUrl + itemView.resources.getString(R.string.policy_url)
        val termsUrl = baseUrl + itemView.resources.getString(R.string.terms_url)

        val termsLink = Link(termsHref)
            .setUnderlined(false)
            .setBold(true)
            .setOnClickListener {
                termsUrl.openInWebView(itemView.context)
            }

        val policyLink = Link(privacyPolicyHref)
            .setUnderlined(false)
            .setBold(true)
            .setOnClickListener {
                policyUrl.openInWebView(itemView.context)
            }

        binding.checkBox.applyLinks(
            policyLink,
            termsLink
        )

        // The listener is removed before the state is restored, so the programmatic change neither
        // writes into the item nor hides the error line; resetting to false first keeps a recycled
        // view from showing the previous item's tick.
        binding.checkBox.setOnCheckedChangeListener(null)
        binding.checkBox.isChecked = false
        item.value?.let {
            binding.checkBox.isChecked = it as Boolean
        }

        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            item.value = if (item.isRequired) {
                if (isChecked) {
                    true
                } else {
                    null
                }
            } else {
                isChecked
            }
            item.errorResId = null
            binding.errorText.visibility = View.GONE
        }
    }
}
