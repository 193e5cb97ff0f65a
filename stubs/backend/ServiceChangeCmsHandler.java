// Part of the backend stand-in (see BackendServer): the CMS content the plan and add-on screens
// ask for: the parent features with their add-ons, made from the catalog (ServiceCatalog;
// /cloudassets/cms/dalviZo/parentFeature, keyed by group name without spaces), and the modals these
// screens open (/cloudassets/cms/dalviZo/modals/{modalKey}, keyed by the modal's key): the payment
// terms of a service change and the notes that a line may not change its plan or features. The
// add-on details and the texts about scheduled changes are in cms/home.json (HomeCmsHandler).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class ServiceChangeCmsHandler extends ServiceHandler {
    static final String PARENT_FEATURE = "/cloudassets/cms/dalviZo/parentFeature";
    static final String MODAL = "/cloudassets/cms/dalviZo/modals/{modalKey}";
    private static final java.util.Map<String, String[]> MODALS = java.util.Map.of(
            "dalviZoPaymentTermsAndConditions", new String[] {"Terms and Conditions",
                    "<p>Plan and feature changes made today are charged now; changes for your next bill cycle start then.</p>"
                            + "<p>By placing this order you agree to the service terms.</p>", "I agree"},
            "multiMonthChangePlanNotAllowed", new String[] {"Plan changes not available",
                    "<p>This line can't change its plan right now.</p>", "OK"},
            "multiMonthEditFeaturesNotAllowed", new String[] {"Feature changes not available",
                    "<p>This line can't change its features right now.</p>", "OK"});

    public ServiceChangeCmsHandler(BackendServer backend) {
        super(backend);
    }

    @Override
    public MockResponse handle(String method, String path, RecordedRequest request) {
        if (!"GET".equals(method)) {
            return null;
        }
        if (path.equals(PARENT_FEATURE)) {
            return ok(parentFeatures());
        }
        java.util.Map<String, String> modal = match(MODAL, path);
        if (modal != null && MODALS.containsKey(modal.get("modalKey"))) {
            String[] text = MODALS.get(modal.get("modalKey"));
            JsonObject property = new JsonObject();
            property.addProperty("title", modal.get("modalKey"));
            property.addProperty("modalTitle", text[0]);
            property.addProperty("modalBody", text[1]);
            property.addProperty("modalFooter", text[2]);
            JsonObject body = new JsonObject();
            body.add(modal.get("modalKey"), property);
            return ok(body);
        }
        return null;
    }

    private static JsonObject parentFeatures() {
        JsonObject features = new JsonObject();
        for (ServiceCatalog.AddOn addOn : ServiceCatalog.ADD_ONS) {
            String key = addOn.group.replace(" ", "");
            JsonObject option = new JsonObject();
            boolean oneTime = ServiceCatalog.ONE_TIME_GB.containsKey(addOn.sku);
            option.addProperty("label", oneTime ? "One Time" : "Monthly");
            option.addProperty("skuId", addOn.sku);
            JsonArray options = new JsonArray();
            options.add(option);
            JsonObject include = new JsonObject();
            include.addProperty("label", "featureIncludes");
            include.addProperty("featureContent", addOn.description);
            JsonArray body = new JsonArray();
            body.add(include);
            // an add-on's heading: heading, subheading, description
            JsonArray heading = new JsonArray();
            heading.add(addOn.name);
            heading.add(addOn.group);
            heading.add(addOn.description);
            JsonObject child = new JsonObject();
            child.add("heading", heading);
            child.addProperty("group", addOn.group);
            child.add("options", options);
            child.addProperty("amount", oneTime ? ServiceCatalog.ONE_TIME_GB.get(addOn.sku) : 1);
            child.addProperty("price", addOn.price);
            child.add("body", body);
            child.addProperty("featureDisclaimer", oneTime ? "Charged once, for this bill cycle." : "Charged monthly until removed.");
            child.addProperty("type", addOn.group.equals("Data") ? "gb" : "MRC");
            JsonArray children = new JsonArray();
            children.add(child);
            // a parent feature's heading: title, description, subtitle
            JsonArray parentHeading = new JsonArray();
            parentHeading.add(addOn.name);
            parentHeading.add(addOn.description);
            parentHeading.add(String.format(java.util.Locale.US, oneTime ? "$%.2f" : "$%.2f/mo", addOn.price));
            JsonObject parent = new JsonObject();
            parent.addProperty("title", addOn.group);
            parent.add("heading", parentHeading);
            parent.addProperty("iconPath", "/cloudassets/media/" + key + ".png");
            parent.add("childFeatures", children);
            if (addOn.group.equals("Mobile Hotspot")) {
                // hotspot passes are added on the web (the app opens this page signed in)
                parent.addProperty("deeplinkMtrx", "myaccount/features/hotspot?ctn=__CTN__");
            }
            features.add(key, parent);
        }
        return features;
    }
}
