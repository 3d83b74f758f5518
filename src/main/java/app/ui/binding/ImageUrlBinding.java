/*
 * Turns two strings into state on the layout's root: an image URL is loaded with Glide as the
 * root's background and a nickname becomes its content description. Each setter stores its value,
 * marks its bit in dirtyFlags under the object's lock and requests a rebind; executeBindings later
 * takes and clears the flags and applies only the marked values. The constructor calls
 * invalidateAll, so the first pass applies both values even while they are still null.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;


import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * The binding the mapper creates for include_channel_avatar_blur: the image at imageUrl becomes
 * the background of the layout's root, and the nickname its content description.
 */
public final class ImageUrlBinding extends ChannelAvatarBlurBinding {
    /** 0x1 image url, 0x2 nickname; -1 until the first pass. */
    public long dirtyFlags = -1L;

    public ImageUrlBinding(View root) {
        this(root, mapBindings(null, root, 1, null, null));
    }

    private ImageUrlBinding(View root, Object[] bindings) {
        super(null, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setNickname(String nickname) {
        this.nickname = nickname;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        // The flags are read and zeroed together under the lock, so a setter that runs during this
        // pass marks a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Example: calling only setNickname leaves dirty at 0x2, so this check fails and the
        // background is not reloaded; after invalidateAll dirty is 0x3 and both branches run.
        if ((dirty & 0x1L) != 0L) {
            loadBackground(getRoot(), imageUrl);
        }
        if ((dirty & 0x2L) != 0L) {
            getRoot().setContentDescription(nickname);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x3L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /** Loads the image at url as view's background; a null or empty url clears it. */
    private static void loadBackground(View view, String url) {
        // A null or empty url skips loading and clears any Glide request still tied to the view,
        // so an earlier image cannot arrive after the url was removed.
        if (url == null || url.isEmpty()) {
            Glide.with(view).clear(view);
            view.setBackground(null);
            return;
        }
        Glide.with(view).load(url).into(new CustomViewTarget<View, Drawable>(view) {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                view.setBackground(resource);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                view.setBackground(errorDrawable);
            }

            @Override
            protected void onResourceCleared(Drawable placeholder) {
                view.setBackground(placeholder);
            }
        });
    }
}
