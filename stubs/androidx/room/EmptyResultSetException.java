/*
 * Stands in for androidx.room.EmptyResultSetException of room-rxjava2 (not served here): Room's
 * generated DAO code throws it when a query returning a Single finds no row; RxRoom.createSingle
 * hands it to the subscriber as the error.
 */
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
