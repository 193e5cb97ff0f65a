// Part of the backend stand-in (see BackendServer): answers AccountCommunicationPreferencesService
// from the account state (header account-csrf-token on each):
//   GET  /restservices/jwt-myaccount/accountCommunicationPreferences/v1/accounts
//        -> data {accountCommunicationPreferences {accountEmailAddress, accountMarketingPreference, verified}}
//   POST same path {emailAddress, operationType}: "marketing opt in"/"marketing opt out" for the
//        account's own address turn promotional emails on/off -> data true (another address: 400);
//        otherwise a well-formed address becomes the account's,
//        unverified, and a verification email goes to it -> data true; a malformed one is refused (400)
//   POST .../v1/customers/language-preference {customerInfo {preferredLanguage}} sets the language
//        (English or Spanish) -> the preferences as from GET.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.regex.Pattern;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class AccountCommunicationPreferencesHandler extends ServiceHandler {
    static final String ACCOUNTS = "/restservices/jwt-myaccount/accountCommunicationPreferences/v1/accounts";
    static final String LANGUAGE = "/restservices/jwt-myaccount/accountCommunicationPreferences/v1/customers/language-preference";
    private static final Pattern EMAIL = Pattern.compile("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}");

    public AccountCommunicationPreferencesHandler(BackendServer backend) {
        super(backend);
    }

    @Override
    public MockResponse handle(String method, String path, RecordedRequest request) {
        boolean read = "GET".equals(method) && path.equals(ACCOUNTS);
        boolean email = "POST".equals(method) && path.equals(ACCOUNTS);
        boolean language = "POST".equals(method) && path.equals(LANGUAGE);
        if (!read && !email && !language) {
            return null;
        }
        AccountState state = state();
        if (!state.isCsrfToken(header(request, "account-csrf-token"))) {
            return microServiceError(401, "0001", "The session has ended");
        }
        synchronized (state) {
            if (email) {
                JsonObject body = jsonBody(request);
                String address = string(body, "emailAddress");
                String operation = string(body, "operationType");
                if ("marketing opt in".equals(operation) || "marketing opt out".equals(operation)) {
                    if (address == null || !address.trim().equalsIgnoreCase(state.email)) {
                        return microServiceError(400, "ACP-400-003", "The address is not the account's");
                    }
                    state.marketingEmails = "marketing opt in".equals(operation);
                    return ok(envelope(new JsonPrimitive(true)));
                }
                if (address == null || !EMAIL.matcher(address.trim()).matches()) {
                    return microServiceError(400, "ACP-400-001", "The email address is not valid");
                }
                state.email = address.trim();
                state.emailVerified = false;
                state.verificationEmailsSent.add(state.email);
                return ok(envelope(new JsonPrimitive(true)));
            }
            if (language) {
                JsonElement customer = jsonBody(request).get("customerInfo");
                String preferred = customer != null && customer.isJsonObject()
                        ? string(customer.getAsJsonObject(), "preferredLanguage") : null;
                if (!"English".equals(preferred) && !"Spanish".equals(preferred)) {
                    return microServiceError(400, "ACP-400-002", "The language is not offered");
                }
                state.preferredLanguage = preferred;
            }
            JsonObject preferences = new JsonObject();
            preferences.addProperty("accountEmailAddress", state.email);
            preferences.addProperty("accountMarketingPreference", state.marketingEmails);
            preferences.addProperty("verified", state.emailVerified);
            JsonObject data = new JsonObject();
            data.add("accountCommunicationPreferences", preferences);
            return ok(envelope(data));
        }
    }
}
