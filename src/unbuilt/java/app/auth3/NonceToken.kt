/*
 * Parcelable nonce string with a boolean flag; the Parcel constructor reads in writeToParcel's
 * order, nonce then flag as one byte.
 */
package app.auth3

import android.os.Parcel
import android.os.Parcelable

open class NonceToken : Parcelable {

    val nonce: String

    val flag: Boolean

    constructor(nonce: String, flag: Boolean) {
        this.nonce = nonce
        this.flag = flag
    }

    constructor(inParcel: Parcel) {
        // A null string reads back as empty.
        nonce = inParcel.readString() ?: ""
        // Any positive byte reads as true; writeToParcel writes 1.
        flag = inParcel.readByte() > 0
    }

    final override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(nonce)
        dest.writeByte((if (flag) 1 else 0).toByte())
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<NonceToken> = DisposableEffectResult2(8)
    }

}
