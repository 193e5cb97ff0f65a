package app.order.state

import androidx.compose.runtime.mutableStateOf

/**
 * Each field is separate Compose state, so a write recomposes only its readers.
 * isEsimSupportedFlag starts false, unlike CompatibilityStatusDetails.
 */
class FormStateHolder {
    val emailInput = mutableStateOf("")
    val zipCodeInput = mutableStateOf("")
    val deviceNameInput = mutableStateOf("")
    val phoneNumberInput = mutableStateOf("")
    val imeiInput = mutableStateOf("")
    val osTypeInput = mutableStateOf("")
    val firstNameInput = mutableStateOf("")
    val lastNameInput = mutableStateOf("")
    val isZipCodeValidFlag = mutableStateOf(false)
    val isPortingNotEligibleFlag = mutableStateOf(false)
    val isLockedDeviceFlag = mutableStateOf(false)
    val isBlockedDeviceFlag = mutableStateOf(false)
    val isEsimSupportedFlag = mutableStateOf(false)
    val isButtonEnabled = mutableStateOf(false)
    val navigateToSuccess = mutableStateOf(false)
}
