/* Stand-in for an internal class of the Firebase Analytics measurement SDK (play-services-measurement) that R8 merged into the app under this obfuscated name (no release of the SDK has it), written from its callers (app/flags/ConfigAdapter, app/helpers/AppFeatureBridge, sensor/PluginHost, app/codec/ByteStringCodec and others): a holder of server-controlled measurement flags. The flags hold their defaults here: no measurement config is fetched. */
package com.google.android.gms.internal.measurement;

import com.google.common.base.Supplier;

/** Holds the flag set; b.get() gives it. */
public final class r4_2 {
    public static final Supplier<Object> b = new Supplier<Object>() {
        private final t4_2 flags = new t4_2();

        @Override
        public Object get() {
            return flags;
        }
    };
}
