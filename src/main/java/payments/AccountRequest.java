package payments;

import org.json.JSONObject;

/**
 * The PayPal account read back from a browser switch, as PayPalBrowserSwitcher fills it and
 * TaskHolder.tokenizePayPal posts it: the client metadata (correlation) id, intent, source, the
 * parsed browser-switch response (extras), payment type, merchant account and analytics session.
 */
public class AccountRequest {
    public String correlationId;
    public String intent;
    public String source;
    public JSONObject extras = new JSONObject();
    public String paymentType;
    public String merchantAccountId;
    public String sessionId;
}
