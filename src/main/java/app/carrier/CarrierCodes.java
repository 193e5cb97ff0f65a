package app.carrier;

import kotlin.Pair;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public abstract class CarrierCodes {

   /**
    * Every entry maps a code to a pair of resource ids. The first id is the same in all entries.
    * Several codes share the same second id.
    */
   public static final Object productCodes;
   public static final LinkedHashMap codeLookup;

   static {
      productCodes = MapsKt.mapOf(new Pair[]{new Pair("ONL-IMEI-400-02", new Pair(2131953306, 2131952377)), new Pair("ONL-IMEI-400-04", new Pair(2131953306, 2131952297)), new Pair("ONL-IMEI-400-03", new Pair(2131953306, 2131952297)), new Pair("ONL-NUM-100", new Pair(2131953306, 2131952373)), new Pair("ONL-NUM-101", new Pair(2131953306, 2131952374)), new Pair("ONL-PORTIN-105", new Pair(2131953306, 2131952374)), new Pair("ONL-NUM-108", new Pair(2131953306, 2131952375)), new Pair("ONL-NUM-120", new Pair(2131953306, 2131952368)), new Pair("ONL-NUM-121", new Pair(2131953306, 2131952369)), new Pair("ONL-NUM-122", new Pair(2131953306, 2131952370)), new Pair("ONL-NUM-123", new Pair(2131953306, 2131952371)), new Pair("ONL-NUM-124", new Pair(2131953306, 2131952372))});
      Map naiCodes = MapsKt.mapOf(new Pair[]{new Pair("ONL-NAI-100", new Pair(2131953306, 2131952364)), new Pair("ONL-NAI-101", new Pair(2131953306, 2131952365)), new Pair("ONL-NAI-102", new Pair(2131953306, 2131952365)), new Pair("ONL-NAI-104", new Pair(2131953306, 2131952365)), new Pair("ONL-NAI-105", new Pair(2131953306, 2131952365)), new Pair("ONL-NAI-106", new Pair(2131953306, 2131952366)), new Pair("ONL-NAI-107", new Pair(2131953306, 2131952367))});
      // The three NAI error codes all receive the same resource pair in the loop below.
      Iterable naiErrorCodes = (Iterable) CollectionsKt.listOf(new String[]{"ONL-NAI-400-001", "ONL-NAI-400-002", "ONL-NAI-400-003"});
      // capacity is never below 16
      int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(naiErrorCodes, 10));
      Map naiErrorLookup = new LinkedHashMap(capacity < 16 ? 16 : capacity);
      Iterator iterator = naiErrorCodes.iterator();

      while(iterator.hasNext()) {
         Object code = iterator.next();
         naiErrorLookup.put(code, new Pair(2131953306, 2131952363));
      }

      // The NAI codes and NAI error codes feed codeLookup. The IMEI, NUM and PORTIN codes are kept
      // only in productCodes.
      codeLookup = (LinkedHashMap) MapsKt.plus(naiCodes, naiErrorLookup);
   }
}
