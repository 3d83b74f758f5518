package app.subscription;

import android.os.Bundle;

import android.view.View;
import androidx.lifecycle.ViewModelProvider;

import com.drasavio.android.R;
import com.google.android.material.tabs.TabLayoutMediator;

import app.base.BaseFragment;
import app.json.SwitchingCallback;
import app.post2.MultiClickListener;
import app.ui.binding.MainScreenBinding;
import popup.ChatPopup;

/**
 * The tickets tab of a membership: locked behind the package card until the ticket is verified,
 * then the available and used ticket tabs.
 */
public final class TicketTabFragment extends BaseFragment<MainScreenBinding, MembershipViewModel> {
    public static final int INITIAL_VALUE = 0;
    public static final int $stable = 0;

    /** From KEY_IS_TICKET_VERIFIED; false when the argument is absent. */
    public boolean isTicketVerified;

    private MembershipViewModel viewModel;

    /** The options popup that TierDialogClickListener shows at the tapped view; none until one is set. */
    public ChatPopup optionsAdapter;

    /** Closes the tab (TierDialogClickListener kind 0) as a dialog's dismiss would: back to the screen before. */
    public void dismissAllowingStateLoss() {
        navigateBack();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_creator_setup_subscription_new;
    }

    @Override
    public MembershipViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(MembershipViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        isTicketVerified = arguments != null && arguments.getBoolean("KEY_IS_TICKET_VERIFIED");
    }

    @Override
    public void onDataReady() {
        MainScreenBinding binding = getBinding();
        // A verified ticket shows the tabs at once; otherwise the package card stays until the
        // subscription completes (MultiClickListener kind 16).
        binding.layoutRoot.setVisibility(isTicketVerified ? View.GONE : View.VISIBLE);
        binding.coordinator.setVisibility(isTicketVerified ? View.VISIBLE : View.GONE);
        binding.btnAction.setOnClickListener(new MultiClickListener(16, this, binding));
        setupContent();
    }

    /** Builds the ticket tabs and loads the packages; run again once a subscription completes (TierRefreshCoroutine). */
    public void setupContent() {
        // No file gives the ticket pages, so the pager may have no adapter, which the tabs can't be joined to.
        if (getBinding().pager.getAdapter() != null) {
            new TabLayoutMediator(getBinding().tabLayout, getBinding().pager, new SwitchingCallback(this, 0)).attach();
        }
        getViewModel().loadPackages();
    }
}
