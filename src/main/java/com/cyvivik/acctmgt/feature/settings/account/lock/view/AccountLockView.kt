/*
 * Shows the account lock switch and its HTML caption inside AccountLockActivity. A user click
 * passes the switch's new checked state to the activity, and the activity can set the state back
 * through setAccountLockSwitchStatus.
 */
package com.cyvivik.acctmgt.feature.settings.account.lock.view

import android.text.Html
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.design.textview.CricketHtmlTextView
import com.cyvivik.acctmgt.feature.settings.account.lock.AccountLockActivity

class AccountLockView(context: AccountLockActivity, layoutInflater: LayoutInflater, checked: Boolean, val parentView: AccountLockActivity) : LinearLayoutCompat(context) {

    val lockSwitch: SwitchCompat
    val descriptionView: CricketHtmlTextView

    init {
        layoutInflater.inflate(R.layout.view_account_lock, this, true)
        lockSwitch = findViewById<SwitchCompat>(R.id.view_account_lock_switch)!!
        descriptionView = findViewById<CricketHtmlTextView>(R.id.view_account_lock_content)!!

        lockSwitch.isChecked = checked
        // A click listener is used rather than a checked-change listener, so neither the initial
        // isChecked nor setAccountLockSwitchStatus calls back into the activity.
        lockSwitch.setOnClickListener {
            // Let the activity handle the lock toggle
            parentView.onAccountLockSwitchClicked(lockSwitch.isChecked)
        }

        descriptionView.text = Html.fromHtml(getContext().getString(R.string.settings_account_lock_caption), Html.FROM_HTML_MODE_COMPACT)
    }

    fun setAccountLockSwitchStatus(status: Boolean) {
        lockSwitch.isChecked = status
    }
}
