package app.order.state

import com.cyvivik.acctmgt.feature.addsingleline.view.AddSingleLineSelectionType

/**
 * The lock and block flags are nullable but default false, and eSIM support defaults true.
 */
data class CompatibilityStatusDetails(
    val emailAddress: String?,
    val zipCode: String?,
    val isZipCodeValid: Boolean,
    val isPortingNotEligible: Boolean,
    val deviceName: String?,
    val currentPhoneNumber: String? ="",
    val isLockedDevice: Boolean? =false,
    val isBlockedDevice: Boolean? =false,
    val isEsimSupported: Boolean? = true,
    val imeiNumber: String? ="",
    val compatibleDeviceOSType: String = "",
    val selectionType: AddSingleLineSelectionType
) {
    /**
     * Fills device fields with blanks, always selects BRING_YOUR_OWN_NUMBER, and leaves
     * compatibleDeviceOSType at its empty default.
     */
    constructor(
        zipCode: String? = "",
        isZipCodeValid: Boolean = false,
        isPortingNotEligible: Boolean = false,
        currentPhoneNumber: String? = "",
    ) : this(
        emailAddress = "",
        zipCode = zipCode,
        isZipCodeValid = isZipCodeValid,
        isPortingNotEligible = isPortingNotEligible,
        deviceName = "",
        currentPhoneNumber = currentPhoneNumber,
        isLockedDevice = false,
        isBlockedDevice = false,
        isEsimSupported = true,
        imeiNumber = "",
        selectionType = AddSingleLineSelectionType.BRING_YOUR_OWN_NUMBER
    )
}
