package app.live;

import android.view.View;

import com.drasavio.android.ui.home.live.core.LiveInfoManageFragment;

import app.ui.binding.LiveInfoManageBinding;

/**
 * Forwards a click to another view in the live-info layout: kind 0 performs a click on the bottom
 * layout, and any other kind clicks the first badge image when that view exists.
 */
public final class ViewClickDelegate implements View.OnClickListener {

    public final int kind;
    public final LiveInfoManageBinding binding;

    public ViewClickDelegate(LiveInfoManageBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        LiveInfoManageBinding binding = this.binding;
        switch (kind) {
            case 0:
                int defaultValue = LiveInfoManageFragment.DEFAULT_VALUE;
                binding.bottomLayout.performClick();
                break;
            default:
                int defaultValue2 = LiveInfoManageFragment.DEFAULT_VALUE;
                View badgeImageOne = binding.badgeImageOne;
                // badgeImageOne can be null in the binding, and then the click is dropped instead
                // of throwing.
                if (badgeImageOne != null) {
                    badgeImageOne.performClick();
                }
                break;
        }
    }
}
