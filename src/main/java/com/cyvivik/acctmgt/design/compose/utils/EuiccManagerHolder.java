/*
 * Mutable holder for one EuiccManager reference, null until a caller assigns it.
 */
package com.cyvivik.acctmgt.design.compose.utils;

import android.telephony.euicc.EuiccManager;

public final class EuiccManagerHolder {

    public EuiccManager euiccManager;
}
