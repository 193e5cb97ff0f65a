package app.encoding;

import java.io.IOException;

/**
 * Encodes bare values without a field; methods return an encoder for chaining.
 */
public interface TextEncoder {

    TextEncoder encodeString(String value) throws IOException;

    TextEncoder encodeBoolean(boolean value) throws IOException;

}
