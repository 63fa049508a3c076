/*
 * Runs use cases for list items, a single item, tags and folder creation in viewModelScope and
 * publishes each outcome through LiveData. Each fetch branches on Success, ApiError and
 * NetworkError, and both error kinds write a message to the one shared errorLiveData. getDLItem
 * also logs a view event labelled with the folderName and folderId properties, so callers set
 * those first. shareDLItem logs analytics only and posts nothing.
 */
package torvovia.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.bundle.pairsToBundle
import app.ui.SingleLiveEvent
import com.evrinex.core.analytics.interactor.DLAnalytics
import com.evrinex.core.analytics.model.InteractionParam.EVENT_ACTION
import com.evrinex.core.analytics.model.InteractionParam.EVENT_CATEGORY
import com.evrinex.core.analytics.model.InteractionParam.EVENT_LABEL
import com.evrinex.core.analytics.model.InteractionParam.FOLDER_NAME
import com.evrinex.core.analytics.model.InteractionParamValue.MOBILE
import com.evrinex.core.analytics.model.InteractionParamValue.VIEW_DL_ITEM
import com.evrinex.core.common.usecase.ExecutionResult.ApiError
import com.evrinex.core.common.usecase.ExecutionResult.NetworkError
import com.evrinex.core.common.usecase.ExecutionResult.Success
import com.evrinex.evrinex.core.common.view.ui.ScopedViewModel
import com.evrinex.core.torvovia.intercator.CreateFolderUseCase
import com.evrinex.core.torvovia.intercator.GetDLItemUseCase
import com.evrinex.core.torvovia.intercator.GetDLItemsUseCase
import com.evrinex.core.torvovia.model.CreateItemBody
import com.evrinex.core.torvovia.model.TorvoViaItem
import com.evrinex.core.tag.interactor.GetTagsUseCase
import com.evrinex.core.tag.model.Tag
import com.evrinex.data.analytics.model.toFirebaseParam
import com.evrinex.data.analytics.model.toFirebaseParamValue
import kotlinx.coroutines.launch

@SuppressLint("NullSafeMutableLiveData")
class DLViewModel(
    private val getDLItemUseCase: GetDLItemUseCase,
    private val getDLItemsUseCase: GetDLItemsUseCase,
    private val getTagsUseCase: GetTagsUseCase,
    private val createFolderUseCase: CreateFolderUseCase,
    private val analytics: DLAnalytics
) : ScopedViewModel() {

    /**
     * Holds only the latest page returned by getDLItems, not an accumulated list.
     */
    val itemsLiveData = MutableLiveData<List<TorvoViaItem>>()
    val dlItemLiveData = MutableLiveData<TorvoViaItem>()
    val tagsLiveData = SingleLiveEvent<List<Tag>>()
    val createdItemLiveData = MutableLiveData<TorvoViaItem>()

    /**
     * Shared by all four fetch methods: ApiError supplies modifiedResponse and NetworkError
     * supplies errorMessage.
     */
    val errorLiveData = MutableLiveData<String>()

    /**
     * Rewritten on every successful getDLItems call, for any page number, and true whenever that
     * page came back empty.
     */
    var isLastPageEmpty: Boolean = false
    /**
     * Read only by getDLItem to build the analytics folder label.
     */
    var folderId: String? = null
    var folderName: String? = null

    fun getDLItem(itemId: String) = viewModelScope.launch {
        when (val result = getDLItemUseCase.execute(itemId)) {
            is Success -> {
                dlItemLiveData.value = result.data

                val bundle = pairsToBundle(
                    EVENT_ACTION.toFirebaseParam() to VIEW_DL_ITEM.toFirebaseParamValue(),
                    EVENT_CATEGORY.toFirebaseParam() to MOBILE.toFirebaseParamValue(),
                    EVENT_LABEL.toFirebaseParam() to "${dlItemLiveData.value?.name} (${dlItemLiveData.value?.id ?: 0})"
                )
                // For example, folderName "Docs" with folderId "7" gives "Docs (7)", while a null
                // folderName or the literal "root" gives "root".
                val folder = if (folderName != null && folderName != "root") "$folderName ($folderId)" else "root"
                bundle.putString(FOLDER_NAME.toFirebaseParam(), folder)
                analytics.logDLItemView(bundle)
            }

            is ApiError -> errorLiveData.value = result.modifiedResponse
            is NetworkError -> errorLiveData.value = result.errorMessage
        }
    }

    fun getDLItems(parentId: String, page: Int, order: String) = viewModelScope.launch {
        when (val result = getDLItemsUseCase.execute(parentId, page, order)) {
            is Success -> {
                isLastPageEmpty = result.data.isEmpty()
                // An empty page 1 is still posted so observers see an empty list, but an empty
                // page 3 only sets isLastPageEmpty and leaves the previously posted page in place.
                if (page > 1 && isLastPageEmpty) return@launch
                itemsLiveData.value = result.data
            }

            is ApiError -> errorLiveData.value = result.modifiedResponse
            is NetworkError -> errorLiveData.value = result.errorMessage
        }
    }

    fun getTags() = viewModelScope.launch {
        when (val result = getTagsUseCase.execute()) {
            is Success -> tagsLiveData.value = result.data
            is ApiError -> errorLiveData.value = result.modifiedResponse
            is NetworkError -> errorLiveData.value = result.errorMessage
        }
    }

    /**
     * Publishes the created item on success; failures go to errorLiveData like the other fetches.
     */
    fun createFolder(createItemBody: CreateItemBody) = viewModelScope.launch {
        when (val result = createFolderUseCase.execute(createItemBody)) {
            is Success -> createdItemLiveData.value = result.data
            is ApiError -> errorLiveData.value = result.modifiedResponse
            is NetworkError -> errorLiveData.value = result.errorMessage
        }
    }

    /**
     * The folderName parameter shadows the property of the same name, so this method never reads
     * the property set for getDLItem.
     */
    fun shareDLItem(
        isInternal: Boolean, item: TorvoViaItem?, folderName: String? = null
    ) = viewModelScope.launch {
        // Unlike getDLItem, no id is appended here; a null folderName simply becomes "root".
        val folder = folderName ?: "root"
        // Folders use their own name and id, items with a file use the file's name and id, and
        // anything else, including a null item, falls back to the item's name and id, which print
        // as "null" when absent.
        val label: String = if (item?.isFolder == true) {
            "${item.name} (${item.id})"
        } else if (item?.file != null) {
            "${item.file?.fileName} (${item.file?.id})"
        } else {
            "${item?.name} (${item?.id})"
        }
        val bundle = pairsToBundle(
            EVENT_LABEL.toFirebaseParam() to label,
            EVENT_CATEGORY.toFirebaseParam() to MOBILE.toFirebaseParamValue(),
            FOLDER_NAME.toFirebaseParam() to folder
        )
        // isInternal alone chooses between the internal and the public share event; the bundle is
        // the same for both.
        if (isInternal)  analytics.logDLItemInternalShare(bundle)
        else analytics.logDLItemPublicShare(bundle)
    }

}
