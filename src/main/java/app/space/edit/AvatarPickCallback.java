/*
 * Handles the result of a media pick on the space edit screen, with the branch chosen by the kind
 * given at construction. Kind 0 treats the picked path as the new cover: it stores the path in the
 * fragment's view model, loads it into the cover image and hides the action button. Any other kind
 * checks the content URI's MIME type. It either applies an image directly as the avatar or passes
 * a video to TrimAvatarLauncher for trimming.
 */
package app.space.edit;

import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;

import com.drasavio.android.utils.player.TeviAvatarView;

import kotlin.Unit;

import adapters.BindingAdapters;
import app.callbacks.FileUtils;
import app.format.CodeMessageFormatter;
import kotlin.jvm.functions.Function3;
import app.media.AppLogger;
import app.ui.binding.ProfileEditBinding;
import app.lifecycle.ViewModelUtils;

public final class AvatarPickCallback implements Function3 {
    public final int kind;
    public final SpaceEditFragment fragment;
    public final ProfileEditBinding binding;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ProfileEditBinding profileEditBinding = this.binding;
        SpaceEditFragment spaceEditFragment = this.fragment;
        // Only the first argument, the picked URI, and the third, a path string, are read; the
        // second is not used.
        Uri uri = (Uri) obj;
        String path = (String) obj3;
        switch (this.kind) {
            case 0: {
                int i = SpaceEditFragment.DEFAULT_FLAG;
                spaceEditFragment.getSpaceViewModel().coverUrl = path;
                BindingAdapters.loadImage(profileEditBinding.coverImage, path);
                profileEditBinding.actionButton.setVisibility(View.GONE);
                return Unit.INSTANCE;
            }
            default: {
                int i = SpaceEditFragment.DEFAULT_FLAG;
                String message = CodeMessageFormatter.format(uri, "uri callback ---");
                String fallback = "";
                AppLogger.debug(message, "", new Object[0]);
                // A null URI skips the type check entirely, so nothing changes and the callback
                // just returns Unit.
                if (uri != null) {
                    String type = spaceEditFragment.requireContext().getContentResolver().getType(uri);
                    String extension;
                    // getType returns null for an unknown type, which leaves the extension null
                    // for the checks below.
                    if (type != null) {
                        extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
                    } else {
                        extension = null;
                    }
                    // Only an extension that is an image and not a video counts as an image; one
                    // matching both or neither falls through both branches and is ignored.
                    if (!FileUtils.isVideo(extension) && FileUtils.isImage(extension)) {
                        // Images are applied directly as the new avatar
                        spaceEditFragment.getSpaceViewModel().avatarUrl = path;
                        TeviAvatarView avatarView = profileEditBinding.avatarView;
                        // The previous path is read before it is cleared two lines down, so the
                        // avatar view still receives it when it rebinds its video source.
                        String previousPath = spaceEditFragment.getSpaceViewModel().previousAvatarPath;
                        avatarView.bindVideoUrl(previousPath != null ? previousPath : fallback, spaceEditFragment.playerController);
                        spaceEditFragment.getSpaceViewModel().previousAvatarPath = null;
                        profileEditBinding.avatarView.setAvatar(path);
                        profileEditBinding.actionButton.setVisibility(View.GONE);
                    } else if (FileUtils.isVideo(extension) && !FileUtils.isImage(extension)) {
                        // Videos go through the trimmer first
                        ViewModelUtils.launch(spaceEditFragment, new TrimAvatarLauncher(uri, spaceEditFragment, profileEditBinding, null));
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    public AvatarPickCallback(SpaceEditFragment spaceEditFragment, ProfileEditBinding profileEditBinding, int i) {
        this.kind = i;
        this.fragment = spaceEditFragment;
        this.binding = profileEditBinding;
    }
}
