/*
 * Keeps the extended verification level screen's views: the app bar, the daily and monthly limit
 * texts, two upgrade layouts and the upgrade button. bind finds all six by id and passes them in
 * the order of the constructor's parameters, and the constructor stores them unchanged. No
 * variable or observed field exists, so the binding overrides only return false or call
 * requestRebind.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;
import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.n_2;
import com.drasavio.android.R;

/**
 * Binding of fragment_kyc_level_extended, the extended verification level screen: the views the screen reads.
 * No mapper case builds it yet; bind(root) looks the views up by id.
 */
public final class FragmentIdentificationLevelExtendedBinding extends n_2 {

    public final DsAppBar toolbar;
    public final MaterialTextView tvDailyLimit;
    public final MaterialTextView tvMonthlyLimit;
    public final LinearLayout layoutUpgradeInfo;
    public final LinearLayout layoutUpgrade;
    public final TeviButtonSolidMain btnTestUpgrade;

    public FragmentIdentificationLevelExtendedBinding(Object bindingComponent, View root, DsAppBar toolbar, MaterialTextView tvDailyLimit, MaterialTextView tvMonthlyLimit, LinearLayout layoutUpgradeInfo, LinearLayout layoutUpgrade, TeviButtonSolidMain btnTestUpgrade) {
        // There are no observable fields, so the views change only through direct calls.
        super(0, root, bindingComponent);
        this.toolbar = toolbar;
        this.tvDailyLimit = tvDailyLimit;
        this.tvMonthlyLimit = tvMonthlyLimit;
        this.layoutUpgradeInfo = layoutUpgradeInfo;
        this.layoutUpgrade = layoutUpgrade;
        this.btnTestUpgrade = btnTestUpgrade;
    }

    /**
     * The argument order must follow the constructor's parameters. The two limit texts share a
     * type, and so do the two layouts, so swapping either pair would still compile and would put
     * the wrong view in the field.
     */
    public static FragmentIdentificationLevelExtendedBinding bind(View root) {
        return new FragmentIdentificationLevelExtendedBinding(null, root, root.findViewById(R.id.toolbar), root.findViewById(R.id.tv_daily_limit), root.findViewById(R.id.tv_monthly_limit), root.findViewById(R.id.layout_upgrade_info), root.findViewById(R.id.layout_upgrade), root.findViewById(R.id.btn_test_upgrade));
    }

    @Override
    protected void executeBindings() {
    }

    /**
     * Always false, since executeBindings has no work that could be waiting.
     */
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
     * Rejects every variable id by returning false and keeps no value.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
