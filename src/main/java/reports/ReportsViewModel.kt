/*
 * Loads report tabs by page id or by slug and publishes the result to tabsState. Success becomes
 * TabsReceived, and both API and network errors become Error. It also passes navigation requests
 * from tab fragments on as events.
 */
package reports

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.report.interactor.GetReportTabsById
import com.evrinex.core.report.interactor.GetReportTabsBySlug
import com.evrinex.evrinex.core.common.view.ui.ScopedViewModel
import kotlinx.coroutines.launch
import app.ui.SingleLiveEvent

class ReportsViewModel(
    private val getReportTabsById: GetReportTabsById,
    private val getReportTabsBySlug: GetReportTabsBySlug
) : ScopedViewModel() {

    val tabsState = MutableLiveData<ReportTabsState>()
    val navigationEvents = SingleLiveEvent<Pair<Class<*>, Bundle?>>()

    /**
     * Each call launches its own coroutine in viewModelScope, which is cancelled when the view
     * model is cleared. Earlier calls are not cancelled, so whichever finishes last sets
     * tabsState.
     */
    fun getTabsById(reportPageId: String) = viewModelScope.launch {
        when (val data = getReportTabsById.invoke(reportPageId)) {
            is ExecutionResult.Success -> {
                tabsState.value = ReportTabsState.TabsReceived(data.data)
            }
            is ExecutionResult.ApiError -> {
                // For API errors, the text shown is taken from modifiedResponse rather than from
                // errorMessage.
                tabsState.value = ReportTabsState.Error(data.modifiedResponse)
            }
            is ExecutionResult.NetworkError -> {
                tabsState.value = ReportTabsState.Error(data.errorMessage)
            }
        }
    }

    /**
     * This has the same mapping as getTabsById; only the use case and its key differ.
     */
    fun getTabsBySlug(reportPageSlug: String) = viewModelScope.launch {
        when (val data = getReportTabsBySlug.invoke(reportPageSlug)) {
            is ExecutionResult.Success -> {
                tabsState.value = ReportTabsState.TabsReceived(data.data)
            }
            is ExecutionResult.ApiError -> {
                tabsState.value = ReportTabsState.Error(data.modifiedResponse)
            }
            is ExecutionResult.NetworkError -> {
                tabsState.value = ReportTabsState.Error(data.errorMessage)
            }
        }
    }

    /**
     * The destination class and its optional bundle are wrapped in a Pair. The observer reads them
     * back from that Pair to open the screen.
     */
    fun navigate(destination: Class<*>, bundle: Bundle?) {
        // postValue hands the value to the main thread instead of setting it directly, so navigate
        // can be called from any thread.
        navigationEvents.postValue(Pair(destination, bundle))
    }
}
