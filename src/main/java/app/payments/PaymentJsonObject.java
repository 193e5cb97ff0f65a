/*
 * A JSONObject subclass with no members of its own; GooglePayHelper uses it for tokenization
 * objects.
 */
package app.payments;

import org.json.JSONObject;

public final class PaymentJsonObject extends JSONObject {
}
