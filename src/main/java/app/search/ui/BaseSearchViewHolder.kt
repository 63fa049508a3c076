/*
 * Gives every search category row the same injected managers and cached display values, which
 * subclasses read while filling their row in bind.
 */
package app.search.ui

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.avon.android.canada.R
import com.evrinex.core.config.model.Configuration
import com.evrinex.core.search.model.SearchResultPreview
import com.evrinex.data.config.manager.ConfigurationsManager
import com.evrinex.data.translate.manager.TranslationsManager
import com.evrinex.data.user.manager.PermissionsManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class BaseSearchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), KoinComponent {

    /**
     * NONE mode skips locking, so these delegates and the lazy values below are meant to be first
     * read on one thread, the one that binds rows.
     */
    protected val configurationsManager: ConfigurationsManager by inject(mode = LazyThreadSafetyMode.NONE)
    protected val translationsManager: TranslationsManager by inject(mode = LazyThreadSafetyMode.NONE)
    protected val permissionsManager: PermissionsManager by inject(mode = LazyThreadSafetyMode.NONE)
    /**
     * Read once on first access and kept for the life of the holder, so later changes in the
     * manager are not seen by this holder.
     */
    protected val configuration: Configuration? by lazy { configurationsManager.configuration }
    /**
     * The configured color string is used only when every link of the chain is non-null, otherwise
     * the brand_secondary resource; a string Color.parseColor cannot read throws rather than
     * falling back.
     */
    protected val brandSecondaryColor: Int by lazy {
        configuration?.config?.parameters?.colorBrandSecondary?.value?.let { Color.parseColor(it) }
            ?: ContextCompat.getColor(itemView.context, R.color.brand_secondary)
    }
    protected val pointSeparator: String by lazy { itemView.context.getString(R.string.point_separator) }

    abstract fun bind(result: SearchResultPreview)

}
