package refresh

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.tag.interactor.GetTagsUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Refreshes the tag list behind the task screen: each start() (the screen calls it for every task
 * it receives) drops a load still running and fetches the tags again, handing them to
 * onTagsReceived. A network failure goes to onFailure, an API error with its status code to
 * onRequestError. Loads run in the screen's lifecycle scope when it has one.
 */
class TaskRefreshTimer(private val callbacks: TaskUnitCallbacks) : KoinComponent {
    private val getTags: GetTagsUseCase by inject()
    private val scope by lazy { (callbacks as? LifecycleOwner)?.lifecycleScope ?: MainScope() }
    private var job: Job? = null

    fun start() {
        job?.cancel()
        job = scope.launch {
            when (val result = getTags.execute()) {
                is ExecutionResult.Success -> callbacks.onTagsReceived(result.data.toMutableList())
                is ExecutionResult.NetworkError -> callbacks.onFailure(result.errorMessage ?: "")
                is ExecutionResult.ApiError -> callbacks.onRequestError(result.modifiedResponse, result.code ?: 0)
            }
        }
    }
}
