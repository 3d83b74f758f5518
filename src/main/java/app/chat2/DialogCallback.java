/*
 * Callback handed to view-model calls of the share-link dialog; whatever value comes back, every
 * kind ends by reloading the dialog's data.
 */
package app.chat2;

import com.drasavio.android.model.SpaceModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DialogCallback implements Function1 {
    /**
     * 0 receives a SpaceModel, and 1 and other values a Boolean. ActionClickListener passes 2 when
     * switching on and 1 when switching off.
     */
    public final int kind;
    public final ShareLinkFragment fragment;

    public DialogCallback(ShareLinkFragment shareLinkFragment, int kind) {
        this.kind = kind;
        this.fragment = shareLinkFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        ShareLinkFragment shareLinkFragment = this.fragment;
        switch (kind) {
            case 0:
                // The cast means a kind 0 callback must receive a SpaceModel or null.
                SpaceModel space = (SpaceModel) obj;
                int spaceFlag = ShareLinkFragment.DEFAULT_FLAG;
                shareLinkFragment.reloadData();
                return Unit.INSTANCE;
            case 1:
                ((Boolean) obj).booleanValue();
                int enabledFlag = ShareLinkFragment.DEFAULT_FLAG;
                shareLinkFragment.reloadData();
                return Unit.INSTANCE;
            default:
                ((Boolean) obj).booleanValue();
                int disabledFlag = ShareLinkFragment.DEFAULT_FLAG;
                shareLinkFragment.reloadData();
                return Unit.INSTANCE;
        }
    }
}
