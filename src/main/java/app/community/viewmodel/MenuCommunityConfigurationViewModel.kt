/*
 * Builds the community menu tab labels and posts them through the tabs SingleLiveEvent. The
 * label_tab_community_your translation always comes first. label_tab_community_available follows
 * only when canManageOwnCommunityMembership is true, so the list has one or two entries.
 */
package app.community.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.SingleLiveEvent
import com.avon.android.canada.R
import com.evrinex.data.translate.manager.TranslationsManager
import com.evrinex.data.user.manager.PermissionsManager
import kotlinx.coroutines.launch

class MenuCommunityConfigurationViewModel(
    private val translationsManager: TranslationsManager,
    private val permissionsManager: PermissionsManager,
) : ViewModel() {

    val tabs: SingleLiveEvent<List<String>> = SingleLiveEvent()

    fun loadTabs() = viewModelScope.launch {
        val list = mutableListOf<String>()
        list.add(translationsManager.getTranslationValueByKey(R.string.label_tab_community_your))
        if (permissionsManager.canManageOwnCommunityMembership()) {
            list.add(translationsManager.getTranslationValueByKey(R.string.label_tab_community_available))
        }
        tabs.postValue(list)
    }
}
