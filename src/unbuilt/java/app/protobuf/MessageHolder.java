/*
 * Keeps a message's default instance together with the schema obtained from it by m(7), and sets
 * memoizedSize to -1 at construction.
 */
package app.protobuf;

import com.google.android.gms.internal.mlkit_vision_barcode.b6_2;
import com.google.protobuf.C_2;
import com.google.protobuf.g0_2;

public final class MessageHolder {

	public static final ThreadLocal localCache = new ThreadLocal();
	  
	public final C_2 defaultInstance;
	public final g0_2 schema;
    public final int memoizedSize;

    public MessageHolder(C_2 defaultInstance) {
		b6_2.i(defaultInstance, "defaultInstance cannot be null");
		this.defaultInstance = defaultInstance;
		this.schema = (g0_2) defaultInstance.m(7);
		this.memoizedSize = -1;
	}
}
