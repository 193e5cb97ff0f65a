// Part of the backend stand-in (see BackendServer): answers AppAccountSummaryService from the
// account state.
//   GET /restservices/jwt-myaccount/appaccountsummary/v1/bans/account-summary  -> the account and its lines
//   GET /restservices/jwt-myaccount/appaccountsummary/v1/bans/balance-summary  -> amount due, due date
// While the state's accountSummaryDown is set, both answer 500 with a microservice error.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class AppAccountSummaryHandler extends HomeServiceHandler {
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
        MockResponse refused = refuseWithoutSession(request);
        if (refused != null) {
            return refused;
        }
        if (state().accountSummaryDown) {
            return microServiceError(500, "500", "Account summary unavailable");
        }
        return ok(envelope(path.equals(ACCOUNT_SUMMARY) ? accountSummary() : balanceSummary()));
    }

    private JsonObject accountSummary() {
        AccountState state = state();
        synchronized (state) {
            JsonObject customer = new JsonObject();
            customer.addProperty("firstName", state.firstName);
            customer.addProperty("lastName", state.lastName);
            customer.addProperty("emailAddress", state.email);
            JsonObject info = new JsonObject();
            info.addProperty("billingAccountNumber", state.accountNumber);
            info.addProperty("accountStatus", state.accountStatus);
            info.addProperty("numberOfLines", state.lines.size());
            info.add("customerInfo", customer);
            LocalDate cycleStart = LocalDate.parse(state.billCycleStart);
            JsonObject billing = new JsonObject();
            billing.addProperty("billCycle", cycleStart.getDayOfMonth());
            billing.addProperty("billCycleStart", cycleStart.toString());
            billing.addProperty("billCycleEnd", cycleStart.plusMonths(1).minusDays(1).toString());
            billing.addProperty("billDueBy", state.dueDate);
            billing.addProperty("billCycleDate", cycleStart.plusMonths(1).format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE));
            billing.addProperty("remainingDays", ChronoUnit.DAYS.between(LocalDate.now(), cycleStart.plusMonths(1)));
            info.add("billingDetails", billing);
            JsonArray subscribers = new JsonArray();
            for (AccountState.Line line : state.lines) {
                JsonObject plan = new JsonObject();
                plan.addProperty("pricePlanSocCode", line.planSku);
                plan.addProperty("pricePlanSocCodeDescription", line.planName);
                plan.addProperty("price", line.planPrice);
                plan.addProperty("actualPrice", line.planPrice);
                JsonObject name = new JsonObject();
                name.addProperty("firstName", line.nickname);
                JsonObject device = new JsonObject();
                String model = state.lineDevices.getOrDefault(line.ctn, "Phone");
                device.addProperty("model", model);
                device.addProperty("make", model.split(" ")[0]);
                boolean watch = model.contains("Watch");
                device.addProperty("deviceType", watch ? "Wearable" : "SmartPhone");
                device.addProperty("smartWatch", watch);
                JsonObject subscriber = new JsonObject();
                subscriber.addProperty("ctn", line.ctn);
                subscriber.addProperty("ctnStatus", "A");
                subscriber.add("ratePlan", plan);
                subscriber.add("nameInfo", name);
                subscriber.add("deviceDetails", device);
                ServiceCatalog.addServiceChangeFields(subscriber, line);
                subscribers.add(subscriber);
            }
            JsonObject data = new JsonObject();
            data.addProperty("accountStatus", state.accountStatus);
            data.add("accountDetails", info);
            data.add("subscriberDetailsList", subscribers);
            JsonObject ineligible = new JsonObject();
            state.accountIneligibleActivities.forEach(ineligible::addProperty);
            data.add("inEligibleActivities", ineligible);
            return data;
        }
    }

    private JsonObject balanceSummary() {
        AccountState state = state();
        synchronized (state) {
            double monthly = 0;
            for (AccountState.Line line : state.lines) {
                monthly += line.planPrice;
            }
            JsonObject data = new JsonObject();
            data.addProperty("dueAmount", state.balanceDue);
            data.addProperty("dueDate", state.dueDate);
            data.addProperty("monthlyChargeAmount", monthly);
            data.addProperty("autoPayChargeAmount", state.autoPayEnabled ? monthly : 0);
            data.addProperty("accountCredit", 0);
            data.addProperty("pastAmountDue", 0);
            data.addProperty("remainingDays", Math.max(0, ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(state.dueDate))));
            return data;
        }
    }
}
