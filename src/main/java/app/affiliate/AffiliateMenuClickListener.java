/*
 * Handles clicks for the affiliate fragment, with the behaviour picked by an integer code: 0
 * dismisses the fragment, 1 opens a four-button popup menu anchored to the clicked view, and any
 * other code shows the program detail dialog. Each popup button gets a PopupItemClickListener that
 * holds both the popup window and the fragment, so the item can close the popup before it acts.
 */
package app.affiliate;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.DataBinderMapperImpl;

import app.ui.binding.DialogButtonsBinding2;

public final class AffiliateMenuClickListener implements View.OnClickListener {
    public final int action;
    public final AffiliateProgramFragment $receiver;

    public AffiliateMenuClickListener(AffiliateProgramFragment receiver, int action) {
        this.action = action;
        this.$receiver = receiver;
    }

    @Override
    public final void onClick(View it) {
        AffiliateProgramFragment fragment = this.$receiver;
        switch (action) {
            case 0: {
                int layoutNone = AffiliateProgramFragment.LAYOUT_NONE;
                fragment.dismissAllowingStateLoss();
                return;
            }
            case 1: {
                int layoutNone = AffiliateProgramFragment.LAYOUT_NONE;
                Context context = it.getContext();
                LayoutInflater inflater = LayoutInflater.from(context);
                int maxButtons = DialogButtonsBinding2.sMaxButtons;
                DataBinderMapperImpl mapper = androidx.databinding.e_2.a;
                // Inflates with no parent and without attaching, since the root is handed to a
                // PopupWindow rather than added to a view group.
                DialogButtonsBinding2 popup = (DialogButtonsBinding2) androidx.databinding.DataBindingUtil.inflate(inflater, 2131559418, null, false, null);
                PopupWindow popupWindow = new PopupWindow(context);
                // A transparent background, together with outside-touchable and focusable, lets a
                // tap outside the popup or a back press close it.
                popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);
                View root = popup.getRoot();
                // The button-to-code mapping is not in button order: third opens the mini app,
                // first the detail dialog, fourth sharing, and second the confirmation dialog.
                popup.thirdButton.setOnClickListener(new PopupItemClickListener(popupWindow, fragment, 0));
                popup.firstButton.setOnClickListener(new PopupItemClickListener(popupWindow, fragment, 1));
                popup.fourthButton.setOnClickListener(new PopupItemClickListener(popupWindow, fragment, 2));
                popup.secondButton.setOnClickListener(new PopupItemClickListener(popupWindow, fragment, 3));
                // Measuring with UNSPECIFIED specs makes the root report its natural size, which
                // is read below to place the popup before it is ever laid out on screen.
                root.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                popupWindow.setContentView(root);
                int[] location = new int[2];
                it.getLocationOnScreen(location);
                Size size = new Size(popupWindow.getContentView().getMeasuredWidth(), popupWindow.getContentView().getMeasuredHeight());
                int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
                // below the anchor when the popup fits on screen, otherwise above it
                int yOff;
                // Example on a 1920 px screen with a 400 px popup: an anchor at y=1500 gives 1900
                // < 1920, so the popup drops below, pulled up by the dimension offset; at y=1600
                // the sum is 2000, so it is lifted by anchor height plus popup height to sit
                // above.
                if (size.getHeight() + location[1] < screenHeight) {
                    yOff = -context.getResources().getDimensionPixelSize(2131165512);
                } else {
                    yOff = -(it.getHeight() + size.getHeight());
                }
                // The popup width is subtracted from the dimension x offset, so the popup extends
                // back across the anchor by its own width instead of running off to the side.
                popupWindow.showAsDropDown(it, context.getResources().getDimensionPixelSize(2131165398) - size.getWidth(), yOff, 8388613);
                return;
            }
            default: {
                int layoutNone = AffiliateProgramFragment.LAYOUT_NONE;
                fragment.showProgramDetailDialog();
                return;
            }
        }
    }
}
