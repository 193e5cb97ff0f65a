// Part of the backend stand-in (see BackendServer): answers AppAccountSummaryService from the
// account state (header account-csrf-token):
//   GET /restservices/jwt-myaccount/appaccountsummary/v1/bans/account-summary
//     -> {notifications, success, data: AppAccountDetails}: holder, language, email, billing address,
//        start of service and
//        bill cycle, AutoPay, eligible activities and one entry per line with its plan, device and video
//        optimization status
//   GET /restservices/jwt-myaccount/appaccountsummary/v1/bans/balance-summary -> amount due, due date
// While the state's accountSummaryDown is set, both answer 500 with a microservice error.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class AppAccountSummaryHandler extends ServiceHandler {
    static final String ACCOUNT_SUMMARY = "/restservices/jwt-myaccount/appaccountsummary/v1/bans/account-summary";
    static final String BALANCE_SUMMARY = "/restservices/jwt-myaccount/appaccountsummary/v1/bans/balance-summary";

    public AppAccountSummaryHandler(BackendServer backend) {
        super(backend);
    }

    @Override
    public MockResponse handle(String method, String path, RecordedRequest request) {
        if (!"GET".equals(method) || !(path.equals(ACCOUNT_SUMMARY) || path.equals(BALANCE_SUMMARY))) {
            return null;
        }
        if (!state().isCsrfToken(header(request, "account-csrf-token"))) {
            return microServiceError(401, "0001", "The session has ended");
        }
        if (state().accountSummaryDown) {
            return microServiceError(500, "500", "Account summary unavailable");
        }
        return ok(envelope(path.equals(ACCOUNT_SUMMARY) ? accountDetails(state()) : balanceSummary(state())));
    }

    static JsonObject balanceSummary(AccountState state) {
        synchronized (state) {
            double monthly = 0;
            for (AccountState.Line line : state.lines) {
                monthly += line.planPrice;
            }
            JsonObject data = new JsonObject();
            data.addProperty("dueAmount", state.balanceDue);
            data.addProperty("dueDate", state.dueDate);
            data.addProperty("monthlyChargeAmount", monthly);
            data.addProperty("autoPayChargeAmount", monthly);
            data.addProperty("accountCredit", 0);
            data.addProperty("pastAmountDue", 0);
            data.addProperty("remainingDays", Math.max(0, ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(state.dueDate))));
            return data;
        }
    }

    static JsonObject accountDetails(AccountState state) {
        synchronized (state) {
            JsonObject customer = new JsonObject();
            customer.addProperty("firstName", state.firstName);
            customer.addProperty("lastName", state.lastName);
            customer.addProperty("preferredLanguage", state.preferredLanguage);

            JsonObject communication = new JsonObject();
            communication.addProperty("emailAddress", state.email);
            communication.addProperty("marketingOptInIndicator", state.marketingEmails);

            JsonObject address = new JsonObject();
            address.addProperty("addressLine1", state.billingAddressLine1);
            address.addProperty("city", state.billingCity);
            address.addProperty("state", state.billingState);
            address.addProperty("zip", state.billingZip);

            JsonObject preferences = new JsonObject();
            preferences.addProperty("autoPayIndicator", state.autoPayEnabled);
            preferences.addProperty("autoPayStatus", state.autoPayEnabled ? "ENROLLED" : "NOT_ENROLLED");
            preferences.addProperty("pinAuthIndicator", false);

            JsonObject order = new JsonObject();
            order.addProperty("pendingOrder", false);
            JsonObject billing = new JsonObject();
            billing.addProperty("billingInProgress", false);
            billing.addProperty("billDueBy", state.dueDate);
            LocalDate cycleStart = LocalDate.parse(state.billCycleStart);
            billing.addProperty("billCycle", cycleStart.getDayOfMonth());
            billing.addProperty("billCycleStart", cycleStart.toString());
            billing.addProperty("billCycleEnd", cycleStart.plusMonths(1).minusDays(1).toString());
            billing.addProperty("billCycleDate", cycleStart.plusMonths(1).format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE));
            billing.addProperty("remainingDays", ChronoUnit.DAYS.between(LocalDate.now(), cycleStart.plusMonths(1)));
            JsonObject bridgePay = new JsonObject();
            bridgePay.addProperty("bridgePayEligible", false);
            bridgePay.addProperty("bridgePayIndicator", " "); // unset, as the service sends it

            JsonObject account = new JsonObject();
            account.addProperty("billingAccountNumber", state.accountNumber);
            account.addProperty("accountStatus", state.accountStatus);
            account.addProperty("accountType", "I");
            account.addProperty("accountSubType", "R");
            account.addProperty("numberOfLines", state.lines.size());
            account.addProperty("startServiceDate", state.startServiceDate);
            account.add("customerInfo", customer);
            account.add("communicationPreferences", communication);
            account.add("billingAddress", address);
            account.add("accountPreferences", preferences);
            account.add("orderDetails", order);
            account.add("billingDetails", billing);
            account.add("bridgePay", bridgePay);

            JsonArray subscribers = new JsonArray();
            for (AccountState.Line line : state.lines) {
                AccountState.LineOptions options = state.lineOptions(line.ctn);
                JsonObject plan = new JsonObject();
                plan.addProperty("pricePlanSocCode", line.planSku);
                plan.addProperty("pricePlanSocCodeDescription", line.planName);
                plan.addProperty("price", line.planPrice);
                plan.addProperty("actualPrice", line.planPrice);
                JsonObject future = new JsonObject();
                future.addProperty("futureActivityIndicator", false);
                future.addProperty("oneTimeActivityIndicator", false);
                JsonObject device = new JsonObject();
                device.addProperty("make", options.deviceMake);
                device.addProperty("model", options.deviceModel);
                device.addProperty("imei", options.imei);
                device.addProperty("smartWatch", options.smartWatch);
                device.addProperty("deviceType", options.smartWatch ? "WATCH" : "PHONE");
                JsonObject subscriber = new JsonObject();
                subscriber.addProperty("ctn", line.ctn);
                subscriber.addProperty("ctnStatus", "ACTIVE");
                subscriber.addProperty("socAbrIndStatus", options.abrStatus);
                subscriber.add("eligibleActivities", new JsonArray());
                subscriber.add("ratePlan", plan);
                subscriber.add("futureActivityInfo", future);
                subscriber.add("deviceDetails", device);
                ServiceCatalog.addServiceChangeFields(subscriber, line);
                subscribers.add(subscriber);
            }

            JsonArray eligible = new JsonArray();
            state.eligibleActivities.forEach(eligible::add);
            JsonObject details = new JsonObject();
            details.addProperty("accountStatus", state.accountStatus);
            details.add("accountDetails", account);
            details.add("eligibleActivities", eligible);
            details.add("subscriberDetailsList", subscribers);
            JsonObject ineligible = new JsonObject();
            state.accountIneligibleActivities.forEach(ineligible::addProperty);
            details.add("inEligibleActivities", ineligible);
            return details;
        }
    }
}
