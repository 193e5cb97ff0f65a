// Part of the backend stand-in (see BackendServer): the CMS content of the payment screens
// (CmsService, /cloudassets/cms/dalviZo/content/...) and the plan details by SKU that the bill
// details name plans with (CloudCmsService, /cloudassets/cms/dalviZo/planDetailsBySku):
//   paymentsHome (x-path PaymentsHome): the Payments tab's messages
//   paymentsRefillCard: the refill card screen's title and texts
//   paymentsAutoPayAuthorization (x-path AutoPayAuthorization): the AutoPay authorization text
//   businessNotifications (x-path paymentAutoPayOn): the PIN note of a payment's AutoPay information
//   planDetailsBySku: each of the account's plans by SKU (heading: SKU, price, plan name)
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class PaymentsCmsHandler extends ServiceHandler {
    static final String PAYMENTS_HOME = "/cloudassets/cms/dalviZo/content/paymentsHome";
    static final String PAYMENTS_REFILL_CARD = "/cloudassets/cms/dalviZo/content/paymentsRefillCard";
    static final String PAYMENTS_AUTOPAY_AUTHORIZATION = "/cloudassets/cms/dalviZo/content/paymentsAutoPayAuthorization";
    static final String BUSINESS_NOTIFICATIONS = "/cloudassets/cms/dalviZo/businessNotifications";
    static final String PLANS_BY_SKU = "/cloudassets/cms/dalviZo/planDetailsBySku";

    public PaymentsCmsHandler(BackendServer backend) {
        super(backend);
    }

    @Override
    public MockResponse handle(String method, String path, RecordedRequest request) {
        if (!"GET".equals(method)) {
            return null;
        }
        switch (path) {
            case PAYMENTS_HOME:
                return ok(paymentsHome(header(request, "x-path")));
            case PAYMENTS_REFILL_CARD:
                return ok(refillCard());
            case PLANS_BY_SKU:
                return ok(plansBySku());
            case PAYMENTS_AUTOPAY_AUTHORIZATION:
                return ok(autoPayAuthorization(header(request, "x-path")));
            case BUSINESS_NOTIFICATIONS:
                return "paymentAutoPayOn".equals(header(request, "x-path")) ? ok(autoPayOnNotifications()) : null;
            default:
                return null;
        }
    }

    /** The AutoPay authorization text a payment shows before AutoPay is turned on. */
    private static JsonObject autoPayAuthorization(String name) {
        JsonObject authorization = new JsonObject();
        authorization.addProperty("legalAutoPayAuthorization",
                "<p>I authorize monthly charges of my bill to this card on its due date until I turn AutoPay off.</p>");
        JsonObject content = new JsonObject();
        content.addProperty("title", "AutoPay authorization");
        content.add("autoPayAuthorization", authorization);
        JsonObject response = new JsonObject();
        response.add(name == null ? "AutoPayAuthorization" : name, content);
        return response;
    }

    /** The notes of a payment's AutoPay information screen: its PIN note (planReview). */
    private static JsonObject autoPayOnNotifications() {
        JsonObject pin = new JsonObject();
        pin.addProperty("title", "Account PIN");
        pin.addProperty("planReview", "<p>Enter your account PIN to pay with your AutoPay card.</p>");
        JsonObject response = new JsonObject();
        response.add("pinSecurity", pin);
        return response;
    }

    private static JsonObject paymentsHome(String name) {
        JsonObject property = new JsonObject();
        property.addProperty("descriptionOneTimePayments",
                "<p>Make a one-time payment with a card, or redeem a refill card.</p>");
        property.addProperty("descriptionAutoPayOnNotCoveredByCredit",
                "<p>AutoPay is on: your balance is charged to your card on the due date.</p>");
        property.addProperty("descriptionAutoPayOnCoveredByCredit",
                "<p>AutoPay is on: your credit covers this month's balance.</p>");
        property.addProperty("descriptionTurningAutoPayOff",
                "<p>Turning AutoPay off ends its monthly discount.</p>");
        property.addProperty("disclaimerPaymentsDueDate", "Payments are due by the due date shown.");
        property.addProperty("disclaimerAutoPayOnCoveredByCredit", "Your credit is used first.");
        JsonObject home = new JsonObject();
        home.addProperty("title", "Payments");
        home.add("paymentsHome", property);
        JsonObject body = new JsonObject();
        body.add(name == null ? "PaymentsHome" : name, home);
        return body;
    }

    private static JsonObject refillCard() {
        JsonObject card = new JsonObject();
        card.addProperty("activeStatus", true);
        card.addProperty("title", "Refill Card");
        card.addProperty("disclaimerPaymentsDueDate", "Amount due by your due date");
        card.addProperty("descriptionRefillCard",
                "Enter the 10- or 17-digit number on the back of your refill card.");
        JsonObject body = new JsonObject();
        body.add("paymentsRefillCard", card);
        return body;
    }

    private JsonObject plansBySku() {
        JsonObject plans = new JsonObject();
        synchronized (state()) {
            for (AccountState.Line line : state().lines) {
                JsonArray heading = new JsonArray();
                heading.add(line.planSku);
                heading.add(String.format("$%.2f/mo.", line.planPrice));
                heading.add(line.planName);
                JsonObject plan = new JsonObject();
                plan.add("heading", heading);
                plan.add("body", new JsonArray());
                plan.addProperty("planDisclaimer", "");
                plans.add(line.planSku, plan);
            }
        }
        return plans;
    }
}
