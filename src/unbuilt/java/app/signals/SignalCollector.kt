/*
 * Bundles unrelated callback implementations in one open class whose only state is branch, which
 * only get reads. The companion's binarySearch finds a dotted name, given as separate byte labels,
 * in a buffer of newline-terminated entries sorted by unsigned byte value. It probes the middle
 * line of the remaining byte range and compares the name against that line byte by byte.
 * compareVersions reads two versions through a FlagResolver and reduces them to a choice of 0, 1
 * or -1.
 */
package app.signals

import android.content.Context
import android.os.Build
import app.calls.CallAdapter
import app.deviceinfo.ExtraInfoProvider
import app.deviceinfo.KeyValuePair
import app.error.SignalRegistry
import app.handlers.SignalHandler
import app.logging.DebugLogger
import app.modules.FlagResolver
import app.modules.SignalValidator
import app.observers.SignalObserver
import analytics.SignalProvider
import app.snapshots.SignalSnapshot
import app.versions.VersionComparison
import com.att.jallefen.common.base.JalleFenCommonCore
import com.google.android.gms.internal.measurement.H3_2
import com.google.android.gms.internal.measurement.J3_2
import com.google.android.gms.internal.measurement.N3_2
import com.google.android.gms.internal.measurement.P3_2
import com.google.android.gms.internal.measurement.d3_2
import com.google.android.gms.internal.measurement.f3_2
import com.google.android.gms.internal.measurement.i3_2
import com.google.android.gms.internal.measurement.j3_2
import com.google.android.gms.internal.measurement.k3_2
import com.google.android.gms.internal.measurement.l3_2
import com.google.android.gms.internal.measurement.q4_2
import com.google.android.gms.internal.measurement.s4_2
import com.google.gson.internal.ObjectConstructor
import com.dalvarel.YesHttp.core.YesHttpError
import java.nio.charset.StandardCharsets
import java.util.TreeSet

/**
 * Shared implementation of several callbacks; [branch] selects which flag value [get] returns.
 * [collectInfo] gathers device manufacturer/model/brand/product/device and, on API 31+, the SKU.
 */
open class SignalCollector(val branch: Int) :
    ExtraInfoProvider,
    CallAdapter,
    SignalHandler,
    ObjectConstructor<Any>,
    SignalValidator,
    SignalObserver,
    SignalProvider {

    companion object {
        /**
         * Binary search over newline-separated entries in [bytes] for the entry that equals
         * the labels from [labelIndex] on, joined by dots; returns that entry or null.
         */
        @JvmStatic
        fun binarySearch(bytes: ByteArray, labels: Array<ByteArray>, labelIndex: Int): String? {
            var low = 0
            var high = bytes.size
            while (low < high) {
                // Back up to the newline before the midpoint.
                var lineBreak = (low + high) / 2
                // Walking back from the midpoint stops at the previous newline, or at -1 for the
                // first entry, so lineStart is the first byte of the line holding the midpoint.
                while (lineBreak > -1 && bytes[lineBreak] != 10.toByte()) {
                    lineBreak--
                }
                val lineStart = lineBreak + 1
                // The forward scan starts one byte in and stops only at a newline, so each entry,
                // including the last, must be at least one byte long and end with a newline.
                var lineLength = 1
                var lineEnd: Int
                while (true) {
                    lineEnd = lineStart + lineLength
                    if (bytes[lineEnd] == 10.toByte()) {
                        break
                    }
                    lineLength++
                }
                val entryLength = lineEnd - lineStart
                // The labels are compared as one dotted string starting at labels[labelIndex].
                // expectDot feeds a '.' between labels, and labelByteIndex is reset to -1 so that
                // the increment after the dot makes it 0 for the next label; for example, labels
                // [a, b, c] with labelIndex 1 are compared as "b.c".
                var currentLabel = labelIndex
                var expectDot = false
                var labelByteIndex = 0
                var entryByteIndex = 0
                var compareResult: Int
                while (true) {
                    val labelByte: Int
                    if (expectDot) {
                        labelByte = 46 // '.'
                        expectDot = false
                    } else {
                        // Masking with 0xff compares bytes as unsigned values 0 to 255, which is
                        // the order the buffer must be sorted in.
                        labelByte = labels[currentLabel][labelByteIndex].toInt() and 0xff
                    }
                    compareResult = labelByte - (bytes[lineStart + entryByteIndex].toInt() and 0xff)
                    if (compareResult != 0) {
                        break
                    }
                    entryByteIndex++
                    labelByteIndex++
                    if (entryByteIndex == entryLength) {
                        // Zero is also left when the entry ends or the last label is used up,
                        // meaning one is a prefix of the other or both match.
                        break
                    }
                    if (labels[currentLabel].size != labelByteIndex) {
                        continue
                    }
                    if (currentLabel == labels.size - 1) {
                        break
                    }
                    currentLabel++
                    expectDot = true
                    labelByteIndex = -1
                }
                if (compareResult >= 0) {
                    if (compareResult > 0) {
                        low = lineEnd + 1
                        continue
                    }
                    val entryBytesLeft = entryLength - entryByteIndex
                    // On a tie the remaining lengths decide, and labelBytesLeft counts the unread
                    // label bytes without the dots. A tie only ends the loop once one side is used
                    // up, so equal leftovers are both zero and mean an exact match: labels [b, c]
                    // against entry "b.c" end with 0 and 0, and "b.c" is returned.
                    var labelBytesLeft = labels[currentLabel].size - labelByteIndex
                    for (i in currentLabel + 1 until labels.size) {
                        labelBytesLeft += labels[i].size
                    }
                    if (labelBytesLeft >= entryBytesLeft) {
                        if (labelBytesLeft <= entryBytesLeft) {
                            return String(bytes, lineStart, entryLength, StandardCharsets.UTF_8)
                        }
                        // More label bytes left means the entry is a prefix of the name, which
                        // sorts after it; for example, [b, c] against "b" moves low past that
                        // line.
                        low = lineEnd + 1
                        continue
                    }
                }
                // Reached when the name sorts before the entry or is a prefix of it, for example
                // [b] against "b.c"; the range is then cut at the newline before this entry.
                high = lineBreak
            }
            // Returns null when low meets high without an exact match, and at once for an empty
            // buffer.
            return null
        }
    }

    override fun get(): Any {
        // Each branch calls get on one holder and ignores the result, then returns a second value
        // cast to Boolean or, for 16 to 19, narrowed from Long to Int; any branch other than 13 to
        // 19 returns the else value.
        return when (branch) {
            13 -> {
                q4_2.b.get()
                s4_2.a.a() as Boolean
            }
            14 -> {
                N3_2.b.get()
                P3_2.a.a() as Boolean
            }
            15 -> {
                j3_2.b.get()
                l3_2.b.a() as Boolean
            }
            16 -> {
                d3_2.b.get()
                (f3_2.r.a() as Long).toInt()
            }
            17 -> {
                d3_2.b.get()
                (f3_2.d.a() as Long).toInt()
            }
            18 -> {
                d3_2.b.get()
                (f3_2.u.a() as Long).toInt()
            }
            19 -> {
                i3_2.b.get()
                (k3_2.a.a() as Long).toInt()
            }
            else -> {
                H3_2.b.get()
                J3_2.a.a() as Boolean
            }
        }
    }

    override fun isEnabledAt(value: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    override fun currentSnapshot(): SignalSnapshot {
        throw IllegalStateException("not implemented")
    }

    override fun call(input: Any?): Any? {
        // The cast throws for a non-null input of another type, null passes through, and the
        // result of current() is not used.
        val payload = input as SignalPayload?
        SignalRegistry.instance.current()
        return payload
    }

    override fun hasChangedAt(value: Float): Boolean = false

    override fun startValue(): Float = 0.0f

    override fun collectInfo(): ArrayList<KeyValuePair> {
        val result = ArrayList<KeyValuePair>()
        DebugLogger.instance.log(4, "VendorInformation", "Collecting signals", emptyArray<Throwable>())
        result.add(KeyValuePair("mobile_sdk__manufacturer", Build.MANUFACTURER))
        result.add(KeyValuePair("mobile_sdk__model", Build.MODEL))
        result.add(KeyValuePair("mobile_sdk__brand", Build.BRAND))
        result.add(KeyValuePair("mobile_sdk__product", Build.PRODUCT))
        result.add(KeyValuePair("mobile_sdk__device", Build.DEVICE))
        // Build.SKU is only present from API 31, so older devices get five pairs and newer ones
        // six, in the order added.
        if (Build.VERSION.SDK_INT>=31) {
            result.add(KeyValuePair("mobile_sdk__sku", Build.SKU))
        }
        return result
    }

    override fun endValue(): Float = 1.0f

    override fun onError(error: YesHttpError) {
        JalleFenCommonCore.yeslog.e("error in revokeRefreshToken:" + error.message)
    }

    override fun isEmpty(): Boolean = true

    override fun construct(): Any = TreeSet<Any>()

    open fun progressFactor(first: Float, second: Float): Float = 1.0f

    override fun compareVersions(context: Context, name: String, resolver: FlagResolver): VersionComparison {
        val comparison = VersionComparison()
        comparison.firstVersion = resolver.readFirstVersion(context, name)
        var choice = 1
        val second = resolver.readSecondVersion(context, name, true)
        comparison.secondVersion = second
        val first = comparison.firstVersion
        // Both versions zero: no choice.
        if (first == 0 && second == 0) {
            comparison.choice = 0
            return comparison
        }
        // choice stays 1 unless the second version is strictly smaller: first 3 and second 2 give
        // -1, while first 3 and second 3 give 1.
        if (second < first) {
            choice = -1
        }
        comparison.choice = choice
        return comparison
    }
}
