package com.cyvivik.acctmgt.feature.esimactivation.view

/**
 * What the new-activation eSIM flow asks ActivationViewModel.open to do: call care, or leave the
 * screen as the back arrow does.
 */
enum class EsimEvents {
    CALL_CARE,
    BACK_ARROW
}
