package app.codec

import config.ValueProvider
import functions.CallFunction
import transport.ResourceFactory
import transport.ThreadFactories
import android.content.res.AssetFileDescriptor
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import app.error.SignalRegistry
import app.signals.Signal
import com.att.jallefen.common.base.JalleFenCommonCore
import com.bugsnag.android.internal.h
import com.google.android.gms.internal.measurement.d3_2
import com.google.android.gms.internal.measurement.e4_2
import com.google.android.gms.internal.measurement.f3_2
import com.google.android.gms.internal.measurement.g4_2
import com.google.android.gms.internal.measurement.j3_2
import com.google.android.gms.internal.measurement.l3_2
import com.google.android.gms.internal.measurement.q4_2
import com.google.android.gms.internal.measurement.s4_2
import com.google.android.gms.internal.measurement.v3_2
import com.google.android.gms.internal.measurement.x3_2
import com.google.android.gms.internal.mlkit_vision_common.l_2
import com.google.gson.internal.p_2
import com.dalvarel.IProtocol.log.UniversalLogSupporter
import java.security.Provider
import java.util.ArrayDeque
import java.util.HashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.crypto.KeyAgreement
import kotlin.collections.s_2
import kotlin.text.v_2
import security.EngineFactory
import okio.internal.f
import analytics.RangeCallback
import analytics.SignalProvider
import bytes.Base64Alphabet
import bytes.ByteSequence
import bytes.PathName
import media.MediaSourceSetter
import support.DefaultValue

// Piece of ByteStringCodec: the first commit's cases and members that the built ByteStringCodec leaves out, unedited,
// each run under the first-commit line numbers it comes from. Not compiled (src/unbuilt).
// first commit lines 45-94
// Shared implementation of several small interfaces; i selects the behaviour where a method has more than one.
class ByteStringCodec(val i: Int) : ValueProvider, CallFunction, ResourceFactory, UniversalLogSupporter, h, p_2, MediaSourceSetter, EngineFactory, RangeCallback, SignalProvider {
  // Reads the measurement flag value selected by i.
  override fun a(): Any? {
    // Each b.get() result is discarded. The casts throw if a flag holds another type. Unknown i
    // values read x3_2.a.
    return when (i) {
      17 -> {
        d3_2.b.get()
        f3_2.M.a() as Long
      }
      13 -> {
        q4_2.b.get()
        s4_2.b.a() as Boolean
      }
      18 -> {
        d3_2.b.get()
        f3_2.f.a() as String?
      }
      16 -> {
        e4_2.b.get()
        g4_2.a.a() as Boolean
      }
      15 -> {
        d3_2.b.get()
        f3_2.P.a() as Long
      }
      14 -> {
        j3_2.b.get()
        l3_2.a.a() as Boolean
      }
      else -> {
        v3_2.b.get()
        x3_2.a.a() as Boolean
      }
    }
  }

  override fun f(algorithm: String?, provider: Provider?): Any? {
    return if (provider == null){
      KeyAgreement.getInstance(algorithm)
    } else {
      KeyAgreement.getInstance(algorithm, provider)
    }

  }

  override fun g(s_T: String?, s: String?): String? {
    return null
  }
// first commit lines 101-293
  }

  override fun w(s: String, s1: String) {
    JalleFenCommonCore.yeslog.b(s1)
  }

  override fun i(s: String, s1: String) {
    JalleFenCommonCore.yeslog.g(s1)
  }

  override fun v(s: String, s1: String) {
    JalleFenCommonCore.yeslog.i(s1)
  }

  override fun e(s: String, s1: String) {
    JalleFenCommonCore.yeslog.d(s1)
  }

  override fun l(l: HashMap<String, Any>?) {}
  override fun m() {}
  override fun d(bundle: Map<String, String>) {}

  override fun i(): Map<String, String> {
    return emptyMap()
  }

  override fun b(): Any {
    return when (i) {
      // Only i 4 gets a cached thread pool. Every other i returns a new DefaultValue.
      4 -> Executors.newCachedThreadPool(ThreadFactories.named("grpc-okhttp-%d"))
      else -> {
        DefaultValue()
      }
    }
  }

  override fun h(ms: Int, ms1: Int) {}
  override fun c(num: Int, ms1: Int) {
  }

  override fun k(mediaExtractor: MediaExtractor?, extras: Any?) {
    // Both arguments must be non-null. Only the descriptor's range from startOffset for length
    // bytes is read.
    val extra = extras as AssetFileDescriptor?
    mediaExtractor!!.setDataSource(extra!!.fileDescriptor, extra.startOffset, extra.length)
  }
  override fun n(mediaMetadataRetriever: MediaMetadataRetriever?, extra: Any?) {
    val extraID = extra as AssetFileDescriptor?
    mediaMetadataRetriever!!.setDataSource(extraID!!.fileDescriptor, extraID.startOffset, extraID.length)
  }
  override fun j(): Any {
    return ArrayDeque<Any>()
  }
  /**
   * key must be an ExecutorService. Already queued tasks still run after shutdown.
   */
  override fun e(key: Any?) {
    (key as ExecutorService).shutdown()
  }

  override fun call(key: Any?): Any? {
    // The registry result is unused. The signal passes through unchanged.
    val signal = key as Signal?
    SignalRegistry.instance.get()
    return signal
  }

  companion object {
    fun ofBytes(vararg data: Byte): ByteSequence {
      ByteSequence.EMPTY
      val length = data.size
      l_2.b(data.size, 0, length)
      return ByteSequence(s_2.o(0, length, data))
    }

    fun encodeUtf8(s: String): ByteSequence {
      val dataBytes = s.toByteArray(Charsets.UTF_8)
      // keeps the source string on the result
      return ByteSequence(dataBytes).apply {
        utf8=s
      }
    }

    fun decodeHex(hex: String): ByteSequence {
      // Two hex digits make one byte, high digit first. For example, "4a" gives 0x4A = 74.
      require(hex.length % 2 == 0) { "Unexpected hex string: $hex" }
      val result = ByteArray(hex.length / 2)
      for (i in result.indices) {
        val d1 = okio.internal.b_2.a(hex[i * 2]) shl 4
        val d2 = okio.internal.b_2.a(hex[i * 2 + 1])
        result[i] = (d1 + d2).toByte()
      }
      return ByteSequence(result)
    }

    @JvmField
    var instance: ByteStringCodec? = null

    /**
     * Returns null for any character outside the alphabets, or for a single leftover character.
     * Empty input gives an empty result.
     */
    fun decodeBase64(s: String): ByteSequence? {
      val BASE64 = Base64Alphabet.alphabet
      // Trailing padding and whitespace are trimmed so they don't count toward the output size.
      // For example, "TWE=" keeps 3 characters.
      var limit = s.length
      while (limit > 0) {
        val c = s[limit - 1]
        if (c != '=' && c != '\n' && c != '\r' && c != ' ' && c != '\t') {
          break
        }
        limit--
      }

      // If the input is padded then not every sixteet byte represents three output bytes.
      val outCapacity = (limit * 6L / 8L).toInt()
      val out = ByteArray(outCapacity)

      var word = 0

      var pos = 0
      var byteCount = 0

      for (i in 0 until limit) {
        var bits: Int
        // Both the standard (+ /) and URL-safe (- _) alphabets are accepted. Inner whitespace is
        // skipped.
        when (s[i]) {
          in 'A'..'Z' -> bits = s[i].code - 'A'.code
          in 'a'..'z' -> bits = s[i].code - 'a'.code + 26
          in '0'..'9' -> bits = s[i].code - '0'.code + 52
          '+', '-' -> bits = 62
          '/', '_' -> bits = 63
          '\n', '\r', ' ', '\t' -> continue
          else ->
            // Invalid character
            return null
        }

        // Append this char's 6 bits to the word.
        word = word shl 6 or bits

        // Only alphabet characters are counted. word keeps shifting, but only its low 24 bits are
        // read, so older bits falling off is harmless.
        byteCount++
        if (byteCount % 4 == 0) {
          // We've read 4 sixteets to produce 3 bytes of output.
          out[pos++] = (word shr 16).toByte()
          out[pos++] = (word shr 8).toByte()
          out[pos++] = word.toByte()
        }
      }

      // A remainder of 0 means every group is already written.
      val lastSixteetCount = byteCount % 4
      when (lastSixteetCount) {
        1 -> {
          // We read 1 sixteet that couldn't be combined with any other sixteet.
          return null
        }
        // word holds 12 bits, and shl 12 shr 16 keeps their top 8. For example, 0xABC gives 0xAB.
        2 -> {
          // We read 2 sixteets; emit 1 output byte.
          out[pos++] = (word shl 12 shr 16).toByte()
        }
        3 -> {
          // We read 3 sixteets; emit 2 output bytes.
          word = word shl 6
          // The 18 bits now fill the top of 24, so these two shifts give 2 bytes. The last 2 bits
          // are dropped.
          out[pos++] = (word shr 16).toByte()
          out[pos++] = (word shr 8).toByte()
        }
      }

      // No copy is made when the buffer is filled exactly, which is the case for input with no
      // inner whitespace.
      return if (pos == out.size) {
        ByteSequence( out)
      } else {
        ByteSequence(out.copyOf(pos))
      }
    }


    fun isNotClassFile(path: PathName): Boolean {
      // loads a shared path constant; the value is not used
      f.e
      return !v_2.g(path.name(), ".class", true)
    }
  }
}
