/*
 * Serialized in place of an enum entries list, it keeps only the enum class taken from the array's
 * component type, and on read it passes that class's enumConstants to e0_2.a.
 */
package app.enums

import com.google.android.gms.internal.mlkit_vision_barcode.e0_2
import java.io.Serializable

class EnumEntriesSerializer(
    entries: Array<out Enum<*>>
) : Serializable {
    @Suppress("UNCHECKED_CAST")
    private val enumClass: Class<out Enum<*>> =
        entries::class.java.componentType!! as Class<out Enum<*>>

    private fun readResolve(): Any = e0_2.a(enumClass.enumConstants)

    companion object {
        private const val serialVersionUID: Long = 0
    }
}
