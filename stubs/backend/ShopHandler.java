// Part of the backend stand-in (see BackendServer): answers ShopService, the shop of the app (a
// new line with its device, SIM, plan and number).
//   GET /restservices/jwt-myaccount/realtimeordermgmt/v1/equipment/catalog?type=ESIM (account-csrf-token)
//       -> the SIM products the shop sells (ShopState.SIMS)
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class ShopHandler extends HomeServiceHandler {
    static final String EQUIPMENT = "/restservices/jwt-myaccount/realtimeordermgmt/v1/equipment/catalog";

    public ShopHandler(BackendServer backend) {
        super(backend);
    }

    @Override
    public MockResponse handle(String method, String path, RecordedRequest request) {
        if ("GET".equals(method) && path.equals(EQUIPMENT)) {
            return equipment(request);
        }
        return null;
    }

    private MockResponse equipment(RecordedRequest request) {
        MockResponse refused = refuseWithoutSession(request);
        if (refused != null) {
            return refused;
        }
        String type = query(request, "type");
        JsonArray products = new JsonArray();
        for (String[] sim : ShopState.SIMS) {
            if (type != null && !type.equals(sim[1])) {
                continue;
            }
            JsonObject product = new JsonObject();
            product.addProperty("sku", sim[0]);
            product.addProperty("equipmentType", sim[1]);
            product.addProperty("price", Double.parseDouble(sim[2]));
            product.addProperty("esim", "ESIM".equals(sim[1]));
            product.addProperty("active", true);
            product.addProperty("name", sim[3]);
            products.add(product);
        }
        JsonObject body = new JsonObject();
        body.add("data", products);
        body.addProperty("success", true);
        return ok(body);
    }
}
