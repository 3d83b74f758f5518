/*
 * Click handler for the MCN detail fragment's controls, with kind choosing the action. Kind 0
 * closes the fragment. Kind 1 opens an options popup anchored at the clicked view. Kind 2 opens
 * the channel screen for the current slug through the fragment's result launcher. Any other kind
 * asks for confirmation before clearing the MCN. The popup buttons get PopupClickListener
 * instances and the confirmation gets a ChannelInfoAction of kind 1, so the actual work happens in
 * those classes after a second tap.
 */
package app.channelinfo;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import adapters.BindingAdapters;
import app.ui.binding.DualButtonBinding;
import app.model2.DateRangeUtils;
import app.dialog3.ConfirmBottomDialog;
import app.ui.helpers.AppUtils;
import app.meeting.spotlight.PopupDismissTouchListener;

import com.drasavio.android.R;
import com.drasavio.android.model.ChannelInformModel;
import com.drasavio.android.ui.channeldetail.DetailChannelV2Activity;

import app.callback.DialogFactory;

public final class ChannelInfoClickListener implements View.OnClickListener {
    public final int kind;
    public final McnDetailFragment fragment;

    public ChannelInfoClickListener(McnDetailFragment mcnDetailFragment, int i) {
        this.kind = i;
        this.fragment = mcnDetailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ConfirmBottomDialog newInstance;
        switch (this.kind) {
            case 0:
                int i = McnDetailFragment.DEFAULT_CODE;
                // dismissAllowingStateLoss lets the close go through even after state has been
                // saved, where a plain dismiss would throw.
                this.fragment.dismissAllowingStateLoss();
                return;
            case 1:
                int i2 = McnDetailFragment.DEFAULT_CODE;
                McnDetailFragment mcnDetailFragment = this.fragment;
                mcnDetailFragment.getClass();
                Context context = view.getContext();
                LayoutInflater layoutInflaterFrom = LayoutInflater.from(context);
                int i3 = DualButtonBinding.DEFAULT_INDEX;
                DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.e_2.a;
                // Inflated with no parent and without attaching, because the popup window, not the
                // fragment layout, hosts this view.
                DualButtonBinding dualButtonBinding = (DualButtonBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflaterFrom, R.layout.complex_two_button_cancel_confirm, null, false, null);
                PopupWindow popupWindow = new PopupWindow(context);
                // A transparent background together with outside-touchable and focusable lets a
                // tap outside the popup dismiss it.
                popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);
                View view2 = dualButtonBinding.getRoot();
                PopupClickListener popupClickListener = new PopupClickListener(mcnDetailFragment, popupWindow, 0);
                // The negative button (listener kind 0) starts the support intent and the positive
                // button (kind 1) opens the learn-more dialog; each then dismisses the popup.
                dualButtonBinding.negativeButton.setOnClickListener(popupClickListener);
                PopupClickListener popupClickListener2 = new PopupClickListener(mcnDetailFragment, popupWindow, 1);
                View textView2 = dualButtonBinding.positiveButton;
                textView2.setOnClickListener(popupClickListener2);
                // 0 and 8 are VISIBLE and GONE: the positive button shows only while no leave
                // request is stored.
                textView2.setVisibility(mcnDetailFragment.getViewModel().leaveRequest.getValue() == null ? 0 : 8);
                view2.setOnTouchListener(new PopupDismissTouchListener(popupWindow, 3));
                // Measuring with two UNSPECIFIED specs gives the content its natural size, which
                // must be known before showing so the popup can be placed.
                view2.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
                popupWindow.setContentView(view2);
                int[] iArr = new int[2];
                // Only the anchor's screen y, held in iArr[1], is used for placement.
                view.getLocationOnScreen(iArr);
                Size size = new Size(popupWindow.getContentView().getMeasuredWidth(), popupWindow.getContentView().getMeasuredHeight());
                int height = iArr[1];
                FragmentActivity activity = mcnDetailFragment.getActivity();
                int i4 = 0;
                // Show the popup below the anchor when it fits on screen, otherwise above it.
                if ((size.getHeight() + height) < ((activity != null ? AppUtils.getScreenHeight(activity) : 0))) {
                    // Example: anchor at y 1500, popup height 400 and screen height 2000 give
                    // 1900, which is below 2000, so the y offset is minus size48. At y 1700 the
                    // sum of 2100 does not fit, so the offset becomes minus (anchor height plus
                    // 400), which puts the popup above the anchor. With no activity the screen
                    // height counts as 0, so the popup always goes above.
                    i4 = -BindingAdapters.getDimensionPx(context, R.dimen.size48);
                } else {
                    i4 = -(view.getHeight() + size.getHeight());
                }
                // The x offset shifts the popup left by its own width, less size7. Gravity 8388613
                // is Gravity.END, which aligns it to the anchor's end edge.
                popupWindow.showAsDropDown(view, -size.getWidth() + BindingAdapters.getDimensionPx(context, R.dimen.size7), i4, 8388613);
                return;
            case 2:
                int i5 = McnDetailFragment.DEFAULT_CODE;
                McnDetailFragment mcnDetailFragment2 = this.fragment;
                // Nothing happens while the channel snapshot or its slug is still null.
                ChannelInformModel channelInformModel = (ChannelInformModel) mcnDetailFragment2.getViewModel().channelInfo.getValue();
                if (channelInformModel != null) {
                    String slug = channelInformModel.getSlug();
                    if (slug != null) {
                        int i6 = DetailChannelV2Activity.DEFAULT_FLAG;
                        Intent intentCreateChannelIntent = DateRangeUtils.createChannelIntent(mcnDetailFragment2.requireContext(), slug, null, false, null);
                        // Launched through the fragment's result launcher, so any result the
                        // screen sets returns through that launcher's callback.
                        mcnDetailFragment2.getActivityResultLauncher().launch(intentCreateChannelIntent, null);
                        return;
                    }
                    return;
                }
                return;
            default:
                int i7 = McnDetailFragment.DEFAULT_CODE;
                McnDetailFragment mcnDetailFragment3 = this.fragment;
                String string = mcnDetailFragment3.getString(R.string.are_you_sure_you_want_to);
                String string2 = mcnDetailFragment3.getString(R.string.if_you_leave_the_mcn_programme_you_will_be_blocked_from);
                String string3 = mcnDetailFragment3.getString(R.string.leave_mcn);
                String string4 = mcnDetailFragment3.getString(R.string.cancel);
                ChannelInfoAction channelInfoAction = new ChannelInfoAction(mcnDetailFragment3, 1);
                FragmentManager childFragmentManager = mcnDetailFragment3.getChildFragmentManager();
                String tag = ConfirmBottomDialog.TAG;
                // A dialog is shown only when none with this tag is attached, which keeps a second
                // confirmation from opening while one is present.
                if (childFragmentManager.findFragmentByTag(tag) == null) {
                    newInstance = DialogFactory.create(string, string2, string3, string4);
                    // Confirming runs ChannelInfoAction kind 1, the clear-MCN coroutine.
                    newInstance.setOnConfirm(channelInfoAction);
                    newInstance.show(mcnDetailFragment3.getChildFragmentManager(), tag);
                    return;
                }
                return;
        }
    }
}
