package app.gift;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.tabs.TabLayout;
import com.drasavio.android.R;

import app.base.BaseViewModel;

import app.ui.binding.GiftHomeBinding;

import app.ui.helpers.AppUtils;

    /**
     * Keeps the bars above the pager, the current pager page and the first tab's sort icons in
     * step with the tab layout. Selecting a tab decides which recipient bars show, closes the
     * recipient panel and moves the pager. Reselecting any tab cycles the view model's sort state
     * and emits event 1. Unselecting tab 0 resets its two icons to their plain style.
     */
    public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
        public final ChannelGiftFragment fragment;
        public final GiftHomeBinding binding;

        public TabSelectionListener(ChannelGiftFragment fragment, GiftHomeBinding binding) {

            this.fragment=fragment;
            this.binding=binding;
        }

        public void onTabReselected(TabLayout.Tab tab) {
            View tabCustomView = null;

            if (tab != null)
                tabCustomView=tab.getCustomView();

            if (tabCustomView != null) {
                ImageView ivLeft =tabCustomView.findViewById(R.id.id_7f0a0768);
                ImageView ivRight = tabCustomView.findViewById(R.id.id_7f0a0767);
                // Cycles the sort mode 0 -> 1 -> 2 -> 0
                switch (fragment.getViewModel().getSortState()) {
                    case 0:
                        fragment.getViewModel().setSortState(1);
                        break;
                    case 1:
                        fragment.getViewModel().setSortState(2);
                        break;
                    // A sort state outside 0 to 2 matches no case and is left as it is.
                    case 2:
                        fragment.getViewModel().setSortState(0);

                }

               // The icons are redrawn from the state just set, and event 1 is then emitted
               // through the view model.
               fragment.updateToggleIcons(ivLeft, ivRight, fragment.getViewModel().getSortState());
               BaseViewModel viewModel = fragment.getViewModel();
                viewModel.emitEvent(1, null);
            }

        }
        public void onTabSelected(TabLayout.Tab tab) {
            if (tab==null){
                return;
            }else {
                // Position 2 is the optional third page built by ActionFunction; on that page both
                // recipient bars are hidden.
                int tabPosition = tab.getPosition();
                ChannelGiftFragment.Companion companion = ChannelGiftFragment.Companion;
                ChannelGiftFragment host = fragment;
                GiftHomeBinding topBar = (GiftHomeBinding) host.getBinding();
                View recipientBar = topBar.recipientBar;
                // The publishers flow's value is used directly, so it must hold a non-null list
                // when a tab is selected.
                if (recipientBar != null) {
                    // The recipient bar needs a tab other than 2, no PK mode and a publisher on
                    // stage to choose.
                    if (tabPosition != 2 && !host.getPkMode() && !host.getChannelViewModel().getPublishersFlow().getValue().isEmpty())
                        recipientBar.setVisibility(View.VISIBLE);
                    else
                        recipientBar.setVisibility(View.GONE);
                }
                View pkBar = ((GiftHomeBinding) host.getBinding()).pkBar;
                if (pkBar != null) {
                    // The PK bar is the PK-mode counterpart of the recipient bar and is shown on
                    // tabs other than 2 only in PK mode.
                    if (tabPosition != 2 && host.getPkMode()) pkBar.setVisibility(View.VISIBLE);
                    else  pkBar.setVisibility(View.GONE);
                }

                // Every tab change closes the recipient panel that ToggleClickListener opens.
                View recipientPanel = ((GiftHomeBinding) host.getBinding()).recipientPanel;
                if (recipientPanel != null)
                    recipientPanel.setVisibility(View.GONE);

                View divider = ((GiftHomeBinding) host.getBinding()).recipientDivider;
                if (divider != null) {
                    // Shown while either recipient bar is visible
                    boolean show = true;
                    View bar = ((GiftHomeBinding) host.getBinding()).recipientBar;
                    // A missing bar counts as not visible, because toBooleanOrFalse turns the null
                    // into false. For example, a GONE recipient bar with a VISIBLE PK bar still
                    // shows the divider.
                    if (!AppUtils.toBooleanOrFalse(bar != null ? Boolean.valueOf(bar.getVisibility() == View.VISIBLE) : null)) {
                        View pk = ((GiftHomeBinding) host.getBinding()).pkBar;
                        if (!AppUtils.toBooleanOrFalse(pk != null ? Boolean.valueOf(pk.getVisibility() == View.VISIBLE) : null))
                            show = false;
                    }
                    divider.setVisibility(show ? View.VISIBLE : View.GONE);
                }

                // isFirstLoad is passed as the smooth-scroll flag, so whether the page change
                // animates depends on whether the fragment has set it.
                binding.pager.setCurrentItem(tabPosition, host.isFirstLoad);

                // Only the first tab carries sort icons, so only selecting that tab redraws them
                // from the current sort state.
                if (tabPosition == 0) {
                    View tabCustomView = tab.getCustomView();
                    if (tabCustomView != null)
                        host.updateToggleIcons((ImageView) tabCustomView.findViewById(R.id.id_7f0a0768), (ImageView) tabCustomView.findViewById(R.id.id_7f0a0767), host.getViewModel().getSortState());
                }
            }
        }

        public void onTabUnselected(TabLayout.Tab tab) {
            // When tab 0 is left, both icons are set to their default drawables with the style
            // flag false; selecting the tab again restores them through updateToggleIcons.
            if (tab != null && tab.getPosition() == 0) {
                View tabCustomView = tab.getCustomView();
                if (tabCustomView != null) {
                    ImageView ivLeft = tabCustomView.findViewById(R.id.id_7f0a0768);
                    ImageView ivRight = tabCustomView.findViewById(R.id.id_7f0a0767);
                    ChannelGiftFragment.Companion companion = ChannelGiftFragment.Companion;
                    fragment.applyIconStyle(ivLeft, R.drawable.icon_t_left, false);
                    fragment.applyIconStyle(ivRight, R.drawable.icon_t_right, false);
                }
            }

        }
    }
