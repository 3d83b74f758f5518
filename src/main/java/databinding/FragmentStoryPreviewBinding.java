/*
 * Stores the story preview's root and five child views, all supplied by the caller at
 * construction, and exposes the root through getRoot.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the story preview: the panels over the story, the preview of a picked file,
 * its title and its submit button.
 */
public final class FragmentStoryPreviewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View overlayPanel;

    @NonNull
    public final View rootLivePreviewFromSelectFile;

    @NonNull
    public final View editorPanel;

    /**
     * This is the only field typed narrower than View, so the caller must pass a TextView for the
     * submit button.
     */
    @NonNull
    public final TextView btnSubmitSelectedFileStoryPreview;

    @NonNull
    public final View titleScreen;

    /**
     * Apart from the submit button, every parameter is a plain View, so the compiler cannot catch
     * two of them passed in swapped order; each is stored as given.
     */
    public FragmentStoryPreviewBinding(@NonNull View rootView, @NonNull View overlayPanel, @NonNull View rootLivePreviewFromSelectFile,
            @NonNull View editorPanel, @NonNull TextView btnSubmitSelectedFileStoryPreview, @NonNull View titleScreen) {
        this.rootView = rootView;
        this.overlayPanel = overlayPanel;
        this.rootLivePreviewFromSelectFile = rootLivePreviewFromSelectFile;
        this.editorPanel = editorPanel;
        this.btnSubmitSelectedFileStoryPreview = btnSubmitSelectedFileStoryPreview;
        this.titleScreen = titleScreen;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
