/*
 * Lists three call modes, blocking, future and async, with no behaviour of their own.
 */
package app.grpc;

public enum CallType {
    BLOCKING,
    FUTURE,
    ASYNC
}
