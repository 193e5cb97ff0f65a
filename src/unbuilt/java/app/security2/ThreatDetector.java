package app.security2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class ThreatDetector {
    public static final ThreatDetector instance = new ThreatDetector();
    public static ExecutorService executor = Executors.newFixedThreadPool(2);
    public volatile boolean rootDetected = false;
    public volatile boolean hookDetected = false;
    public volatile boolean emulatorDetected = false;
    public volatile boolean debuggerDetected = false;
    public static int shuffleSeed = 1596;
    public final int primaryPort;
    public final int secondaryPort;
    public final int tertiaryPort;

    // The random terms cancel out, so the ports are 6790, 7810 and 8200.
    public ThreatDetector() {
        Random random = new Random();
        int base = random.nextInt(100) + 1;
        int step = random.nextInt(50) + 1;
        int jitter = base * 30 + step * 20 + 5000;
        int partial = 6790 - jitter;
        this.primaryPort = partial + jitter;
        random = new Random();
        base = random.nextInt(100) + 1;
        step = random.nextInt(50) + 1;
        jitter = base * 40 + step * 25 + 5500;
        this.secondaryPort = 7810 - jitter + jitter;
        random = new Random();
        base = random.nextInt(100) + 1;
        step = random.nextInt(50) + 1;
        jitter = base * 35 + step * 20 + 5700;
        this.tertiaryPort = 8200 - jitter + jitter;
        SensorSampler.xorDecode("");
    }

    public static boolean runCommandCheck(ThreatDetector detector, String command) {
        Process process = null;
        boolean suUsable = false;

        try {
            process = Runtime.getRuntime().exec(command);
            Process running = process;
            Future<Integer> f = Executors.newSingleThreadExecutor().submit(() -> {
                try {
                    return running.waitFor();
                } catch (InterruptedException e) {
                    return -1;
                }
            });
            int exitCode = ((Integer) f.get(2L, TimeUnit.SECONDS)).intValue();
            if (exitCode == 0) {
                try (BufferedReader r = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                    String line = r.readLine();
                    suUsable = line != null && line.contains(SensorSampler.xorDecode(""));
                }
            }
        } catch (Exception e) {
            if (process != null) {
                if ((shuffleSeed ^ 1596) != 0) {
                    while (true) {
                        int seed = shuffleSeed;
                        int shifted = seed + 117;
                        if (shifted != 86) {
                            if (shifted != 143) {
                                if (shifted != 160) {
                                    continue;
                                }

                                shuffleSeed = seed + seed >> 116;
                            }

                            while (true) {
                                shuffleSeed = shuffleSeed % 47 * 115;
                            }
                        }

                        shuffleSeed = seed * 48 % 65 % 106;
                    }
                }
            }

            return false;
        } finally {
            if (process != null) {
                process.destroy();
            }
        }

        return suUsable;
    }

    public static void shutdownExecutor(ThreatDetector detector) {
        try {
            executor.shutdown();

            try {
                if (!executor.awaitTermination(5L, TimeUnit.SECONDS)) {
                    executor.shutdownNow();
                }
            } catch (InterruptedException e) {
                executor.shutdownNow();
            }
        } catch (Exception e) {
        }

    }

    public static boolean probePort(int port, String host) {
        Socket sock = null;
        BufferedReader in = null;
        OutputStream out = null;

        boolean result;
        try {
            sock = new Socket();
            sock.connect(new InetSocketAddress(host, port), 1500);
            sock.setSoTimeout(1500);
            out = sock.getOutputStream();
            out.write(("GET /status HTTP/1.1\r\nHost: " + host + ":" + port + "\r\nConnection: close\r\n\r\n").getBytes());
            out.flush();
            in = new BufferedReader(new InputStreamReader(sock.getInputStream()));

            boolean responded = false;
            String line;
            while ((line = in.readLine()) != null) {
                if (!line.isEmpty()) {
                    responded = true;
                }
            }

            result = responded;
            return result;
        } catch (Exception e) {
            result = false;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }

            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                }
            }

            try {
                if (sock != null && !sock.isClosed()) {
                    sock.close();
                }
            } catch (IOException e) {
            }

        }

        return result;
    }

    public final void submitProbe(int port) {
        try {
            executor.submit(new PortProbeTask(this, port));
        } catch (Exception e) {
        }

    }

    // Hides the four detection flags in chained, randomized values.
    public final String buildStatusCode() {
        Random random = new Random();
        int seed = random.nextInt(1000) + 1;
        int rootNoise = random.nextInt(6) + 1;
        int hookNoise = random.nextInt(7) + 1;
        int emulatorNoise = random.nextInt(8) + 1;
        int debuggerNoise = random.nextInt(4) + 1;
        int rootPart = seed * 7 + (this.rootDetected ? rootNoise : 0);
        int hookPart = seed * 8 + (this.hookDetected ? hookNoise : 0);
        int emulatorPart = seed * 9 + (this.emulatorDetected ? emulatorNoise : 0);
        int debuggerBase = seed * 5;
        int debuggerFlag = !this.debuggerDetected ? 0 : debuggerNoise;
        int second = hookPart ^ rootPart;
        int third = emulatorPart ^ second;
        return rootPart + "," + second + "," + third + "," + (debuggerBase + debuggerFlag ^ third);
    }
}
