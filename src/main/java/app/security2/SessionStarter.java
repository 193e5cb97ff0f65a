package app.security2;

import logging.Logger2;

public final class SessionStarter implements Runnable {
    public static String cleanupErrorMessage;
    public static String statusErrorMessage;
    public static String startErrorMessage;
    public final WebViewServiceManager controller;

    static {
      SessionStarter.cleanupErrorMessage = SensorSampler.xorDecode("");
      SessionStarter.statusErrorMessage = SensorSampler.xorDecode("");
      SessionStarter.startErrorMessage = SensorSampler.xorDecode("");
   }

    public SessionStarter(WebViewServiceManager controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        try {
            WebViewServiceManager controller = this.controller;
            TaskHandle worker = new TaskHandle(
                    controller.app,
                    controller.appId,
                    controller.appKey,
                    Long.toString(BuildInfo.buildTime),
                    new ServiceStartCallback(this));
            synchronized (this.controller.lock) {
                this.controller.worker = worker;
            }

            try {
                WebViewServiceManager.reportStatus();
            } catch (Exception e) {
                Logger2.log(WebViewServiceManager.tag, SessionStarter.statusErrorMessage + e.getMessage());
            }

            this.controller.callback = worker.settings;
            worker.start();
        } catch (Exception e) {
            Logger2.log(WebViewServiceManager.tag, SessionStarter.startErrorMessage + e.getLocalizedMessage());
            ErrorReporter.report(e);
            try {
                this.controller.stopGuard();
                this.controller.cancelWorker();
            } catch (Exception e1) {
                Logger2.log(WebViewServiceManager.tag,
                        new StringBuilder().append(SessionStarter.cleanupErrorMessage).append(e1).toString());
            }
            this.controller.startTask = null;
        }
    }
}
