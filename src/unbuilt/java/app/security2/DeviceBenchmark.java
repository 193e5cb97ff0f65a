package app.security2;

import android.os.SystemClock;

public abstract class DeviceBenchmark {
    public static String fallback;

    static {
      DeviceBenchmark.fallback = SensorSampler.xorDecode("");
   }

    // Runs several small loops, each cut off after about 2 ms, and joins the hit and iteration counts
    public static String runBenchmark() {
        try {
            long moduloStart = SystemClock.uptimeMillis();
            int moduloHits = 0;
            int moduloSteps = 0;
            for (int n = 1; n < 1000000; n++) {
                if (4508713 % n * 11 % n == 0) {
                    moduloHits++;
                }
                if (n % 100 == 0 && SystemClock.uptimeMillis() - moduloStart > 2L) {
                    break;
                }
                moduloSteps++;
            }
            int moduloRate = moduloSteps / 100;
            long floatStart = SystemClock.uptimeMillis();
            float sum = 33.34F;
            int floatHits = 0;
            int floatSteps = 0;
            for (int n = 1; n < 1000000; n++) {
                sum += (float) n;
                if (19.239F * sum / 3.56F < 10000.0F) {
                    floatHits++;
                }
                if (n % 100 == 0 && SystemClock.uptimeMillis() - floatStart > 2L) {
                    break;
                }
                floatSteps++;
            }
            int floatRate = floatSteps / 100;
            long sqrtStart = SystemClock.uptimeMillis();
            int sqrtHits = 0;
            int sqrtSteps = 0;
            for (double value = 1.0; value < 1000000; value += 1.0) {
                if (Math.sqrt(value) > 30.0) {
                    sqrtHits++;
                }
                if ((int) value % 100 == 0 && SystemClock.uptimeMillis() - sqrtStart > 2L) {
                    break;
                }
                sqrtSteps++;
            }
            int sqrtRate = sqrtSteps / 100;
            long trigStart = SystemClock.uptimeMillis();
            int trigHits = 0;
            int trigSteps = 0;
            for (int n = 1; n < 1000000; n++) {
                if (Math.acos(n / 1000000) + Math.asin(n / 1000000) + Math.atan(n / 1000000) > 1.5) {
                    trigHits++;
                }
                if (n % 100 == 0 && SystemClock.uptimeMillis() - trigStart > 2L) {
                    break;
                }
                trigSteps++;
            }
            int trigRate = trigSteps / 100;
            long idleStart = SystemClock.uptimeMillis();
            int idleSteps = 0;
            for (int n = 1; n < 1000000 && SystemClock.uptimeMillis() - idleStart <= 2L; n++) {
                idleSteps++;
            }
            return moduloHits + "" + moduloRate + "" + floatHits + "" + floatRate + "" + sqrtHits + "" + sqrtRate
                    + "" + trigHits + "" + trigRate + "" + idleSteps;
        } catch (Exception e) {
            ErrorReporter.report(e);
            return fallback;
        }
    }
}
