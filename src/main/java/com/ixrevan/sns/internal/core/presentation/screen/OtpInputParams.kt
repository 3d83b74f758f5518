/*
 * Carries a phone-or-email target, OTP settings, an error text and an optional timestamp through a
 * Parcel using hand-written Parcelable code. Each nullable number is written as a 1/0 presence
 * flag, followed by the value only when it is present. The creators read that flag first to decide
 * whether to consume the next slot. Write order and read order must therefore match field for
 * field.
 */
package com.ixrevan.sns.internal.core.presentation.screen

import android.os.Parcel
import android.os.Parcelable

internal data class OtpInputParams(
    val phoneOrEmail: String?,
    val otp: Otp?,
    val error: String?,
    val lastTimeStamp: Long? = null
) : Parcelable {
    data class Otp(
        var codeLength: Int?,
        var resendTtl: Int?
    ) : Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A null codeLength writes only the 0 flag, so the next readInt in the creator belongs
            // to the resendTtl flag.
            parcel.writeInt(if (codeLength != null) 1 else 0)
            codeLength?.let { parcel.writeInt(it) }
            parcel.writeInt(if (resendTtl != null) 1 else 0)
            resendTtl?.let { parcel.writeInt(it) }
        }

        class OtpCreator : Parcelable.Creator<Otp> {
            /**
             * Arguments are evaluated left to right, which reads codeLength's flag and value
             * before resendTtl's, the same order writeToParcel uses.
             */
            override fun createFromParcel(parcel: Parcel) = Otp(
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
            )
            override fun newArray(size: Int): Array<Otp?> = arrayOfNulls(size)

        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Otp> = OtpCreator()
        }

    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phoneOrEmail)
        parcel.writeInt(if (otp != null) 1 else 0)
        // The nested Otp is written inline after its flag, so the creator reads it at the same
        // position through Otp.CREATOR.
        otp?.writeToParcel(parcel, flags)
        parcel.writeString(error)
        parcel.writeInt(if (lastTimeStamp != null) 1 else 0)
        lastTimeStamp?.let {
            parcel.writeLong(it)
        }
    }

    class OtpCreator : Parcelable.Creator<OtpInputParams> {
        /**
         * The reads follow writeToParcel exactly: string, Otp flag and body, string, timestamp
         * flag and long.
         */
        override fun createFromParcel(parcel: Parcel) = OtpInputParams(
            parcel.readString(),
            otp = parcel.readInt().takeIf { it != 0 }?.let { Otp.CREATOR.createFromParcel(parcel) },
            error = parcel.readString(),
            lastTimeStamp = parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
        )

        override fun newArray(size: Int): Array<OtpInputParams?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OtpInputParams> = OtpCreator()
    }
}
