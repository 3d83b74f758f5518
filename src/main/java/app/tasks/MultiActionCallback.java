/*
 * Builds the custom view for each tab when TabLayoutMediator calls onConfigureTab with a tab and
 * its position. The constructor stores a List in target and a ChannelGiftFragment in payload. The
 * callback uses the list's size to pick one of two layouts, and uses the fragment for the
 * inflation context, the titles and its view model. Positions 0 to 2 each get their own title.
 */
package app.tasks;

import app.gift.ChannelGiftFragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

public final class MultiActionCallback implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;
    public final Object target;
    public final Object payload;

    public MultiActionCallback(final int kind, final Object target, final Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onConfigureTab(final TabLayout.Tab tab, final int position) {
        final ChannelGiftFragment instance = ChannelGiftFragment.Companion.getInstance();
        // Both casts require target to be a List and payload a ChannelGiftFragment, or they throw
        // ClassCastException.
        final List list = (List)this.target;
        final ChannelGiftFragment channelGiftFragment = (ChannelGiftFragment)this.payload;
        View inflate;
        // Exactly three entries select one layout; any other size, including an empty list,
        // selects the other.
        if (list.size() == 3) {
            // The view is inflated with no parent, so it stands alone until setCustomView attaches
            // it to the tab.
            inflate = LayoutInflater.from(channelGiftFragment.requireContext()).inflate(2131559564, null);
        }
        else {
            inflate = LayoutInflater.from(channelGiftFragment.requireContext()).inflate(2131559565, null);
        }
        final TextView textView = inflate.findViewById(2131366004);
        final ImageView imageView = inflate.findViewById(2131363688);
        final ImageView imageView2 = inflate.findViewById(2131363687);
        tab.setCustomView(inflate);
        // A position above 2 keeps the freshly inflated view with no title or icon changes.
        switch (position) {
            case 2: {
                textView.setText(channelGiftFragment.getString(2132019817));
                imageView.setVisibility(View.GONE);
                imageView2.setVisibility(View.GONE);
                break;
            }
            case 1: {
                textView.setText(channelGiftFragment.getString(2132018699));
                imageView.setVisibility(View.GONE);
                imageView2.setVisibility(View.GONE);
                break;
            }
            case 0: {
                // Only the first tab shows both icons (0 is View.VISIBLE, 8 is View.GONE). Their
                // state comes from the view model's sort state.
                imageView.setVisibility(View.VISIBLE);
                imageView2.setVisibility(View.VISIBLE);
                textView.setText(channelGiftFragment.getString(2132017196));
                // The sort state is read each time the tab is configured, so the icons match the
                // view model's state at that moment.
                channelGiftFragment.updateToggleIcons(imageView, imageView2, channelGiftFragment.getViewModel().getSortState());
                break;
            }
        }
    }
}
