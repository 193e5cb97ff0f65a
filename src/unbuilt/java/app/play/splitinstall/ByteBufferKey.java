/*
 * Supplies bytes from a ByteBuffer both as a sized digest source and as a cache key writer for
 * long values. The buffer object is also the lock around every change to its position and limit,
 * so updateDigest and writeKey can share it across threads.
 */
package app.play.splitinstall;

import imageload.CacheKeyWriter;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class ByteBufferKey implements SizedDigestKey, CacheKeyWriter {
    public final ByteBuffer buffer;

    public ByteBufferKey(ByteBuffer byteBuffer) {
        // slice gives this key its own position and limit over the caller's remaining bytes.
        this.buffer = byteBuffer.slice();
    }

    public ByteBufferKey() {
        // Eight bytes hold exactly one long, which is what writeKey writes.
        this.buffer = ByteBuffer.allocate(8);
    }

    @Override
    public final long getSize() {
        return (long) this.buffer.capacity();
    }

    @Override
    public final void updateDigest(MessageDigest[] messageDigests, long offset, int length) {
        ByteBuffer buf;
        // Position and limit are set and a slice is taken under the lock; the slice has its own
        // position, so digesting can happen outside the lock.
        synchronized (this.buffer) {
            ((Buffer) this.buffer).position((int) offset);
            ((Buffer) this.buffer).limit(((int) offset) + length);
            buf = this.buffer.slice();
        }
        for (MessageDigest digest : messageDigests) {
            ((Buffer) buf).position(0);
            digest.update(buf);
        }
    }

    @Override
    public final void writeKey(byte[] keyBytes, Object value, MessageDigest messageDigest) {
        Long number = (Long) value;
        messageDigest.update(keyBytes);
        synchronized (this.buffer) {
            ((Buffer) this.buffer).position(0);
            // putLong writes eight big-endian bytes at position 0. array() hands over the whole
            // backing array, which for the default buffer is exactly those eight bytes; for
            // example, 1 becomes seven zero bytes followed by 1.
            messageDigest.update(this.buffer.putLong(number.longValue()).array());
        }
    }
}
