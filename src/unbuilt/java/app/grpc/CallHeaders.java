/*
 * Holds a final reference to the extra headers that HeaderInjectingTransport merges into the
 * metadata of each call it starts.
 */
package app.grpc;

import app.rpc.Metadata;

import com.google.android.gms.internal.mlkit_vision_barcode.b6_2;

public final class CallHeaders {
    public final Metadata extraHeaders;

    public CallHeaders(Metadata metadata) {
        b6_2.i(metadata, "extraHeaders");
        this.extraHeaders = metadata;
    }
}
