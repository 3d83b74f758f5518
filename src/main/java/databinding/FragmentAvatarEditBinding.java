/*
 * Pairs a root view with the avatar view inside it; the caller passes both in rather than having
 * them looked up, and getRoot returns that root unchanged.
 */
package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import avatar.AvatarVideoView;

/**
 * View binding of the avatar editor: the avatar frame.
 */
public final class FragmentAvatarEditBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final AvatarVideoView avatarView;

    public FragmentAvatarEditBinding(@NonNull View rootView, @NonNull AvatarVideoView avatarView) {
        this.rootView = rootView;
        this.avatarView = avatarView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
