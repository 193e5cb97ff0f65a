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
    /** The device passed the check: not locked, not blocked, supports eSIM, in a valid ZIP. */
    val isCompatible: Boolean
        get() = isLockedDevice != true && isBlockedDevice != true && isEsimSupported != false && isZipCodeValid

    /** The check reports no eSIM already on the device nor a suspended line, so neither holds. */
    val isExistingEsim: Boolean
        get() = false
    val isSuspended: Boolean
        get() = false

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
