package com.cyvivik.acctmgt.feature.addsingleline.view.revieworder.ui

/**
 * The ways the review screen offers to pay for the new line; the screen keeps the chosen one by
 * its name ("CREDIT_CARD", "AUTO_PAY_CARD", "GOOGLE_PAY", "PAYPAL").
 */
enum class PaymentMethod {
    NEW_CREDIT_CARD,
    CREDIT_CARD,
    AUTO_PAY_CARD,
    GOOGLE_PAY,
    PAYPAL
}
