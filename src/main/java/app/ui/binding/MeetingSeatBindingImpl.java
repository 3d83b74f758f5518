package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.drasavio.commoncomponents.button.TeviButtonCircle;
import com.drasavio.commoncomponents.meeting.revise.NewSeatContainerView;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of fragment_live_room, the live room screen (app.golive.LiveRoomFragment). The root is
 * slot 0 and the views the superclass holds carry the tags binding_1 to binding_12, in its
 * constructor's order; none has a binding expression, so the screen sets them itself.
 */
public final class MeetingSeatBindingImpl extends MeetingSeatBinding {

    public MeetingSeatBindingImpl(View root) {
        this(root, mapBindings(null, root, 13, null, null));
    }

    private MeetingSeatBindingImpl(View root, Object[] views) {
        super(null, root,
                (TeviButtonCircle) views[1],
                (MaterialButton) views[2],
                (ConstraintLayout) views[3],
                (FrameLayout) views[4],
                (LinearLayout) views[5],
                (NewSeatContainerView) views[6],
                (ProgressBar) views[7],
                (AppCompatTextView) views[8],
                (AppCompatTextView) views[9],
                (AppCompatTextView) views[10],
                (AppCompatTextView) views[11],
                (MaterialButton) views[12]);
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
