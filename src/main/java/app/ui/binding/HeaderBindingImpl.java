package app.ui.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.drasavio.android.utils.player.TeviAvatarView;
import com.drasavio.ds.components.DsAppBar;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of fragment_channel_detail_mcn, the MCN detail screen
 * (app.channelinfo.McnDetailFragment). The root is slot 0 and the views the superclass holds carry
 * the tags binding_1 to binding_11, in its constructor's order; none has a binding expression, so
 * the screen sets them itself.
 */
public final class HeaderBindingImpl extends HeaderBinding {

    public HeaderBindingImpl(View root) {
        this(root, mapBindings(null, root, 12, null, null));
    }

    private HeaderBindingImpl(View root, Object[] views) {
        super(null, root,
                (TeviAvatarView) views[1],
                (ConstraintLayout) views[2],
                (DsAppBar) views[3],
                (AppCompatTextView) views[4],
                (MaterialTextView) views[5],
                (MaterialTextView) views[6],
                (AppCompatTextView) views[7],
                (AppCompatTextView) views[8],
                (AppCompatTextView) views[9],
                (AppCompatTextView) views[10],
                (View) views[11]);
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
        return false;
    }
}
