/*
 * Carries an error message; description and key always return null.
 */
package app.auth3

class ErrorResult(description: String?, val errorMessage: String) : NamedToken(description) {

    override val description: String?
        get() = null

    override val key: String?
        get() = null
}
