package com.cyvivik.acctmgt.design.compose.customalert

/**
 * The alert kinds TopAlertBanner takes, with the codes TopAlertMessage uses for the same kinds.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class AlertType {
    companion object {
        const val info = 0
        const val warning = 1
        const val success = 2
        const val error = 3
    }
}
