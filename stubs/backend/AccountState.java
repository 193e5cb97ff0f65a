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
        /** One-time passes bought this bill cycle: add-on code -> how many. */
        public final Map<String, Integer> passes = new LinkedHashMap<>();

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
    /** Whether the account has its online account (user name and password); registration makes it. */
    public boolean onlineAccountRegistered = true;
    /** Remote SIM unlock (RsuHandler): whether the device may be unlocked, the IMEI it registered, whether it is unlocked. */
    public boolean deviceUnlockEligible = true;
    public String unlockDeviceImei;
    public boolean deviceUnlocked = false;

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
    /** Bills, payments, refill cards and the AutoPay card (they change the fields above). */
    public final BillingState billing = new BillingState(this);
    public final ShopState shop = new ShopState();

    // service change: the account PIN, the date the next bill cycle starts (future-dated changes
    // take effect then), the ineligible-activities map of the account, and the carts and orders of
    // the service-change checkout by id
    public String accountPin = "2468";
    /** PIN security (the account PIN asked for account changes), turned on and off in settings. */
    public boolean pinSecurityOn = false;
    public String billCycleDate = "20270105";
    public final Map<String, String> accountIneligibleActivities = new LinkedHashMap<>();
    public final Map<String, ServiceCatalog.Cart> carts = new LinkedHashMap<>();
    public final Map<String, ServiceCatalog.Cart> orders = new LinkedHashMap<>();
    public final List<String> pinAttempts = new ArrayList<>();

    // home: the account's status, the day the bill cycle began, and whether
    // the account summary service is down (it then answers every call with a server error)
    public String accountStatus = "ACTIVE";
    public String billCycleStart = "2026-12-06";
    public boolean accountSummaryDown = false;

    // refer a friend
    /** The day the account's service began (the More screen's refer row opens the referral status
     *  screen once more than 30 days lie between it and the bill cycle's end). */
    public String startServiceDate = "2026-12-06";
    public String referralCode = "PAT2468";
    public int referralsCompleted = 1;
    public double referralCredits = 25.00;
    /** Friends who joined with the account's code; a pending one is paid out after its days run. */
    public final List<Referee> referees = new ArrayList<>();
    /** Codes of other customers the rewards service knows (a new account may link to one). */
    public final Set<String> friendReferralCodes = new HashSet<>();
    public String redeemedReferralCode = null;
    /** Addresses the rewards service mailed the account's code to. */
    public final List<String> referralCodeMails = Collections.synchronizedList(new ArrayList<>());
    public static final int REFERRAL_PAYOUT_DAYS = 60;
    public static final double REFERRAL_CREDIT = 25.00;

    /** A friend referred by the account. */
    public static final class Referee {
        public final String name;
        public final String email;
        public final String phoneNumber;
        public final String since;
        public final boolean paidOut;
        public final int daysLeftToPayout;

        public Referee(String name, String email, String phoneNumber, String since, boolean paidOut, int daysLeftToPayout) {
            this.name = name;
            this.email = email;
            this.phoneNumber = phoneNumber;
            this.since = since;
            this.paidOut = paidOut;
            this.daysLeftToPayout = daysLeftToPayout;
        }
    }

    // app events reported to the application-identifier service (event maps, "journey/eventName")
    public final List<Map<String, String>> applicationEvents = Collections.synchronizedList(new ArrayList<>());
    public final List<String> experienceEvents = Collections.synchronizedList(new ArrayList<>());
    public String deviceUniqueId = null;

    // push tokens the device registered (token collector)
    public final List<String> pushTokens = Collections.synchronizedList(new ArrayList<>());

    // tokens issued by the sign-in and account services
    private final Map<String, String> authorizationCodes = new HashMap<>();
    private final Set<String> accessTokens = new HashSet<>();
    private final Set<String> refreshTokens = new HashSet<>();
    private final Set<String> csrfTokens = new HashSet<>();
    private final List<String> signInAttempts = new ArrayList<>();
    // one-time codes sent by the sign-in flows (MFA, password reset, registration), by purpose
    private final Map<String, String> sentCodes = new HashMap<>();

    // settings: account security (SIM-swap lock and the passcode that unlocks it), communication
    // preferences, billing address, and the per-line options of the line settings screens
    public boolean simSwapLocked = false;
    /** The passcode last sent to the line by SMS to unlock SIM swap; null when none is pending. */
    public String simSwapPasscode = null;
    public final List<String> simSwapPasscodesSent = Collections.synchronizedList(new ArrayList<>());
    public String preferredLanguage = "English";
    public boolean emailVerified = true;
    public boolean marketingEmails = false;
    /** Addresses a verification email went to, in order. */
    public final List<String> verificationEmailsSent = Collections.synchronizedList(new ArrayList<>());
    public String billingAddressLine1 = "1200 Peachtree St NE";
    public String billingCity = "Atlanta";
    public String billingState = "GA";
    public String billingZip = "30309";
    public final List<String> eligibleActivities = new ArrayList<>(
            List.of("AUTOPAYENROLL", "AUTOPAYCANCEL", "CHANGEPASSWORD", "EDITADDRESS"));

    /** One line's device and options. */
    public static final class LineOptions {
        public String deviceMake;
        public String deviceModel;
        public String imei;
        public boolean smartWatch;
        /** Video optimization (ABR): "I" on, "O" off, "F" on and fixed by the plan. */
        public String abrStatus = "O";
        public boolean callDefenseEligible = true;
        public boolean callDefenseEnrolled = false;

        public LineOptions(String deviceMake, String deviceModel, String imei, boolean smartWatch) {
            this.deviceMake = deviceMake;
            this.deviceModel = deviceModel;
            this.imei = imei;
            this.smartWatch = smartWatch;
        }
    }

    private final Map<String, LineOptions> lineOptions = new HashMap<>();

    {
        lineOptions.put("4045550123", new LineOptions("Samsung", "Galaxy S24", "356789101234567", false));
        lineOptions.put("4045550177", new LineOptions("Motorola", "moto g play", "352468013579246", false));
    }

    /** The options of the line with this number (ten digits), or null for a number not on the account. */
    public synchronized LineOptions lineOptions(String ctn) {
        if (ctn == null) {
            return null;
        }
        String digits = ctn.replaceAll("[^0-9]", "");
        for (Line line : lines) {
            if (line.ctn.equals(digits)) {
                return lineOptions.computeIfAbsent(digits, k -> new LineOptions("Apple", "iPhone", "", false));
            }
        }
        return null;
    }

    /** Makes and remembers a new six-digit SIM-swap passcode (the SMS the line receives). */
    public synchronized String sendSimSwapPasscode() {
        simSwapPasscode = String.format("%06d", new java.security.SecureRandom().nextInt(1_000_000));
        simSwapPasscodesSent.add(simSwapPasscode);
        return simSwapPasscode;
    }

    public AccountState() {
        lines.add(new Line("4045550123", "Pat", "60UNLMORE", "Unlimited More", 55.00, 0, 12.4));
        lines.add(new Line("4045550177", "Sam", "35CAPPP1", "Capped Data", 35.00, 10, 3.1));
        lines.get(0).addOns.add("CPROTECT");
        referees.add(new Referee("Alex Friend", "alex.friend@example.com", "4045550188", "2026-09-14", true, 0));
        referees.add(new Referee("Jo Neighbor", "jo.neighbor@example.com", "4045550199", "2026-11-30", false, 45));
        friendReferralCodes.add("SAM1357");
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

    /** Credits of the referred friends not yet paid out. */
    public synchronized double pendingReferralCredits() {
        double pending = 0;
        for (Referee referee : referees) {
            pending += referee.paidOut ? 0 : REFERRAL_CREDIT;
        }
        return pending;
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
