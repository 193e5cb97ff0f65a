/*
 * Builds two static lookup tables that map carrier error code strings to a Kotlin Pair of string
 * resource ids, title first and message second. Both tables are filled once in the static
 * initializer when the class loads. productCodes comes from a single literal map. codeLookup
 * merges seven NAI codes that each have their own map entry with three 400-series NAI codes that
 * all share one message.
 */
package app.carrier;

import kotlin.Pair;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import com.cyvivik.acctmgt.R;

public abstract class CarrierCodes {

   /**
    * Typed as Object but holds a read-only Kotlin Map. Several keys point at another code's
    * message resource, so editing one message string changes the text shown for every code that
    * reuses it.
    */
   public static final Object productCodes;
   /**
    * Holds ten entries: the seven NAI codes first, then the three 400-series codes, in insertion
    * order.
    */
   public static final LinkedHashMap codeLookup;

   static {
      productCodes = MapsKt.mapOf(new Pair[]{new Pair("ONL-IMEI-400-02", new Pair(R.string.esim_error_title, R.string.esim_error_imei_400_02)), new Pair("ONL-IMEI-400-04", new Pair(R.string.esim_error_title, R.string.esim_error_imei_400_03)), new Pair("ONL-IMEI-400-03", new Pair(R.string.esim_error_title, R.string.esim_error_imei_400_03)), new Pair("ONL-NUM-100", new Pair(R.string.esim_error_title, R.string.esim_error_num_100)), new Pair("ONL-NUM-101", new Pair(R.string.esim_error_title, R.string.esim_error_num_101)), new Pair("ONL-PORTIN-105", new Pair(R.string.esim_error_title, R.string.esim_error_num_101)), new Pair("ONL-NUM-108", new Pair(R.string.esim_error_title, R.string.esim_error_num_108)), new Pair("ONL-NUM-120", new Pair(R.string.esim_error_title, R.string.esim_error_num_120)), new Pair("ONL-NUM-121", new Pair(R.string.esim_error_title, R.string.esim_error_num_121)), new Pair("ONL-NUM-122", new Pair(R.string.esim_error_title, R.string.esim_error_num_122)), new Pair("ONL-NUM-123", new Pair(R.string.esim_error_title, R.string.esim_error_num_123)), new Pair("ONL-NUM-124", new Pair(R.string.esim_error_title, R.string.esim_error_num_124))});
      Map naiCodes = MapsKt.mapOf(new Pair[]{new Pair("ONL-NAI-100", new Pair(R.string.esim_error_title, R.string.esim_error_nai_100)), new Pair("ONL-NAI-101", new Pair(R.string.esim_error_title, R.string.esim_error_nai_101)), new Pair("ONL-NAI-102", new Pair(R.string.esim_error_title, R.string.esim_error_nai_101)), new Pair("ONL-NAI-104", new Pair(R.string.esim_error_title, R.string.esim_error_nai_101)), new Pair("ONL-NAI-105", new Pair(R.string.esim_error_title, R.string.esim_error_nai_101)), new Pair("ONL-NAI-106", new Pair(R.string.esim_error_title, R.string.esim_error_nai_106)), new Pair("ONL-NAI-107", new Pair(R.string.esim_error_title, R.string.esim_error_nai_107))});
      // Every code in this list gets the same title and message pair in the loop below.
      Iterable naiErrorCodes = (Iterable) CollectionsKt.listOf(new String[]{"ONL-NAI-400-001", "ONL-NAI-400-002", "ONL-NAI-400-003"});
      // capacity is never below 16
      int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(naiErrorCodes, 10));
      // collectionSizeOrDefault gives the list size, three here, and falls back to 10 only for an
      // iterable that is not a Collection.
      Map naiErrorLookup = new LinkedHashMap(capacity < 16 ? 16 : capacity);
      Iterator iterator = naiErrorCodes.iterator();

      while(iterator.hasNext()) {
         Object code = iterator.next();
         naiErrorLookup.put(code, new Pair(R.string.esim_error_title, R.string.esim_error_nai_400));
      }

      // MapsKt.plus copies naiCodes into a new LinkedHashMap and then adds the loop's entries. A
      // duplicate key would take the second map's value, but the two key sets here do not overlap,
      // so all ten entries survive.
      codeLookup = (LinkedHashMap) MapsKt.plus(naiCodes, naiErrorLookup);
   }
}
