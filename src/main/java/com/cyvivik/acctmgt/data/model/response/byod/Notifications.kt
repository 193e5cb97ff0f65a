/*
 * Holds a response's errors and warnings lists.
 */
package com.cyvivik.acctmgt.data.model.response.byod

import com.google.gson.annotations.SerializedName

/**
 * Elements are typed Any, so callers must cast them before use.
 */
data class Notifications(
    @SerializedName("errors")
    val errors: List<Any>,
    @SerializedName("warnings")
    val warnings: List<Any>
)
