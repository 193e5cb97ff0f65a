// Part of the backend stand-in (see BackendServer): the one account the stand-in serves, held in
// memory. Handlers read and change it (sign-in issues tokens, a payment lowers the balance, a plan
// change changes the plan); tests read it to see what the program did. Later areas add the fields
// their endpoints need.
package backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class AccountState {

    /** One line (phone number) of the account. */
    public static final class Line {
        public final String ctn;
        public String nickname;
        public String planSku;
        public String planName;
        public double planPrice;
        public double dataLimitGb;
        public double dataUsedGb;
        // plans and add-ons: the line's add-on codes, the activities it may not do (code ->
        // reason, as the account services report them) and what is scheduled for the next bill
        // cycle (a plan code, add-on codes to add and to remove)
        public final List<String> addOns = new ArrayList<>();
        public final Map<String, String> ineligibleActivities = new LinkedHashMap<>();
        public String scheduledPlanSku;
        public final List<String> scheduledAddOns = new ArrayList<>();
        public final List<String> scheduledRemovals = new ArrayList<>();

        public Line(String ctn, String nickname, String planSku, String planName, double planPrice,
                    double dataLimitGb, double dataUsedGb) {
            this.ctn = ctn;
            this.nickname = nickname;
            this.planSku = planSku;
            this.planName = planName;
            this.planPrice = planPrice;
            this.dataLimitGb = dataLimitGb;
            this.dataUsedGb = dataUsedGb;
        }

        /** "(***) ***-1234" style, as the account services show numbers. */
        public String maskedCtn() {
            return "(***) ***-" + ctn.substring(ctn.length() - 4);
        }

        public boolean hasScheduledChanges() {
            return scheduledPlanSku != null || !scheduledAddOns.isEmpty() || !scheduledRemovals.isEmpty();
        }
    }

    // sign-in
    public String username = "pat.customer";
    public String password = "Secret#2468";
    public boolean mfaEnabled = false;

    // holder
    public String firstName = "Pat";
    public String lastName = "Customer";
    public String email = "pat.customer@example.com";
    public String accountNumber = "287654321";

    // lines, plans
    public final List<Line> lines = new ArrayList<>();

    // billing
    public double balanceDue = 55.00;
    public String dueDate = "2027-01-05";
    public boolean autoPayEnabled = false;
    public String autoPayCardLast4 = null;

    // service change: the ineligible-activities map of the account, and the
    // carts and orders of the service-change checkout by id
    public final Map<String, String> accountIneligibleActivities = new LinkedHashMap<>();
    public final Map<String, ServiceCatalog.Cart> carts = new LinkedHashMap<>();
    public final Map<String, ServiceCatalog.Cart> orders = new LinkedHashMap<>();

    // home: the account's status, the day the bill cycle began, each line's device, and whether
    // the account summary service is down (it then answers every call with a server error)
    public String accountStatus = "Active";
    public String billCycleStart = "2026-12-06";
    public final Map<String, String> lineDevices = new HashMap<>();
    public boolean accountSummaryDown = false;

    // refer a friend
    public String referralCode = "PAT2468";
    public int referralsCompleted = 1;
    public double referralCredits = 25.00;

    // app events reported to the application-identifier service (event maps, "journey/eventName")
    public final List<Map<String, String>> applicationEvents = Collections.synchronizedList(new ArrayList<>());
    public final List<String> experienceEvents = Collections.synchronizedList(new ArrayList<>());
    public String deviceUniqueId = null;

    // tokens issued by the sign-in and account services
    private final Map<String, String> authorizationCodes = new HashMap<>();
    private final Set<String> accessTokens = new HashSet<>();
    private final Set<String> refreshTokens = new HashSet<>();
    private final Set<String> csrfTokens = new HashSet<>();
    private final List<String> signInAttempts = new ArrayList<>();
    // one-time codes sent by the sign-in flows (MFA, password reset, registration), by purpose
    private final Map<String, String> sentCodes = new HashMap<>();

    public AccountState() {
        lines.add(new Line("4045550123", "Pat", "PLAN_UNL_MORE", "Unlimited More", 55.00, 0, 12.4));
        lines.add(new Line("4045550177", "Sam", "PLAN_10GB", "10GB Plan", 35.00, 10, 3.1));
        lines.get(0).addOns.add("INTL_CALL");
        lineDevices.put("4045550123", "Galaxy A15");
        lineDevices.put("4045550177", "Moto g play");
    }

    /** The line with this number (its digits; punctuation is ignored), or null. */
    public synchronized Line line(String ctn) {
        String digits = ctn == null ? "" : ctn.replaceAll("[^0-9]", "");
        for (Line line : lines) {
            if (line.ctn.equals(digits)) {
                return line;
            }
        }
        return null;
    }

    public synchronized Line primaryLine() {
        return lines.get(0);
    }

    /**
     * True when the credentials are the account's own: the user name (any letter case) or the
     * primary line's number (digits only), and the password exactly.
     */
    public synchronized boolean credentialsMatch(String user, String pass) {
        signInAttempts.add(user == null ? "" : user);
        if (user == null || pass == null) {
            return false;
        }
        String digits = user.replaceAll("[^0-9]", "");
        boolean userMatches = user.trim().equalsIgnoreCase(username)
                || (!digits.isEmpty() && digits.equals(primaryLine().ctn));
        return userMatches && pass.equals(password);
    }

    public synchronized List<String> signInAttempts() {
        return Collections.unmodifiableList(new ArrayList<>(signInAttempts));
    }

    public synchronized String issueAuthorizationCode() {
        String code = "code-" + UUID.randomUUID();
        authorizationCodes.put(code, username);
        return code;
    }

    /** A code can be exchanged once. */
    public synchronized boolean redeemAuthorizationCode(String code) {
        return code != null && authorizationCodes.remove(code) != null;
    }

    public synchronized String issueAccessToken() {
        String token = "at-" + UUID.randomUUID();
        accessTokens.add(token);
        return token;
    }

    public synchronized String issueRefreshToken() {
        String token = "rt-" + UUID.randomUUID();
        refreshTokens.add(token);
        return token;
    }

    public synchronized String issueCsrfToken() {
        String token = "csrf-" + UUID.randomUUID();
        csrfTokens.add(token);
        return token;
    }

    public synchronized boolean isAccessToken(String token) {
        return token != null && accessTokens.contains(token);
    }

    public synchronized boolean isRefreshToken(String token) {
        return token != null && refreshTokens.contains(token);
    }

    public synchronized boolean isCsrfToken(String token) {
        return token != null && csrfTokens.contains(token);
    }

    /** Ends whatever session the token belongs to. */
    public synchronized void revoke(String token) {
        accessTokens.remove(token);
        refreshTokens.remove(token);
        csrfTokens.remove(token);
    }

    public synchronized void revokeAll() {
        accessTokens.clear();
        refreshTokens.clear();
        csrfTokens.clear();
        authorizationCodes.clear();
    }

    /** True while some session (access, refresh or CSRF token) is live. */
    public synchronized boolean signedIn() {
        return !accessTokens.isEmpty() || !csrfTokens.isEmpty();
    }

    /** Sends (keeps) a new six-digit one-time code for the purpose ("mfa", "reset", ...). */
    public synchronized String issueCode(String purpose) {
        String code = String.format("%06d", new java.security.SecureRandom().nextInt(1_000_000));
        sentCodes.put(purpose, code);
        return code;
    }

    /** The last code sent for the purpose, as the user reads it from the text message. */
    public synchronized String sentCode(String purpose) {
        return sentCodes.get(purpose);
    }

    /** True when the code is the one last sent for the purpose. */
    public synchronized boolean codeMatches(String purpose, String code) {
        return code != null && code.equals(sentCodes.get(purpose));
    }
}
