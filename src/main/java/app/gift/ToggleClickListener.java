/*
 * Handles clicks on the gift screen's recipient and PK controls, choosing the behaviour by an
 * action code. Code 0 opens or closes the recipient panel and sets the selected state of the
 * recipient bar and arrow to match. Code 1 marks the host as selected and any other code clears
 * that mark; in both cases the all and single PK buttons are then set so that exactly one of them
 * is selected.
 */
package app.gift;

import android.view.View;

import java.util.List;

import app.ui.binding.GiftHomeBinding;

    public final class ToggleClickListener implements View.OnClickListener {

        public final int action;

        public final GiftHomeBinding binding;
        public final ChannelGiftFragment fragment;

        public ToggleClickListener(ChannelGiftFragment fragment, GiftHomeBinding binding, int action) {
            this.action=action;
            this.fragment=fragment;
            this.binding=binding;
        }

        @Override
        public void onClick( View view) {
            switch (this.action) {
                case 0: {
                    ChannelGiftFragment.Companion companion = ChannelGiftFragment.Companion;
                    List seats = (List) fragment.getChannelViewModel().getSeatList().getValue();
                    // A null seat list counts as zero seats, and the click then does nothing.
                    int seatCount = seats != null ? seats.size() : 0;
                    // The recipient panel can only be opened when there is more than one seat
                    if (seatCount >= 2) {
                        // The panel's own visibility holds the toggle state. For example, with 3
                        // seats, a GONE panel becomes VISIBLE and the bar and arrow become
                        // selected.
                        boolean isOpen = binding.recipientPanel.getVisibility() == View.VISIBLE;
                        if (isOpen) {
                            binding.recipientPanel.setVisibility(View.GONE);
                            binding.recipientBar.setSelected(false);
                            binding.recipientArrow.setSelected(false);
                        } else {
                            binding.recipientPanel.setVisibility(View.VISIBLE);
                            binding.recipientBar.setSelected(true);
                            binding.recipientArrow.setSelected(true);
                        }
                    }
                    break;
                }
                case 1: {
                    ChannelGiftFragment.Companion companion = ChannelGiftFragment.Companion;
                    fragment.getViewModel().setHostSelected(true);
                    // The button states are read back from the view model instead of reusing the
                    // value just written, so they show whatever the view model now holds.
                    binding.allPkButton.setSelected(fragment.getViewModel().isHostSelected());
                    binding.singlePkButton.setSelected(!fragment.getViewModel().isHostSelected());
                    break;
                }
                // Any code other than 0 and 1 clears the host flag, which RecipientSelectFunction
                // passes to onGiftCancel in PK mode.
                default: {
                    ChannelGiftFragment.Companion companion = ChannelGiftFragment.Companion;
                    fragment.getViewModel().setHostSelected(false);
                    binding.allPkButton.setSelected(fragment.getViewModel().isHostSelected());
                    binding.singlePkButton.setSelected(!fragment.getViewModel().isHostSelected());
                    break;
                }
            }
        }
    }
