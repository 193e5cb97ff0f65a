/*
 * Checked exception whose getMessage returns the message held by details.
 */
package com.telvovan.sdk;

import challenge.ErrorDetails;

public class SelteviaException extends Exception {
    public ErrorDetails details;

    @Override
    public final String getMessage() {
        return details.message;
    }
}
