/*
 * Handles a list of uris, with kind choosing the branch. Kind 0 searches the picked media for a
 * uri whose MIME type maps to a supported extension and shows it as a video preview. If no uri
 * qualifies, it shows every uri as an image preview and refreshes the submit button. Any other
 * kind stores the list on the draft body as detected links.
 */
package app.post2;

import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.callbacks.FileUtils;
import app.ui.helpers.AppUtils;

public final class MediaUriListHandler implements Function1 {

    public final int kind;
    public final FeedCreatePostDialogFragment fragment;

    public MediaUriListHandler(FeedCreatePostDialogFragment feedCreatePostDialogFragment, int i) {
        this.kind = i;
        this.fragment = feedCreatePostDialogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        FeedCreatePostDialogFragment feedCreatePostDialogFragment = this.fragment;
        int i = this.kind;
        List list = (List) obj;
        switch (i) {
            case 0:
                int i2 = FeedCreatePostDialogFragment.DEFAULT_ENTRY;
                // An empty list does nothing, so the previews and the submit button stay as they
                // were.
                if (!list.isEmpty()) {
                    try {
                        Iterator iterator = list.iterator();
                        // The first supported uri is shown as a video; without one all uris are shown as images
                        while (true) {
                            if (!iterator.hasNext()) {
                                feedCreatePostDialogFragment.showImagePreviews(list);
                                feedCreatePostDialogFragment.handleSubmitButton();
                                break;
                            }
                            Uri uri = (Uri) iterator.next();
                            // The content resolver may return no type; a null type gives a null
                            // extension, which is then passed to isSupportedExtension.
                            String type = feedCreatePostDialogFragment.requireContext().getContentResolver().getType(uri);
                            if (FileUtils.isSupportedExtension(type != null ? MimeTypeMap.getSingleton().getExtensionFromMimeType(type) : null)) {
                                // When more than one uri was picked, only the video is shown, and
                                // a toast is raised first.
                                if (list.size() > 1) {
                                    AppUtils.showToast(feedCreatePostDialogFragment, feedCreatePostDialogFragment.getString(2132017982), 1);
                                }
                                feedCreatePostDialogFragment.showVideoPreview(uri);
                                return Unit.INSTANCE;
                            }
                        }
                    } catch (Exception e) {
                        // Any exception, such as a resolver failure, is printed and the method
                        // still returns Unit.
                        e.printStackTrace();
                    }
                }
                return Unit.INSTANCE;
            default:
                int i3 = FeedCreatePostDialogFragment.DEFAULT_ENTRY;
                feedCreatePostDialogFragment.getViewModel().getCreateBody().setListLinkDetected(list);
                return Unit.INSTANCE;
        }
    }
}
