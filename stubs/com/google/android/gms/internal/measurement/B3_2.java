/* Stand-in for an internal class of the Firebase Analytics measurement SDK (play-services-measurement) that R8 merged into the app under this obfuscated name (no release of the SDK has it), written from its callers (com/att/halox/common/utils/AuthEndpointProvider, app/jallefen/plugin/HaloPluginBridge, com/att/halox/common/base/ValueCallbackAdapter): a holder of server-controlled measurement flags. The flags hold their defaults here: no measurement config is fetched. (halox) */
package com.google.android.gms.internal.measurement;

import com.google.common.base.Supplier;

public final class B3_2 {
    public static final Supplier<Object> b = new Supplier<Object>() {
        private final D3_2 flags = new D3_2();

        @Override
        public Object get() {
            return flags;
        }
    };
}
