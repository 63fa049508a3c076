/*
 * Gives profile header holders shared managers that Koin injects lazily, plus a key that a
 * subclass sets on bind so the holder can be matched to its item later.
 */
package app.editprofile

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evrinex.data.config.manager.ConfigurationsManager
import com.evrinex.data.translate.manager.TranslationsManager
import com.evrinex.data.user.manager.PermissionsManager
import com.evrinex.data.user.manager.UserDataManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class ProfileHeaderViewHolderBase(itemView: View) : RecyclerView.ViewHolder(itemView), KoinComponent {
    val permissionsManager by inject<PermissionsManager>()
    val translationsManager by inject<TranslationsManager>()
    val configurationsManager by inject<ConfigurationsManager>()
    val userDataManager by inject<UserDataManager>()

    /**
     * Holds the uuid passed in by the subclass bind and keeps its starting value until setItemKey
     * runs.
     */
    private var itemKey : String = ""

    fun getItemKey(): String = itemKey

    fun setItemKey(key: String) {
        itemKey = key
    }

}
