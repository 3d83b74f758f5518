/*
 * Turns an inflated activity_new_live_player root into a NewGoLiveBinding. A static table maps
 * fifty-nine view ids to slots 1 to 59, mapBindings fills a sixty-entry array with the root in
 * slot 0, and the private constructor casts each entry and passes it on. After construction the
 * binding keeps no dirty state and runs no expressions. Its only variable is stored in the
 * inherited viewModel field.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import app.live.LiveRoomViewModel;
import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.android.R;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonCircle;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.meeting.revise.NewSeatContainerView;

/**
 * Binds activity_new_live_player: the root is slot 0 and every other bound view is found by its
 * id. The one variable (61) is the live room's view model; no view reads an expression.
 */
public final class NewGoLiveBindingImpl extends NewGoLiveBinding {
    /**
     * The id-to-slot table is shared by all instances and filled once in the static block, before
     * any constructor can read it.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 36 become the seat screen views forwarded to ReviseSeatBinding, in the same
        // order as its parameters.
        sViewsWithIds.put(R.id.go_live_primary_action, 1);
        sViewsWithIds.put(R.id.go_live_secondary_action, 2);
        sViewsWithIds.put(R.id.go_live_button_one, 3);
        sViewsWithIds.put(R.id.go_live_button_two, 4);
        sViewsWithIds.put(R.id.go_live_button_three, 5);
        sViewsWithIds.put(R.id.go_live_button_four, 6);
        sViewsWithIds.put(R.id.go_live_button_five, 7);
        sViewsWithIds.put(R.id.go_live_top_panel, 8);
        sViewsWithIds.put(R.id.go_live_bottom_panel, 9);
        sViewsWithIds.put(R.id.go_live_seat_frame, 10);
        sViewsWithIds.put(R.id.go_live_control_panel, 11);
        sViewsWithIds.put(R.id.go_live_chat_container, 12);
        sViewsWithIds.put(R.id.go_live_left_frame, 13);
        sViewsWithIds.put(R.id.go_live_right_frame, 14);
        sViewsWithIds.put(R.id.go_live_top_frame, 15);
        sViewsWithIds.put(R.id.go_live_bottom_frame, 16);
        sViewsWithIds.put(R.id.go_live_close_icon, 17);
        sViewsWithIds.put(R.id.go_live_circle_button, 18);
        sViewsWithIds.put(R.id.go_live_mic_icon, 19);
        sViewsWithIds.put(R.id.go_live_avatar, 20);
        sViewsWithIds.put(R.id.go_live_camera_icon, 21);
        sViewsWithIds.put(R.id.go_live_divider, 22);
        sViewsWithIds.put(R.id.go_live_info_layout, 23);
        sViewsWithIds.put(R.id.go_live_seat_row_one, 24);
        sViewsWithIds.put(R.id.go_live_seat_row_two, 25);
        sViewsWithIds.put(R.id.go_live_seat_row_three, 26);
        sViewsWithIds.put(R.id.go_live_seat_row_four, 27);
        sViewsWithIds.put(R.id.go_live_seat_container, 28);
        sViewsWithIds.put(R.id.go_live_separator, 29);
        sViewsWithIds.put(R.id.go_live_participant_list, 30);
        sViewsWithIds.put(R.id.go_live_progress, 31);
        sViewsWithIds.put(R.id.go_live_title, 32);
        sViewsWithIds.put(R.id.go_live_subtitle, 33);
        sViewsWithIds.put(R.id.go_live_status, 34);
        sViewsWithIds.put(R.id.go_live_footer, 35);
        sViewsWithIds.put(R.id.go_live_footer_divider, 36);
        // Slots 37 onward fill the fields declared in NewGoLiveBinding.
        sViewsWithIds.put(R.id.go_live_side_panel, 37);
        sViewsWithIds.put(R.id.go_live_effect_container, 38);
        // The toggle, landscape and rotate views end up in primaryButton, secondaryButton and
        // tertiaryButton.
        sViewsWithIds.put(R.id.go_live_toggle_button, 39);
        sViewsWithIds.put(R.id.go_live_landscape_button, 40);
        sViewsWithIds.put(R.id.go_live_rotate_button, 41);
        sViewsWithIds.put(R.id.go_live_banner, 42);
        sViewsWithIds.put(R.id.go_live_start_progress, 43);
        sViewsWithIds.put(R.id.go_live_start_button, 44);
        sViewsWithIds.put(R.id.go_live_retry, 45);
        sViewsWithIds.put(R.id.go_live_obs_placeholder, 46);
        sViewsWithIds.put(R.id.go_live_controls, 47);
        sViewsWithIds.put(R.id.go_live_viewer_overlay, 48);
        sViewsWithIds.put(R.id.go_live_player_container, 49);
        sViewsWithIds.put(R.id.go_live_purchase, 50);
        sViewsWithIds.put(R.id.go_live_watch_now, 51);
        sViewsWithIds.put(R.id.go_live_member_watch, 52);
        sViewsWithIds.put(R.id.go_live_member_divider, 53);
        sViewsWithIds.put(R.id.go_live_record, 54);
        sViewsWithIds.put(R.id.go_live_end_live, 55);
        sViewsWithIds.put(R.id.go_live_episode, 56);
        sViewsWithIds.put(R.id.go_live_channel_image, 57);
        // Slot 58 is passed to the constructor right after slot 49, because obsView comes before
        // purchaseView in the parameter list.
        sViewsWithIds.put(R.id.go_live_obs_view, 58);
        sViewsWithIds.put(R.id.go_live_spotlight, 59);
    }

    /**
     * Resolves the slots first, so the private constructor receives the finished array.
     */
    public NewGoLiveBindingImpl(View view) {
        this(view, n_2Views(view));
    }

    private static Object[] n_2Views(View view) {
        // No binding component and no included layouts; 60 is one root slot plus the 59 mapped
        // ids.
        return mapBindings(null, view, 60, null, sViewsWithIds);
    }

    private NewGoLiveBindingImpl(View view, Object[] views) {
        // Each cast follows the declared parameter type, so a view whose class does not match its
        // slot's type throws ClassCastException while the binding is built; for example, slot 18
        // must hold the circle button type.
        super(null, view, 0, (ConstraintLayout) views[0], (TeviButtonSolidMain) views[1], (TeviButtonSolidMain) views[2], (TeviButton) views[3], (TeviButton) views[4], (TeviButton) views[5], (TeviButton) views[6], (TeviButton) views[7], (ConstraintLayout) views[8], (ConstraintLayout) views[9], (FrameLayout) views[10], (ConstraintLayout) views[11], (FragmentContainerView) views[12], (FrameLayout) views[13], (FrameLayout) views[14], (FrameLayout) views[15], (FrameLayout) views[16], (AppCompatImageView) views[17], (TeviButtonCircle) views[18], (AppCompatImageView) views[19], (ShapeableImageView) views[20], (AppCompatImageView) views[21], (View) views[22], (ConstraintLayout) views[23], (LinearLayout) views[24], (LinearLayout) views[25], (LinearLayout) views[26], (LinearLayout) views[27], (NewSeatContainerView) views[28], (View) views[29], (RecyclerView) views[30], (ProgressBar) views[31], (AppCompatTextView) views[32], (TextView) views[33], (AppCompatTextView) views[34], (AppCompatTextView) views[35], (View) views[36], (FrameLayout) views[37], (FrameLayout) views[38], (View) views[39], (View) views[40], (View) views[41], (TextView) views[42], (ProgressBar) views[43], (TextView) views[44], (View) views[45], (View) views[46], (View) views[47], (View) views[48], (FrameLayout) views[49], (View) views[58], (View) views[50], (TeviButton) views[51], (TeviButton) views[52], (View) views[53], (View) views[54], (View) views[55], (View) views[56], (ImageView) views[57], (View) views[59]);
        // Ties the root view to this binding before the first rebind request.
        setRootTag(view);
        // Since invalidateAll only calls requestRebind, this just schedules an empty bind pass.
        invalidateAll();
    }

    /**
     * Empty because no view reads an expression or the view model.
     */
    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false: there are no dirty flags, and invalidateAll sets none.
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so every change is declined.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only variable id 61 is known; any other id returns false, so the caller sees that the
        // value was not consumed.
        if (variableId != 61) return false;
        // A null value is stored as is, while a value of another type throws ClassCastException
        // here; the stored value is kept for readers of viewModel and is not written to any view.
        this.viewModel = (LiveRoomViewModel) value;
        return true;
    }
}
