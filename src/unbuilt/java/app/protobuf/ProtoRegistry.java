/*
 * Keeps one shared registry in a volatile static field, set from s_2.a().
 */
package app.protobuf;

import com.google.protobuf.s_2;

public abstract class ProtoRegistry {
	public static volatile s_2 registry = s_2.a();
}
