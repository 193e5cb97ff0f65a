/*
 * Stores the name from a successful user-info response as the default user of
 * SamsungPaySheetBuilder.
 */
package com.cyvivik.acctmgt.feature.payment.credit.overview

import android.os.Bundle
import app.payments.SamsungPaySheetBuilder
import com.samsung.android.sdk.samsungpay.v2.service.RequestType
import com.samsung.android.sdk.samsungpay.v2.service.UserInfoCollection
import com.samsung.android.sdk.samsungpay.v2.service.UserInfoListener

class SamsungPayUserInfoListener(val kind: Int) : UserInfoListener {
    override fun onSuccess(userInfoCollection: UserInfoCollection) {
        val name = userInfoCollection.getString(RequestType.NAME)
        SamsungPaySheetBuilder.defaultUser = name
    }

    private fun handleEvent(kind: Int, bundle: Bundle) = Unit

    /**
     * A failure leaves any previously stored default user unchanged.
     */
    override fun onFail(errorCode: Int, bundle: Bundle) = Unit
}
