package com.cyvivik.acctmgt.data.model.request.byod

import e4.b_2

/**
 * senderPhone and senderTopUpPhone default to null and may be omitted; the other four strings must
 * be supplied.
 */
data class SenderDataInfo(

        @field:b_2("senderPhone")
        val senderPhone: String? = null,

        @field:b_2("senderItemName")
        val senderItemName: String,

        @field:b_2("senderEmail")
        val senderEmail: String,

        @field:b_2("senderCreateDate")
        val senderCreateDate: String,

        @field:b_2("senderTopUpPhone")
        val senderTopUpPhone: String? = null,

        @field:b_2("accountNumber")
        val accountNumber: String
)
