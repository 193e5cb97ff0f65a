/*
 * Gson-mapped sender details (phone, item name, email, creation date, top-up phone and account
 * number), each under a JSON key equal to its property name.
 */
package com.cyvivik.acctmgt.data.model.request.byod

import com.google.gson.annotations.SerializedName

/**
 * Only senderPhone and senderTopUpPhone are nullable and default to null, so callers may omit
 * them; the other four must be passed.
 */
data class SenderDataInfo(

        @field:SerializedName("senderPhone")
        val senderPhone: String? = null,

        @field:SerializedName("senderItemName")
        val senderItemName: String,

        @field:SerializedName("senderEmail")
        val senderEmail: String,

        @field:SerializedName("senderCreateDate")
        val senderCreateDate: String,

        @field:SerializedName("senderTopUpPhone")
        val senderTopUpPhone: String? = null,

        @field:SerializedName("accountNumber")
        val accountNumber: String
)
