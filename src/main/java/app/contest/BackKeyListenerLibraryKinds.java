package app.contest;

import android.content.DialogInterface;
import android.view.KeyEvent;

import app.tags.TagsDialogFragment;

/**
 * The mode of BackKeyListener that no code of the app constructs, moved out of it word for word:
 * mode 5, the tags dialog's back key. TagsDialogFragment exists nowhere in the tree, so this file
 * stays out of the build.
 */
public final class BackKeyListenerLibraryKinds implements DialogInterface.OnKeyListener {
    public final int mode;
    public final Object target;

    public BackKeyListenerLibraryKinds(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        switch (this.mode) {
            case 5:
                int i5 = TagsDialogFragment.DEFAULT_FLAG;
                if (i != 4 || keyEvent.getAction() != 1) {
                    return false;
                }
                TagsDialogFragment tagsDialogFragment = (TagsDialogFragment) this.target;
                // The view model is refreshed before the dialog is dismissed.
                tagsDialogFragment.getViewModel().refresh();
                tagsDialogFragment.dismissAllowingStateLoss();
                return true;
            default:
                return false;
        }
    }
}
