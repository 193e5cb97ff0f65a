/*
 * A response body whose stabilityBits value decides how the stored content and source are read.
 * With 0, content is a content-type string converted by H7_2.b into a MediaType, and the source is
 * cast to RealBufferedSource. Any other value treats content as a MediaType already and the source
 * as a Buffer. Both cases report the stored length unchanged.
 */
package app.network.http;

import com.google.android.gms.internal.mlkit_vision_barcode.H7_2;

import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.RealBufferedSource;

public final class ResponseBodyAdapter extends ResponseBody {
    public final int stabilityBits;
    public final Object content;
    public final long length;
    public final BufferedSource source;

    public ResponseBodyAdapter(Object content, long length, BufferedSource source, int stabilityBits) {
        this.stabilityBits = stabilityBits;
        this.content = content;
        this.length = length;
        this.source = source;
    }

    @Override // okhttp3.ResponseBody
    public final MediaType contentType() {
        int variant = this.stabilityBits;
        switch (variant) {
            case 0:
                // content holds the raw content-type header value
                String str = (String) this.content;
                if (str != null) {
                    Pattern pattern = MediaType.d;
                    return H7_2.b(str);
                }
                // A null header value gives no media type instead of a parse attempt.
                return null;
            default:
                return (MediaType) this.content;
        }
    }

    @Override // okhttp3.ResponseBody
    public final long contentLength() {
        int variant = this.stabilityBits;
        switch (variant) {
            case 0:
                return this.length;
            default:
                return this.length;
        }
    }

    @Override // okhttp3.ResponseBody
    public final BufferedSource source() {
        int variant = this.stabilityBits;
        switch (variant) {
            case 0:
                // The source passed to the constructor must match the cast for its variant, or
                // this line throws ClassCastException.
                return (RealBufferedSource) this.source;
            default:
                return (Buffer) this.source;
        }
    }
}
