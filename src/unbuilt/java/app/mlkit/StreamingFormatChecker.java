/*
 * Watches frames passed to a detector and logs a warning when bitmap frames arrive quickly. Five
 * bitmap frames within five seconds trigger the warning, and it is logged at most once every five
 * seconds.
 */
package app.mlkit;

import app.common.Preconditions2;

import android.os.SystemClock;
import android.util.Log;

import app.imaging.ImageFrame;
import app.service.util.MultiTaskHandler;

import com.fullstory.FS;

import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

public final class StreamingFormatChecker {
  public static final MultiTaskHandler LOGGER = new MultiTaskHandler("StreamingFormatChecker", "");

  private static final int QUEUE_MAX_SIZE = 5;
  public final LinkedList<Long> frameTimestamps = new LinkedList<>();
  public long lastWarningTime = -1;

  public final void onFrame(ImageFrame image) {
    if (image.format != -1) {
      // Not a bitmap.
      return;
    }

    long now = SystemClock.elapsedRealtime();
    frameTimestamps.add(now);
    // Only the last five bitmap timestamps are kept, and with fewer than five no check is made
    // yet.
    if (frameTimestamps.size() > QUEUE_MAX_SIZE) {
      frameTimestamps.removeFirst();
    }
    if (frameTimestamps.size() != QUEUE_MAX_SIZE) {
      return;
    }

    Long oldest = frameTimestamps.peekFirst();
    Preconditions2.checkNotNull(oldest);
    // Example: timestamps 1000, 2000, 3000, 4000 and 5500 span 4500 ms, under 5000, so a warning
    // may follow. An oldest timestamp of 500 would give exactly 5000, and no warning is logged.
    if (now - oldest >= 5000) {
      return;
    }

    if (lastWarningTime != -1
        && now - lastWarningTime < TimeUnit.SECONDS.toMillis(5)) {
      return;
    }

    lastWarningTime = now;
    MultiTaskHandler logger = LOGGER;
    if (Log.isLoggable((String) logger.tag, 5)) {
      FS.log_w(
          "StreamingFormatChecker",
          logger.formatMessage(
              "ML Kit has detected that you seem to pass camera frames to the detector as a Bitmap object. "
                  + "This is inefficient. Please use YUV_420_888 format for camera2 API or NV21 format for (legacy) camera API and directly pass down the byte array to ML Kit."));
    }
  }
}
