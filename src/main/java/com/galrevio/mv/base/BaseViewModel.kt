package com.galrevio.mv.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {
    private val loading = MutableLiveData<Boolean>()
    private val error = MutableLiveData<String>()
    /**
     * Counts running launches that show a dialog. It is only changed on the main thread, so it
     * needs no lock.
     */
    private var loadingCount = 0

    /** True while at least one launchGo with a dialog runs; the host shows a loading dialog. */
    internal val loadingLd: LiveData<Boolean> get() = loading

    /** Message of the last failed launchGo; the host hands it to requestError. */
    internal val errorLd: LiveData<String> get() = error

    /** Runs block on the main thread; a failure goes to the host's requestError. */
    fun launchGo(block: suspend CoroutineScope.() -> Unit, isShowDialog: Boolean = true) {
        viewModelScope.launch(Dispatchers.Main) {
            if (isShowDialog) {
                loadingCount++
                loading.value = true
            }
            try {
                block()
            } catch (e: CancellationException) {
                // Cancellation is rethrown, so a cleared view model does not report it as an
                // error.
                throw e
            } catch (e: Throwable) {
                error.value = e.message ?: e.toString()
            } finally {
                // The dialog closes only when the last overlapping launch ends. With two running,
                // one ending leaves the count at 1, so loading stays true.
                if (isShowDialog) loading.value = --loadingCount > 0
            }
        }
    }
}
