/*
 * Routes a view click to the owning gift fragment, using an action code fixed at construction.
 * Action 0 always calls showGiftDialog. Any other code calls it only when the fragment's view
 * model reports canShowDialog.
 */
package app.gift;

import android.view.View;

    public final class ActionClickListener implements View.OnClickListener {
        public final int action;

        public final ChannelGiftFragment fragment;
        public ActionClickListener(ChannelGiftFragment fragment,int action) {
            this.action=action;

            this.fragment=fragment;

        }

        @Override
        public void onClick( View view) {
            switch (this.action) {
                case 0: {
                    ChannelGiftFragment.Companion companion = ChannelGiftFragment.Companion;
                    fragment.showGiftDialog();
                    break;
                }
                default: {
                    ChannelGiftFragment.Companion companion = ChannelGiftFragment.Companion;
                    // Every non-zero action code lands here, so canShowDialog alone decides
                    // whether the click does anything.
                    if (fragment.getViewModel().canShowDialog())
                        fragment.showGiftDialog();
                }
            }
        }
    }
