/*
 * A one-argument callback whose behavior is chosen by the integer kind given at construction. Most
 * kinds mark a semantics receiver as a heading, kinds 3 to 5 hide it from accessibility services,
 * kind 6 sets a fixed content description, and kind 16 builds an Android view from a Context. The
 * companion holds one shared instance for each kind from 0 to 19, so callers reuse these objects
 * instead of constructing new ones.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import android.content.Context
import android.view.LayoutInflater
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.invisibleToUser
import kotlin.jvm.internal.Lambda
import com.cyvivik.acctmgt.R

class ComposeClickHandler(arity: Int, @JvmField val kind: Int) : Lambda<Any?>(arity), (Any?) -> Any? {

    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(p1: Any?): Any? {
        // Any kind not listed, such as 19, falls to the else branch and is treated as a heading.
        when (kind) {
            0, 1, 7, 8, 9, 10, 12, 13, 14, 15, 17, 18 -> (p1 as SemanticsPropertyReceiver).heading()
            // Kind 2 only casts the argument and leaves the semantics unchanged, so a non-receiver
            // argument throws ClassCastException.
            2 -> p1 as SemanticsPropertyReceiver
            3, 4, 5 -> (p1 as SemanticsPropertyReceiver).invisibleToUser()
            // This assignment replaces any content description already set on the same node.
            6 -> (p1 as SemanticsPropertyReceiver).contentDescription =
                "Scan to auto-fill IMEI. Opens camera to scan and auto-fill your device IMEI number"
            // Kind 11 only casts the argument to Boolean and has no other effect.
            11 -> p1 as Boolean
            // Factory for an embedded Android view
            16 -> return LayoutInflater.from(p1 as Context).inflate(R.layout.addline_order_confirmation_summary, null)
            else -> (p1 as SemanticsPropertyReceiver).heading()
        }
        // Every kind except 16 returns Unit. Kind 16 returns the inflated view itself, inflated
        // with a null parent, so the view is not attached anywhere.
        return Unit
    }

    /**
     * Every instance has arity 1 and differs only in kind. For example, INFLATE_VIEW is kind 16
     * and SCAN_IMEI_DESCRIPTION is kind 6.
     */
    companion object {
        @JvmField val HEADING_0 = ComposeClickHandler(1, 0)
        @JvmField val HEADING_1 = ComposeClickHandler(1, 1)
        @JvmField val EMPTY_SEMANTICS = ComposeClickHandler(1, 2)
        @JvmField val INVISIBLE_3 = ComposeClickHandler(1, 3)
        @JvmField val INVISIBLE_4 = ComposeClickHandler(1, 4)
        @JvmField val INVISIBLE_5 = ComposeClickHandler(1, 5)
        @JvmField val SCAN_IMEI_DESCRIPTION = ComposeClickHandler(1, 6)
        @JvmField val HEADING_7 = ComposeClickHandler(1, 7)
        @JvmField val HEADING_8 = ComposeClickHandler(1, 8)
        @JvmField val HEADING_9 = ComposeClickHandler(1, 9)
        @JvmField val HEADING_10 = ComposeClickHandler(1, 10)
        @JvmField val IGNORE_BOOLEAN = ComposeClickHandler(1, 11)
        @JvmField val HEADING_12 = ComposeClickHandler(1, 12)
        @JvmField val HEADING_13 = ComposeClickHandler(1, 13)
        @JvmField val HEADING_14 = ComposeClickHandler(1, 14)
        @JvmField val HEADING_15 = ComposeClickHandler(1, 15)
        @JvmField val INFLATE_VIEW = ComposeClickHandler(1, 16)
        @JvmField val HEADING_17 = ComposeClickHandler(1, 17)
        @JvmField val HEADING_18 = ComposeClickHandler(1, 18)
        @JvmField val HEADING_19 = ComposeClickHandler(1, 19)
    }
}
