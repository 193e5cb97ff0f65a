package esim.result

/**
 * What went wrong while downloading or installing the eSIM profile (set by EsimResultReceiver). The
 * error screen (ActivationErrorHandler) picks its texts by position: INSTALLED_DENIED, the user
 * refusing the installation, is the seventh.
 */
enum class EsimErrorType {
    NO_CONTEXT,
    UNRESOLVABLE_ERROR,
    UNKNOWN,
    TIMEOUT,
    CARRIER_LOCKED,
    INVALID_ACTIVATION_CODE,
    INSTALLED_DENIED,
    OPERATION_DOWNLOAD,
    SMDX_SUBJECT_REASON_CODE,
    UNHANDLED
}
