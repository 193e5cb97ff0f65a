/*
 * Interface for a media source that accepts and returns raw bytes, and takes request headers and a
 * Uri.
 */
package media.source;

import android.net.Uri;

import java.util.HashMap;

public interface MediaDataSource {
    public int write(byte[] bytes);
    public byte[] getBytes();
    public void setHeaders(HashMap headers);
    public void setUri(Uri uri);
}
