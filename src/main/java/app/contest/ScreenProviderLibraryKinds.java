package app.contest;

import app.minigame2.GameDialogFragment;
import app.outline.LifecycleViewHolder;
import app.channels.ItemDiffCallback;
import app.outline.ItemListAdapter;
import app.prefs.SharedPrefsStore;
import app.ui.binding.LiveSettingsBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The kinds of ScreenProvider that no code of the app constructs, moved out of it: the lifecycle
 * and list-differ set-up of view holders and adapters (the obfuscated androidx.lifecycle.L_2, and
 * an ItemListAdapter's list differ; kind 14, a PagingAdapter's differ, is back in ScreenProvider),
 * and the membership row of the live settings binding (kind 26, built only by CopyClickListener's
 * default kind, which nothing constructs), and the game dialog's action (kind 9; onActionClicked
 * exists nowhere). Their classes and views exist nowhere in the tree, so this file stays out of the build.
 * (Kind 3, the event screen's sustained-info dialog, is back in ScreenProvider: the dialog is
 * app.event.ChannelInformFragment.)
 */
public final class ScreenProviderLibraryKinds implements Function0 {
    public final int classId;
    public final Object target;

    public ScreenProviderLibraryKinds(Object obj, int i2) {
        this.classId = i2;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (this.classId) {
            case 9:
                ((GameDialogFragment) target).onActionClicked();
                return Unit.INSTANCE;
            case 13:
                return new androidx.lifecycle.L_2((LifecycleViewHolder) target);
            case 15: {
                ItemListAdapter adapter = (ItemListAdapter) target;
                return new androidx.recyclerview.widget.AsyncListDiffer(adapter, new ItemDiffCallback(adapter));
            }
            case 26:
                ((LiveSettingsBinding) target).membershipView.setVisibility(SharedPrefsStore.INSTANCE.isSubscribed() ? 8 : 0);
                return Unit.INSTANCE;
        }
        return null;
    }
}
