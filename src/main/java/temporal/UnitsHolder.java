/*
 * Abstract holder exposing one zero constant and declaring no other members.
 */
package temporal;

public abstract class UnitsHolder {
    public static final int ZERO = 0;

    public UnitsHolder() {
    }
}
