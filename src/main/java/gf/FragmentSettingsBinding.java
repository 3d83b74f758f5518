package gf;

import android.view.View;
import android.widget.TextView;

import app.ui.binding.PlainLayoutBinding;
import com.drasavio.android.R;
import com.drasavio.commoncomponents.itemmenu.TeviItemMenuView;

/**
 * Binding of layout fragment_settings: the two-step and language rows, and the version text that
 * the screen sets through setVersion.
 */
public final class FragmentSettingsBinding extends PlainLayoutBinding {
    public final TeviItemMenuView itemTwoStep;
    public final TeviItemMenuView itemLanguage;
    public final TextView tvVersion;

    public FragmentSettingsBinding(View view) {
        super(view);
        this.itemTwoStep = view.findViewById(R.id.item_two_step);
        this.itemLanguage = view.findViewById(R.id.item_language);
        this.tvVersion = view.findViewById(R.id.tv_version);
    }

    /** Shows the app's version under the rows. */
    public void setVersion(String version) {
        this.tvVersion.setText(version);
    }
}
