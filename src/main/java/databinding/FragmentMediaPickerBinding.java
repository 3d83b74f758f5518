package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the media picker sheet: the label of the picked folder.
 */
public final class FragmentMediaPickerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView folderNameText;

    public FragmentMediaPickerBinding(@NonNull View rootView, @NonNull TextView folderNameText) {
        this.rootView = rootView;
        this.folderNameText = folderNameText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
