package app.security2;

public final class DetectionTask implements Runnable {
    public static String primaryCommand = SensorSampler.xorDecode("");
    public static String secondaryCommand = SensorSampler.xorDecode("");
    public final ThreatDetector detector;

    public DetectionTask(ThreatDetector detector) {
        this.detector = detector;
    }

    public final void run() {
        try {
            if (ThreatDetector.runCommandCheck(this.detector, primaryCommand)) {
                this.detector.rootDetected = true;
            } else {
                this.detector.rootDetected = ThreatDetector.runCommandCheck(this.detector, secondaryCommand);
            }

            this.detector.submitProbe(this.detector.primaryPort);
            this.detector.submitProbe(this.detector.secondaryPort);
            this.detector.submitProbe(this.detector.tertiaryPort);
        } catch (Exception ignore) {
        } finally {
            ThreatDetector.shutdownExecutor(this.detector);
        }

    }
}
