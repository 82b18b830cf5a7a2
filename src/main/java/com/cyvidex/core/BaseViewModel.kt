/*
 * Holds shared LiveData for network loss, loading and error messages, plus helpers that fill it.
 * handleResult runs a suspending block on the IO dispatcher, sets loading events on the main
 * thread around it when asked, then passes the result to onFinished on the main thread.
 * handleError routes a failed Result: network loss and timeout both set networkLost, and anything
 * else goes to the caller's handler or to errorData.
 */
package com.cyvidex.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyvidex.core.event.Event
import com.cyvidex.core.extension.isNetworkLost
import com.cyvidex.core.extension.isTimeout
import com.cyvidex.oasis.api.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open  class BaseViewModel : ViewModel() {
        /**
         * 获取弹窗状态
         */
        val networkLost: LiveData<Boolean> get() = _networkLost
        private val _networkLost = MutableLiveData<Boolean>()

        /**
         * 获取加载状态
         */
        val loadingState: LiveData<Event<Boolean>> get() = _loadingState
        val _loadingState = MutableLiveData<Event<Boolean>>()

        /**
         * 获取错误响应
         */
        val errorData: LiveData<String> get() = _errorData
        val _errorData = MutableLiveData<String>()


        /**
         * 统一处理Result
         */
        fun handleError(result: Result<*>, default: ((Result<*>) -> Unit)? = null) {
            if (result.isNetworkLost) {
                _networkLost.value = true
            } else if (result.isTimeout) {
                _networkLost.value = true
            } else {
                if (default != null) {
                    default(result)
                } else {
                    // Without a default handler the result must be a Result.Error or this cast
                    // throws; a null message leaves errorData unchanged.
                    val message = (result as Result.Error).exception.message
                    if (message != null) {
                        _errorData.value = message
                    }
                }
            }
        }

        fun <T> handleResult(
            needLoading: Boolean = false,
            onStart: suspend () -> Unit = {},
            block: suspend () -> T,
            onFinished: (T) -> Unit
        ) {
            // onStart and block run on IO, while LiveData value assignments need the main thread,
            // hence the withContext switches.
            viewModelScope.launch(Dispatchers.IO) {
                onStart()
                withContext(Dispatchers.Main) {
                    if (needLoading) {
                        _loadingState.value = Event(true)
                    }
                }
                val result = block()
                withContext(Dispatchers.Main) {
                    if (needLoading) {
                        _loadingState.value = Event(false)
                    }
                    // Runs on the main thread after the loading flag has been cleared.
                    onFinished(result)
                }
            }
        }
    }
