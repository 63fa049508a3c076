/*
 * Shows a list of Identity entries as social-account rows and passes a tap on a row to
 * onIdentityClicked with that row's identity. Every row gets the Google logo and title. The
 * identity's isConnected flag decides whether the email and check icon show, which border colour
 * is used and whether the label reads connect or disconnect. Brand colours come from the
 * configuration, which is fetched through Koin on first use. Each view holder works out its two
 * colours once and falls back to colour resources when the configuration lacks them.
 */
package settings.adapters

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SocialAccountBinding
import app.ui.setFillColor
import app.ui.setStroke
import com.avon.android.canada.R
import com.evrinex.core.identity.refactor.model.Identity
import com.evrinex.data.config.manager.ConfigurationsManager
import com.squareup.picasso.Picasso
import kotlin.LazyThreadSafetyMode
import org.koin.core.component.KoinComponent

class IdentityAdapter(
    private val onIdentityClicked: (Identity) -> Unit
) : ListAdapter<Identity, IdentityAdapter.IdentityViewHolder>(IdentityDiffCallback()), KoinComponent {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first access must not race between threads;
     * that access happens on the first bind.
     */
    private val configurationsManager: ConfigurationsManager by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get(ConfigurationsManager::class, null, null)
    }
    /**
     * getConfiguration runs once per adapter, and every later bind reuses that same result.
     */
    private val configuration by lazy { configurationsManager.getConfiguration() }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IdentityViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_social_account, parent, false)
        return IdentityViewHolder(view)
    }

    override fun onBindViewHolder(holder: IdentityViewHolder, position: Int) {
        val identity = getItem(position)
        holder.bind(identity)
    }

    inner class IdentityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = SocialAccountBinding.bind(itemView)
        /**
         * Each link of the chain may be null, and any null falls back to the resource colour. A
         * value that is present but cannot be parsed makes toColorInt throw instead of falling
         * back.
         */
        private val secondaryColor by lazy {
            configuration?.config?.parameters?.colorBrandSecondary?.value?.toColorInt()
                ?: ContextCompat.getColor(itemView.context, R.color.brand_secondary)
        }
        private val successColor by lazy {
            configuration?.config?.parameters?.colorSuccess?.value?.toColorInt()
                ?: ContextCompat.getColor(itemView.context, R.color.success_color)
        }
        private val googleTitle  by lazy { itemView.context.getString(R.string.google_title) }

        fun bind(identity: Identity) {
            binding.socialConnectButtonLabel.setTextColor(secondaryColor)
            binding.socialOptionConnectedIcon.setColorFilter(successColor, PorterDuff.Mode.SRC_ATOP)
            Picasso.get().load(R.drawable.logo_google).into(binding.socialOptionIcon)
            binding.socialOptionLabel.text = googleTitle
            binding.socialAccountLabel.visibility = if (identity.isConnected) View.VISIBLE else View.GONE
            binding.socialOptionConnectedIcon.visibility = if (!identity.isConnected) View.GONE else View.VISIBLE
            // Set to empty when there is no email, so a recycled row never keeps the previous
            // identity's address.
            binding.socialAccountLabel.text = identity.identityData?.email ?: ""
            binding.root.findViewById<View>(R.id.social_account_root).background.setFillColor(Color.WHITE)
            // When connected, the stroke is white against the white fill, so only unconnected rows
            // show a visible secondary-coloured border.
            binding.root.findViewById<View>(R.id.social_account_root).background.setStroke(if (identity.isConnected) Color.WHITE else secondaryColor, 3)
            binding.socialConnectButtonLabel.setTranslatedText(if (identity.isConnected) R.string.button_disconnect else R.string.button_connect, -1)
            // Set on every bind so the lambda captures the identity shown now, not one from an
            // earlier bind of this recycled view.
            binding.root.setOnClickListener { onIdentityClicked(identity) }
        }
    }
}
