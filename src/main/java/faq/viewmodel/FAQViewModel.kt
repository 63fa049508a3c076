/*
 * Loads FAQs page by page by offset and exposes the collected list, a loading flag and an error
 * message as LiveData. Each loadFaq call appends a successful page to one shared list and posts it
 * again. An empty page marks the end, so later calls return at once. An error clears the loading
 * flag and posts its message.
 */
package faq.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.faq.interactor.GetFAQ
import com.evrinex.core.faq.model.FAQ
import com.evrinex.evrinex.core.common.view.ui.ScopedViewModel

import kotlinx.coroutines.launch

class FAQViewModel(
  private val getFaq: GetFAQ
):ScopedViewModel() {

  /**
   * Starts as true so the screen shows loading before the first result, and nothing here sets it
   * back to true.
   */
  private val loadingMutable = MutableLiveData<Boolean>(true)
  private val loadingLiveData: LiveData<Boolean> = loadingMutable

  fun getErrorMessage(): LiveData<String> {
   return errorMessage
  }

  fun getFaqs(): LiveData<List<FAQ>> {
    return faqs
  }

  fun isLoading(): LiveData<Boolean> {
    return loadingLiveData
  }

private var allLoaded: Boolean = false
  private val faqs = MutableLiveData<List<FAQ>>()
  private val errorMessage = MutableLiveData<String>()
  private val faqList = arrayListOf<FAQ>()

  fun loadFaq(offset: Int) = viewModelScope.launch {

    if (allLoaded) {
      return@launch
    }
    val result = getFaq.execute(offset)

    when (result) {
      is ExecutionResult.NetworkError -> {
        loadingMutable.value = false
        errorMessage.value = result.errorMessage.orEmpty()
      }
      is ExecutionResult.ApiError -> {
        loadingMutable.value = false
        errorMessage.value = result.modifiedResponse.orEmpty()
      }
      is ExecutionResult.Success -> {
        loadingMutable.value = false
        faqList.addAll(result.data)
       // The same list instance is posted each time, so observers see it grow in place.
       faqs.value = faqList
          if (result.data.isEmpty()) {
          allLoaded = true
        }
      }
    }
  }
}
