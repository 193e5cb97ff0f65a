package app.protobuf;

import app.stream.KnownLength;

import com.google.protobuf.C_2;
import com.google.protobuf.a0_2;
import com.google.protobuf.g0_2;
import com.google.protobuf.n_2;
import com.google.protobuf.p_2;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Logger;

/**
 * An {@link InputStream} over a protobuf message that is serialized when it is first read.
 */
public final class MessageInputStream extends InputStream implements KnownLength {

	public final g0_2 schema;
	public a0_2 pendingMessage;
	public ByteArrayInputStream buffer;

	/**
	 * Nothing is serialized here. The message is kept until the first read.
	 */
	public MessageInputStream(a0_2 message, g0_2 schema) {
		pendingMessage = message;
		this.schema = schema;
	}

	@Override
	public int available() {
		// While pending, this reports g(null), the same value read(byte[], int, int) uses as the
		// byte count.
		if (pendingMessage != null) {
			return ((C_2) pendingMessage).g(null);
		} else if (buffer != null) {
			return buffer.available();
		}

		return 0;
	}

	@Override
	public int read() {
		// A single-byte read serializes the whole message once into the buffer. Clearing
		// pendingMessage keeps that from repeating.
		if (pendingMessage != null) {
			// Populate the internal ByteArrayInputStream from the pending message
			buffer = new ByteArrayInputStream(((com.google.protobuf.a_2) pendingMessage).i());
			pendingMessage = null;
		}
		if (buffer != null) {
			return buffer.read();
		}

		// Reaching here means the stream is exhausted or was emptied by an exact write.
		return -1;
	}

	@Override
	public int read(byte[] b, int off, int len) throws IOException {
		if (pendingMessage != null) {
			int size = ((C_2) pendingMessage).g(null);

			// Special case for writing directly to the output for exact buffer. This means we need
			// to clear the reference
			// to the message on return.
			if (size == 0) {
				// An empty message ends the stream at once.
				pendingMessage = null;
				buffer = null;
				return -1;
			} else if (len >= size) {
				Logger logger = p_2.d;
				n_2 output = new n_2(b, off, size);
				((C_2) pendingMessage).w(output);
				// Any nonzero Y() after the write is treated as a short write and fails.
				if (output.Y() != 0) {
					throw new IllegalStateException("Did not write as much data as expected.");
				}
				pendingMessage = null;
				buffer = null;
				return size;
			} else {
				// Populate the ByteArrayInputStream buffer if we can't write directly to the output
				buffer = new ByteArrayInputStream(((com.google.protobuf.a_2) pendingMessage).i());
				pendingMessage = null;
			}
		}
		if (buffer != null) {
			return buffer.read(b, off, len);
		}

		return -1;
	}
}
