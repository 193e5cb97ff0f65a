package com.cyvivik.acctmgt.feature.payment.credit.carddetails

/**
 * Fixed texts of the service card sheet: the heading's accessibility description and the terms
 * page its link opens (served by the local stand-in server).
 */
object ServicePaymentConstants {
    const val ENTER_PAYMENT_INFORMATION = "Enter payment information"
    const val TERMS_URL = "http://127.0.0.1:18080/legal/service-card-terms"
}
