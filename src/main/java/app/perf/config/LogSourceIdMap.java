package app.perf.config;

import java.util.HashMap;

// HashMap<Long, String> specialization with no additional fields/behavior.
public final class LogSourceIdMap extends HashMap<Long, String> {
}
