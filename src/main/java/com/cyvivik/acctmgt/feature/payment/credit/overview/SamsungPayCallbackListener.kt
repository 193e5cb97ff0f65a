/*
 * Translates a Samsung Pay status result into calls on three boolean setters. statusCallback gets
 * false for status 0 and unknown statuses, and true for statuses 1 and 2 and for any failure. The
 * other two setters each get false only when the error reason is -356 or -357.
 */
package com.cyvivik.acctmgt.feature.payment.credit.overview

import android.os.Bundle
import com.fullstory.FS
import com.samsung.android.sdk.samsungpay.v2.StatusListener

class SamsungPayCallbackListener(
    val statusCallback: ShowSamsungPaySetter,
    val retryableErrorCallback: SpaySetupCompleteSetter,
    val otherErrorCallback: SpayUpdatedSetter
) : StatusListener {
    override fun onSuccess(status: Int, bundle: Bundle) {
        when (status) {
            0 -> statusCallback(false)
            1 -> {
                statusCallback(true)
                // A missing errorReason reads as -1 and matches neither branch, so only
                // statusCallback fires.
                when (bundle.getInt("errorReason", -1)) {
                    -356 -> retryableErrorCallback(false)
                    -357 -> otherErrorCallback(false)
                }
            }
            2 -> statusCallback(true)
            else -> statusCallback(false)
        }
    }

    /**
     * The failure is logged with every bundle entry as key=value text joined by commas.
     */
    override fun onFail(errorCode: Int, bundle: Bundle) {
        val keys: Set<String> = bundle.keySet()
        FS.log_e(
            "SamsungPay",
            "getSamsungPayStatus onFail errorCode="
                    + errorCode
                    + ", details="
                    + keys.joinToString(transform = BundleEntryFormatter(bundle)))
        // A failure still passes true, then checks the same two error reasons as status 1.
        statusCallback(true)
        when (bundle.getInt("errorReason", -1)) {
            -356 -> retryableErrorCallback(false)
            -357 -> otherErrorCallback(false)
        }
    }
}
