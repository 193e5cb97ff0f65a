package app.security2;

import java.util.HashMap;
import java.util.Iterator;

import logging.Logger2;

public final class UsageStore {
    public InputFocusObserver helper;
    public HashMap records;
    public static String text;
    public static String errorMessage;
    public static String errorTag;

    static {
      UsageStore.text = SensorSampler.xorDecode("");
      UsageStore.errorMessage = SensorSampler.xorDecode("");
      UsageStore.errorTag = SensorSampler.xorDecode("");
   }

    public final String serialize() {
        String fallback = "";

        String result;
        build: {
            try {
                StringBuilder sb = new StringBuilder();
                Iterator iterator = this.records.values().iterator();

                while (true) {
                    while (iterator.hasNext()) {
                        UsageRecord record = (UsageRecord)iterator.next();
                        sb.append(record.id);
                        sb.append("");
                        sb.append(record.label);
                        sb.append("");
                        sb.append(record.flags);
                        sb.append("");
                        sb.append(record.level);
                        sb.append("");
                        sb.append(record.size);
                        sb.append("");
                        sb.append(record.total);
                        sb.append("");
                    }

                    result = sb.toString();
                    break build;
                }
            } catch (Exception e) {
                Logger2.log(UsageStore.errorTag, UsageStore.errorMessage, e);
                ErrorReporter.report(e);
            }

            result = fallback;
        }

        String serialized = result;
        return serialized;
    }
}
