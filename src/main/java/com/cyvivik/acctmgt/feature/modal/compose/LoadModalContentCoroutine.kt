package com.cyvivik.acctmgt.feature.modal.compose

import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.AddSingleLineViewModel2
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.DynamicBottomSheetModalUiState
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Fetches modal content from cache or network.
 * Starts async work and returns immediately to avoid blocking the caller.
 *
 * Uses cache first for instant response, falls back to an RxJava request.
 *
 * @param modalId The CMS modal ID
 */
suspend fun AddSingleLineViewModel2.LoadModalContentCoroutine(modalId: String) {
    // A blank id returns without touching formState, so earlier content, errors and loading flags
    // stay as they were.
    if (modalId.isBlank()) return

    // Try cache first (synchronous, non-blocking)
    val cachedContent = tempDataRepository.getModalContent(modalId)

    // A cache hit replaces the whole state, clearing any earlier error and loading flag, and makes
    // no network request.
    if (cachedContent != null) {
        // Cache hit - show cached content
        _formState.value = DynamicBottomSheetModalUiState(
            title = cachedContent.modalTitle,
            body = cachedContent.modalBody,
            footer = cachedContent.modalFooter,
            errorMessage = null,
            isLoading = false
        )
    } else {
        // Cache miss - show loading
        _formState.value = _formState.value.copy(isLoading = true, errorMessage = null)

        // Fetch from network (async, non-blocking)
        val disposable = cmsService.getModalContent(
            modalId,
            "modal"
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    _formState.value = _formState.value.copy(
                        title = response[modalId]?.modalTitle,
                        body = response[modalId]?.modalBody,
                        footer = response[modalId]?.modalFooter,
                        errorMessage = null,
                        isLoading = false
                    )
                },
                { error ->
                    // Set error state instead of keeping the loading state
                    _formState.value = _formState.value.copy(
                        title = "",
                        body = "",
                        footer = "",
                        errorMessage = "Unable to load content",
                        isLoading = false
                    )
                }
            )
        // Adding the subscription to disposables lets it be disposed along with the view model's
        // other work, stopping later writes to formState.
        disposables.add(disposable)
    }
}
