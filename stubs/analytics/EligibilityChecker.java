/* Stand-in for a Firebase Analytics measurement internal (play-services-measurement keeps it under obfuscated names of its own; R8 merged it into the app under this name), written from its callers (app/biometrics/TaskRunner cases 3 to 6). */
package analytics;

/** Tells whether the app may register triggers (1 = eligible). */
public class EligibilityChecker {
    public int eligibility;

    public void checkThread() {
    }

    public int getEligibility() {
        return eligibility;
    }
}
