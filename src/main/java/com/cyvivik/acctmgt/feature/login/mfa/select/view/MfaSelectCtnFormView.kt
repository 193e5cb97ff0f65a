/*
 * Builds a radio-style list of phone numbers for the MFA step. It inflates one option per
 * HashedCtn, labels it with a fixed prefix plus its masked number, and places it in the form's
 * list container. Option order matches ctnList, so a tapped option's index picks the HashedCtn
 * that is written to the parent activity's selectedCtn.
 */
package com.cyvivik.acctmgt.feature.login.mfa.select.view

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.data.network.onlineauthentication.model.HashedCtn
import com.cyvivik.acctmgt.feature.login.mfa.select.MfaSelectCtnActivity

@SuppressLint("ViewConstructor")
class MfaSelectCtnFormView(context: MfaSelectCtnActivity, private val layoutInflater: LayoutInflater,
                                 val parentActivity: MfaSelectCtnActivity, val ctnList : List<HashedCtn>)
    : LinearLayoutCompat(context) {

    private lateinit var ctnListContainer : LinearLayoutCompat
    /**
     * Option roots kept in ctnList order. The view at index i always shows ctnList[i], and the
     * click handlers rely on that pairing.
     */
    val ctnViews: MutableList<View> = ArrayList()

    private companion object {
        // Index of the option that is pre-checked at start. With an empty ctnList no option
        // exists, so nothing is checked.
        const val DEFAULT_VALUE = 0
    }

    init {
        val parent = layoutInflater.inflate(R.layout.form_mfa_select_ctn, this, true)

        ctnListContainer = parent.findViewById(R.id.ll_mfa_select_ctn_list_container)!!
        ctnList.forEach {
            // attachToRoot is false, so the option takes layout params from this view but is not
            // added yet. The second loop adds it to ctnListContainer.
            val optionLayout = layoutInflater.inflate(R.layout.component_mfa_select_ctn_option, this, false)
            val defaultMaskedValue = this.context.getString(R.string.mfa_select_ctn_last_four_digit) + it.maskedCtn
            optionLayout.findViewById<TextView>(R.id.rb_mfa_select_ctn)!!.text = defaultMaskedValue
            ctnViews.add(optionLayout)
        }

        ctnViews.forEachIndexed { index, view ->
            if(index == DEFAULT_VALUE) {
                // Pre-checking changes only the radio state. parentActivity.selectedCtn is written
                // only by the click handler below.
                view.findViewById<RadioButton>(R.id.rb_mfa_select_ctn)!!.isChecked = true
            }
            // Checks only the tapped option
            view.setOnClickListener {
                // Walks every option so exactly one stays checked. For example, tapping index 2 of
                // 3 sets the checks to false, false, true.
                ctnViews.forEachIndexed { otherIndex, otherView ->
                    otherView.findViewById<RadioButton>(R.id.rb_mfa_select_ctn)!!.isChecked = otherIndex == index
                }
                // The code is sent to the number picked here (MfaSelectClickListener reads it).
                parentActivity.selectedCtn = ctnList[index]
            }
            ctnListContainer.addView(view)
        }
    }
}
