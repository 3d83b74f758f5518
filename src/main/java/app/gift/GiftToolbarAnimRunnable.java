/*
 * Restarts the gift toolbar animation from a given start point. It takes the fragment's lifecycle
 * scope, cancels any job the toolbar still holds, launches a GiftToolbarAnimCoroutine with the
 * toolbar binding and coordinates, and stores the new job on the toolbar so the next run can
 * cancel it.
 */
package app.gift;

import com.drasavio.android.widget.gift.GiftToolBarView;

import app.ui.binding.GiftHomeBinding;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

import app.lifecycle.ViewModelUtils;
import promo.dialog.GiftToolbarAnimCoroutine;

import kotlinx.coroutines.CoroutineScope;

    public final class GiftToolbarAnimRunnable implements Runnable {
        public final ChannelGiftFragment fragment;
        public final GiftHomeBinding binding;
        public final float startX;
        public final float startY;


        public GiftToolbarAnimRunnable(ChannelGiftFragment fragment, GiftHomeBinding binding, float startX, float startY) {
            this.fragment = fragment;
            this.binding = binding;
            this.startX = startX;
            this.startY = startY;
        }

        public final void run() {
            ChannelGiftFragment.Companion companion = ChannelGiftFragment.Companion;

            CoroutineScope scope = ViewModelUtils.getLifecycleScope(this.fragment);
            // If no lifecycle scope is available, the run does nothing and leaves any earlier job
            // untouched.
            if((scope != null)) {
                GiftToolBarView toolBar = this.binding.giftToolBar;
                Job job = toolBar.getJob();
                // Cancel the running animation before starting a new one
                if (job != null) {
                    job.cancel(null);
                }

                // The new job is stored on the toolbar, which is what lets the next run find and
                // cancel it.
                toolBar.setJob(BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,new GiftToolbarAnimCoroutine(toolBar.getBinding(), this.startX, this.startY, toolBar, null)));
            }



        }
    }
