/*
 * Loads the question-and-answer list for the logged-in user's country and publishes it through
 * questions.
 */
package com.cyvidex.more.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyvidex.core.BaseViewModel
import com.cyvidex.core.domain.LoggedUseCase
import com.cyvidex.more.domain.GetQuestionAnswerUseCase
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.hermes.model.QuestionAnswer

class QuestionViewModel(
    private val loggedUseCase: LoggedUseCase,
    private val getQuestionAnswerUseCase: GetQuestionAnswerUseCase,
) : BaseViewModel() {

    private val _questions: MutableLiveData<List<QuestionAnswer>> = MutableLiveData()
    val questions: LiveData<List<QuestionAnswer>> = _questions

    fun getQuestionAnswer() {
        // If no user is logged in, an empty string is sent as the country.
        handleResult(block = {
            getQuestionAnswerUseCase.getQuestionAnswer(loggedUseCase.getLoggedInUser()?.country ?: "")
        }, onFinished = { result ->
            if (result is Result.Success) {
                // Null data becomes an empty list; on failure questions keeps its earlier value.
                _questions.value = result.data ?: emptyList()
            }
        })
    }
}
