/*
 * Each handler takes Any? and casts it: createButton needs a Context and the heading handlers a
 * SemanticsPropertyReceiver. Passing any other type makes the cast throw ClassCastException.
 */
package com.cyvivik.acctmgt.feature.esimactivation.view

import android.content.Context

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.design.button.CricketLoadingButton

/**
 * Shared handlers: one creates the activate button, the others mark a node as a heading.
 */
internal fun interface EsimSemanticsHandler : (Any?) -> Any {

    companion object {
        /**
         * Builds a new button on every call, with its text read from the string resources of the
         * Context it is given.
         */
        val createButton = EsimSemanticsHandler {
            (it as Context).run {
                CricketLoadingButton(this, null).apply {
                    setButtonText(this@run.getString(R.string.activate_esim_button_text))
                    setDisabled(false) // Enable the button
                }
            }
        }
        /**
         * headingOne through headingSix behave the same: each marks its receiver as a heading and
         * returns Unit.
         */
        val headingOne = EsimSemanticsHandler { (it as SemanticsPropertyReceiver).heading() }
        val headingTwo = EsimSemanticsHandler { (it as SemanticsPropertyReceiver).heading() }
        val headingThree = EsimSemanticsHandler { (it as SemanticsPropertyReceiver).heading() }
        val headingFour = EsimSemanticsHandler { (it as SemanticsPropertyReceiver).heading() }
        val headingFive = EsimSemanticsHandler { (it as SemanticsPropertyReceiver).heading() }
        val headingSix = EsimSemanticsHandler { (it as SemanticsPropertyReceiver).heading() }
    }
}
