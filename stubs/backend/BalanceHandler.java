// Part of the backend stand-in (see BackendServer): answers the itemised bill call of
// AppAccountSummaryService from the account's state (AccountState, BillingState); its account and
// balance summaries are AppAccountSummaryHandler's:
//   GET /restservices/jwt-myaccount/appaccountsummary/v1/bans/itemized-balance -> ItemizedBalanceResponse
//       (the current bill by line and plan, AutoPay credit, account credit)
// The account-csrf-token header must be the session token the account service issued, else 401.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class BalanceHandler extends ServiceHandler {
    static final String ITEMIZED_BALANCE = "/restservices/jwt-myaccount/appaccountsummary/v1/bans/itemized-balance";

    public BalanceHandler(BackendServer backend) {
        super(backend);
    }

    @Override
    public MockResponse handle(String method, String path, RecordedRequest request) {
        if (!"GET".equals(method) || !path.equals(ITEMIZED_BALANCE)) {
            return null;
        }
        if (!BillingState.authorized(state(), header(request, "account-csrf-token"))) {
            return microServiceError(401, "0001", "The session has ended");
        }
        synchronized (state()) {
            return ok(envelope(itemizedBalance()));
        }
    }

    private JsonObject itemizedBalance() {
        AccountState account = state();
        BillingState billing = account.billing;
        JsonArray lines = new JsonArray();
        double subtotal = 0;
        double discounts = 0;
        for (AccountState.Line line : account.lines) {
            double discount = account.autoPayEnabled ? billing.autoPayCreditPerLine : 0.0;
            JsonObject item = new JsonObject();
            item.addProperty("ctn", line.ctn);
            item.addProperty("sku", line.planSku);
            item.addProperty("planPrice", line.planPrice);
            item.addProperty("discount", discount);
            item.addProperty("lineTotal", BillingState.round(line.planPrice - discount));
            item.add("features", new JsonArray());
            lines.add(item);
            subtotal += line.planPrice - discount;
            discounts += discount;
        }
        BillingState.Statement current = billing.statements.get(0);
        JsonObject autoPayInfo = new JsonObject();
        autoPayInfo.addProperty("creditAmount", billing.autoPayCreditPerLine * account.lines.size());
        autoPayInfo.addProperty("creditApplied", account.autoPayEnabled);
        JsonObject balance = new JsonObject();
        double credit = account.balanceDue < 0 ? -account.balanceDue : 0.0;
        balance.addProperty("accountCredit", credit);
        balance.addProperty("dueAmount", Math.max(0.0, account.balanceDue));
        balance.addProperty("remainingAccountCredit", credit);
        balance.addProperty("subTotal", BillingState.round(subtotal));
        balance.addProperty("reactivationFee", 0.0);
        balance.addProperty("billCycleStartDate", usDate(current.startDate));
        balance.addProperty("billCycleEndDate", usDate(current.endDate));
        balance.addProperty("totalDiscount", BillingState.round(discounts));
        balance.add("linesBalanceDetails", lines);
        balance.add("autoPayInfo", autoPayInfo);
        return balance;
    }

    /** yyyy-MM-dd as MM/dd/yyyy, the form the itemized bill's cycle dates take. */
    static String usDate(String isoDate) {
        return isoDate.substring(5, 7) + "/" + isoDate.substring(8, 10) + "/" + isoDate.substring(0, 4);
    }
}
