/*
 * Describes a byte source of known size that can feed a chosen byte range into several message
 * digests at once.
 */
package app.play.splitinstall;

import java.io.IOException;
import java.security.MessageDigest;

public interface SizedDigestKey {
    long getSize();

    void updateDigest(MessageDigest[] messageDigests, long offset, int length) throws IOException;
}
