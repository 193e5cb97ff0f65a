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
package backend;

import com.google.gson.JsonObject;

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
