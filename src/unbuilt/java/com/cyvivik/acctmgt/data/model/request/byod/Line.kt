package com.cyvivik.acctmgt.data.model.request.byod

import e4.b_2

/**
 * newCtnZip is a String, so leading zeros survive. All fields are non-null.
 */
data class Line(@b_2("sim") val sim: Sim,
                @b_2("plan") val plan: Sim,
                @b_2("device") val device: Device,
                @b_2("byod") val byod: Boolean,
                @b_2("newCtnZip") val newCtnZip: String)
