package com.cyvivik.acctmgt.feature.addsingleline.view

/**
 * How the customer picks the number of the added line.
 */
enum class AddSingleLineSelectionType {
    GET_NEW_NUMBER,
    BRING_YOUR_OWN_NUMBER,
    TRANSFER_MY_NUMBER,
    UNKNOWN
}
