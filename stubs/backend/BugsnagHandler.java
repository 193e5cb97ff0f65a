// Part of the backend stand-in (see BackendServer): stands in for Bugsnag's delivery API, where
// the app's crash/error reporter sends its payloads: POST /bugsnag/notify (error reports) and
// POST /bugsnag/sessions (session starts) -> 202 Accepted. Each payload is kept as received, so a
// run can tell whether the program reported an error.
package backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class BugsnagHandler extends ServiceHandler {
    static final String NOTIFY = "/bugsnag/notify";
    static final String SESSIONS = "/bugsnag/sessions";

    private final List<String> errorReports = Collections.synchronizedList(new ArrayList<>());
    private final List<String> sessions = Collections.synchronizedList(new ArrayList<>());

    public BugsnagHandler(BackendServer backend) {
        super(backend);
    }

    @Override
    public MockResponse handle(String method, String path, RecordedRequest request) {
        if (!"POST".equals(method)) {
            return null;
        }
        if (path.equals(NOTIFY)) {
            errorReports.add(bodyText(request));
        } else if (path.equals(SESSIONS)) {
            sessions.add(bodyText(request));
        } else {
            return null;
        }
        return new MockResponse().setResponseCode(202);
    }

    /** The error reports (Bugsnag JSON payloads) received so far. */
    public List<String> errorReports() {
        synchronized (errorReports) {
            return new ArrayList<>(errorReports);
        }
    }
}
