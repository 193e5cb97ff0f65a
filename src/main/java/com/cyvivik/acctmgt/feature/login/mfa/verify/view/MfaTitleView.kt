/*
 * Inflates the MFA verify-code page title layout into this view and keeps its title TextView,
 * which the activity places above the code form.
 */
package com.cyvivik.acctmgt.feature.login.mfa.verify.view

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.base.BaseActivity

@SuppressLint("ViewConstructor")
class MfaTitleView(context: BaseActivity, layoutInflater: LayoutInflater)
    : LinearLayoutCompat(context) {
        val titleView : TextView
    init {
        val parent = layoutInflater.inflate(R.layout.page_title_mfa_verify_code, this, true)
        titleView = parent.findViewById(R.id.cb_mfa_verify_code_title)!!
    }
}
