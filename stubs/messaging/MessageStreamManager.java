/* Stand-in for a Firebase In-App Messaging internal (firebase-inappmessaging is not served; R8 kept it under this name), written from its caller app/auth3/FetchTask.apply (the triggered-message stream). */
package messaging;

/** The in-app message stream manager (test-device state, impression/rate-limit filters). */
public class MessageStreamManager {
}
