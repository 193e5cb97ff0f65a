package com.cyvivik.acctmgt.feature.addsingleline.viewmodel

/**
 * UI state for the dynamic bottom sheet modal
 */
data class DynamicBottomSheetModalUiState(
    val isLoading: Boolean,
    val title: String?,
    val body: String?,
    val footer: String?,
    val errorMessage: String?
)
