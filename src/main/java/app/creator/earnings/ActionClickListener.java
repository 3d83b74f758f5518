/*
 * Routes one click handler to many screens. Each instance pairs a target object with an integer
 * action code, and onClick casts the target to the type that code expects and runs one step on it.
 * Most codes dismiss a dialog fragment, forward the click to a button or image in a view binding,
 * or run a callback the target holds. Code 3 checks the balance before the wheel game, and code 16
 * opens the post composer. The code and the target's type must match, or the cast throws
 * ClassCastException.
 */
package app.creator.earnings;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.button.MaterialButton;
import com.drasavio.android.game.model.GameWheelOfFortuneModel;
import com.drasavio.android.model.BalanceModel;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import app.post2.FeedCreatePostDialogFragment;

import app.ui.binding.ButtonImageBinding;
import app.ui.binding.DetailBaseBinding;
import app.ui.binding.RevenueDetailBinding;
import app.ui.binding.RefreshListBaseBinding;

import app.social.SocialLoaderAdapter;
import app.paging.LanguageFragment;
import app.collections2.CollectionsBottomSheet;
import app.collections2.CollectionsDetailFragment;
import app.collections2.CollectionsEditFragment;
import app.channel3.ChannelInformFragment;
import app.event.bill.EventBillFragment;
import app.donation.ui.DonationFormFragment;
import app.donation.ui.DonationThankYouFragment;
import app.event2.EventDetailFragment;
import app.diffing.PostListFragment;

import app.gift.ItemViewModel;

import app.braladex.BralaDexFragment;
import app.braladex.FragmentCallback;
import app.braladex.NewStarDialog;

import wheel.GameWheelOfFortuneRulesDialog;
import wheel.GameWheelOfFortuneViewModel;

public final class ActionClickListener
        implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Codes outside 1–11 and 13–16, 12 included, match no case, so
     * the click does nothing.
     */
    public final int action;
    /**
     * Held as Object so one listener class serves every screen; its runtime type must be the one
     * the matching case casts to.
     */
    public final Object target;

    public ActionClickListener(Object target, int action) {
        // property init
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        Object target = this.target;

        switch (action) {
            case 1 -> {
                // The callback is read at click time, not when the listener is built, so it runs
                // whatever retry handler the adapter holds at that moment.
                SocialLoaderAdapter adapter = (SocialLoaderAdapter) target;

                // invoke lambda
                Function0 lambda = adapter.onRetry;
                lambda.invoke();
            }

            case 2 -> {
                LanguageFragment fragment = (LanguageFragment) target;

                // invoke method
                int DEFAULT_FLAG = LanguageFragment.DEFAULT_FLAG;
                // Dismissing with state loss allowed means a click after the host has saved its
                // state does not throw IllegalStateException, though the dismissal may not survive
                // a restore.
                fragment.dismissAllowingStateLoss();
            }

            case 3 -> {
                BralaDexFragment fragment = (BralaDexFragment) target;

                // invoke lazy
                Lazy lazy = fragment.profileViewModel;
                // Both view models come from Kotlin Lazy holders: getValue creates the value on
                // first access and returns the same instance afterwards.
                ItemViewModel viewModel10 = (ItemViewModel) lazy.getValue();

                // read the current balance
                BalanceModel balance = (BalanceModel) viewModel10.getBalance().getValue();
                // A balance that has not loaded yet counts as 0.0 in the check below.
                double amount = (balance != null ? balance.getAmount() : 0.0d);

                // invoke lazy
                Lazy lazy2 = fragment.viewModel;
                GameWheelOfFortuneViewModel viewModel3 = (GameWheelOfFortuneViewModel) lazy2.getValue();

                // invoke property
                GameWheelOfFortuneModel wheelModel = viewModel3.wheelModel;

                // define variables
                Integer amount2 = (wheelModel != null ? wheelModel.getAmount() : null);

                // fall back to zero
                int DEFAULT = 0;
                // A missing wheel model makes the required amount 0. Example: a balance of 5.0
                // against an amount of 10 opens the gift dialog, while 12.0 against 10, or no
                // wheel model, opens the rules sheet.
                if (null == amount2) amount2 = (DEFAULT);

                // check condition
                if (amount < amount2) {
                    // invoke lambda
                    // and return
                    Function0 lambda = fragment.onShowGiftDialog;
                    // The balance is short, so the gift callback runs and the return skips the
                    // rules sheet.
                    lambda.invoke();
                    return;
                }

                // define variables
                int action = 1;
                // Code 1 and the fragment go to the handler that runs when the rules sheet is
                // dismissed.
                FragmentCallback callback = new FragmentCallback(fragment, action);

                // create dialog
                GameWheelOfFortuneRulesDialog dialog = new GameWheelOfFortuneRulesDialog();
                // This is set before showSheet, so the handler is already in place by the time the
                // sheet can close.
                dialog.onDismiss = callback;
                // The parent fragment manager makes the sheet a sibling of this fragment rather
                // than its child.
                dialog.showSheet(fragment.getParentFragmentManager());
            }

            case 4 -> {
                // read static flag
                int DEFAULT_MODE = NewStarDialog.DEFAULT_MODE;

                // invoke dependency
                DetailBaseBinding viewBinding = (DetailBaseBinding) target;
                // Codes 4, 5, 7 and 10 forward the click with performClick, so the target view's
                // own listener does the work and this listener adds no logic of its own.
                MaterialButton primaryButton = viewBinding.actionButton;

                // perform click
                primaryButton.performClick();
            }

            case 5 -> {
                // invoke dependency
                ButtonImageBinding imageBinding = (ButtonImageBinding) target;
                AppCompatImageView avatarImage = imageBinding.avatarImage;

                // perform click
                avatarImage.performClick();
            }

            case 6 -> {
                // Codes 6, 8, 9, 11, 13, 14 and 15 dismiss their fragment in the same
                // state-loss-tolerant way as code 2.
                CollectionsBottomSheet sheet = (CollectionsBottomSheet) target;

                // invoke method
                int DEFAULT_FLAG = CollectionsBottomSheet.DEFAULT_FLAG;
                sheet.dismissAllowingStateLoss();
            }

            case 7 -> {
                // read static flag
                int DEFAULT_FLAG = CollectionsDetailFragment.DEFAULT_FLAG;

                // invoke dependency
                RefreshListBaseBinding listBaseBinding = (RefreshListBaseBinding) target;
                MaterialButton mainButton = listBaseBinding.mainButton;

                // perform click
                mainButton.performClick();
            }

            case 8 -> {
                CollectionsEditFragment fragment = (CollectionsEditFragment) target;

                // invoke method
                int DEFAULT_FLAG = CollectionsEditFragment.DEFAULT_FLAG;
                fragment.dismissAllowingStateLoss();

            }

            case 9 -> {
                ChannelInformFragment fragment = (ChannelInformFragment) target;

                // invoke method
                int DEFAULT_POSITION = ChannelInformFragment.DEFAULT_POSITION;
                fragment.dismissAllowingStateLoss();
            }

            case 10 -> {
                // invoke dependency
                RevenueDetailBinding viewBinding = (RevenueDetailBinding) target;
                MaterialButton actionButton2 = viewBinding.actionButton2;

                // perform click
                actionButton2.performClick();
            }

            case 11 -> {
                EventBillFragment fragment = (EventBillFragment) target;

                // invoke method
                int DEFAULT_ARG = EventBillFragment.DEFAULT_ARG;
                fragment.dismissAllowingStateLoss();
            }

            case 13 -> {
                DonationFormFragment fragment = (DonationFormFragment) target;

                // invoke method
                fragment.dismissAllowingStateLoss();
            }

            case 14 -> {
                DonationThankYouFragment fragment = (DonationThankYouFragment) target;

                // invoke method
                fragment.dismissAllowingStateLoss();
            }

            case 15 -> {
                EventDetailFragment fragment = (EventDetailFragment) target;

                // invoke method
                int DEFAULT_POSITION = EventDetailFragment.DEFAULT_POSITION;
                fragment.dismissAllowingStateLoss();
            }

            case 16 -> {
                PostListFragment fragment = (PostListFragment) target;

                // invoke method
                int DEFAULT_POSITION = PostListFragment.DEFAULT_POSITION;
                // A new composer is built on every click and shown in the list fragment's child
                // fragment manager, so it is owned by that fragment and is destroyed along with
                // it.
                FeedCreatePostDialogFragment dialog = new FeedCreatePostDialogFragment();
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                dialog.show(childFragmentManager);
            }

        }
    }
}
