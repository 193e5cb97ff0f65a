/*
 * Builds a fixed set of Gson type adapters once, at class initialization, along with the factories
 * that bind them to Java types, and publishes both as constants. Most adapters are i_2 instances
 * built from an integer argument, and two are AtomicValueAdapter instances. Each factory pairs one
 * or two classes, or only an integer argument, with an adapter.
 */
package app.typeadapters;

import com.google.gson.TypeAdapter;

import java.net.InetAddress;
import java.net.URI;
import java.net.URL;
import java.util.BitSet;
import java.util.Currency;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;

/**
 * Abstract, with only static members, so it cannot be instantiated directly and serves as a holder
 * for the constants.
 */
public abstract class TypeAdapters {
   public static final ClassAdapterFactory CLASS_FACTORY;
   public static final ClassAdapterFactory BIT_SET_FACTORY;
   /**
    * Published as a bare adapter rather than a factory, like NUMBER, LONG, DOUBLE, FLOAT and
    * JSON_ELEMENT.
    */
   public static final com.google.gson.i_2 BOOLEAN_AS_STRING;
   public static final BoxedAdapterFactory BOOLEAN_FACTORY;
   public static final BoxedAdapterFactory BYTE_FACTORY;
   public static final BoxedAdapterFactory SHORT_FACTORY;
   public static final BoxedAdapterFactory INTEGER_FACTORY;
   public static final ClassAdapterFactory ATOMIC_INTEGER_FACTORY;
   public static final ClassAdapterFactory ATOMIC_BOOLEAN_FACTORY;
   public static final ClassAdapterFactory ATOMIC_INTEGER_ARRAY_FACTORY;
   public static final com.google.gson.i_2 NUMBER;
   public static final BoxedAdapterFactory CHARACTER_FACTORY;
   public static final com.google.gson.i_2 LONG;
   public static final com.google.gson.i_2 DOUBLE;
   public static final com.google.gson.i_2 FLOAT;
   public static final ClassAdapterFactory STRING_FACTORY;
   public static final ClassAdapterFactory STRING_BUILDER_FACTORY;
   public static final ClassAdapterFactory STRING_BUFFER_FACTORY;
   public static final ClassAdapterFactory URL_FACTORY;
   public static final ClassAdapterFactory URI_FACTORY;
   public static final ClassAdapterFactory INET_ADDRESS_FACTORY;
   public static final ClassAdapterFactory UUID_FACTORY;
   public static final ClassAdapterFactory CURRENCY_FACTORY;
   public static final MultiTypeAdapterFactory CALENDAR_FACTORY;
   public static final ClassAdapterFactory LOCALE_FACTORY;
   public static final com.google.gson.i_2 JSON_ELEMENT;
   public static final ClassAdapterFactory JSON_ELEMENT_FACTORY;
   public static final IndexedAdapterFactory ENUM_FACTORY;

   static {
      // nullSafe wraps the adapter so that a Java null is written as JSON null and a JSON null
      // reads back as null without reaching the inner adapter. Only the class, bit set, atomic and
      // currency adapters here get this wrapper.
      TypeAdapter classAdapter = (new com.google.gson.i_2(13)).nullSafe();
      CLASS_FACTORY = new ClassAdapterFactory(Class.class, classAdapter, 0);
      TypeAdapter bitSetAdapter = (new com.google.gson.i_2(23)).nullSafe();
      BIT_SET_FACTORY = new ClassAdapterFactory(BitSet.class, bitSetAdapter, 0);
      // This adapter is kept in a local variable and reaches callers only through BOOLEAN_FACTORY,
      // which covers both boolean and Boolean.
      com.google.gson.i_2 booleanAdapter = new com.google.gson.i_2(24);
      BOOLEAN_AS_STRING = new com.google.gson.i_2(25);
      BOOLEAN_FACTORY = new BoxedAdapterFactory(boolean.class, Boolean.class, booleanAdapter);
      BYTE_FACTORY = new BoxedAdapterFactory(byte.class, Byte.class, new com.google.gson.i_2(26));
      SHORT_FACTORY = new BoxedAdapterFactory(short.class, Short.class, new com.google.gson.i_2(27));
      INTEGER_FACTORY = new BoxedAdapterFactory(int.class, Integer.class, new com.google.gson.i_2(28));
      // AtomicInteger and AtomicBoolean both use AtomicValueAdapter and differ by the integer
      // argument.
      TypeAdapter atomicIntegerAdapter = (new AtomicValueAdapter(1)).nullSafe();
      ATOMIC_INTEGER_FACTORY = new ClassAdapterFactory(AtomicInteger.class, atomicIntegerAdapter, 0);
      TypeAdapter atomicBooleanAdapter = (new AtomicValueAdapter(0)).nullSafe();
      ATOMIC_BOOLEAN_FACTORY = new ClassAdapterFactory(AtomicBoolean.class, atomicBooleanAdapter, 0);
      TypeAdapter atomicIntegerArrayAdapter = (new com.google.gson.i_2(3)).nullSafe();
      ATOMIC_INTEGER_ARRAY_FACTORY = new ClassAdapterFactory(AtomicIntegerArray.class, atomicIntegerArrayAdapter, 0);
      NUMBER = new com.google.gson.i_2(4);
      // Each BoxedAdapterFactory binds one adapter to a primitive class and its wrapper class, so
      // char and Character share this one.
      CHARACTER_FACTORY = new BoxedAdapterFactory(char.class, Character.class, new com.google.gson.i_2(7));
      com.google.gson.i_2 stringAdapter = new com.google.gson.i_2(8);
      LONG = new com.google.gson.i_2(9);
      DOUBLE = new com.google.gson.i_2(10);
      FLOAT = new com.google.gson.i_2(11);
      STRING_FACTORY = new ClassAdapterFactory(String.class, stringAdapter, 0);
      STRING_BUILDER_FACTORY = new ClassAdapterFactory(StringBuilder.class, new com.google.gson.i_2(12), 0);
      STRING_BUFFER_FACTORY = new ClassAdapterFactory(StringBuffer.class, new com.google.gson.i_2(14), 0);
      URL_FACTORY = new ClassAdapterFactory(URL.class, new com.google.gson.i_2(15), 0);
      URI_FACTORY = new ClassAdapterFactory(URI.class, new com.google.gson.i_2(16), 0);
      // INET_ADDRESS_FACTORY and JSON_ELEMENT_FACTORY pass 1 as the last argument, where every
      // other ClassAdapterFactory here passes 0.
      INET_ADDRESS_FACTORY = new ClassAdapterFactory(InetAddress.class, new com.google.gson.i_2(17), 1);
      UUID_FACTORY = new ClassAdapterFactory(UUID.class, new com.google.gson.i_2(18), 0);
      TypeAdapter currencyAdapter = (new com.google.gson.i_2(19)).nullSafe();
      CURRENCY_FACTORY = new ClassAdapterFactory(Currency.class, currencyAdapter, 0);
      com.google.gson.i_2 calendarAdapter = new com.google.gson.i_2(20);
      // Unlike the class factories, this factory receives no class, only the adapter and an
      // integer argument.
      CALENDAR_FACTORY = new MultiTypeAdapterFactory(calendarAdapter, 2);
      com.google.gson.i_2 localeAdapter = new com.google.gson.i_2(21);
      LOCALE_FACTORY = new ClassAdapterFactory(Locale.class, localeAdapter, 0);
      JSON_ELEMENT = new com.google.gson.i_2(22);
      // JSON_ELEMENT must be assigned before this line, since Java rejects reading a static final
      // field in the initializer before it is definitely assigned.
      JSON_ELEMENT_FACTORY = new ClassAdapterFactory(com.google.gson.q_2.class, JSON_ELEMENT, 1);
      // The enum factory is created from an integer argument alone, with no adapter or class
      // passed in.
      ENUM_FACTORY = new IndexedAdapterFactory(2);
   }
}
