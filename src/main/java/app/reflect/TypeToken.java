package app.reflect;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

/**
 * Captures a generic type at runtime. Equality compares only the captured types, so tokens from
 * different subclasses can be equal.
 */
public class TypeToken<T> {

    public final Class<? super T> rawType;

    public final Type type;

    public final int cachedHash;

    /**
     * Reads the type argument from the generic superclass, which works only for a direct subclass
     * that names a type argument.
     */
    @SuppressWarnings("unchecked") // necessary unchecked cast
    public TypeToken() {
        Type superclass = getClass().getGenericSuperclass();
        if (superclass instanceof ParameterizedType) {
            ParameterizedType parameterized = (ParameterizedType) superclass;
            if (parameterized.getRawType() == TypeToken.class) {
                type = $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
                rawType = (Class<? super T>) $Gson$Types.getRawType(type);
                // Hash is computed once; type is final, so the cached value stays valid.
                cachedHash = type.hashCode();
                return;
            }
        }
        if (superclass == TypeToken.class) {
            // User created raw (non-anonymous) TypeToken
            throw new IllegalStateException("TypeToken must be created with a type argument: new TypeToken<...>() {}; "
                    + "When using code shrinkers (ProGuard, R8, ...) make sure that generic signatures are preserved.");
        } else {
            // User created subclass of subclass of TypeToken
            throw new IllegalStateException("Must only create direct subclasses of TypeToken");
        }
    }

    @SuppressWarnings("unchecked")
    public TypeToken(Type type) {
        // A null type fails fast with NullPointerException.
        this.type = $Gson$Types.canonicalize(Objects.requireNonNull(type));
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
        this.cachedHash = this.type.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof TypeToken<?>
                && $Gson$Types.equals(type, ((TypeToken<?>) o).type);
    }

    @Override
    public final int hashCode() {
        return cachedHash;
    }

    @Override
    public final String toString() {
        return $Gson$Types.typeToString(type);
    }
}
