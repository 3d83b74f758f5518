package app.space2;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Callbacks of the Spaces tab chosen by index. Index 0 is the star balance dialog's button, which
 * only closes the dialog; any other index is the avatar tap of a space row and opens its detail.
 */
public final class ConversationCallback implements Function0, Function3 {
    public final int index;
    public final HomeFragment fragment;

    public ConversationCallback(HomeFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object view, Object space, Object openMiniApp) {
        return new DetailLaunchAction(fragment, 1).invoke((View) view, space, openMiniApp);
    }
}
