// App helpers that R8 merged into a Compose class (not Compose API):
// s(k1, v1, k2, v2) builds the two-entry HashMap that event tracking sends.
package androidx.compose.runtime.changelist;

import java.util.HashMap;

public final class a_2 {
    private a_2() {
    }

    public static HashMap s(String key1, Object value1, String key2, Object value2) {
        HashMap map = new HashMap();
        map.put(key1, value1);
        map.put(key2, value2);
        return map;
    }
}
