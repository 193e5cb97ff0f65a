/*
 * Abstract token with a fixed name that toString returns, while subclasses supply its description
 * and key.
 */
package app.auth3;

public abstract class NamedToken {
    public final String name;

    public NamedToken(String name) {
        this.name = name;
    }

    public abstract String getDescription();

    public abstract String getKey();

    @Override
    public final String toString() {
        return name;
    }
}
