// Part of the backend stand-in (see BackendServer): answers the home-screen widget's two calls of
// UsageService: GET /cloudassets/cms/dalviZo/usageWidget (the widget's CMS copy under "usage":
// title and the legal note of each unlimited plan) and
// GET /restservices/jwt-myaccount/datausage/v1/usage/widget (header account-csrf-token: a token
// the sign-in issued) -> one WidgetLineUsageItem per line of the account: allowance and use in MB
// (an unlimited plan, data limit 0, reports an allowance above 100000000), days to the due date.
package backend;

import com.cyvivik.acctmgt.data.model.response.WidgetLineUsageItem;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsWidgetUsageProperty;
import com.cyvivik.acctmgt.data.model.response.util.WidgetLegalPlan;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class WidgetUsageHandler extends ServiceHandler {
    static final String WIDGET_CONTENT = "/cloudassets/cms/dalviZo/usageWidget";
    static final String WIDGET_USAGE = "/restservices/jwt-myaccount/datausage/v1/usage/widget";
    static final int UNLIMITED_MB = 100000001;

    public String title = "My usage";
    public String unlimitedLegal = "Unlimited plans may slow data speeds after heavy use in a bill cycle.";

    public WidgetUsageHandler(BackendServer backend) {
        super(backend);
    }

    @Override
    public MockResponse handle(String method, String path, RecordedRequest request) {
        if (!"GET".equals(method)) {
            return null;
        }
        if (path.equals(WIDGET_CONTENT)) {
            return widgetContent();
        }
        if (path.equals(WIDGET_USAGE)) {
            if (!state().isCsrfToken(header(request, "account-csrf-token"))) {
                return microServiceError(401, "401", "Not signed in");
            }
            return usage();
        }
        return null;
    }

    private MockResponse widgetContent() {
        List<WidgetLegalPlan> legal = new ArrayList<>();
        synchronized (state()) {
            for (AccountState.Line line : state().lines) {
                if (line.dataLimitGb == 0) {
                    legal.add(new WidgetLegalPlan(line.planName, unlimitedLegal));
                }
            }
        }
        Map<String, CloudCmsWidgetUsageProperty> body = new LinkedHashMap<>();
        body.put("usage", new CloudCmsWidgetUsageProperty(title, legal));
        return ok(body);
    }

    private MockResponse usage() {
        String daysLeft = String.valueOf(Math.max(0,
                ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(state().dueDate))));
        List<WidgetLineUsageItem> items = new ArrayList<>();
        synchronized (state()) {
            for (AccountState.Line line : state().lines) {
                int used = (int) Math.round(line.dataUsedGb * 1024);
                int total = line.dataLimitGb == 0 ? UNLIMITED_MB : (int) Math.round((line.dataLimitGb + ServiceCatalog.passDataGb(line)) * 1024);
                int remaining = line.dataLimitGb == 0 ? 0 : Math.max(0, total - used);
                items.add(new WidgetLineUsageItem(line.ctn, line.planName, total, used, remaining, daysLeft,
                        "itemTypeLine", false, false));
            }
        }
        return ok(items);
    }
}
