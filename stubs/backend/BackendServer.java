// Stand-in for the carrier's servers (CMS, Halo sign-in, account microservices) and the remote
// config service, which can't be had: a local HTTP server (okhttp3 MockWebServer) on
// 127.0.0.1:18080 that keeps one account's state in memory and answers each endpoint from it.
// The Dispatcher hands every request to the handler of its service (one ServiceHandler subclass
// per service); a handler that does not know the path passes, and a path nobody knows gets 404.
package backend;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

public final class BackendServer {
    public static final String HOST = "127.0.0.1";
    public static final int PORT = 18080;
    public static final String BASE_URL = "http://" + HOST + ":" + PORT + "/";

    private static BackendServer running;

    private final MockWebServer server = new MockWebServer();
    private final AccountState state = new AccountState();
    private final CmsContent content = new CmsContent();
    private final List<ServiceHandler> handlers = new ArrayList<>();
    private final BugsnagHandler bugsnag = new BugsnagHandler(this);
    private final BraintreeGatewayHandler braintree = new BraintreeGatewayHandler(this);
    private final List<String> served = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, String> remoteConfig = new ConcurrentHashMap<>();
    private final Set<String> dropped = ConcurrentHashMap.newKeySet();

    private BackendServer() {
        handlers.add(new CmsHandler(this));
        handlers.add(new CloudCmsHandler(this));
        handlers.add(new HaloAuthHandler(this));
        handlers.add(new AccountAuthHandler(this));
        handlers.add(new OnlineAuthenticationHandler(this));
        handlers.add(new CustomerMfaHandler(this));
        handlers.add(new ApplicationIdentifierHandler(this));
        handlers.add(new ApplicationIdentifierV2Handler(this));
        handlers.add(new RemoteConfigHandler(this));
        handlers.add(new CustomerPlanHandler(this));
        handlers.add(new OnlineCatalogHandler(this));
        handlers.add(new OnlineCartHandler(this));
        handlers.add(new OnlineOrderHandler(this));
        handlers.add(new OnlineAvailableHandler(this));
        handlers.add(new CwposHandler(this));
        handlers.add(new ServiceChangeCmsHandler(this));
        handlers.add(new AccountRewardsHandler(this));
        handlers.add(new CmsFilesHandler(this));
        handlers.add(new WidgetUsageHandler(this));
        handlers.add(new FirebasePushNotificationsHandler(this));
        handlers.add(new HomeCmsHandler(this));
        handlers.add(new AppAccountSummaryHandler(this));
        handlers.add(new DataUsageHandler(this));
        handlers.add(new TargetedOfferHandler(this));
        handlers.add(new DfFlowAdvisoryHandler(this));
        handlers.add(new CustomerPlanAddonsHandler(this));
        handlers.add(new AccountEligibilityHandler(this));
        handlers.add(new AppAccountSecurityHandler(this));
        handlers.add(new AccountCommunicationPreferencesHandler(this));
        handlers.add(new VideoOptimizationPreferenceHandler(this));
        handlers.add(new SelfServiceAuthenticationHandler(this));
        handlers.add(new RobocallingHandler(this));
        handlers.add(new BalanceHandler(this));
        handlers.add(new BillingHistoryHandler(this));
        handlers.add(new TopUpCardHandler(this));
        handlers.add(new AutoPayHandler(this));
        handlers.add(new PaymentsCmsHandler(this));
        handlers.add(new ShopCheckoutHandler(this));
        handlers.add(new PaymentOrderHandler(this));
        handlers.add(new PaymentCollectorHandler(this));
        handlers.add(new ShopHandler(this));
        handlers.add(new EsimActivationHandler(this));
        handlers.add(new LoginCmsHandler(this));
        handlers.add(new PasswordManagementHandler(this));
        handlers.add(new SelfServiceRegistrationHandler(this));
        handlers.add(new RsuHandler(this));
        handlers.add(new ByodEligibilityHandler(this));
        handlers.add(new SelfServicePaymentsHandler(this));
        handlers.add(new ServiceOrderHandler(this));
        handlers.add(new AddLineOrderHandler(this));
        handlers.add(braintree);
        handlers.add(bugsnag);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return route(request);
            }
        });
    }

    /** Starts the server with a fresh account, or returns the one already running. */
    public static synchronized BackendServer start() {
        if (running == null) {
            BackendServer backend = new BackendServer();
            try {
                backend.server.start(InetAddress.getByName(HOST), PORT);
            } catch (IOException e) {
                throw new IllegalStateException("backend stand-in cannot listen on " + BASE_URL, e);
            }
            running = backend;
        }
        return running;
    }

    public static synchronized void stop() {
        if (running != null) {
            try {
                running.server.shutdown();
            } catch (IOException ignored) {
            }
            running = null;
        }
    }

    public static synchronized BackendServer get() {
        return running;
    }

    public AccountState state() {
        return state;
    }

    public CmsContent content() {
        return content;
    }

    /** Remote-config values the app gets when it fetches its config (key -> value as text). */
    public Map<String, String> remoteConfig() {
        return remoteConfig;
    }

    /** Paths whose requests lose their connection with no answer, as when the phone's network drops. */
    public Set<String> dropped() {
        return dropped;
    }

    /** The Braintree gateway stand-in, which grants the client tokens. */
    BraintreeGatewayHandler braintree() {
        return braintree;
    }

    /** Error reports the program's crash reporter sent. */
    public List<String> errorReports() {
        return bugsnag.errorReports();
    }

    /** "METHOD /path" of each request answered so far, in order. */
    public List<String> served() {
        synchronized (served) {
            return new ArrayList<>(served);
        }
    }

    public boolean wasServed(String method, String path) {
        return served().contains(method + " " + path);
    }

    private MockResponse route(RecordedRequest request) {
        String method = request.getMethod();
        String path = ServiceHandler.pathOf(request);
        if (dropped.contains(path)) {
            served.add(method + " " + path + " (dropped)");
            return new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST);
        }
        for (ServiceHandler handler : handlers) {
            MockResponse response = handler.handle(method, path, request);
            if (response != null) {
                served.add(method + " " + path);
                return response;
            }
        }
        served.add(method + " " + path + " (unknown)");
        return ServiceHandler.microServiceError(404, "404", "No endpoint " + method + " " + path);
    }
}
