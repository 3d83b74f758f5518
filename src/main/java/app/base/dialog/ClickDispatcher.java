/*
 * Click listener for a MediaPickerFragment. Kind 0 builds PickMediaAction kind 0, and any other
 * kind builds PickMediaAction kind 1. Either action is passed with the fragment to
 * ViewModelUtils.runWithPermissions rather than being invoked here.
 */
package app.base.dialog;

import android.view.View;

import app.lifecycle.ViewModelUtils;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final MediaPickerFragment fragment;
    public ClickDispatcher(MediaPickerFragment mediaPickerFragment, int i) {
        this.kind = i;
        this.fragment = mediaPickerFragment;
    }
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MediaPickerFragment mediaPickerFragment = this.fragment;
        switch (this.kind) {
            case 0:
                ViewModelUtils.runWithPermissions(mediaPickerFragment, new PickMediaAction(mediaPickerFragment, 0));
                break;
            // Any kind other than 0 takes this branch, not just 1.
            default:
                ViewModelUtils.runWithPermissions(mediaPickerFragment, new PickMediaAction(mediaPickerFragment, 1));
                break;
        }
    }
}
