/*
 * Wraps a single CardClient in a public final field that is never reassigned.
 */
package app.auth3;

public final class ClientHolder {
    public final CardClient client;

    public ClientHolder(CardClient cardClient) {
        client = cardClient;
    }
}
