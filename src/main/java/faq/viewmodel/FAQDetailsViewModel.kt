/*
 * Feeds a details screen with either one FAQ or a list of FAQs through LiveData. Each start
 * function either publishes an FAQ passed in or fetches data by id through the use cases in a
 * nested coroutine. Any result other than Success publishes null.
 */
package faq.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.faq.interactor.GetFAQDetails
import com.evrinex.core.faq.interactor.GetFAQGroup
import com.evrinex.core.faq.model.FAQ
import com.evrinex.evrinex.core.common.view.ui.ScopedViewModel

import kotlinx.coroutines.launch

class FAQDetailsViewModel(

  private val getFaq: GetFAQDetails,
  private val getFAQGroup: GetFAQGroup
): ScopedViewModel() {

  private val faqLiveData = MutableLiveData<FAQ>()
  fun getFaqGroupLiveData(): MutableLiveData<List<FAQ>> = faqGroupLiveData
  private val faqGroupLiveData = MutableLiveData<List<FAQ>>()
  fun getFaqLiveData(): MutableLiveData<FAQ> = faqLiveData

  private fun loadFAQById(id: Int) = viewModelScope.launch {

    // A failed lookup clears the observed FAQ to null instead of keeping the previous value.
    getFaqLiveData().value = when (val result = getFaq.execute(id)) {
      is ExecutionResult.Success -> {
        result.data
      }
      else -> null
    }
  }

  private fun loadFAQGroupById(id: String) = viewModelScope.launch {

    getFaqGroupLiveData().value = when (val result = getFAQGroup.execute(id)) {
      is ExecutionResult.Success -> {
        result.data
      }
      else -> null
    }
  }

  fun start(faq:FAQ?, id: String?) = viewModelScope.launch {
    if (id !== null) {
      // toInt throws NumberFormatException for a non-numeric id: "12" loads FAQ 12, while "a"
      // fails inside the coroutine.
      loadFAQById(id.toInt())
    } else {
      faqLiveData.value = faq
    }
  }

  fun startGroup(faq:FAQ? = null, groupId: String?) = viewModelScope.launch {
    if (groupId !== null) {
      // Group ids go to the use case as strings, unlike single FAQ ids.
      loadFAQGroupById(groupId)
    } else {
      faqLiveData.value = faq
    }
  }
}
