/*
 * Publishes the configured secondary brand colour as a one-shot event when start() runs, parsed to
 * a colour int.
 */
package app.config

import android.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.SingleLiveEvent
import com.evrinex.data.config.manager.ConfigurationsManager
import kotlinx.coroutines.launch

class ConfigurationViewModel(private val configurationManager: ConfigurationsManager) :
    ViewModel() {
    val brandColor = SingleLiveEvent<Int?>()

    fun start() = viewModelScope.launch {
        // Null when any link in the configuration chain is null; Color.parseColor throws on an
        // unparsable string.
        brandColor.value =
            configurationManager.configuration?.config?.parameters?.colorBrandSecondary?.value?.let {
                Color.parseColor(
                    it
                )
            }
    }
}
