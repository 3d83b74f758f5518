/*
 * Holds the three views of the identity verification entry screen in fields fixed at construction.
 * bind fills them from an inflated root. The binding declares no variable and watches no field, so
 * its binding pass has nothing to write to these views.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;
import androidx.databinding.n_2;
import com.drasavio.android.R;

/**
 * Binding of fragment_identification_center_kyc, the entry screen of the identity verification flow: the views the screen reads.
 * No mapper case builds it yet; bind(root) looks the views up by id.
 */
public final class FragmentIdentificationCenterBinding extends n_2 {

    public final DsAppBar toolbar;
    public final FrameLayout noticeView;
    public final TeviButtonSolidMain btnStartVerification;

    public FragmentIdentificationCenterBinding(Object bindingComponent, View root, DsAppBar toolbar, FrameLayout noticeView, TeviButtonSolidMain btnStartVerification) {
        super(0, root, bindingComponent);
        this.toolbar = toolbar;
        this.noticeView = noticeView;
        this.btnStartVerification = btnStartVerification;
    }

    /**
     * Passes a null binding component. Each lookup gives null if the inflated layout has no view
     * with that id, so a missing view shows up as a null field rather than an error here.
     */
    public static FragmentIdentificationCenterBinding bind(View root) {
        return new FragmentIdentificationCenterBinding(null, root, root.findViewById(R.id.toolbar), root.findViewById(R.id.notice_view), root.findViewById(R.id.btn_start_verification));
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

    /**
     * Every variable id is refused with false, so setting one through this binding has no effect
     * on the views.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
