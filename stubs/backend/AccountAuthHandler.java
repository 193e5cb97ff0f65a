// Part of the backend stand-in (see BackendServer): answers AccountAuthService, which turns a
// Halo access token into the account's session (CSRF) token:
//   POST /restservices/accountauth/v2/authtokens/halo/apps  {accessToken} -> CustomerJwtResponse
//        (and the session cookie cust_auth_session)
//   POST /restservices/accountauth/v1/authtokens/halo/apps  at_token=...  -> JwtResponse
//        (OnlineAuthenticationService.generateHaloJwt names the same path)
//   POST /restservices/jwt-myaccount/accountauth/v1/tokens/renew  header x-csrf-token -> TokenResponse
// An access or CSRF token the sign-in service did not issue gets 401.
package backend;

import com.cyvivik.acctmgt.data.model.response.util.JwtToken;
import com.cyvivik.acctmgt.data.network.onlineauthentication.model.AccountJwt;
import com.cyvivik.acctmgt.data.network.onlineauthentication.model.CustomerJwt;
import com.cyvivik.acctmgt.data.network.onlineauthentication.model.HashedCtn;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class AccountAuthHandler extends ServiceHandler {
    static final String CUSTOMER_JWT = "/restservices/accountauth/v2/authtokens/halo/apps";
    static final String ACCOUNT_JWT = "/restservices/accountauth/v1/authtokens/halo/apps";
    static final String RENEW = "/restservices/jwt-myaccount/accountauth/v1/tokens/renew";
    static final String SESSION_COOKIE = "cust_auth_session";

    public AccountAuthHandler(BackendServer backend) {
        super(backend);
    }

    @Override
    public MockResponse handle(String method, String path, RecordedRequest request) {
        if (!"POST".equals(method)) {
            return null;
        }
        switch (path) {
            case CUSTOMER_JWT:
                return customerJwt(string(jsonBody(request), "accessToken"));
            case ACCOUNT_JWT:
                return accountJwt(form(request).get("at_token"));
            case RENEW:
                return renew(header(request, "x-csrf-token"));
            default:
                return null;
        }
    }

    private MockResponse customerJwt(String accessToken) {
        if (!state().isAccessToken(accessToken)) {
            return microServiceError(401, "ONL_AUTH_INVALID_TOKEN", "The access token is not valid");
        }
        List<HashedCtn> ctns = new ArrayList<>();
        for (AccountState.Line line : state().lines) {
            ctns.add(new HashedCtn(line.maskedCtn(), line.ctn.hashCode()));
        }
        String mfaFlowId = state().mfaEnabled ? "mfa-" + UUID.randomUUID() : null;
        String csrfToken = state().issueCsrfToken();
        // the customer session also travels as a cookie, which the customer-authenticated calls read
        return ok(envelope(new CustomerJwt(csrfToken, state().username, mfaFlowId, ctns)))
                .addHeader("Set-Cookie", SESSION_COOKIE + "=" + csrfToken + "; Path=/; HttpOnly");
    }

    private MockResponse accountJwt(String accessToken) {
        if (!state().isAccessToken(accessToken)) {
            return microServiceError(401, "ONL_AUTH_INVALID_TOKEN", "The access token is not valid");
        }
        List<String> masked = new ArrayList<>();
        for (AccountState.Line line : state().lines) {
            masked.add(line.maskedCtn());
        }
        return ok(envelope(new AccountJwt(state().issueCsrfToken(), state().username, masked)));
    }

    private MockResponse renew(String csrfToken) {
        if (!state().isCsrfToken(csrfToken)) {
            return microServiceError(401, "0001", "The session has ended");
        }
        state().revoke(csrfToken);
        return ok(envelope(new JwtToken(state().issueCsrfToken())));
    }
}
