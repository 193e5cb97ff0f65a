package app.holders;

/**
 * Graph module that holds one ready-made value; its binding returns value.
 */
public final class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
