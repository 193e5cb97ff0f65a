package com.talradex.domain;

import android.graphics.Color;
import android.media.AudioTrack;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.a_2;

import com.talradex.internal.AGState;
import com.talradex.internal.ConfigInstance$ConfigSerializationProxy;
import com.talradex.internal.setForegroundTintMode;
import com.talradex.internal.writeReplace;

public class APIGuard extends Exception {

   private static char divisor = '\u0003';
   private static char[] table = {};

   final ConfigInstance$ConfigSerializationProxy.AGState code;

   public APIGuard(@NonNull String message) {
      super(message);
      this.code = writeReplace.getSharedInstance.APIGuard$Callback;
   }

   public APIGuard(@NonNull ConfigInstance$ConfigSerializationProxy.AGState code) {
      super(code.getSharedInstance());
      try {
         byte b = (byte) (Color.argb(0, 0, 0, 0) + 68);
         float maxVolume = AudioTrack.getMaxVolume();
         int length = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 10;
         Object[] decoded = new Object[1];
         decode("", b, length, decoded);
         String name = ((String) decoded[0]).intern();
         // Reports the state through a handler class resolved at runtime
         try {
            Object[] args = {code, name};
            ((Class) AGState.values(6608 - KeyEvent.getDeadChar(0, 0),
                  ExpandableListView.getPackedPositionType(0L) + 41,
                  (char) (26076 - (ViewConfiguration.getEdgeSlop() >> 16))))
                  .getMethod("valueOf", Object.class, String.class).invoke(null, args);
         } catch (Throwable th) {
            Throwable targetException = th.getCause();
            if (targetException != null) {
               throw targetException;
            }
            throw th;
         }
         this.code = code;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Decodes an obfuscated string and stores the result in out[0].
   private static void decode(String s, byte b, int length, Object[] out) {
      char[] source = s != null ? s.toCharArray() : null;
      String decodedString;
      synchronized (setForegroundTintMode.parseResponseHeaders) {
         char[] table = APIGuard.table;
         char divisor = APIGuard.divisor;
         char[] chars = new char[length];
         int pairLength;
         if (length % 2 != 0) {
            pairLength = length - 1;
            chars[pairLength] = (char) (source[pairLength] - b);
         } else {
            pairLength = length;
         }
         if (pairLength > 1) {
            setForegroundTintMode.values = 0;
            while (true) {
               int index = setForegroundTintMode.values;
               if (index >= pairLength) {
                  break;
               }
               setForegroundTintMode.getSharedInstance = source[index];
               setForegroundTintMode.APIGuard = source[setForegroundTintMode.values + 1];
               if (setForegroundTintMode.getSharedInstance == setForegroundTintMode.APIGuard) {
                  chars[setForegroundTintMode.values] = (char) (setForegroundTintMode.getSharedInstance - b);
                  chars[setForegroundTintMode.values + 1] = (char) (setForegroundTintMode.APIGuard - b);
               } else {
                  setForegroundTintMode.valueOf = setForegroundTintMode.getSharedInstance / divisor;
                  setForegroundTintMode.generateHeaders = setForegroundTintMode.getSharedInstance % divisor;
                  setForegroundTintMode.AGState = setForegroundTintMode.APIGuard / divisor;
                  setForegroundTintMode.getRequestHeaders = setForegroundTintMode.APIGuard % divisor;
                  if (setForegroundTintMode.generateHeaders == setForegroundTintMode.getRequestHeaders) {
                     setForegroundTintMode.valueOf = a_2.a(setForegroundTintMode.valueOf, divisor, 1, divisor);
                     setForegroundTintMode.AGState = a_2.a(setForegroundTintMode.AGState, divisor, 1, divisor);
                     int first = setForegroundTintMode.valueOf * divisor + setForegroundTintMode.generateHeaders;
                     int second = setForegroundTintMode.AGState * divisor + setForegroundTintMode.getRequestHeaders;
                     int position = setForegroundTintMode.values;
                     chars[position] = table[first];
                     chars[position + 1] = table[second];
                  } else if (setForegroundTintMode.valueOf == setForegroundTintMode.AGState) {
                     setForegroundTintMode.generateHeaders = a_2.a(setForegroundTintMode.generateHeaders, divisor, 1, divisor);
                     setForegroundTintMode.getRequestHeaders = a_2.a(setForegroundTintMode.getRequestHeaders, divisor, 1, divisor);
                     int first = setForegroundTintMode.valueOf * divisor + setForegroundTintMode.generateHeaders;
                     int second = setForegroundTintMode.AGState * divisor + setForegroundTintMode.getRequestHeaders;
                     int position = setForegroundTintMode.values;
                     chars[position] = table[first];
                     chars[position + 1] = table[second];
                  } else {
                     int first = setForegroundTintMode.valueOf * divisor + setForegroundTintMode.getRequestHeaders;
                     int second = setForegroundTintMode.AGState * divisor + setForegroundTintMode.generateHeaders;
                     int position = setForegroundTintMode.values;
                     chars[position] = table[first];
                     chars[position + 1] = table[second];
                  }
               }
               setForegroundTintMode.values += 2;
            }
         }
         for (int i = 0; i < length; i++) {
            chars[i] ^= 0x359a;
         }
         decodedString = new String(chars);
      }
      out[0] = decodedString;
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
