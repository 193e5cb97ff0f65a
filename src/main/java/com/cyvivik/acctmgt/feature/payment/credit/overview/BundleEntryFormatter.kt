/*
 * Renders a key and its bundle value as "key=value", with an absent value printed as null.
 */
package com.cyvivik.acctmgt.feature.payment.credit.overview

import android.os.Bundle

class BundleEntryFormatter(private val bundle: Bundle) :
    (String) -> String {
    override fun invoke(key: String): String {
        return key + "=" + this.bundle.get(key)
    }
}
