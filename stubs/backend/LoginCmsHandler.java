// Part of the backend stand-in (see BackendServer): answers the sign-in screens' CMS content,
// GET /cloudassets/cms/dalviZo/content/loginPrivacyAndTerms -> {"loginPrivacyAndTerms":
// {"loginPrivacyAndTerms": {title, privacyAndTermsLinks: [{label, url}]}}} (a
// CloudCmsLoginPrivacyTermsProperty under that key, holding the LoginPrivacyAndTerms), from
// CmsContent's privacy-and-terms links; GET /cloudassets/cms/dalviZo/appBaseUnlock/androidAppBaseUnlock
// -> {"androidAppBaseUnlock": CloudCmsAppBaseUnlockProperty}, the device-unlock screen's texts.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class LoginCmsHandler extends ServiceHandler {
    static final String PRIVACY_AND_TERMS = "/cloudassets/cms/dalviZo/content/loginPrivacyAndTerms";
    static final String APP_BASE_UNLOCK = "/cloudassets/cms/dalviZo/appBaseUnlock/androidAppBaseUnlock";

    public LoginCmsHandler(BackendServer backend) {
        super(backend);
    }

    @Override
    public MockResponse handle(String method, String path, RecordedRequest request) {
        if ("GET".equals(method) && path.equals(APP_BASE_UNLOCK)) {
            return appBaseUnlock();
        }
        if (!"GET".equals(method) || !path.equals(PRIVACY_AND_TERMS)) {
            return null;
        }
        JsonArray links = new JsonArray();
        for (Map.Entry<String, String> link : content().privacyAndTermsLinks.entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("label", link.getKey());
            row.addProperty("url", link.getValue());
            links.add(row);
        }
        JsonObject terms = new JsonObject();
        terms.addProperty("title", content().privacyAndTermsTitle);
        terms.add("privacyAndTermsLinks", links);
        JsonObject property = new JsonObject();
        property.add("loginPrivacyAndTerms", terms);
        JsonObject body = new JsonObject();
        body.add("loginPrivacyAndTerms", property);
        return ok(body);
    }

    private MockResponse appBaseUnlock() {
        JsonObject unlock = new JsonObject();
        unlock.addProperty("title", "Device Unlock");
        unlock.addProperty("titleUnlockEligible", "Your device can be unlocked");
        unlock.addProperty("titleUnlockSuccess", "Your device is unlocked");
        unlock.addProperty("titleAlreadyUnlocked", "Your device is already unlocked");
        unlock.addProperty("titleUnlockIneligible", "Your device can't be unlocked yet");
        unlock.addProperty("titlePermissionAlert", "Allow the app to read the phone's identity to unlock it");
        unlock.addProperty("descriptionUnlock", "Unlocking lets this phone work with another carrier's SIM card.");
        JsonObject body = new JsonObject();
        body.add("androidAppBaseUnlock", unlock);
        return ok(body);
    }
}
