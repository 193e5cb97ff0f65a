package com.cyvivik.acctmgt.data.model.request.byod

import e4.b_2

/**
 * Generated equals, hashCode and toString cover every constructor property, cardNumber and pin
 * included. serviceAmount is an Int, so it holds only whole values, while equipmentAmount is a
 * Double. Card number, pin and zip are Strings, so leading zeros are kept.
 */
data class CreditCardPreAuthRequest(@b_2("cardNumber") val cardNumber: String,
                                    @b_2("expirationMonth") val expirationMonth: Int,
                                    @b_2("expirationYear") val expirationYear: Int,
                                    @b_2("pin") val pin: String,
                                    @b_2("cardholderName") val cardholderName: String,
                                    @b_2("products") val products: List<Product>,
                                    @b_2("emailAddress") val emailAddress: String,
                                    @b_2("phoneNumber") val phoneNumber: String,
                                    @b_2("serviceAmount") val serviceAmount: Int,
                                    @b_2("equipmentAmount") val equipmentAmount: Double,
                                    @b_2("ban") val ban: String,
                                    @b_2("paymentSource") val paymentSource: String,
                                    @b_2("optAutoPay") val optAutoPay: Boolean,
                                    @b_2("creditCardZipCode") val creditCardZipCode: String,
                                    @b_2("address") val address: Address)
