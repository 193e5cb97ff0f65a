/*
 * Callback that receives CMS modal content keyed by modal id and updates the view model's form
 * state for the modal named by modalId.
 */
package com.cyvivik.acctmgt.feature.addsingleline.viewmodel

import com.cyvivik.acctmgt.data.model.response.util.CloudCmsModalContentProperty

/**
 * Lambda for handling modal content API response
 */
private class ModalContentLambda(
    private val modalId: String,
    private val viewModel: AddSingleLineViewModel2
) : (HashMap<String, CloudCmsModalContentProperty>?) -> Unit {
    override fun invoke(contentMap: HashMap<String, CloudCmsModalContentProperty>?) {
        val property = contentMap?.get(modalId)
        // A property without a title counts as missing, as do a null map and an absent key; in
        // those cases the previous title, body and footer are kept, loading is cleared and an
        // error message is set.
        if (property != null && property.modalTitle != null) {
            // Store in repository
            viewModel.tempDataRepository.addModalContent(modalId, property)
            // Update UI state with CMS content
            viewModel._formState.value = DynamicBottomSheetModalUiState(
                isLoading = false,
                title = property.modalTitle ?: null,
                body = property.modalBody ?: null,
                footer = property.modalFooter ?: null,
                errorMessage = null
            )
        } else {
            viewModel._formState.value = viewModel.formState.value.copy(
                isLoading = false,
                errorMessage = "No content available"
            )
        }
    }
}
