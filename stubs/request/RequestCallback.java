// Stand-in for the Play age-signals request object (AgeSignalsRequest); the int is the request kind.
package request;

public final class RequestCallback {
    public final int kind;

    public RequestCallback(int kind) {
        this.kind = kind;
    }
}
