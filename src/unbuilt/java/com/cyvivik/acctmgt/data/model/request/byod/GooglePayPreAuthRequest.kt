package com.cyvivik.acctmgt.data.model.request.byod

import e4.b_2

/**
 * Unlike the card request, both amounts are Double here, the address is a CustomerAddress, and
 * paymentToken takes the place of the card fields.
 */
data class GooglePayPreAuthRequest(@b_2("serviceAmount") val serviceAmount: Double,
                                   @b_2("equipmentAmount") val equipmentAmount: Double,
                                   @b_2("ban") val ban: String,
                                   @b_2("paymentSource") val paymentSource: String,
                                   @b_2("optAutoPay") val optAutoPay: Boolean,
                                   @b_2("address") val address: CustomerAddress,
                                   @b_2("paymentToken") val paymentToken: String,
                                   @b_2("cardType") val cardType: String)
