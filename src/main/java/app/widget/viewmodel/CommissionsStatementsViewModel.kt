/*
 * Loads a list of commission statements and turns a chosen statement into a download request.
 * fetchCommissionsStatements runs the use case in viewModelScope and publishes Loading, then Error
 * or Completed, to commissionsState, while downloadStatement builds a URL from baseUrl and the
 * statement's file name and emits it as an RWFile through downloadFile.
 */
package app.widget.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.state2.Resource
import app.ui.SingleLiveEvent
import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.upload.refactor.RWFile
import com.evrinex.core.widget.interactor.GetCommissionsStatements
import com.evrinex.core.widget.model.CommissionsStatement
import com.evrinex.evrinex.core.common.view.ui.ScopedViewModel
import kotlinx.coroutines.launch

class CommissionsStatementsViewModel(
    private val baseUrl: String,
    private val getCommissionsStatements: GetCommissionsStatements,
) : ScopedViewModel() {
    private val _commissionsState =
        MutableLiveData<Resource<List<CommissionsStatement>>>()
    val commissionsState: LiveData<Resource<List<CommissionsStatement>>>
        get() = _commissionsState

    private val _downloadFile = SingleLiveEvent<RWFile>()
    val downloadFile: LiveData<RWFile>
        get() = _downloadFile

    fun downloadStatement(commissionsStatements: CommissionsStatement) {
        // baseUrl is joined with no separator, so it must end with a slash: baseUrl "api/" and
        // fileName "a.pdf" give "api/commission-statements/a.pdf".
        val downLoadUrl = "${baseUrl}commission-statements/${commissionsStatements.fileName}"

        _downloadFile.value = RWFile(
            fileName = commissionsStatements.fileName,
            fileSize = commissionsStatements.fileSize,
            url = downLoadUrl
        )
    }

    fun fetchCommissionsStatements() = viewModelScope.launch {
        // Loading is set before the suspending call, so observers can show progress until the
        // result arrives.
        _commissionsState.value = Resource.Loading
        // Both error kinds fall back to the same fixed message when their text is null.
        _commissionsState.value = when (val resp = getCommissionsStatements()) {
            is ExecutionResult.ApiError -> Resource.Error(
                resp.modifiedResponse ?: "Oops, something went wrong"
            )
            is ExecutionResult.NetworkError -> Resource.Error(resp.errorMessage ?: "Oops, something went wrong")
            is ExecutionResult.Success -> Resource.Completed(resp.data)
        }
    }
}
