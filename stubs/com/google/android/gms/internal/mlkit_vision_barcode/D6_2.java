/* Stand-in for an app helper that R8 parked in the barcode library's package (no library class of this
 * name): the eSIM activation screen's count of failed activation attempts, written from its callers
 * (feature/esimactivation/view/EsimActivationInputScreenKt resets it when the input screen opens;
 * the activation result collector counts failures). */
package com.google.android.gms.internal.mlkit_vision_barcode;

public final class D6_2 {
    /** Failed activation attempts since the input screen was opened. */
    public static int a;

    private D6_2() {
    }
}
