package app.encoding;

import java.io.IOException;

/**
 * Per-field encoding sink; every method returns an encoder so calls can be chained.
 */
public interface FieldEncoder {

    FieldEncoder encode(FieldDescriptor field, Object value) throws IOException;

    FieldEncoder encodeLong(FieldDescriptor field, long value) throws IOException;

    FieldEncoder encodeInt(FieldDescriptor field, int value) throws IOException;

    FieldEncoder encodeDouble(FieldDescriptor field, double value) throws IOException;

    FieldEncoder encodeBoolean(FieldDescriptor field, boolean value) throws IOException;

}
