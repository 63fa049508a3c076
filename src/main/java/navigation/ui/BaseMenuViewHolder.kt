/*
 * Shared base for navigation menu row holders. It resolves theme colors from the configuration
 * fetched through Koin, falling back to resource colors, and offers helpers that style icon alpha
 * and title color by selection state and by whether one build flavor is active. Subclasses call
 * these helpers from their own bind methods.
 */
package navigation.ui

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.config.FlavorUtils
import app.ui.ColorDrawableUtils
import com.avon.android.canada.R
import com.evrinex.core.config.model.ConfigData
import com.evrinex.data.config.manager.ConfigurationsManager
import org.koin.core.component.KoinComponent

abstract class BaseMenuViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView), KoinComponent {

    /**
     * Resolved from Koin on first use; NONE mode skips the lock the other lazies take.
     */
    private val configurationsManager: ConfigurationsManager by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<ConfigurationsManager>()
    }

    /**
     * Cached once per holder, so configuration changes after first access are not seen; null when
     * no configuration is loaded.
     */
    private val configData: ConfigData? by lazy {
        configurationsManager.configuration?.config
    }

    /**
     * Each color parses the configured string on first read and falls back to the resource when
     * any link is null; a malformed string makes parseColor throw there.
     */
    val brandPrimaryColor: Int by lazy {
        configData?.parameters?.colorBrandPrimary?.value?.let { Color.parseColor(it) }
            ?: ContextCompat.getColor(itemView.context, R.color.design_default_color_primary)
    }

    val onPrimaryColor: Int by lazy {
        configData?.parameters?.onPrimaryColor?.value?.let { Color.parseColor(it) }
            ?: ContextCompat.getColor(itemView.context, R.color.design_default_color_on_primary)
    }

    val brandSecondaryColor: Int by lazy {
        configData?.parameters?.colorBrandSecondary?.value?.let { Color.parseColor(it) }
            ?: ContextCompat.getColor(itemView.context, R.color.brand_secondary)
    }

    /**
     * Fixed at construction, and is true only for one build flavor.
     */
    val brandEnabled: Boolean = FlavorUtils.isFlavor("avon_ca")

    /**
     * A selected icon is fully opaque (255); unselected icons get 194 or 153, about 0.76 or 0.6 of
     * 255, the same factors the title uses.
     */
    protected fun bindMenuIconAlpha(
        menuIcon: ImageView,
        selected: Boolean
    ) {
        if (selected) {
            menuIcon.imageAlpha = 255
        } else {
            if (brandEnabled) {
                menuIcon.imageAlpha = 194
            } else {
                menuIcon.imageAlpha = 153
            }
        }
    }

    /**
     * Under the flavor the title is white, faded to 0.76 alpha when unselected; otherwise
     * onPrimaryColor, faded to 0.6.
     */
    protected fun bindMenuTitleColor(
        menuTitle: TextView,
        selected: Boolean
    ) {
        if (selected) {
            menuTitle.setTextColor(if (brandEnabled) Color.WHITE else onPrimaryColor)
        } else {
            if (brandEnabled) {
                menuTitle.setTextColor(ColorDrawableUtils.scaleAlpha(Color.WHITE, 0.76f))
            } else {
                menuTitle.setTextColor(ColorDrawableUtils.scaleAlpha(onPrimaryColor, 0.6f))
            }
        }
    }
}
