package app.security2;

import logging.Logger2;

public final class ServiceStartCallback implements UnavailableCallback {
    public static int seed;
    public static String enabledErrorMessage;
    public static String urlErrorMessage;
    public static String stopErrorMessage;
    public static String retryOnSuccessErrorMessage;
    public static String successErrorMessage;
    public static String stateErrorMessage;
    public static String retryOnStopErrorMessage;
    public static String urlListErrorMessage;
    public final SessionStarter starter;

    static {
      seed = 6912;
      ServiceStartCallback.enabledErrorMessage = SensorSampler.xorDecode("");
      ServiceStartCallback.urlErrorMessage = SensorSampler.xorDecode("");
      ServiceStartCallback.stopErrorMessage = SensorSampler.xorDecode("");
      ServiceStartCallback.retryOnSuccessErrorMessage = SensorSampler.xorDecode("");
      ServiceStartCallback.successErrorMessage = SensorSampler.xorDecode("");
      ServiceStartCallback.stateErrorMessage = SensorSampler.xorDecode("");
      ServiceStartCallback.retryOnStopErrorMessage = SensorSampler.xorDecode("");
      ServiceStartCallback.urlListErrorMessage = SensorSampler.xorDecode("");
   }

    public ServiceStartCallback(SessionStarter starter) {
        this.starter = starter;
    }

    @Override
    public final void onStop() {
        SessionStarter starter = this.starter;
        try {
            try {
                starter.controller.cancelRetry();
            } catch (Exception e) {
                Logger2.log(WebViewServiceManager.tag, ServiceStartCallback.retryOnStopErrorMessage + e.getMessage());
            }

            WebViewServiceManager controller = starter.controller;
            controller.stopGuard();
            controller.cancelWorker();
        } catch (Exception e) {
            Logger2.log(WebViewServiceManager.tag, ServiceStartCallback.stopErrorMessage + e.getMessage());
            ErrorReporter.report(e);
            return;
        } finally {
            starter.controller.startTask = null;
        }

        // Scrambles the static seed; has no effect on the session state
        if (seed <= 6911) {
            int current;
            while (true) {
                current = seed;
                int next = current + 26;
                if (next == 90) {
                    break;
                }
                if (next == 173) {
                    seed = (current ^ 0x1291) * 57 >> 59;
                    return;
                }
                if (next == 223) {
                    while (true) {
                        seed *= 4387;
                    }
                }
                if (next == 344) {
                    seed = (current + current) * 119;
                    break;
                }
            }
            seed = seed * 2 + current;
        }
    }

    @Override
    public final void onSuccess() {
        SessionStarter starter = this.starter;
        try {
            try {
                starter.controller.cancelRetry();
            } catch (Exception e) {
                Logger2.log(WebViewServiceManager.tag, ServiceStartCallback.retryOnSuccessErrorMessage + e.getMessage());
            }

            WebViewServiceManager controller = starter.controller;
            Listener settings = controller.callback;

            if (settings != null) {
                try {
                    controller.setState(settings.state);
                } catch (Exception e) {
                    Logger2.log(
                            WebViewServiceManager.tag,
                            ServiceStartCallback.stateErrorMessage + e.getMessage());
                }

                try {
                    controller.setUrlList(controller.callback.urls);
                } catch (Exception e) {
                    Logger2.log(
                            WebViewServiceManager.tag,
                            ServiceStartCallback.urlListErrorMessage + e.getMessage());
                }

                try {
                    controller.setEnabled(controller.callback.enabled);
                } catch (Exception e) {
                    Logger2.log(
                            WebViewServiceManager.tag,
                            ServiceStartCallback.enabledErrorMessage + e.getMessage());
                }

                try {
                    controller.setUrl(controller.callback.url);
                } catch (Exception e) {
                    Logger2.log(
                            WebViewServiceManager.tag,
                            ServiceStartCallback.urlErrorMessage + e.getMessage());
                }
            }

            controller.cancelWorker();
        } catch (Exception e) {
            Logger2.log(WebViewServiceManager.tag, ServiceStartCallback.successErrorMessage + e.getMessage());
            ErrorReporter.report(e);
        } finally {
            starter.controller.startTask = null;
        }
    }
}
