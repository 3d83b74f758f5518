/*
 * Rebuilds objects from a Parcel for one of three classes, chosen by the type given at
 * construction: 0 gives cropper options, 3 a bottom-navigation badge and 28 an auth request.
 * newArray makes arrays of the same class, and any other type makes both methods throw
 * IllegalArgumentException. Each case reads its fields in the exact order the matching writer
 * wrote them, because a Parcel has no field names.
 */
package app.parcel;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.aurelhubert.ahbottomnavigation.notification.AHNotification;
import com.tiktok.open.sdk.auth.AuthRequest;

import ir.belmevik.smartphotoeditor.cropper.CropImageOptions;

import app.runnables.ToStringBuilder;

/**
 * The types of ParcelableCreator that no code of the app constructs, moved out of it: merged
 * library creators (the image cropper's CropImageOptions, AHBottomNavigation's AHNotification, the
 * TikTok SDK's AuthRequest). The cropper and bottom-navigation classes exist nowhere in the tree
 * and the TikTok stand-in has no such constructor, so this file stays out of the build.
 */
public final class ParcelableCreatorLibraryKinds implements Parcelable.Creator {
    /**
     * Both methods switch on this value, so a creator makes objects and arrays of one and the same
     * class.
     */
    public final int type;

    public ParcelableCreatorLibraryKinds(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        // Reading one field out of order, or skipping one, shifts every later value onto the wrong
        // field.
        switch (this.type) {
            case 0: {
                CropImageOptions res = new CropImageOptions();
                // Enums travel as their ordinal, so an ordinal outside the enum's range throws
                // ArrayIndexOutOfBoundsException. Reordering the enum's constants also changes
                // what stored values mean.
                res.cropShape = CropShape.values()[source.readInt()];
                res.snapRadius = source.readFloat();
                res.touchRadius = source.readFloat();
                res.guidelines = CropGuidelines.values()[source.readInt()];
                res.scaleType = ImageScaleType.values()[source.readInt()];
                // Booleans travel as one byte each, and any nonzero byte reads as true.
                res.showCropOverlay = source.readByte() != 0;
                res.showProgressBar = source.readByte() != 0;
                res.autoZoomEnabled = source.readByte() != 0;
                res.multiTouchEnabled = source.readByte() != 0;
                res.maxZoom = source.readInt();
                res.initialCropWindowPaddingRatio = source.readFloat();
                res.fixAspectRatio = source.readByte() != 0;
                res.aspectRatioX = source.readInt();
                res.aspectRatioY = source.readInt();
                res.borderLineThickness = source.readFloat();
                res.borderLineColor = source.readInt();
                res.borderCornerThickness = source.readFloat();
                res.borderCornerOffset = source.readFloat();
                res.borderCornerLength = source.readFloat();
                res.borderCornerColor = source.readInt();
                res.guidelinesThickness = source.readFloat();
                res.guidelinesColor = source.readInt();
                res.backgroundColor = source.readInt();
                res.minCropWindowWidth = source.readInt();
                res.minCropWindowHeight = source.readInt();
                res.minCropResultWidth = source.readInt();
                res.minCropResultHeight = source.readInt();
                res.maxCropResultWidth = source.readInt();
                res.maxCropResultHeight = source.readInt();
                // Reads the text that TextUtils.writeToParcel wrote, in the same slot of the
                // sequence.
                res.activityTitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source);
                res.activityMenuIconColor = source.readInt();
                // The class loader lets the framework find Uri's creator; a null written by the
                // sender comes back as null.
                res.outputUri = (Uri) source.readParcelable(Uri.class.getClassLoader());
                // The compress format travels by its name, so an unknown name throws
                // IllegalArgumentException and a null string throws NullPointerException.
                res.outputCompressFormat = Bitmap.CompressFormat.valueOf(source.readString());
                res.outputCompressQuality = source.readInt();
                res.outputRequestWidth = source.readInt();
                res.outputRequestHeight = source.readInt();
                // request size option, stored by its ordinal among five values
                res.outputRequestSizeOptions = ToStringBuilder.values(5)[source.readInt()];
                res.noOutputImage = source.readByte() != 0;
                // The initial crop rectangle may be null, like the output Uri above.
                res.initialCropWindowRectangle = (Rect) source.readParcelable(Rect.class.getClassLoader());
                res.initialRotation = source.readInt();
                res.allowRotation = source.readByte() != 0;
                res.allowFlipping = source.readByte() != 0;
                res.allowCounterRotation = source.readByte() != 0;
                res.rotationDegrees = source.readInt();
                res.flipHorizontally = source.readByte() != 0;
                res.flipVertically = source.readByte() != 0;
                res.cropMenuCropButtonTitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source);
                res.cropMenuCropButtonIcon = source.readInt();
                return res;
            }
            case 3: {
                // The badge needs three values in order: its text, then its text colour, then its
                // background colour.
                AHNotification res = new AHNotification();
                res.text = source.readString();
                res.textColor = source.readInt();
                res.backgroundColor = source.readInt();
                return res;
            }
            case 28: {
                String string = source.readString();
                String string2 = source.readString();
                String string3 = source.readString();
                String string4 = source.readString();
                // The flag travels as an int after the fourth string but goes last to the
                // constructor. The parcel order and the argument order differ here, so both must
                // be kept as they are.
                boolean bl = source.readInt() != 0;
                String string5 = source.readString();
                String string6 = source.readString();
                return new AuthRequest(string, string2, string3, string4, string5, string6, bl);
            }
            // For example, type 7 fails with the message "type 7" instead of returning null.
            default:
                throw new IllegalArgumentException("type " + this.type);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Takes the same switch as createFromParcel, so the element class follows the type. For
        // example, type 3 with size 4 gives an AHNotification array of four nulls.
        switch (this.type) {
            case 0: {
                return new CropImageOptions[size];
            }
            case 3: {
                return new AHNotification[size];
            }
            case 28: {
                return new AuthRequest[size];
            }
            default:
                throw new IllegalArgumentException("type " + this.type);
        }
    }
}
