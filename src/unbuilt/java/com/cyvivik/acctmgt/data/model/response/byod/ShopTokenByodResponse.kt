package com.cyvivik.acctmgt.data.model.response.byod

import e4.b_2

/**
 * Notifications and success are required; either token may be absent and then stays null.
 */
data class ShopTokenByodResponse (
    @field:b_2("notifications")val notifications : Notifications,
    @field:b_2("success")val success : Boolean,
    @field:b_2("shopCsrfToken")val shopCsrfToken : String? = null,
    @field:b_2("shopJwt")val shopJwt : String? = null


)
