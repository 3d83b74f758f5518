/*
 * Click handler for the live settings screen; its type picks the action. Type 0 copies statusText
 * to the clipboard and type 1 copies nameText, each followed by a short toast. Any other type
 * opens a premium dialog built by WalletUtils, shown through this fragment's child fragment
 * manager.
 */
package app.live;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import app.contest.ScreenProvider;
import app.premium.PremiumDialogFragment;
import app.ui.binding.LiveSettingsBinding;
import app.wallet.WalletUtils;

import kotlin.Unit;

public final class CopyClickListener implements View.OnClickListener {
    public final int type;
    public final LiveInfoFragment fragment;
    public final LiveSettingsBinding binding;

    public CopyClickListener(LiveInfoFragment liveInfoFragment, LiveSettingsBinding liveSettingsBinding, int i11) {
        this.type = i11;
        this.fragment = liveInfoFragment;
        this.binding = liveSettingsBinding;
    }

    @Override
    public final void onClick(View view) {
        LiveInfoFragment liveInfoFragment = this.fragment;
        LiveSettingsBinding liveSettingsBinding = this.binding;
        switch (this.type) {
            case 0:
                int i11 = LiveInfoFragment.DEFAULT_VALUE;
                // requireContext throws if the fragment is not attached. The cast relies on
                // CLIPBOARD_SERVICE giving a ClipboardManager.
                Object systemService = liveInfoFragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText("Tex", liveSettingsBinding.statusText.getText().toString()));
                // The toast is shown only after the clip has been set, so it follows a completed
                // copy.
                Toast.makeText(liveInfoFragment.requireContext(), 2132019657, Toast.LENGTH_SHORT).show();
                Unit unit = Unit.INSTANCE;
                return;
            case 1:
                int i12 = LiveInfoFragment.DEFAULT_VALUE;
                Object systemService2 = liveInfoFragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ((ClipboardManager) systemService2).setPrimaryClip(ClipData.newPlainText("Tex", liveSettingsBinding.nameText.getText().toString()));
                Toast.makeText(liveInfoFragment.requireContext(), 2132019657, Toast.LENGTH_SHORT).show();
                Unit unit2 = Unit.INSTANCE;
                return;
            // Covers every type other than 0 and 1.
            default:
                int i13 = LiveInfoFragment.DEFAULT_VALUE;
                // The three leading arguments are the factory's defaults; only the provider
                // argument is built here.
                PremiumDialogFragment newSpaceFragment = WalletUtils.newSpaceFragment(null, null, false, new ScreenProvider(liveSettingsBinding, 26));
                // Using the child fragment manager ties the dialog to this fragment rather than to
                // the activity.
                FragmentManager childFragmentManager = liveInfoFragment.getChildFragmentManager();
                newSpaceFragment.showDialog(childFragmentManager);
                return;
        }
    }
}
