package com.cyvivik.acctmgt.design.button

/**
 * The looks of the Compose CricketLoadingButton.
 */
enum class ComposeClickHandler {
    NORMAL,
    INVERSE,
    INVERSE_WITH_BORDER,
    DISABLED,
    INVERSE_BLACK,
    INVERSE_BLACK_GRAY
}
