/*
 * Error details as a SingletonBase subtype; only errorCode may be null.
 */
package app.singleton

data class ErrorState(
    val errorCode: String?,
    val message: String,
    val conversationId: String,
    val endpoint: String
): SingletonBase()
