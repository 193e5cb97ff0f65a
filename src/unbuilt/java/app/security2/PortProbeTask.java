package app.security2;

public final class PortProbeTask implements Runnable {
    public static String probeTag = SensorSampler.xorDecode("");
    public final ThreatDetector detector;
    public final int port;

    public PortProbeTask(ThreatDetector detector, int port) {
        this.detector = detector;
        this.port = port;
    }

    public final void run() {
        try {
            if (ThreatDetector.probePort(this.port, probeTag)) {
                if (this.port == this.detector.primaryPort) {
                    this.detector.hookDetected = true;
                } else if (this.port == this.detector.secondaryPort) {
                    this.detector.emulatorDetected = true;
                } else {
                    this.detector.debuggerDetected = true;
                }
            }
        } catch (Exception ignore) {
        }

    }
}
