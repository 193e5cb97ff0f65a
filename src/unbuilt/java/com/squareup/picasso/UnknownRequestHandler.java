/*
 * Catch-all handler: a accepts every request, and c rejects each one by throwing
 * IllegalStateException that names the request.
 */
package com.squareup.picasso;

import loading.Result;

public final class UnknownRequestHandler extends y_2 {
    @Override
    public final boolean a(w_2 request) {
        return true;
    }

    @Override
    public final Result c(w_2 request, int flags) {
        throw new IllegalStateException("Unrecognized type of request: " + request);
    }
}
