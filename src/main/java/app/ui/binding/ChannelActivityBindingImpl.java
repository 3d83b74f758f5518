package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import app.live.LiveRoomViewModel;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of channel_activity, the live room's space screen (app.live.ui.SpaceFragment). The
 * root is slot 0 and the views the superclass holds carry the tags binding_1 to binding_17, in
 * its constructor's order; none has a binding expression, so the screen sets them itself.
 * Variable 61 is the screen's view model, as the base fragment sets it.
 */
public final class ChannelActivityBindingImpl extends ChannelActivityBinding {

    public ChannelActivityBindingImpl(View root) {
        this(root, mapBindings(null, root, 18, null, null));
    }

    private ChannelActivityBindingImpl(View root, Object[] views) {
        super(null, root, (TeviButtonSolidMain) views[1], (MaterialButton) views[2],
                (TeviButtonSolidMain) views[3], (TeviButton) views[4], (TeviButton) views[5],
                (TeviButton) views[6], (TeviButton) views[7], (ChannelNameCommonView) views[8],
                (View) views[9], (View) views[10], (View) views[11], (FrameLayout) views[12],
                (ShapeableImageView) views[13], (LinearLayout) views[14], (LinearLayout) views[15],
                (LinearLayout) views[16], (LinearLayout) views[17]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (61 == variableId) {
            mViewModel = (LiveRoomViewModel) variable;
            return true;
        }
        return false;
    }
}
