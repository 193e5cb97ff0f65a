// Part of the backend stand-in (see BackendServer): the account's bills, payments, refill cards
// and AutoPay enrollment, held beside AccountState (AccountState.billing). It changes the
// account's balance (AccountState.balanceDue) and AutoPay flag (autoPayEnabled, autoPayCardLast4):
// a payment lowers the balance, a valid refill card adds its credit once, AutoPay enroll, update
// and delete change the enrollment.
package backend;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BillingState {

    /** One entry of a statement (charge, tax, payment), amounts in dollars. */
    public static final class Entry {
        public final String date;         // MM/dd/yyyy
        public final String description;
        public final double amount;
        public final double balance;
        public final String ctn;
        public final Map<String, Double> taxes; // tax or fee name -> amount

        Entry(String date, String description, double amount, double balance, String ctn, Map<String, Double> taxes) {
            this.date = date;
            this.description = description;
            this.amount = amount;
            this.balance = balance;
            this.ctn = ctn;
            this.taxes = taxes;
        }
    }

    /** One bill cycle: its dates (yyyy-MM-dd), sequence number and entries. */
    public static final class Statement {
        public final String startDate;
        public final String endDate;
        public final String sequenceNumber;
        public final List<Entry> entries = new ArrayList<>();

        Statement(String startDate, String endDate, String sequenceNumber) {
            this.startDate = startDate;
            this.endDate = endDate;
            this.sequenceNumber = sequenceNumber;
        }
    }

    /** A payment the account took. */
    public static final class Payment {
        public final double amount;
        public final String method;
        public final String cardLast4;
        public final String confirmation;

        Payment(double amount, String method, String cardLast4, String confirmation) {
            this.amount = amount;
            this.method = method;
            this.cardLast4 = cardLast4;
            this.confirmation = confirmation;
        }
    }

    private final AccountState account;

    /** Statements, newest first; the first is the current bill cycle. */
    public final List<Statement> statements = new ArrayList<>();
    public final List<Payment> payments = new ArrayList<>();
    /** Refill (top-up) card numbers (10 or 17 digits) -> credit in dollars. */
    public final Map<String, Double> refillCards = new LinkedHashMap<>();
    public final Set<String> redeemedRefillCards = new HashSet<>();

    // AutoPay card (AccountState.autoPayEnabled / autoPayCardLast4 say whether it is on)
    public String autoPayCardHolder;
    public String autoPayCardType;
    public String autoPayCardExpiry;   // MM/yyyy
    public String autoPayNotificationCtn;

    /** AutoPay discount per line while AutoPay is on. */
    public double autoPayCreditPerLine = 5.00;
    // a payment by phone (the hotline of a suspended account): its fee, and the tax on it per line
    public double payByPhoneFee = 5.00;
    public double payByPhoneTaxPerLine = 0.35;

    private int confirmations = 7310;

    BillingState(AccountState account) {
        this.account = account;
        refillCards.put("1234567890", 25.00);
        refillCards.put("12345678901234567", 50.00);

        Statement current = new Statement("2026-12-06", "2027-01-05", "3");
        Map<String, Double> taxes = new LinkedHashMap<>();
        taxes.put("Federal Universal Service Fee", 1.20);
        taxes.put("State 911 Fee", 0.80);
        current.entries.add(new Entry("12/06/2026", "Monthly charges, Unlimited More", 55.00, 55.00, "4045550123", taxes));
        statements.add(current);
        Statement previous = new Statement("2026-11-06", "2026-12-05", "2");
        previous.entries.add(new Entry("11/06/2026", "Monthly charges, Unlimited More", 55.00, 55.00, "4045550123", new LinkedHashMap<>()));
        previous.entries.add(new Entry("11/20/2026", "Payment, card ending 1111", -55.00, 0.00, "4045550123", new LinkedHashMap<>()));
        statements.add(previous);
        statements.add(new Statement("2026-10-06", "2026-11-05", "1"));
    }

    /** The account's own session token, as the account services read it from their header. */
    static boolean authorized(AccountState account, String csrfToken) {
        return account.isCsrfToken(csrfToken);
    }

    /** Takes a payment: the balance due drops by the amount (a payment above it leaves credit). */
    public synchronized Payment pay(double amount, String method, String cardLast4) {
        account.balanceDue = round(account.balanceDue - amount);
        Payment payment = new Payment(amount, method, cardLast4, "PMT" + (confirmations++));
        payments.add(payment);
        statements.get(0).entries.add(new Entry(statements.get(0).endDate.substring(5, 7) + "/"
                + statements.get(0).endDate.substring(8) + "/" + statements.get(0).endDate.substring(0, 4),
                "Payment" + (cardLast4 == null ? "" : ", card ending " + cardLast4), -amount,
                account.balanceDue, account.primaryLine().ctn, new LinkedHashMap<>()));
        return payment;
    }

    /** The credit of a known card not yet redeemed, or null. */
    public synchronized Double refillCredit(String cardNumber) {
        if (cardNumber == null || redeemedRefillCards.contains(cardNumber)) {
            return null;
        }
        return refillCards.get(cardNumber);
    }

    /** Redeems a card once: its credit lowers the balance. Null when it is unknown or used. */
    public synchronized Payment redeemRefillCard(String cardNumber) {
        Double credit = refillCredit(cardNumber);
        if (credit == null) {
            return null;
        }
        redeemedRefillCards.add(cardNumber);
        return pay(credit, "RefillCard", null);
    }

    public synchronized void enrollAutoPay(String cardNumber, String holder, String type, int month, int year,
                                           String notificationCtn) {
        account.autoPayEnabled = true;
        account.autoPayCardLast4 = cardNumber.substring(Math.max(0, cardNumber.length() - 4));
        autoPayCardHolder = holder;
        autoPayCardType = type;
        autoPayCardExpiry = String.format("%02d/%d", month, year);
        autoPayNotificationCtn = notificationCtn;
    }

    public synchronized void deleteAutoPay() {
        account.autoPayEnabled = false;
        account.autoPayCardLast4 = null;
        autoPayCardHolder = null;
        autoPayCardType = null;
        autoPayCardExpiry = null;
        autoPayNotificationCtn = null;
    }

    /** Card type code from the number's first digits (VISA, MC, AE, DISC). */
    static String cardType(String number) {
        if (number.startsWith("34") || number.startsWith("37")) {
            return "AE";
        }
        if (number.startsWith("4")) {
            return "VISA";
        }
        if (number.startsWith("5") || number.startsWith("2")) {
            return "MC";
        }
        return "DISC";
    }

    static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }
}
