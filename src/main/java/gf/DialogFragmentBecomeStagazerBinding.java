/*
 * Finds the sheet layout's toolbar, channel-name text, package list and action button by id in the
 * root view, once, and keeps them as final public fields for the screen.
 */
package gf;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.PlainLayoutBinding;
import com.drasavio.android.R;
import com.drasavio.commoncomponents.toolbar.TeviToolbarClose;

/** Binding of layout dialog_fragment_become_stagazer, which binds no variable: the channel's name, its packages and the buttons. */
public final class DialogFragmentBecomeStagazerBinding extends PlainLayoutBinding {
    public final TeviToolbarClose toolbar;
    public final TextView tvChannelName;
    public final RecyclerView rvPackages;
    public final Button btnAction;

    /**
     * The root goes to the base class first; each field holds what findViewById returns for its
     * id, so an id missing from the layout leaves that field null.
     */
    public DialogFragmentBecomeStagazerBinding(View view) {
        super(view);
        this.toolbar = view.findViewById(R.id.toolbar);
        this.tvChannelName = view.findViewById(R.id.tv_channel_name);
        this.rvPackages = view.findViewById(R.id.rv_packages);
        this.btnAction = view.findViewById(R.id.btn_action);
    }
}
