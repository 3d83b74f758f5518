/*
 * Handles clicks on an event row, choosing the behaviour from the action number given at
 * construction. Actions 0 and 1 pass the event and the row's avatar image to the adapter's
 * banner-click callback. Any other action builds a popup menu anchored at the cover image, shows
 * or hides its buttons from the event's state, and wires each button to a PopupActionListener.
 * That listener reports an EventPopupAction to the adapter and closes the popup.
 */
package app.event.list;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import app.ui.binding.ButtonBarBinding7;
import app.ui.binding.DetailBinding4;
import app.meeting.spotlight.PopupDismissTouchListener;

import com.drasavio.android.model.EventModel;

public final class EventActionPopup implements View.OnClickListener {
    public final int action;
    public final EventListAdapter owner;
    public final DetailBinding4 binding;
    public final EventModel event;

    public EventActionPopup(EventListAdapter owner, DetailBinding4 binding, EventModel model, int i) {
        this.action = i;
        this.owner = owner;
        this.binding = binding;
        this.event = model;
    }

    @Override
    public final void onClick(View view) {
        EventModel model = this.event;
        EventListAdapter adapter = this.owner;
        DetailBinding4 binding = this.binding;
        switch (this.action) {
            case 0:
                adapter.getOnBannerClick().invoke(model, binding.avatarImage);
                return;

            case 1:
                adapter.getOnBannerClick().invoke(model, binding.avatarImage);
                return;

            default:
                View anchor = binding.coverImage;
                Context context = anchor.getContext();
                LayoutInflater inflater = LayoutInflater.from(context);
                // The layout is inflated with no parent and not attached, so its own measured size
                // decides the popup size below.
                ButtonBarBinding7 buttonBinding = (ButtonBarBinding7) androidx.databinding.DataBindingUtil.inflate(inflater,
                        2131559417, null, false, null);
                PopupWindow popupWindow = new PopupWindow(context);
                // The transparent background leaves the drawing to the layout. With
                // outside-touchable and focusable set, an outside touch or the back key closes the
                // popup.
                popupWindow.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);
                View popupView = buttonBinding.getRoot();

                // EDIT and the middle divider show only for coming events, and CANCEL and the top
                // divider only for coming events that are not preparing. The cancel button and
                // bottom divider hide whenever isEndOrPause is true.
                int positiveVisibility = model.isComing() ? View.VISIBLE : View.GONE;
                buttonBinding.positiveButton.setVisibility(positiveVisibility);

                int middleVisibility = model.isComing() ? View.VISIBLE : View.GONE;
                buttonBinding.dividerMiddle.setVisibility(middleVisibility);

                int negativeVisibility = model.isComingNotPreparing() ? View.VISIBLE : View.GONE;
                buttonBinding.negativeButton.setVisibility(negativeVisibility);

                int dividerTopVisibility = model.isComingNotPreparing() ? View.VISIBLE : View.GONE;
                buttonBinding.dividerTop.setVisibility(dividerTopVisibility);

                int cancelVisibility = model.isEndOrPause() ? View.GONE : View.VISIBLE;
                buttonBinding.cancelButton.setVisibility(cancelVisibility);

                int dividerBottomVisibility = model.isEndOrPause() ? View.GONE : View.VISIBLE;
                buttonBinding.dividerBottom.setVisibility(dividerBottomVisibility);

                // The buttons map to actions as follows: positive to EDIT, negative to CANCEL,
                // confirm to SHARE and cancel to GET_QR. All four share this popup window so each
                // can close it.
                buttonBinding.positiveButton.setOnClickListener(new PopupActionListener(adapter, model, popupWindow, 0));
                buttonBinding.negativeButton.setOnClickListener(new PopupActionListener(adapter, model, popupWindow, 1));
                buttonBinding.confirmButton.setOnClickListener(new PopupActionListener(adapter, model, popupWindow, 2));
                buttonBinding.cancelButton.setOnClickListener(new PopupActionListener(adapter, model, popupWindow, 3));

                popupView.setOnTouchListener(new PopupDismissTouchListener(popupWindow, 4));
                // Measuring with unspecified specs yields the content's natural size before it is
                // shown, which the offset maths below needs.
                popupView.measure(View.MeasureSpec.makeMeasureSpec(0, 0),
                        View.MeasureSpec.makeMeasureSpec(0, 0));
                popupWindow.setContentView(popupView);

                int[] location = new int[2];
                anchor.getLocationOnScreen(location);

                Size dropDownSize = new Size(popupWindow.getContentView().getMeasuredWidth(),
                        popupWindow.getContentView().getMeasuredHeight());

                // Open below the anchor when it fits, otherwise above it
                int yOffset;
                // The anchor's screen top plus the popup height is compared with the adapter's
                // span count. When the comparison holds, the popup drops just below the anchor,
                // lifted by a dimension. Otherwise it moves up by its height plus the anchor's, so
                // a 300 px popup over a 100 px anchor gets -400 and ends flush with the anchor's
                // top.
                if (location[1] + dropDownSize.getHeight() < adapter.getSpanCount()) {
                    yOffset = -BindingAdapters.dimenPx(context, 2131165512);
                } else {
                    yOffset = -(dropDownSize.getHeight() + anchor.getHeight());
                }

                // With gravity 8388613, which is Gravity.END, the popup aligns to the anchor's end
                // edge. The negative width plus a dimension shifts it back toward the start.
                int xOffset = -dropDownSize.getWidth();
                popupWindow.showAsDropDown(anchor,
                        xOffset + BindingAdapters.dimenPx(context, 2131165398),
                        yOffset, 8388613);
                return;
        }
    }
}
