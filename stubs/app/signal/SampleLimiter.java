// A stand-in for the security SDK's sample window limit (not served by any registry), written from
// the callers: the number of samples analysed out of those collected, at most 128.
package app.signal;

public final class SampleLimiter {
    private SampleLimiter() {
    }

    public static long limit(int count) {
        return Math.min(count, 128);
    }
}
