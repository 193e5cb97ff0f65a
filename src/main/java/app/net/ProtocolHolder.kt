/*
 * Holds one of several unrelated values in three untyped fields. The constructor decides what
 * primary, number and secondary mean and usually sets kind to match. The roles include a parsed
 * HTTP status line, a scheme/host/port address, an event record to encode, a growable key/value
 * array, a registry of lifecycle callbacks and a temporal adjusted to a formatter's chronology.
 * Each method casts the fields to the types its role needs. Calling a method on a holder built for
 * another role therefore throws ClassCastException. Only toString branches on kind, and the other
 * methods rely on the caller.
 */
package app.net

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.collection.ArrayMap
import app.auth3.BrowserAuthRequest
import com.google.android.gms.common.api.internal.LifecycleCallback
import org.threeten.bp.chrono.Chronology
import org.threeten.bp.chrono.IsoChronology
import com.google.android.gms.internal.mlkit_vision_barcode.J5
import com.google.android.gms.internal.mlkit_vision_barcode.Q_2
import com.google.android.gms.internal.mlkit_vision_barcode.T_2
import com.google.android.gms.internal.mlkit_vision_barcode.a8_2
import com.google.android.gms.internal.mlkit_vision_barcode.w7_2
import com.google.android.gms.internal.mlkit_vision_barcode.x7_2
import com.google.firebase.encoders.json.JsonDataEncoderBuilder
import com.google.firebase.installations.remote.TokenResult
import io.grpc.okhttp.internal.Protocol
import logging.EventRecord
import org.threeten.bp.DateTimeException
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.jdk8.DefaultInterfaceTemporalAccessor
import org.threeten.bp.temporal.ChronoField
import org.threeten.bp.temporal.TemporalAccessor
import org.threeten.bp.temporal.TemporalField
import org.threeten.bp.temporal.TemporalQueries
import org.threeten.bp.temporal.TemporalQuery
import org.threeten.bp.chrono.ChronoLocalDate
import org.threeten.bp.ZoneId
import java.util.Objects
import java.io.IOException
import java.io.StringWriter
import java.io.UnsupportedEncodingException
import java.net.ProtocolException
import java.util.Collections
import java.util.HashMap

class ProtocolHolder
{
    // Picks the toString branch: 3 address, 7 and 9 status lines, 10 temporal. Other values fall
    // back to Object.toString.
    @JvmField
    val kind: Int

    // Role-dependent payload, such as a message, array, map, record, Uri, temporal or token
    // string.
    @JvmField
    var primary: Any? = null

    // Role-dependent count or code: status code, port, pair count, created flag, mode or
    // response-code ordinal.
    @JvmField
    var number: Int = 0

    // Role-dependent companion value, such as a protocol, config, Bundle, request, decimal style
    // or expiration timestamp.
    @JvmField
    var secondary: Any? = null

    // flag is ignored and every field except kind keeps its default, so the caller fills the
    // fields directly.
    constructor( kind:Int, flag:Boolean ) {
        this.kind = kind
    }

    // Status-line form, used by parseStatusLine with kind 7.
    constructor(protocol: Enum<*>, number:Int, message:String, kind:Int) {
        this.kind = kind
        this.secondary = protocol
        this.number = number
        this.primary = message
    }

    // Kind 4 gets 64 longs. Kind 8 gets a 5-slot array stored in both fields. Kind 5 gets 8 slots,
    // room for four put pairs with number counting pairs. Any other kind gets a synchronized
    // callback map for addCallback.
    constructor(kind:Int) {
        this.kind = kind
        when(kind) {
            4->{
                primary = LongArray(64)
            }
            8->{
                primary = arrayOfNulls<Any>(5)
                secondary = primary
            }
            5->{
                primary = arrayOfNulls<Any>(8)
                number = 0
            }
            else->{
                primary = Collections.synchronizedMap( ArrayMap<String, LifecycleCallback>() )
                number = 0
            }
        }
    }

    // Kind 6: record is the event that encode serializes, the fresh w7_2 is the config that encode
    // mutates, and mode is kept in number.
    constructor( record:EventRecord, mode:Int) {
        kind = 6
        secondary = w7_2()
        primary = record
        a8_2.b()
        number = mode
    }

    // Kind 1 bundles a browser auth request with its result code and redirect Uri.
    constructor( code:Int, request:BrowserAuthRequest, uri:Uri) {
        kind = 1
        number = code
        secondary = request
        primary = uri
    }

    // Kind 10 stores the temporal to format, wrapped when the formatter forces a different
    // chronology.
    constructor( temporal: TemporalAccessor, formatter: DateTimeFormatter) {
        kind = 10
        // Wrap the temporal when the formatter overrides its chronology
        var resolved: Any = temporal
        // Null means the formatter keeps the temporal's own chronology, and then no wrapping
        // happens.
        var overrideChronology: Chronology? = formatter.chronology

        if(overrideChronology!=null) {
            val chronology = temporal.query(TemporalQueries.chronology()) as Chronology?
            val zone = temporal.query(TemporalQueries.zoneId()) as ZoneId?
            var date: ChronoLocalDate? = null
            // A chronology equal to the temporal's own needs no override.
            if (Objects.equals(overrideChronology, chronology)) {
                overrideChronology = null
            }
            Objects.equals(null, zone)

            if(overrideChronology != null ) {
                val effectiveChronology: Chronology = overrideChronology

                // A temporal with EPOCH_DAY can be converted into a date of the override
                // chronology.
                if (temporal.isSupported(ChronoField.EPOCH_DAY)) {
                    date = effectiveChronology.date(temporal)
                } else if (overrideChronology !== IsoChronology.INSTANCE || chronology != null) {
                    // Without EPOCH_DAY, any date field present cannot be reinterpreted, so it
                    // throws. For example, a YEAR-only temporal under a non-ISO override fails,
                    // while a time-only temporal passes with date left null.
                    for (field in ChronoField.values()) {
                        if (field.isDateBased() && temporal.isSupported(field)) {
                            throw DateTimeException("Invalid override chronology for temporal: $overrideChronology $temporal")
                        }
                    }
                }
                // The temporal seen through the override chronology: date-based fields come from
                // date when there is one, every other field from the temporal itself.
                val effectiveDate = date
                // Date-based fields come from the converted date when there is one. The chronology
                // query answers with the override, and the zone query answers with the original
                // zone.
                resolved = object : DefaultInterfaceTemporalAccessor() {
                    override fun isSupported(field: TemporalField?): Boolean =
                        if (effectiveDate != null && field!!.isDateBased()) effectiveDate.isSupported(field) else temporal.isSupported(field)

                    override fun getLong(field: TemporalField?): Long =
                        if (effectiveDate != null && field!!.isDateBased()) effectiveDate.getLong(field) else temporal.getLong(field)

                    @Suppress("UNCHECKED_CAST")
                    override fun <R> query(query: TemporalQuery<R>?): R = when (query) {
                        TemporalQueries.chronology() -> effectiveChronology as R
                        TemporalQueries.zoneId() -> zone as R
                        // Precision always comes from the original temporal.
                        TemporalQueries.precision() -> temporal.query(query)
                        else -> query!!.queryFrom(this)
                    }
                }
            }
        }

        // primary ends up as either the untouched temporal or the wrapper. secondary keeps the
        // formatter's DecimalStyle.
        primary = resolved
        secondary = formatter.decimalStyle

    }


    // Builds a TokenResult. secondary must be a non-null Long expiration timestamp, or an
    // IllegalStateException naming the missing property is thrown. primary is an optional token
    // string. number is an ordinal into ResponseCode; an out-of-range value leaves the code unset.
    fun build() : TokenResult  {
        // A non-Long secondary fails this cast with ClassCastException before the missing check is
        // reached.
        val missing = if (secondary as Long? == null) " tokenExpirationTimestamp" else  ""

        if (missing.isNotEmpty())
        {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        val builder = TokenResult.builder().setTokenExpirationTimestamp(secondary as Long)
        (primary as String?)?.let { builder.setToken(it) }
        TokenResult.ResponseCode.values().getOrNull(number)?.let { builder.setResponseCode(it) }
        return builder.build()
    }

    // Reads a field from the kind 10 temporal. With number at 0 or below, an unsupported field
    // rethrows the DateTimeException; a positive number returns null instead. The kind 10
    // constructor leaves number at 0.
    fun getFieldValue( field:TemporalField ) : Long?
    {
        try {
			return ((primary) as TemporalAccessor).getLong(field)
        } catch (e: DateTimeException) {
            if (number <= 0)
			{
                throw e
            }
            return null
        }
    }

    override fun toString() : String
    {
        return when(kind) {
            10->{
                (primary as TemporalAccessor).toString()
            }
            3->{
                val builder = StringBuilder().apply{
                    append(primary as String)
                    append("://")
                    if ((secondary as String).indexOf(':') !=-1)
                    {
                        append('[').append(secondary as String).append(']')
                    } else {
                        append(secondary as String)
                    }

                    var num =number

                    if (num== -1 ) {
                        num = when (primary as String) {
                            "http" -> 80
                            "https" -> 443
                            else -> -1
                        }
                    }
                    val defaultPort = when (primary as String) {
                        "http" -> 80
                        "https" -> 443
                        else -> -1
                    }

                    if (num != defaultPort) {
                        append(':');
                        append(num);
                    }

                }

                builder.toString()
            }
            // Kind 7: the io.grpc HTTP_1_0 constant gives HTTP/1.0 and anything else HTTP/1.1. The
            // message and its space are added only when primary is non-null, giving lines like
            // "HTTP/1.1 404 Not Found".
            7->{
                val statusLine = StringBuilder()
                statusLine.append( if( (secondary) ==Protocol.HTTP_1_0)
                     "HTTP/1.0"
                     else "HTTP/1.1")
                statusLine.append(' ')
                statusLine.append(number)
                (primary as String?)?.let {
                    statusLine.append(' ')
                    statusLine.append(it)
                }

                statusLine.toString()
            }
            // Kind 9 compares against okhttp3's Protocol instead. The space before the message is
            // always written.
            9->{
            val statusLine = StringBuilder().apply{
            val s = if(secondary == okhttp3.Protocol.HTTP_1_0)
                "HTTP/1.0"
            else "HTTP/1.1"

                append(s)
                append(' ');
                append(number);
                append(' ');
                (primary as String?).let{append(it)}
                }
                statusLine.toString()
            }
            else->
            super.toString()
        }
    }

    companion object {
        /**
         * Parses lines like "HTTP/1.1 404 Not Found" into version HTTP_1_1, code 404 and message
         * "Not Found". "ICY 200 OK" maps to HTTP_1_0 with the code at offset 4. Every malformed
         * line throws ProtocolException.
         */
        @JvmStatic
        @Throws(ProtocolException::class)
        fun parseStatusLine(statusLine:String):ProtocolHolder
        {
            val (version,index) =
            if(statusLine.startsWith("HTTP/1."))
            {
                // The code starts at offset 9, so offset 8 must hold the space after "HTTP/1.x".
                if(statusLine.length<9||statusLine[8]!=' ')
                {
                   throw ProtocolException("Unexpected status line: $statusLine")
                }
                // Digit arithmetic on the minor-version char. Only 0 and 1 are accepted.
                val httpMinorVersion = statusLine[7]-'0'
                if(httpMinorVersion==0)
                Protocol.HTTP_1_0 to 9
                else
                    if(httpMinorVersion==1)
                        Protocol.HTTP_1_1 to 9
                    else
                        throw ProtocolException("Unexpected status line: $statusLine")

            }
            else if(statusLine.startsWith("ICY "))
             { Protocol.HTTP_1_0 to 4}
            else
                throw ProtocolException("Unexpected status line: $statusLine")

            // Parse response code like "200". Always 3 digits.
            if(statusLine.length<index+3)
            {
                throw ProtocolException("Unexpected status line: $statusLine")
            }

            // Non-numeric code characters raise NumberFormatException, which the catch below turns
            // into ProtocolException.
            try {
                val code = statusLine.substring(index,index+3).toInt()
                val message = if(statusLine.length > index+3 )
                {
                    // The code must be followed by a space before the message. A line that ends at
                    // the code, such as "HTTP/1.1 200", gets an empty message.
                    if(statusLine[index+3]!=' ')
                    {
                        throw ProtocolException("Unexpected status line: $statusLine")
                    }
                    statusLine.substring(index+4)
                } else ""
                return ProtocolHolder(version,code,message,7)

            } catch (e: NumberFormatException) {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
        }
    }

    // A non-zero mode uses the T_2 encoder, zero the JSON encoder
    fun encode( isUrlEncoded: Int):ByteArray
    {
        (secondary as w7_2).let{
            // xor binds tighter than ==, so h is set true only when the argument is 0.
            it.h = 1 == isUrlEncoded xor  1
            it.f = false
        }
        // Each call replaces the record's payload with a new x7_2 wrapping the mutated config.
        val x7Var =  x7_2(secondary as w7_2)
        val record = primary as EventRecord
        record.payload = x7Var

        a8_2.b()

        val lVar2 = a8_2.c

        // The same a8_2.c object configures both branches: through a below, or through the JSON
        // builder.
        if (isUrlEncoded != 0 )
        {
            val message = J5(record)
            val configured = T_2()
            configured.a = HashMap<Any?, Any?>()
            configured.b = HashMap<Any?, Any?>()
            configured.c = T_2.d
            lVar2.a(configured)
            // The maps registered on `configured` are copied into a fresh T_2, and that copy does the
            // encoding.
            val hashMap = HashMap(configured.a as HashMap<Any?, Any?>)

            val hashMap2 = HashMap(configured.b as HashMap<Any?, Any?>)

            val q_2 = configured.c as Q_2
            val builder = T_2()
            builder.a = hashMap
            builder.b = hashMap2
            builder.c = q_2
            return builder.a(message)
              }
        val message2 = J5(record)
        val createProtoJsonEncoder = JsonDataEncoderBuilder()
        lVar2.a(createProtoJsonEncoder)
        // Null values are left out of the JSON.
        createProtoJsonEncoder.ignoreNullValues(true)
        val stringWriter = StringWriter()
        try {
            // If encoding throws IOException, whatever was already written is returned as the
            // result.
            createProtoJsonEncoder.build().encode(message2, stringWriter)
        } catch (unused: IOException) {
        }

        return try {
            // The UTF-8 charset always exists, so the catch below cannot fire in practice.
            stringWriter.toString().toByteArray(charset("utf-8"))
        } catch (unused2: UnsupportedEncodingException) {
            throw UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", unused2)
        }

    }


    // Entries are kept as consecutive key/value pairs in one array
    fun put( tag: String, value: Any?) {

        // Requires the kind 5 array form. number counts the stored pairs, not the slots.
        val entries = primary as Array<Any?>
        val newSize = number+1

        val length = entries.size
        // Each pair needs two slots. For example, 4 stored pairs in 8 slots need 10 slots for the
        // fifth.
        val needed = 2*newSize
        if(needed > length )
        {
            // A negative value means 2*newSize overflowed Int.
            if( needed < 0 )
               throw AssertionError("cannot store more than MAX_VALUE elements");
            // Grows by half plus one. In the example, 8 becomes 13, which covers 10. If that is
            // still short, for instance with a 0-slot array, it uses the power of two above needed
            // - 1: needed 2 gives 2.
            val grown = (length+(  length shr 1 )) + 1
            val capacity = if( grown < needed) {
                    val highestOneBit = Integer.highestOneBit(needed - 1)
                    highestOneBit+highestOneBit
                } else grown

            // A capacity that overflowed to negative is clamped to Int.MAX_VALUE.
            primary = entries.copyOf( if(capacity<0) Int.MAX_VALUE else capacity )
        }

        val array = primary as Array<Any?>
        val index = 2* number

        // The tag goes in the even slot and its value in the following odd slot.
        array[index]=tag
        array[index+1]=value
        number+=1

    }

    // Registers a callback under a unique tag; a duplicate throws. If onCreate has already run,
    // the callback's own onCreate is posted to the main thread, so the caller returns before it
    // runs.
    fun addCallback(tag:String, lifecycleCallback:LifecycleCallback )
    {
        val map : Map<String, LifecycleCallback> =  primary as Map<String, LifecycleCallback>
        if(map.containsKey(tag))
        {
            throw IllegalArgumentException("LifecycleCallback with tag $tag already added to this fragment.")
        }

        (primary as MutableMap<String, LifecycleCallback>).apply{
            put(tag, lifecycleCallback)
        }

        if(number>0)
        {
            val mainLooper = Looper.getMainLooper()
            Handler(mainLooper).post {
                // Runs only while the holder is created; the callback gets its saved sub-bundle.
                if (number > 0) {
                    lifecycleCallback.onCreate((secondary as Bundle?)?.getBundle(tag))
                }
            }
        }
    }

    // Marks the holder created and keeps the bundle so callbacks added later still get their
    // state. Each registered callback receives the sub-bundle stored under its tag.
    fun onCreate(bundle:Bundle?)
    {
        number = 1
        secondary = bundle
        for( entry in (primary as Map<String, LifecycleCallback>) )
        {
            entry.value.onCreate( bundle?.getBundle(entry.key) );
        }
    }

    // Gives each callback a fresh Bundle, then stores it under that callback's tag. onCreate reads
    // it back from the same key.
    fun onSaveInstanceState(bundle: Bundle?)
    {
        // A null bundle saves nothing.
        if(bundle!=null) {
            for (entry in primary as Map<String, LifecycleCallback>) {
                val callbackState = Bundle()
                entry.value.onSaveInstanceState(callbackState)
                bundle.putBundle(entry.key, callbackState)
            }
        }
    }
}
