// Stand-in for Google Pay's WalletConstants (play-services-wallet not served), written from the
// caller (app/payments/GooglePayHelper): the environment value it names.
package com.google.android.gms.wallet;

public final class WalletConstants {
    public static final int ENVIRONMENT_TEST = 3;

    private WalletConstants() {
    }
}
