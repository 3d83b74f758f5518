/*
 * One click handler for several controls of the channel settings fragment, with the action number
 * given at construction selecting the behaviour. Action 0 launches ShowAddPanelDialogLambda.
 * Action 1 builds a two-entry popup menu and places it next to the clicked view. Action 2 shows a
 * confirmation dialog whose callback is ChannelPanelCallback action 0. Any other value opens a
 * share sheet for the current space. State is read from the fragment and its view model at click
 * time, so nothing is kept between clicks.
 */
package app.adapters;

import androidx.core.os.BundleKt;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import app.base.BaseFragment;
import app.ui.binding.DualButtonBinding;
import app.ui.helpers.AppUtils;
import app.meeting.spotlight.PopupDismissTouchListener;
import adapters.BindingAdapters;
import app.lifecycle.ViewModelUtils;

import com.drasavio.android.model.BannerModel;
import app.share.ShareBottomSheet;
import com.drasavio.android.model.ShareModel;
import com.drasavio.android.model.SpaceModel;
import com.drasavio.android.model.VerifiedTickBadge;
import drawables.DrawableUtils;

import kotlin.Pair;

public final class ChannelPanelClickListener implements View.OnClickListener {
    public final int action;
    public final ToggleSettingsFragment panel;

    public ChannelPanelClickListener(ToggleSettingsFragment toggleSettingsFragment, int i) {
        this.action = i;
        this.panel = toggleSettingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ToggleSettingsFragment panel = this.panel;
        switch (this.action) {
            case 0:
                ViewModelUtils.launch(panel, new ShowAddPanelDialogLambda(panel, null));
                return;
            case 1: {
                Context context = view.getContext();
                LayoutInflater inflater = LayoutInflater.from(context);
                DualButtonBinding binding = (DualButtonBinding) androidx.databinding.DataBindingUtil.inflate(inflater, 2131559424, null, false, null);
                PopupWindow popup = new PopupWindow(context);
                // A background drawable together with outside-touchable and focusable lets a tap
                // outside the popup close it.
                popup.setBackgroundDrawable(new ColorDrawable(0));
                popup.setOutsideTouchable(true);
                popup.setFocusable(true);
                View root = binding.getRoot();
                binding.negativeButton.setOnClickListener(new ChannelMenuItemListener(panel, popup, 0));
                View secondButton = binding.positiveButton;
                secondButton.setOnClickListener(new ChannelMenuItemListener(panel, popup, 1));
                // The second entry's visibility depends on whether the view model's mcn state
                // currently holds a value.
                secondButton.setVisibility(panel.getViewModel().getMcnState().getValue() == null ? 0 : 8);
                root.setOnTouchListener(new PopupDismissTouchListener(popup, 2));
                // The content is measured before it is shown so that its width and height are
                // known for the placement below.
                root.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
                popup.setContentView(root);
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                Size size = new Size(popup.getContentView().getMeasuredWidth(),
                        popup.getContentView().getMeasuredHeight());
                // bottom is where the menu's lower edge would fall if drawn down from the anchor's
                // top; e.g. an anchor top of 1800 and a menu height of 300 give 2100.
                int bottom = size.getHeight() + location[1];
                FragmentActivity activity = panel.getActivity();
                int yOffset;
                // Show below the anchor when the menu fits on screen, otherwise above it
                if (bottom < (activity != null ? AppUtils.getScreenHeight(activity) : 0)) {
                    yOffset = -BindingAdapters.getDimenPx(context, 2131165512);
                } else {
                    // Shifting up by the anchor's height plus the menu's height puts the menu's
                    // lower edge at the anchor's top; a 120 px anchor and a 300 px menu give -420.
                    // With no activity the screen height counts as 0, so this branch is taken.
                    yOffset = -(view.getHeight() + size.getHeight());
                }
                // The negative width moves the menu left by its own width, and a dimension offset
                // is then added back.
                int xOffset = -size.getWidth();
                popup.showAsDropDown(view, BindingAdapters.getDimenPx(context, 2131165398) + xOffset, yOffset, 8388613);
                return;
            }
            case 2:
                panel.showDialogOnce(panel.getString(2132020817), panel.getString(2132020873), panel.getString(2132020822),
                        panel.getString(2132020820), new ChannelPanelCallback(panel, 0));
                return;
            default: {
                SpaceModel value = (SpaceModel) panel.getViewModel().spaceState.getValue();
                BannerModel images;
                String thumb;
                // With no space loaded, every field of the share model falls back to null; only
                // the fixed strings and the false flag are set.
                if (value != null && (images = value.getImages()) != null) {
                    thumb = images.getThumb();
                } else {
                    thumb = null;
                }
                String name = value != null ? value.getName() : null;
                String slug = value != null ? value.getSlug() : null;
                String shareableUrl = value != null ? value.getShareableUrl() : null;
                String ownerId = value != null ? value.getOwnerId() : null;
                String id = value != null ? value.getId() : null;
                VerifiedTickBadge badge = value != null ? value.getVerifiedTickBadge() : null;
                ShareModel model = new ShareModel(thumb, name, slug, shareableUrl, "creator", "internal", ownerId, id, badge, false);
                // The sheet reads the model back from KEY_SHARE_MODEL, as JSON.
                ShareBottomSheet sheet = DrawableUtils.newInstance(model);
                sheet.showSheet(panel.getChildFragmentManager());
                return;
            }
        }
    }
}
