/* Stand-in for a Firebase In-App Messaging internal (firebase-inappmessaging is not served; R8 kept it under this name), written from its caller app/auth3/FetchTask.apply (the triggered-message stream). */
package ordering;

import java.util.Comparator;

/** Campaign ordering (kind 9: by priority, test campaigns first). */
public class OrderingFunction implements Comparator<Object> {
    public final int kind;

    public OrderingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return 0;
    }
}
