/*
 * Holds one nullable activation code string, which Gson reads from the JSON key activationCode.
 */
package com.cyvivik.acctmgt.data.model.response.esimactivation

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 1)
data class ActivationCode(
    @SerializedName("activationCode")
    val activationCode: String?
)
