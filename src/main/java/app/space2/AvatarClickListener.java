/*
 * Handles clicks on a space item's avatar by passing the binding's avatar view, the bound space
 * and a Boolean flag to the adapter's onAvatarClick callback. The index fixed at construction
 * decides the flag, so one class can serve several click targets.
 */
package app.space2;

import android.view.View;

import com.drasavio.android.model.SpaceModel;
import com.drasavio.android.utils.player.TeviAvatarView;

import kotlin.jvm.functions.Function3;
import app.ui.binding.SpaceItemBinding;

public final class AvatarClickListener implements View.OnClickListener {
    public final int index;

    public final SpaceAdapter adapter;

    public final SpaceItemBinding binding;

    public final SpaceModel space;

    public AvatarClickListener(SpaceAdapter adapter, SpaceItemBinding binding, SpaceModel space, int index) {
        this.index = index;
        this.adapter = adapter;
        this.binding = binding;
        this.space = space;
    }

    @Override
    public final void onClick(View view) {
        Function3 onAvatarClick;
        TeviAvatarView avatarView;
        SpaceModel space;
        Boolean openMiniApp;
        // Index 0 or 2 passes false as the third argument. Index 1 and every other value pass
        // true, so index 5 passes true.
        switch (this.index) {
            case 0:
            case 2:
                onAvatarClick = this.adapter.onAvatarClick;
                avatarView = this.binding.avatarView;
                space = this.space;
                openMiniApp = Boolean.FALSE;
                // The callback is read from the adapter when the click happens, not when the
                // listener is built, so a callback set on the adapter later is still the one
                // invoked.
                onAvatarClick.invoke(avatarView, space, openMiniApp);
                return;
            case 1:
            default:
                onAvatarClick = this.adapter.onAvatarClick;
                avatarView = this.binding.avatarView;
                space = this.space;
                openMiniApp = Boolean.TRUE;
                onAvatarClick.invoke(avatarView, space, openMiniApp);
                return;
        }
    }
}
