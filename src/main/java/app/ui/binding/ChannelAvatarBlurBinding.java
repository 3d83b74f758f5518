package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

import app.ui.callbacks.IndexCallback;

/**
 * The binding of the include_channel_avatar_blur layout, as the screens that include it hold it:
 * the channel's avatar shown behind the including screen (imageUrl) and the channel's nickname.
 * ImageUrlBinding is the binding the mapper creates for it.
 */
public abstract class ChannelAvatarBlurBinding extends n_2 {
    public String imageUrl;
    public String nickname;
    /** The including binding, which handles the include's clicks. */
    public IndexCallback callback;

    protected ChannelAvatarBlurBinding(Object bindingComponent, View root, int localFieldCount) {
        super(localFieldCount, root, bindingComponent);
    }

    public abstract void setImageUrl(String imageUrl);

    public abstract void setNickname(String nickname);
}
