package core

/**
 * Session data of the bot-challenge SDK, shared by its screens; null until a session starts.
 */
object CoreHolder {
    @JvmField
    var dataForSession: Any? = null
}
