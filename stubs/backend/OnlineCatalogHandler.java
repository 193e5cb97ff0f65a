// Part of the backend stand-in (see BackendServer): answers OnlineCatalogService's plan labels
// (/restservices/onlinecatalog/v2/plans/channels/ONL/labels), one label per catalog plan, with its
// facts (labelDetails: name, monthly price, data).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class OnlineCatalogHandler extends ServiceHandler {
    static final String PLANS_LABELS = "/restservices/onlinecatalog/v2/plans/channels/ONL/labels";

    public OnlineCatalogHandler(BackendServer backend) {
        super(backend);
    }

    @Override
    public MockResponse handle(String method, String path, RecordedRequest request) {
        if (!"GET".equals(method) || !path.equals(PLANS_LABELS)) {
            return null;
        }
        JsonArray labels = new JsonArray();
        int ordinal = 1;
        for (ServiceCatalog.Plan plan : ServiceCatalog.PLANS) {
            JsonObject label = new JsonObject();
            label.addProperty("channel", "ONL");
            label.addProperty("fccId", "F" + (1000 + ordinal) + "-" + plan.sku);
            label.addProperty("multiMonthPlan", false);
            label.addProperty("expiredService", false);
            label.addProperty("latestVersion", true);
            label.addProperty("serviceOfferCode", plan.sku);
            label.addProperty("versionOrdinal", ordinal++);
            // the label's facts: the plan's name and monthly price, its data
            JsonObject period = new JsonObject();
            period.addProperty("uomOfServicePeriod", "MONTH");
            period.addProperty("value", 1);
            JsonObject pricing = new JsonObject();
            pricing.addProperty("amount", plan.price);
            pricing.addProperty("finalAmount", plan.price);
            pricing.add("servicePeriod", period);
            JsonObject data = new JsonObject();
            data.addProperty("dataIncluded", plan.dataGb == 0 ? "Unlimited" : plan.dataGb + "GB");
            JsonObject details = new JsonObject();
            details.addProperty("displayName", plan.name);
            details.addProperty("longDescription", plan.name);
            details.add("servicePricing", pricing);
            details.add("serviceDataAttributes", data);
            details.addProperty("taxInclusive", false);
            label.add("labelDetails", details);
            labels.add(label);
        }
        return ok(envelope(labels));
    }
}
