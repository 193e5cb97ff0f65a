/*
 * Looks up this app's own package and returns, by kind, its package name (0), its version name
 * (1), or, for any other kind, its signatures joined and passed through V_2.a. The Context comes
 * from the HideDialogAction passed in. NameNotFoundException from the lookup propagates to the
 * caller.
 */
package app.deviceinfo;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.google.android.gms.internal.mlkit_vision_barcode.V_2;

public final class PackageDetails implements ValueSupplier {

    public final int kind;

    public final HideDialogAction source;

    public PackageDetails(HideDialogAction hideDialogAction, int i) {
        this.kind = i;
        this.source = hideDialogAction;
    }

    @Override // app.deviceinfo.ValueSupplier
    public final Object value() throws PackageManager.NameNotFoundException {
        switch (this.kind) {
            case 0:
                Context context = this.source.context;
                // Reads the name back from PackageInfo rather than returning getPackageName
                // directly.
                return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).packageName;
            case 1:
                Context versionContext = this.source.context;
                // versionName is null when the manifest declares none.
                return versionContext.getPackageManager().getPackageInfo(versionContext.getPackageName(), 0).versionName;
            default:
                StringBuilder sb = new StringBuilder();
                Context signatureContext = this.source.context;
                // Flag 64 is GET_SIGNATURES. Each signature's bytes are decoded with the default
                // charset and appended in array order.
                for (Signature signature : signatureContext.getPackageManager().getPackageInfo(signatureContext.getPackageName(), 64).signatures) {
                    sb.append(new String(signature.toByteArray()));
                }
                return V_2.a(sb.toString());
        }
    }
}
