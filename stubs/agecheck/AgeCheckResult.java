// Stand-in for the Play age-signals result (AgeSignalsResult): the user's verification status
// (AgeSignalsVerificationStatus: 0 verified, 1 supervised, 2/3 approval pending/denied, 4 unknown)
// and the lower bound of the age range.
package agecheck;

public final class AgeCheckResult {
    public final int userStatus;
    public final int ageLower;

    public AgeCheckResult(int userStatus, int ageLower) {
        this.userStatus = userStatus;
        this.ageLower = ageLower;
    }
}
