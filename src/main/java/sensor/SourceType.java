package sensor;

/**
 * Where PluginHost.create takes its media data from: a file cache or a task.
 */
public enum SourceType {
    FILE, TASK
}
