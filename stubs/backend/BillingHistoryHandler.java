// Part of the backend stand-in (see BackendServer): answers the billing-history calls of
// PaymentsService from the account's statements (BillingState):
//   GET  /restservices/jwt-myaccount/billinghistory/v1/accounts/statements/dates -> BillDateRangeResponse
//        (the bill cycles, newest first)
//   POST /restservices/jwt-myaccount/billinghistory/v1/accounts/statements
//        {startDate, endDate, billSequenceNumber} -> BillingHistoryResponse (that cycle's entries
//        with their taxes and fees, newest first)
// The account-csrf-token header must be the session token the account service issued, else 401.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class BillingHistoryHandler extends ServiceHandler {
    static final String STATEMENTS = "/restservices/jwt-myaccount/billinghistory/v1/accounts/statements";
    static final String DATES = "/restservices/jwt-myaccount/billinghistory/v1/accounts/statements/dates";

    public BillingHistoryHandler(BackendServer backend) {
        super(backend);
    }

    @Override
    public MockResponse handle(String method, String path, RecordedRequest request) {
        boolean dates = "GET".equals(method) && path.equals(DATES);
        boolean statements = "POST".equals(method) && path.equals(STATEMENTS);
        if (!dates && !statements) {
            return null;
        }
        if (!BillingState.authorized(state(), header(request, "account-csrf-token"))) {
            return microServiceError(401, "0001", "The session has ended");
        }
        synchronized (state()) {
            return dates ? ok(envelope(billDates())) : statement(jsonBody(request));
        }
    }

    private JsonArray billDates() {
        JsonArray ranges = new JsonArray();
        for (BillingState.Statement statement : state().billing.statements) {
            JsonObject range = new JsonObject();
            range.addProperty("startDate", statement.startDate);
            range.addProperty("endDate", statement.endDate);
            range.addProperty("billSequenceNumber", statement.sequenceNumber);
            ranges.add(range);
        }
        return ranges;
    }

    private MockResponse statement(JsonObject request) {
        String sequence = string(request, "billSequenceNumber");
        String start = string(request, "startDate");
        for (BillingState.Statement statement : state().billing.statements) {
            if (statement.sequenceNumber.equals(sequence) || statement.startDate.equals(start)) {
                JsonArray entries = new JsonArray();
                for (int i = statement.entries.size() - 1; i >= 0; i--) {
                    BillingState.Entry entry = statement.entries.get(i);
                    JsonObject item = new JsonObject();
                    String[] day = entry.date.split("/");
                    // the service sends each entry's time stamp, e.g. 2026-12-06T12:00:00.000+0000
                    item.addProperty("date", day[2] + "-" + day[0] + "-" + day[1] + "T12:00:00.000+0000");
                    item.addProperty("description", entry.description);
                    item.addProperty("amount", entry.amount);
                    item.addProperty("balance", entry.balance);
                    item.addProperty("ctn", entry.ctn);
                    JsonArray taxes = new JsonArray();
                    for (Map.Entry<String, Double> tax : entry.taxes.entrySet()) {
                        JsonObject taxInfo = new JsonObject();
                        taxInfo.addProperty("totalTax", tax.getValue());
                        taxInfo.addProperty("taxCategory", tax.getKey());
                        taxInfo.addProperty("displayText", tax.getKey());
                        taxInfo.addProperty("type", "TAX");
                        taxInfo.add("taxBreakDown", new JsonArray());
                        taxes.add(taxInfo);
                    }
                    item.add("taxes", taxes);
                    entries.add(item);
                }
                return ok(envelope(entries));
            }
        }
        return microServiceError(404, "404", "No statement for that bill cycle");
    }
}
