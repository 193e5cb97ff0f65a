package errorcodes

import com.cyvivik.acctmgt.R
import util.ResourcePair

/** The compatibility check's error codes with the title and message each shows. */
object ErrorCodeMessages {
    val messages: Map<String, ResourcePair> = mapOf(
        "ONL-IMEI-400-01" to ResourcePair(R.string.generic_error_title, R.string.byod_imei_not_valid_message),
        "ONL-IMEI-400-05" to ResourcePair(R.string.generic_error_title, R.string.byod_imei_duplicate_message),
        "ONL-003" to ResourcePair(R.string.generic_error_title, R.string.byod_zip_not_valid_message),
    )
}
