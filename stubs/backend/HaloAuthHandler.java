// Part of the backend stand-in (see BackendServer): the sign-in service the Halo SDK talks to
// (OAuth 2 style; the carrier's identity servers can't be had). Form-encoded POSTs:
//   /halo/oauth2/authorize  username, password, state (+ client_id, redirect_uri, ...):
//       the account's own user name (or line number) and password -> 200 {code, access_token,
//       id_token, token_type, expires_in, state, user_id}; anything else -> 401 {error: "201",
//       error_description}; a missing field -> 400 {error: "902"}.
//   /halo/oauth2/token      grant_type=authorization_code&code=... or
//                           grant_type=refresh_token&refresh_token=...
//       -> 200 {access_token, refresh_token, id_token, token_type, expires_in, user_id};
//       an unknown or used code/token -> 400 {error: "invalid_grant", error_description}.
//   /halo/oauth2/revoke     token -> 200 {}; the token no longer works.
// The SDK's own password sign-in posts to /halo/oauth2/authorize a JSON body (userID, password,
// device fields) with the OAuth values (client_id, redirect_uri, state, response_mode, ...) as
// query parameters, and reads the answer from a redirect: 302 with Location
// redirect_uri#code=...&access_token=...&id_token=...&token_type=...&expires_in=...&state=...;
// wrong credentials -> 302 to redirect_uri#error=201&error_description=...&state=...; no
// redirect_uri -> 400 {error: "902"}.
package backend;

import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class HaloAuthHandler extends ServiceHandler {
    public static final String AUTHORIZE = "/halo/oauth2/authorize";
    public static final String TOKEN = "/halo/oauth2/token";
    public static final String REVOKE = "/halo/oauth2/revoke";
    static final int EXPIRES_IN = 900;

    public HaloAuthHandler(BackendServer backend) {
        super(backend);
    }

    @Override
    public MockResponse handle(String method, String path, RecordedRequest request) {
        if (!"POST".equals(method)) {
            return null;
        }
        switch (path) {
            case AUTHORIZE:
                if (isJson(request)) {
                    return authorizeRedirect(request);
                }
                return authorize(form(request));
            case TOKEN:
                return token(form(request));
            case REVOKE:
                String token = form(request).get("token");
                if (token != null) {
                    state().revoke(token);
                }
                return ok(new JsonObject());
            default:
                return null;
        }
    }

    private MockResponse authorize(Map<String, String> fields) {
        String user = fields.get("username");
        String pass = fields.get("password");
        if (user == null || user.isEmpty() || pass == null || pass.isEmpty()) {
            return error(400, "902", "UserID or Password parameter is missing");
        }
        if (!state().credentialsMatch(user, pass)) {
            return error(401, "201", "The user ID or password is incorrect");
        }
        JsonObject body = new JsonObject();
        body.addProperty("code", state().issueAuthorizationCode());
        body.addProperty("access_token", state().issueAccessToken());
        body.addProperty("id_token", idToken());
        body.addProperty("token_type", "Bearer");
        body.addProperty("expires_in", EXPIRES_IN);
        body.addProperty("state", fields.get("state"));
        body.addProperty("user_id", state().username);
        return ok(body);
    }

    private static boolean isJson(RecordedRequest request) {
        String type = header(request, "Content-Type");
        return type != null && type.toLowerCase(Locale.ROOT).startsWith("application/json");
    }

    /** The SDK's password sign-in: JSON credentials, answer in the fragment of a redirect. */
    private MockResponse authorizeRedirect(RecordedRequest request) {
        String redirectUri = query(request, "redirect_uri");
        if (redirectUri == null || redirectUri.isEmpty()) {
            return error(400, "902", "redirect_uri parameter is missing");
        }
        JsonObject body = jsonBody(request);
        String user = string(body, "userID");
        String pass = string(body, "password");
        Map<String, String> fragment = new LinkedHashMap<>();
        if (user == null || user.isEmpty() || pass == null || pass.isEmpty()) {
            fragment.put("error", "902");
            fragment.put("error_description", "UserID or Password parameter is missing");
        } else if (!state().credentialsMatch(user, pass)) {
            fragment.put("error", "201");
            fragment.put("error_description", "The user ID or password is incorrect");
        } else {
            fragment.put("code", state().issueAuthorizationCode());
            fragment.put("access_token", state().issueAccessToken());
            fragment.put("id_token", idToken());
            fragment.put("token_type", "Bearer");
            fragment.put("expires_in", String.valueOf(EXPIRES_IN));
        }
        fragment.put("state", query(request, "state"));
        StringBuilder location = new StringBuilder(redirectUri).append('#');
        for (Map.Entry<String, String> entry : fragment.entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            if (location.charAt(location.length() - 1) != '#') {
                location.append('&');
            }
            location.append(entry.getKey()).append('=')
                    .append(URLEncoder.encode(entry.getValue(), StandardCharsets.UTF_8).replace("+", "%20"));
        }
        return new MockResponse().setResponseCode(302).setHeader("Location", location.toString());
    }

    private MockResponse token(Map<String, String> fields) {
        String grant = fields.get("grant_type");
        if ("authorization_code".equals(grant)) {
            if (!state().redeemAuthorizationCode(fields.get("code"))) {
                return error(400, "invalid_grant", "Authorization code is invalid or already used");
            }
        } else if ("refresh_token".equals(grant)) {
            String refreshToken = fields.get("refresh_token");
            if (!state().isRefreshToken(refreshToken)) {
                return error(400, "invalid_grant", "Refresh token is invalid or revoked");
            }
            state().revoke(refreshToken);
        } else {
            return error(400, "unsupported_grant_type", "grant_type must be authorization_code or refresh_token");
        }
        JsonObject body = new JsonObject();
        body.addProperty("access_token", state().issueAccessToken());
        body.addProperty("refresh_token", state().issueRefreshToken());
        body.addProperty("id_token", idToken());
        body.addProperty("token_type", "Bearer");
        body.addProperty("expires_in", EXPIRES_IN);
        body.addProperty("user_id", state().username);
        return ok(body);
    }

    private String idToken() {
        return "id-" + state().username + "-" + System.currentTimeMillis();
    }

    private static MockResponse error(int status, String code, String description) {
        JsonObject body = new JsonObject();
        body.addProperty("error", code);
        body.addProperty("error_description", description);
        return json(status, body);
    }
}
