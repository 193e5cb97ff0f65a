/*
 * Wraps one client call in a future. The overridden n cancels that call with the message
 * "GrpcFuture was cancelled" and a null cause. The overridden o returns a helper's text form that
 * lists the call under "clientCall".
 */
package app.grpc;

import app.helpers.ObserverBinding;
import app.rpc.ClientCall;

import com.google.android.gms.internal.mlkit_vision_barcode.Y5_2;
import com.google.common.util.concurrent.AbstractFuture;

public final class ClientCallFuture extends AbstractFuture {
    public final ClientCall clientCall;

    public ClientCallFuture(ClientCall clientCall) {
        this.clientCall = clientCall;
    }

    @Override
    public final void n() {
        this.clientCall.cancel("GrpcFuture was cancelled", null);
    }

    @Override
    public final String o() {
        ObserverBinding helper = Y5_2.a(this);
        helper.add(this.clientCall, "clientCall");
        return helper.toString();
    }
}
