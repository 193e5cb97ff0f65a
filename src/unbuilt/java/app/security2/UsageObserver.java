package app.security2;

import java.util.Observable;
import java.util.Observer;

import logging.Logger2;

public final class UsageObserver implements Observer {
    public static String errorTag;
    public static String errorMessage;
    public final UsageStore store;

    static {
      UsageObserver.errorTag = SensorSampler.xorDecode("");
      UsageObserver.errorMessage = SensorSampler.xorDecode("");
   }

    public UsageObserver(UsageStore store) {
        this.store = store;
    }

    @Override
    public final void update(Observable o, Object arg) {
        UsageStore store = this.store;
        try {
            if (arg == null) {
               return;
            }

            if (arg instanceof UsageRecord) {
                UsageRecord record = (UsageRecord) arg;
                int id = record.id;
                // Known ids are always updated; new ids only while fewer than 15 are stored
                if (!store.records.containsKey(id)) {
                    int size = store.records.size();
                    if (size >= 15) {
                        return;
                    }
                }

                store
                        .records
                        .put(
                                id,
                                new UsageRecord(
                                        record.id,
                                        record.label,
                                        record.flags,
                                        record.level,
                                        record.size,
                                        record.total));
            }
        } catch (Exception e) {
            Logger2.error(UsageObserver.errorTag, UsageObserver.errorMessage, e);
            ErrorReporter.report(e);
        }
    }
}
