/*
 * Shared ViewModel base that runs coroutine work on viewModelScope, so jobs stop when the
 * ViewModel is cleared, and offers LiveData for errors and loading state.
 */
package com.landanex.lib_common.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * app基础类ViewModel
 */
open class BaseViewModel : ViewModel() {

    //请求异常
    val errorLiveData = MutableLiveData<Throwable>()

    //加载状态
    val loadingLiveData = MutableLiveData<Boolean>()

    /**
     * Runs block on viewModelScope. An exception from block goes to error; cancel runs last in
     * every case, after success, failure or cancellation.
     */
    fun launch(
        block: suspend () -> Unit,
        error: suspend (Throwable) -> Unit,
        cancel: suspend () -> Unit
    ): Job = viewModelScope.launch {
        try {
            block()
        } catch (e: Exception) {
            // CancellationException is also an Exception, so cancelling the job reaches error as
            // well.
            error(e)
        } finally {
            cancel()
        }
    }
}
