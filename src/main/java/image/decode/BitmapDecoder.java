/*
 * Decodes a Bitmap with BitmapFactory from a byte array or from a file path, chosen by the
 * instance's type. The two shared instances cover both inputs.
 */
package image.decode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapDecoder {
    public static final BitmapDecoder BYTE_ARRAY_DECODER = new BitmapDecoder(0);
    public static final BitmapDecoder FILE_DECODER = new BitmapDecoder(1);
    // 0 decodes a byte array, any other value decodes a file path
    public final int type;

    public BitmapDecoder(int i) {
        this.type = i;
    }

    public final Bitmap decode(Object obj, BitmapFactory.Options options) {
        switch (this.type) {
            case 0:
                // The whole array is decoded, from offset 0 to its length. An argument of the
                // wrong type throws ClassCastException.
                return BitmapFactory.decodeByteArray(((byte[]) obj), 0, ((byte[]) obj).length, options);
            default:
                return BitmapFactory.decodeFile((String) obj, options);
        }
    }
}
