/*
 * Binds the sign-up screen and routes its six sign-in buttons to an AuthViewModel. The public
 * constructor has mapBindings fill a fourteen-slot array, and the private one casts the slots into
 * fields and creates one IndexClickListener per button, with source ids 1 to 6. executeBindings
 * attaches those listeners only when bit 2 is set, which invalidateAll does. onItemSelected turns
 * a source id into event id minus one and emits it on whatever view model is set at that moment.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.n_2;
import app.ui.callbacks.IndexCallback;
import app.ui.callbacks.IndexClickListener;
import com.drasavio.android.R;
import com.drasavio.commoncomponents.NavigationBarPadding;
import com.drasavio.commoncomponents.StatusBarPadding;
import com.drasavio.ds.components.DsAppBar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import login.AuthViewModel;

/**
 * The binding that the component mapper builds for layout fragment_signup (SignupFragment): the
 * views the fragment reads, and the six sign-in buttons, whose clicks reach the view model
 * (variable 61) as events 0 Google, 1 Facebook, 2 Twitter, 3 Telegram, 4 TikTok, 5 LINE.
 */
public final class FragmentSignupBinding extends n_2 implements IndexCallback {
    /**
     * Covers only slots 7 to 13; mapBindings fills the root at 0 and the six buttons at 1 to 6
     * without an id entry here.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means a new view model and bit 2 a full invalidation; only bit 2 leads to any work in
     * executeBindings.
     */
    public long mDirtyFlags;
    public AuthViewModel mViewModel;
    public final MaterialButton googleButton;
    public final MaterialButton facebookButton;
    public final MaterialButton twitterButton;
    public final MaterialButton telegramButton;
    public final MaterialButton tiktokButton;
    public final MaterialButton lineButton;
    public final StatusBarPadding statusPadding;
    public final DsAppBar appBar;
    public final ShapeableImageView avatarImage;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final MaterialButton buttonFour;
    public final NavigationBarPadding navigationPadding;
    /**
     * Index i holds the listener for source id i + 1; each is created once in the constructor and
     * reused on every rebind.
     */
    private final IndexClickListener[] clickHandlers = new IndexClickListener[6];

    public FragmentSignupBinding(View root) {
        this(root, mapBindings(null, root, 14, null, sViewsWithIds));
    }

    private FragmentSignupBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.googleButton = (MaterialButton) bindings[1];
        this.facebookButton = (MaterialButton) bindings[2];
        this.twitterButton = (MaterialButton) bindings[3];
        this.telegramButton = (MaterialButton) bindings[4];
        this.tiktokButton = (MaterialButton) bindings[5];
        this.lineButton = (MaterialButton) bindings[6];
        this.statusPadding = (StatusBarPadding) bindings[7];
        this.appBar = (DsAppBar) bindings[8];
        this.avatarImage = (ShapeableImageView) bindings[9];
        this.titleText = (MaterialTextView) bindings[10];
        this.subtitleText = (MaterialTextView) bindings[11];
        this.buttonFour = (MaterialButton) bindings[12];
        this.navigationPadding = (NavigationBarPadding) bindings[13];
        ((LinearLayout) bindings[0]).setTag(null);
        // Runs for ids 1 through 6, so listener 0 carries source id 1 (Google) and listener 5
        // carries source id 6 (LINE); each button's tag is cleared just as the root's is.
        for (int i = 1; i <= 6; i++) {
            ((View) bindings[i]).setTag(null);
            clickHandlers[i - 1] = new IndexClickListener(this, i);
        }
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The click listeners are set only on a full invalidation.
        if ((dirtyFlags & 2L) != 0L) {
            googleButton.setOnClickListener(clickHandlers[0]);
            facebookButton.setOnClickListener(clickHandlers[1]);
            twitterButton.setOnClickListener(clickHandlers[2]);
            telegramButton.setOnClickListener(clickHandlers[3]);
            tiktokButton.setOnClickListener(clickHandlers[4]);
            lineButton.setOnClickListener(clickHandlers[5]);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 2 rather than ORing it in, so a pending bit 1 is dropped, and since bit
            // 1 causes no binding work, nothing is lost.
            mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (61 != variableId) {
            return false;
        }
        mViewModel = (AuthViewModel) variable;
        synchronized (this) {
            // Bit 1 alone does not re-run the listener block, and it need not, because
            // onItemSelected reads mViewModel at click time and the new model takes effect on the
            // next click.
            mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(61);
        this.requestRebind();
        return true;
    }

    /** Source ids 1..6 are the buttons in the order above; each emits its event code (id - 1). */
    @Override
    public void onItemSelected(int sourceId) {
        // Read into a local so that the null check and the call use the same model; with no model
        // set, the click is ignored. For example, a TikTok click, source id 5, emits event 4.
        AuthViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.emitEvent(sourceId - 1, null);
        }
    }

    static {
        // This block sits at the end of the class but still runs at class initialization, before
        // any constructor can read the map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.signup_status_padding, 7);
        sViewsWithIds.put(R.id.signup_app_bar, 8);
        sViewsWithIds.put(R.id.signup_avatar_image, 9);
        sViewsWithIds.put(R.id.signup_title_text, 10);
        sViewsWithIds.put(R.id.signup_subtitle_text, 11);
        sViewsWithIds.put(R.id.signup_button_four, 12);
        sViewsWithIds.put(R.id.signup_navigation_padding, 13);
    }
}
