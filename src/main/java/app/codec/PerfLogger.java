/*
 * Gates log output behind one shared instance: getInstance lazily builds a single PerfLogger,
 * whose constructor reuses or creates the shared ByteStringCodec under a lock on that class. Every
 * logging method checks enabled first. Because enabled starts false, nothing is written until a
 * caller sets it to true; error and both warn methods then pass the message to FS under a fixed
 * tag.
 */
package app.codec;

import com.fullstory.FS;

import java.util.Locale;

public final class PerfLogger {
    /**
     * Volatile so that the unlocked first check in getInstance sees a fully built object published
     * by another thread.
     */
    public static volatile PerfLogger instance;
    public final ByteStringCodec logger;
    public boolean enabled = false;

    public PerfLogger() {
        ByteStringCodec codec;
        synchronized(ByteStringCodec.class) {
            if (ByteStringCodec.instance == null) {
                ByteStringCodec.instance = new ByteStringCodec(0);
            }

            codec = ByteStringCodec.instance;
        }

        this.logger = codec;
    }

    public static PerfLogger getInstance() {
        if (instance == null) {
            synchronized(PerfLogger.class) {
                if (instance == null) {
                    instance = new PerfLogger();
                }
            }
        }

        return instance;
    }

    public final void flush() {
        if (this.enabled) {
            this.logger.getClass();
        }

    }

  public final void debug(String formatStr, Object... args) {
      if (this.enabled) {
          // Formatting uses Locale.ENGLISH so numbers come out the same whatever the device locale
          // is.
          String msg = String.format(Locale.ENGLISH, formatStr, args);
          this.logger.getClass();
      }

  }

  public final void error(String formatStr, Object... args) {
      if (this.enabled) {
          String msg = String.format(Locale.ENGLISH, formatStr, args);
          this.logger.getClass();
          FS.log_e("FirebasePerformance", msg);
      }

  }

  public final void info(String formatStr, Object... args) {
      if (this.enabled) {
          String msg = String.format(Locale.ENGLISH, formatStr, args);
          this.logger.getClass();
      }

  }

  public final void warn(String msg) {
      if (this.enabled) {
          this.logger.getClass();
          FS.log_w("FirebasePerformance", msg);
      }

  }

  public final void warnFormatted(String formatStr, Object... args) {
      if (this.enabled) {
          String msg = String.format(Locale.ENGLISH, formatStr, args);
          this.logger.getClass();
          FS.log_w("FirebasePerformance", msg);
      }

  }
}
