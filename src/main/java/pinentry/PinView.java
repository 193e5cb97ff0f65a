package pinentry;

/** A screen that asks for the account PIN, as a PIN presenter knows it. */
public interface PinView {
}
