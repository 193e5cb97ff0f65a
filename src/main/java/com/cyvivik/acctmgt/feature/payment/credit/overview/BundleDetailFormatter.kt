/*
 * Turns one bundle key into "key=value" text, and an absent value prints as null.
 */
package com.cyvivik.acctmgt.feature.payment.credit.overview

import android.os.Bundle

class BundleDetailFormatter(private val bundle: Bundle) :
    (String) -> String {
    override fun invoke(key: String): String {
        return key + "=" + this.bundle.get(key)
    }
}
