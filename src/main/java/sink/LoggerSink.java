package sink;

/** A log sink taking whole messages by level (app/helpers/AppFeatureBridge logs them under its own tag). */
public interface LoggerSink {
    void error(String message);

    void debug(String message);

    void verbose(String message);

    void info(String message);

    void warn(String message);
}
