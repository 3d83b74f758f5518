/*
 * Implements a Parcelable.Creator whose int kind, fixed at construction, chooses which library
 * type to rebuild from a Parcel and which typed array to allocate. createFromParcel and newArray
 * switch on the same values, 19, 20, 26, 27 and 28, and any other value goes to MediaItem in both
 * methods. A new kind must therefore be added to both switches. Each branch reads in exactly the
 * order the matching writer wrote, since a Parcel has no field names.
 */
package app.model;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.support.v4.media.MediaBrowserCompat$MediaItem;
import android.text.TextUtils;
import com.canhub.cropper.CropImage$ActivityResult;
import com.canhub.cropper.CropImageOptions;
import com.facebook.FacebookRequestError;
import com.facebook.GraphRequest$ParcelableResourceWithMimeType;
import com.facebook.Profile;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The kinds of ParcelCreatorFactory that no code of the app constructs, moved out of it: merged
 * library callbacks (Android-Image-Cropper's CropImage.ActivityResult and CropImageOptions, the
 * Facebook SDK's profile, request error and resource, MediaBrowserCompat.MediaItem; the SDK's token
 * kinds 22 to 25 are back in ParcelCreatorFactory). Their classes
 * exist nowhere in the tree, so this file stays out of the build.
 */
public final class ParcelCreatorFactoryLibraryKinds implements Parcelable.Creator {
   /**
    * Selects the branch in both methods. Any unlisted value, including 0 or a negative number,
    * falls through to MediaItem.
    */
   public final int kind;

   public ParcelCreatorFactoryLibraryKinds(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      switch (this.kind) {
         case 19:
            // Java evaluates arguments left to right, so the parcel is consumed as two Uris, a
            // serialized Exception, a float array, two Rects and two ints. Swapping any two
            // arguments would misalign every later read.
            return new CropImage$ActivityResult((Uri)parcel.readParcelable(Uri.class.getClassLoader()), (Uri)parcel.readParcelable(Uri.class.getClassLoader()), (Exception)parcel.readSerializable(), parcel.createFloatArray(), (Rect)parcel.readParcelable(Rect.class.getClassLoader()), (Rect)parcel.readParcelable(Rect.class.getClassLoader()), parcel.readInt(), parcel.readInt());
         case 20: {
            CropImageOptions options = new CropImageOptions(0);
            // Every field is overwritten in strict parcel order. Booleans travel as one byte, and
            // any nonzero byte means true.
            options.b = parcel.readByte() != 0;
            options.a = parcel.readByte() != 0;
            options.c = parcel.readByte() != 0;
            // Enums travel as ordinals and are mapped back by indexing values(). An ordinal past
            // the end, such as 5 for a three-constant enum, throws ArrayIndexOutOfBoundsException.
            options.d = X3.u_2.values()[parcel.readInt()];
            options.e = X3.s_2.values()[parcel.readInt()];
            options.f = parcel.readFloat();
            options.g = parcel.readFloat();
            options.h = parcel.readFloat();
            options.i = X3.v_2.values()[parcel.readInt()];
            options.j = X3.C_2.values()[parcel.readInt()];
            options.k = parcel.readByte() != 0;
            options.l = parcel.readByte() != 0;
            options.m = parcel.readByte() != 0;
            options.n = parcel.readByte() != 0;
            options.o = parcel.readByte() != 0;
            options.p = parcel.readInt();
            options.q = parcel.readFloat();
            options.r = parcel.readByte() != 0;
            options.s = parcel.readInt();
            options.t = parcel.readInt();
            options.u = parcel.readFloat();
            options.v = parcel.readInt();
            options.w = parcel.readFloat();
            options.x = parcel.readFloat();
            options.y = parcel.readFloat();
            options.z = parcel.readInt();
            options.A = parcel.readInt();
            options.B = parcel.readFloat();
            options.C = parcel.readInt();
            options.D = parcel.readInt();
            options.E = parcel.readInt();
            options.F = parcel.readInt();
            options.G = parcel.readInt();
            options.H = parcel.readInt();
            options.I = parcel.readInt();
            options.J = parcel.readInt();
            // The same creator is reused for b0 further down, so both CharSequence fields use the
            // TextUtils wire format.
            Parcelable.Creator<CharSequence> creator = TextUtils.CHAR_SEQUENCE_CREATOR;
            options.K = creator.createFromParcel(parcel);
            options.L = parcel.readInt();
            options.M = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
            // The compress format travels by constant name. An unknown name makes valueOf throw
            // IllegalArgumentException, and a null name throws NullPointerException.
            options.N = Bitmap.CompressFormat.valueOf(parcel.readString());
            options.O = parcel.readInt();
            options.P = parcel.readInt();
            options.Q = parcel.readInt();
            options.R = X3.B_2.values()[parcel.readInt()];
            options.S = parcel.readByte() != 0;
            options.T = (Rect) parcel.readParcelable(Rect.class.getClassLoader());
            options.U = parcel.readInt();
            options.V = parcel.readByte() != 0;
            options.W = parcel.readByte() != 0;
            options.X = parcel.readByte() != 0;
            options.Y = parcel.readInt();
            options.Z = parcel.readByte() != 0;
            options.a0 = parcel.readByte() != 0;
            options.b0 = creator.createFromParcel(parcel);
            options.c0 = parcel.readInt();
            options.d0 = parcel.readByte() != 0;
            return options;
         }
         case 26:
            // Three ints and four strings are read. The last three constructor arguments are fixed
            // at null, null and false instead of being read from the parcel.
            return new FacebookRequestError(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), null, null, false);
         case 27:
            // This type and the two after it consume the parcel through their own Parcel
            // constructors.
            return new GraphRequest$ParcelableResourceWithMimeType<>(parcel);
         case 28:
            return new Profile(parcel);
         default:
            return new MediaBrowserCompat$MediaItem(parcel);
      }
   }

   @Override
   public final Object[] newArray(int size) {
      // Android calls this to size typed arrays during unparceling. For example, kind 28 with size
      // 3 yields a Profile[3] of nulls.
      switch (this.kind) {
         case 19:
            return new CropImage$ActivityResult[size];
         case 20:
            return new CropImageOptions[size];
         case 26:
            return new FacebookRequestError[size];
         case 27:
            return new GraphRequest$ParcelableResourceWithMimeType[size];
         case 28:
            return new Profile[size];
         default:
            return new MediaBrowserCompat$MediaItem[size];
      }
   }
}
