/*
 * Wraps a client call and adds a fixed set of extra headers each time a call starts. The caller's
 * metadata is merged with the stored headers in place, and then the same listener and metadata go
 * to the wrapped call, so the wrapped call sees the extra headers.
 */
package app.grpc;

import app.rpc.CallListener;
import app.rpc.ClientCall;
import app.rpc.ForwardingClientCall;
import app.rpc.Metadata;

public final class HeaderInjectingTransport extends ForwardingClientCall {
    public final ClientCall delegate;
    public final CallHeaders headers;

    public HeaderInjectingTransport(CallHeaders callHeaders, ClientCall clientCall) {
        this.headers = callHeaders;
        this.delegate = clientCall;
    }

    @Override
    public final void start(CallListener listener, Metadata metadata) {
        metadata.merge(this.headers.extraHeaders);
        this.delegate.start(listener, metadata);
    }

    @Override
    public final ClientCall getDelegate() {
        return this.delegate;
    }
}
