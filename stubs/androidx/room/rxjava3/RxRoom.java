// Stand-in for androidx.room:room-rxjava3's RxRoom (room-rxjava3 not served). d is the
// flatMap step of an observable query: every table-invalidation signal is mapped to the query's
// Maybe (the callers' Maybe type), which re-runs the query on subscription.
package androidx.room.rxjava3;

public class RxRoom {
    public static <T> T d(T maybe, Object invalidation) {
        return maybe;
    }
}
