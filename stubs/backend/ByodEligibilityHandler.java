// Part of the backend stand-in (see BackendServer): ByodService's device and ZIP checks of the
// add-a-line (bring your own phone) flow, answered by this stand-in's own rules.
//   POST /restservices/validateequipment/v1/devices/imei/eligibility   {imei, ctn}
//     An IMEI is fifteen digits; another length is refused (ONL-IMEI-400-01). A device already on one
//     of the account's lines is refused as a duplicate (ONL-IMEI-400-05). A new IMEI whose last digit
//     is not its Luhn check digit is refused (ONL-IMEI-400-01). Otherwise the device is unlocked, not
//     blocked and eSIM capable.
//   GET /restservices/onlineadapter/v1/zipcodes/{zipCode}/validate
//     Five digits are a ZIP (valid unless 00000); anything else is refused (ONL-003).
//   POST /restservices/numbertransfer/v1/ctns/eligibility   {ctn}
//     A number held at another carrier (ShopState's OTHER_CARRIER) is eligible to transfer; a number
//     already on the account is refused (ONL-PORTIN-105), any other number too (ONL-PORTIN-110).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class ByodEligibilityHandler extends ServiceHandler {
    static final String IMEI = "/restservices/validateequipment/v1/devices/imei/eligibility";
    static final String ZIP = "/restservices/onlineadapter/v1/zipcodes/{zipCode}/validate";
    static final String CTN = "/restservices/numbertransfer/v1/ctns/eligibility";

    public ByodEligibilityHandler(BackendServer backend) {
        super(backend);
    }

    @Override
    public MockResponse handle(String method, String path, RecordedRequest request) {
        if ("POST".equals(method) && path.equals(IMEI)) {
            return imei(string(jsonBody(request), "imei"));
        }
        if ("POST".equals(method) && path.equals(CTN)) {
            return ctn(string(jsonBody(request), "ctn"));
        }
        Map<String, String> zip = "GET".equals(method) ? match(ZIP, path) : null;
        if (zip != null) {
            String code = zip.get("zipCode");
            if (code == null || !code.matches("[0-9]{5}")) {
                return microServiceError(400, "ONL-003", "Enter a 5-digit ZIP code.");
            }
            JsonObject data = new JsonObject();
            data.addProperty("valid", !code.equals("00000"));
            return ok(envelope(data));
        }
        return null;
    }

    private MockResponse ctn(String ctn) {
        AccountState state = state();
        synchronized (state) {
            if (ctn != null && state.line(ctn) != null) {
                return microServiceError(400, "ONL-PORTIN-105", "This number is already on your account.");
            }
        }
        if (ShopState.otherCarrierAccount(ctn) == null) {
            return microServiceError(400, "ONL-PORTIN-110", "This number can't be transferred.");
        }
        JsonObject item = new JsonObject();
        item.addProperty("ctn", ctn);
        item.addProperty("eligible", true);
        JsonArray items = new JsonArray();
        items.add(item);
        JsonObject data = new JsonObject();
        data.add("ctnEligibilities", items);
        return ok(envelope(data));
    }

    private MockResponse imei(String imei) {
        if (imei == null || !imei.matches("[0-9]{15}")) {
            return microServiceError(400, "ONL-IMEI-400-01", "Enter the device's 15-digit IMEI.");
        }
        AccountState state = state();
        synchronized (state) {
            for (AccountState.Line line : state.lines) {
                AccountState.LineOptions options = state.lineOptions(line.ctn);
                if (options != null && imei.equals(options.imei)) {
                    return microServiceError(400, "ONL-IMEI-400-05", "This device is already on your account.");
                }
            }
        }
        if (!luhn(imei)) {
            return microServiceError(400, "ONL-IMEI-400-01", "Enter the device's 15-digit IMEI.");
        }
        JsonObject network = new JsonObject();
        for (String capability : new String[] {"fiveG", "volte", "hotSpot", "gprs", "edge", "lte"}) {
            network.addProperty(capability, true);
        }
        JsonObject data = new JsonObject();
        data.addProperty("imei", imei);
        data.addProperty("make", "Google");
        data.addProperty("model", "Pixel 8");
        data.addProperty("deviceType", "SMARTPHONE");
        data.addProperty("deviceSku", "BYOD" + imei.substring(0, 8));
        data.addProperty("limitedCoverage", false);
        data.addProperty("blockedDevice", false);
        data.addProperty("dataOnly", false);
        data.addProperty("isLocked", false);
        data.addProperty("esimSupport", "ESIM_CAPABLE");
        data.addProperty("discoveryEnabled", true);
        data.addProperty("mobileHotspot", true);
        data.add("network", network);
        return ok(envelope(data));
    }

    /** Luhn check over all fifteen digits (the last one is the check digit). */
    static boolean luhn(String digits) {
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(digits.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
        }
        return sum % 10 == 0;
    }
}
