// Part of the backend stand-in (see BackendServer): answers DataUsageService from each line's
// plan allowance (with the data passes it bought this bill cycle) and the data it has used.
//   POST /restservices/jwt-myaccount/datausage/v1/usage/summary  body {ctn}  -> that line's Data (MB), Voice, Text
//   GET  /restservices/jwt-myaccount/datausage/v1/usage/daily/bill-cycle    -> each line's use per day (KB) this cycle
// A plan without a data limit reports the allowance the app reads as unlimited (100000000). Dates
// of the bill cycle are yyyyMMdd, as the usage screen reads them.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class DataUsageHandler extends HomeServiceHandler {
    static final String USAGE_SUMMARY = "/restservices/jwt-myaccount/datausage/v1/usage/summary";
    static final String BILL_CYCLE = "/restservices/jwt-myaccount/datausage/v1/usage/daily/bill-cycle";
    static final double UNLIMITED = 100000000;
    static final double MB_PER_GB = 1024;
    static final DateTimeFormatter DAY = DateTimeFormatter.BASIC_ISO_DATE;

    public DataUsageHandler(BackendServer backend) {
        super(backend);
    }

    @Override
    public MockResponse handle(String method, String path, RecordedRequest request) {
        boolean summary = "POST".equals(method) && path.equals(USAGE_SUMMARY);
        boolean cycle = "GET".equals(method) && path.equals(BILL_CYCLE);
        if (!summary && !cycle) {
            return null;
        }
        MockResponse refused = refuseWithoutSession(request);
        if (refused != null) {
            return refused;
        }
        if (cycle) {
            return ok(billCycles());
        }
        answerAfterThePlanSummary();
        // Without a line number the account holder's primary line is meant.
        String ctn = string(jsonBody(request), "ctn");
        AccountState.Line line = ctn == null || ctn.isEmpty() ? state().primaryLine() : state().line(ctn);
        if (line == null) {
            return microServiceError(404, "404", "No such line");
        }
        JsonArray usage = new JsonArray();
        double total = line.dataLimitGb > 0 ? (line.dataLimitGb + ServiceCatalog.passDataGb(line)) * MB_PER_GB : UNLIMITED;
        usage.add(entry("Data", "MB", total, line.dataUsedGb * MB_PER_GB));
        usage.add(entry("Voice", "MIN", UNLIMITED, 0));
        usage.add(entry("Text", "MSG", UNLIMITED, 0));
        JsonObject data = new JsonObject();
        data.add("usage", usage);
        return ok(envelope(data));
    }

    /**
     * The usage service is the slower one: its answer comes after the line's plan-and-add-ons
     * summary (the app asks for the line's add-ons when the usage arrives, and only once that
     * summary is stored). Waits until the summary has been answered once, at most two seconds.
     */
    private void answerAfterThePlanSummary() {
        long end = System.currentTimeMillis() + 2000;
        try {
            while (!backend.wasServed("POST", CustomerPlanAddonsHandler.PLAN_ADDONS)) {
                if (System.currentTimeMillis() > end) {
                    return;
                }
                Thread.sleep(20);
            }
            Thread.sleep(200); // the summary's answer reaches the app first
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static JsonObject entry(String type, String uom, double total, double used) {
        JsonObject entry = new JsonObject();
        entry.addProperty("serviceType", type);
        entry.addProperty("usageType", type);
        entry.addProperty("uom", uom);
        entry.addProperty("totalAllowance", total);
        entry.addProperty("consumedAllowance", used);
        entry.addProperty("remainingAllowance", Math.max(0, total - used));
        return entry;
    }

    /** Each line's data use spread evenly over the days of the cycle so far. */
    private JsonObject billCycles() {
        AccountState state = state();
        synchronized (state) {
            LocalDate start = LocalDate.parse(state.billCycleStart);
            LocalDate today = LocalDate.now();
            long days = Math.max(1, ChronoUnit.DAYS.between(start, today) + 1);
            JsonArray lines = new JsonArray();
            for (AccountState.Line line : state.lines) {
                JsonArray daily = new JsonArray();
                for (long i = 0; i < days; i++) {
                    JsonObject day = new JsonObject();
                    day.addProperty("date", start.plusDays(i).format(DAY));
                    day.addProperty("dataUsed", (float) (line.dataUsedGb * MB_PER_GB * MB_PER_GB / days));
                    daily.add(day);
                }
                JsonObject cycle = new JsonObject();
                cycle.addProperty("startDate", start.format(DAY));
                cycle.addProperty("endDate", start.plusMonths(1).minusDays(1).format(DAY));
                cycle.addProperty("billSequenceNumber", "1");
                cycle.add("dailyDataUsage", daily);
                JsonArray cycles = new JsonArray();
                cycles.add(cycle);
                JsonObject entry = new JsonObject();
                entry.addProperty("ctn", line.ctn);
                entry.add("billCycles", cycles);
                lines.add(entry);
            }
            JsonObject body = new JsonObject();
            body.add("data", lines);
            return body;
        }
    }
}
