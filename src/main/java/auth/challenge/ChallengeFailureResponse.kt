/*
 * Records whether a challenge failure is recoverable, with its raw JSON, which may be null.
 */
package auth.challenge

import org.json.JSONObject

data class ChallengeFailureResponse(val isRecoverable: Boolean, val rawResponse: JSONObject?)
