/*
 * Response holding notifications, a non-null success flag and optional shopCsrfToken and shopJwt
 * strings that default to null when omitted.
 */
package com.cyvivik.acctmgt.data.model.response.byod

import com.google.gson.annotations.SerializedName

data class ShopTokenByodResponse (
    @field:SerializedName("notifications")val notifications : Notifications,
    @field:SerializedName("success")val success : Boolean,
    @field:SerializedName("shopCsrfToken")val shopCsrfToken : String? = null,
    @field:SerializedName("shopJwt")val shopJwt : String? = null


)
