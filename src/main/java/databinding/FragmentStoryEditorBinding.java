/*
 * Holds a root view and three panel views, all given by the caller at construction, and returns
 * the root through getRoot.
 */
package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the story editor: the three panels that can cover the story.
 */
public final class FragmentStoryEditorBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View overlayPanel;

    @NonNull
    public final View previewContainer;

    @NonNull
    public final View editorPanel;

    /**
     * Arguments are stored in the same order as the fields; since all four parameters are View,
     * swapping two at a call site compiles but fills the wrong field.
     */
    public FragmentStoryEditorBinding(@NonNull View rootView, @NonNull View overlayPanel, @NonNull View previewContainer, @NonNull View editorPanel) {
        this.rootView = rootView;
        this.overlayPanel = overlayPanel;
        this.previewContainer = previewContainer;
        this.editorPanel = editorPanel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
