package app.encoding;

import com.att.jallefen.common.utils.AnalyticsTracker;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Map;

/**
 * Named field plus properties keyed by annotation class; equality and hash cover both name and
 * properties.
 */
public final class FieldDescriptor {
    public final String name;
    public final Map<Class<?>, Object> properties;

    public static AnalyticsTracker builder(String name) {
        return new AnalyticsTracker(name, 29);
    }

    /**
     * No properties, so getAnnotation on this descriptor always returns null.
     */
    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    public String toString() {
        return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + "}";
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor fieldDescriptor = (FieldDescriptor) o;
        if (!this.name.equals(fieldDescriptor.name) || !this.properties.equals(fieldDescriptor.properties)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.properties.hashCode() + (this.name.hashCode() * 31);
    }

    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    /**
     * A missing key returns null. The cast is unchecked, so a stored value of another type fails
     * at the caller.
     */
    @SuppressWarnings("unchecked")
    public <T extends Annotation> T getAnnotation(Class<T> annotationType) {
        return (T) this.properties.get(annotationType);
    }

}
