// Stand-in for Play Core's check that the installed Play Store is genuine. Without the store's
// certificates this host trusts no signature.
package playstore;

import android.content.pm.Signature;

import com.google.gson.internal.f;

public final class StoreSignatures {
    public static final f logger = new f("PlayCore");

    private StoreSignatures() {
    }

    public static boolean isTrusted(Signature[] signatures) {
        return false;
    }
}
