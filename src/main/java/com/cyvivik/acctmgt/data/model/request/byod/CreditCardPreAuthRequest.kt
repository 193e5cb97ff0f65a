/*
 * Holds the body of a card pre-authorization request: the card details, contact data, amounts, the
 * ban account reference, payment options, and nested product and address objects. Gson writes each
 * property under the JSON key in its SerializedName annotation, so renaming a Kotlin property
 * leaves the wire format unchanged.
 */
package com.cyvivik.acctmgt.data.model.request.byod

import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so all fifteen values must be supplied. serviceAmount is an Int, so
 * Gson writes it as a whole number, while equipmentAmount is a Double.
 */
data class CreditCardPreAuthRequest(@SerializedName("cardNumber") val cardNumber: String,
                                    @SerializedName("expirationMonth") val expirationMonth: Int,
                                    @SerializedName("expirationYear") val expirationYear: Int,
                                    @SerializedName("pin") val pin: String,
                                    @SerializedName("cardholderName") val cardholderName: String,
                                    @SerializedName("products") val products: List<Product>,
                                    @SerializedName("emailAddress") val emailAddress: String,
                                    @SerializedName("phoneNumber") val phoneNumber: String,
                                    @SerializedName("serviceAmount") val serviceAmount: Int,
                                    @SerializedName("equipmentAmount") val equipmentAmount: Double,
                                    @SerializedName("ban") val ban: String,
                                    @SerializedName("paymentSource") val paymentSource: String,
                                    @SerializedName("optAutoPay") val optAutoPay: Boolean,
                                    @SerializedName("creditCardZipCode") val creditCardZipCode: String,
                                    @SerializedName("address") val address: Address)
