/*
 * Names the fragment sampling rate setting: a() returns its dotted name and b() the
 * fragment_sampling_percentage name.
 */
package app.perf.config;

import com.google.android.gms.internal.mlkit_vision_barcode.v0_2;

public final class FragmentSamplingRateKey extends v0_2 {
    public static FragmentSamplingRateKey instance;

    @Override
    public final String a() {
        return "com.google.firebase.perf.FragmentSamplingRate";
    }

    @Override
    public final String b() {
        return "fragment_sampling_percentage";
    }
}
