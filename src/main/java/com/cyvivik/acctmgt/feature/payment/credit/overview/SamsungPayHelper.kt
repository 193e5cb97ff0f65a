package com.cyvivik.acctmgt.feature.payment.credit.overview

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.MutableState
import com.samsung.android.sdk.samsungpay.v2.PartnerInfo
import com.samsung.android.sdk.samsungpay.v2.SamsungPay
import com.samsung.android.sdk.samsungpay.v2.SpaySdk
import kotlin.jvm.internal.Ref

/**
 * Samsung Pay availability check of the payment overview (run on every ON_START of the screen).
 */
object SamsungPayHelper {
    /**
     * Asks Samsung Pay for its status. SamsungPayCallbackListener writes the answer into
     * isAvailable (the wallet option is listed while it is true) and clears canShowErrorDialog
     * for "not set up" (-356) or canShowInfoDialog for "update needed" (-357).
     */
    fun isAvailableUserInfo(
        context: Context,
        canShowErrorDialog: MutableState<Boolean>,
        canShowInfoDialog: MutableState<Boolean>,
        isAvailable: MutableState<Boolean>
    ) {
        val partnerInfo = PartnerInfo(
            "YOUR_SAMSUNG_PAY_SERVICE_ID",
            Bundle().apply { putString(SpaySdk.PARTNER_SERVICE_TYPE, SpaySdk.ServiceType.INAPP_PAYMENT.name) }
        )
        val errorDialog = Ref.ObjectRef<MutableState<Boolean>>().apply { element = canShowErrorDialog }
        val infoDialog = Ref.ObjectRef<MutableState<Boolean>>().apply { element = canShowInfoDialog }
        SamsungPay(context, partnerInfo).getSamsungPayStatus(
            SamsungPayCallbackListener(ShowSamsungPaySetter(isAvailable), SpaySetupCompleteSetter(errorDialog), SpayUpdatedSetter(infoDialog))
        )
    }
}
