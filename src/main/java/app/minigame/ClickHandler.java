/*
 * Click listener for GameTurntableDialog controls, with its behaviour picked by mode. Mode 0
 * dismisses the dialog only when it is cancelable. Mode 1 opens a new ItemInputDialog. Any other
 * mode removes some banners from the view model's list, publishes what is left and closes the
 * dialog.
 */
package app.minigame;

import android.view.View;

import java.util.ArrayList;

import app.contest.ModelPredicate;
import app.minigame2.GameEventHandler;
import app.minigame2.MiniGameViewModel2;
import app.util.ClassTags;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

public final class ClickHandler implements View.OnClickListener {
    
    public final int mode;
    public final GameTurntableDialog dialog;
    
    public ClickHandler(final GameTurntableDialog dialog, final int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(final View view) {
        switch (this.mode) {
                case 0: {
                    final GameTurntableDialog dialog = this.dialog;
                    // A non-cancelable dialog ignores the click, so the container cannot close it
                    // while cancelable is false.
                    if (dialog.isCancelable()) {
                        dialog.dismissAllowingStateLoss();
                        return;
                    }
                    return;
                }
                case 1: {
                    // The dialog is shown through the parent fragment manager, which makes it a
                    // sibling of the turntable rather than a child. It is tagged with the class
                    // tag of ItemInputDialog.
                    new ItemInputDialog().showWithTag(this.dialog.getParentFragmentManager(), ClassTags.tagOf(Reflection.getOrCreateKotlinClass(ItemInputDialog.class)));
                    return;
                }
                default: {
                    final GameTurntableDialog dialog = this.dialog;
                    final MiniGameViewModel2 viewModel = dialog.getViewModel();
                    final ArrayList banners = viewModel.getBanners();
                    final GameEventHandler predicate = new GameEventHandler(2);
                    // removeIf edits the banner list in place; toList then publishes a separate
                    // copy, so observers never share the mutable list.
                    banners.removeIf(new ModelPredicate(9, predicate));
                    viewModel.getMutableResults().setValue(CollectionsKt.toList(banners));
                    dialog.dismissAllowingStateLoss();
                    return;
                }
            }
    }
}
