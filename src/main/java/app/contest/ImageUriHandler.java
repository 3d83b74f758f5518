/*
 * Takes a picked image as a three-argument callback: a Uri, a second argument that is ignored, and
 * a key string. It applies the fixed aspect ratio to the row, stores the key on the holder and
 * shows the Uri in the cover image.
 */
package app.contest;

import android.net.Uri;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;
import app.ui.binding.EditProfileBinding4;

public final class ImageUriHandler implements Function3 {
    public final AspectImageViewHolder holder;
    public final EditProfileBinding4 binding;

    public ImageUriHandler(AspectImageViewHolder holder, EditProfileBinding4 binding) {
        this.holder = holder;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Uri uri = (Uri) obj;
        // Casting to Void means only null can be passed here; any other value throws
        // ClassCastException.
        Void unused = (Void) obj2;
        String key = (String) obj3;
        AspectImageViewHolder holder = this.holder;
        holder.applyAspectRatio();
        holder.imageKey = key;
        this.binding.coverImage.setImageURI(uri);
        return Unit.INSTANCE;
    }
}
