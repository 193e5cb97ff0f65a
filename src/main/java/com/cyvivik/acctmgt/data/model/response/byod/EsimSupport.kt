/*
 * Parses eSIM support levels from strings.
 */
package com.cyvivik.acctmgt.data.model.response.byod

enum class EsimSupport {
    ESIM_CAPABLE,
    ESIM_NONE,
    ESIM_ONLY;

    companion object {
        /**
         * Matching ignores case, and null or unrecognized text falls back to ESIM_NONE, so
         * "esim_only" gives ESIM_ONLY.
         */
        fun fromString(value: String?): EsimSupport =
            when (value?.uppercase()) {
                "ESIM_CAPABLE" -> ESIM_CAPABLE
                "ESIM_NONE"    -> ESIM_NONE
                "ESIM_ONLY"    -> ESIM_ONLY
                else           -> ESIM_NONE
            }
    }
}
