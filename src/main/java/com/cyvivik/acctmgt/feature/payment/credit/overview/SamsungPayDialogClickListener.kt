/*
 * Maps a dialog button press to a Samsung Pay action chosen by infoType at construction.
 */
package com.cyvivik.acctmgt.feature.payment.credit.overview

import android.content.DialogInterface

import com.samsung.android.sdk.samsungpay.v2.SamsungPay

class SamsungPayDialogClickListener(
    private val samsungPay: SamsungPay,
    private val infoType: Int
) : DialogInterface.OnClickListener {

    /**
     * Neither the dialog nor which is read, so every button of the dialog triggers the same
     * action.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        // 0 activates Samsung Pay, any other type opens the update page
        when (infoType) {
            0 -> samsungPay.activateSamsungPay()
            else -> samsungPay.goToUpdatePage()
        }
    }
}
