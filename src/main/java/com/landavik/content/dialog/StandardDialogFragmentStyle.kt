/*
 * Carries a standard dialog's look across the Bundle as a Parcelable: optional texts as
 * Serializable StringKeys, an optional background drawable and a list of buttons. writeToParcel
 * and the parcel constructor must handle the fields in exactly the same order, since a Parcel
 * holds no field names.
 */
package com.landavik.content.dialog

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.landavik.resource.StringKey

/**
 * What a standard dialog shows, passed in its arguments: header texts, button texts and the list
 * of buttons.
 */
class StandardDialogFragmentStyle() : Parcelable {

    var headerText: StringKey? = null
    var subHeaderText: StringKey? = null
    var primaryButtonText: StringKey? = null
    var secondaryButtonText: StringKey? = null
    @DrawableRes
    var contentBackgroundDrawable: Int = 0
    var buttons: MutableList<DialogStyleButton> = mutableListOf()

    class DialogStyleButton(
        @ColorRes val textColor: Int,
        @ColorRes val rippleColor: Int,
        @StringRes val text: Int,
        val enabled: Boolean = true
    )

    private constructor(parcel: Parcel) : this() {
        // A null written by writeSerializable reads back as null, so absent texts stay absent.
        headerText = parcel.readSerializable() as StringKey?
        subHeaderText = parcel.readSerializable() as StringKey?
        primaryButtonText = parcel.readSerializable() as StringKey?
        secondaryButtonText = parcel.readSerializable() as StringKey?
        contentBackgroundDrawable = parcel.readInt()
        // The count comes first; two buttons are written as a count of 2 followed by eight ints.
        repeat(parcel.readInt()) {
            // Kotlin evaluates the arguments left to right, so the reads follow the write order:
            // textColor, rippleColor, text, enabled.
            buttons.add(DialogStyleButton(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0))
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(headerText)
        parcel.writeSerializable(subHeaderText)
        parcel.writeSerializable(primaryButtonText)
        parcel.writeSerializable(secondaryButtonText)
        parcel.writeInt(contentBackgroundDrawable)
        parcel.writeInt(buttons.size)
        buttons.forEach {
            parcel.writeInt(it.textColor)
            parcel.writeInt(it.rippleColor)
            parcel.writeInt(it.text)
            // Enabled is written as 1 or 0; any non-zero int reads back as true.
            parcel.writeInt(if (it.enabled) 1 else 0)
        }
    }

    override fun describeContents() = 0

    /**
     * Android looks up the static CREATOR field, which this named companion object provides.
     */
    companion object CREATOR : Parcelable.Creator<StandardDialogFragmentStyle> {
        override fun createFromParcel(parcel: Parcel) = StandardDialogFragmentStyle(parcel)
        override fun newArray(size: Int) = arrayOfNulls<StandardDialogFragmentStyle>(size)
    }
}
