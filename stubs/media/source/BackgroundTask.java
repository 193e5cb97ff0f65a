// A stand-in for the device-signal SDK's task base (not served by any registry), written from the
// callers: a unit of work the SDK runs off the main thread.
package media.source;

public abstract class BackgroundTask implements Runnable {
    @Override
    public abstract void run();
}
