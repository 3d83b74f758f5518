/*
 * One focus listener class shared by several screens, where classId picks the branch and target is
 * cast to the type that branch needs. Branches refill an empty search field, forward focus to a
 * search view's callback, set a preset amount, refresh a screen's visibility or toggle an input's
 * character counter.
 */
package app.contest;

import app.game.dialog.LiveRoomViewModel;
import app.ui.binding.SearchScreenBinding2;
import app.ui.binding.PostComposerBinding;
import app.post3.PostDetailFragment;
import app.post4.ReplyChildDialogFragment;

import android.view.View;

import com.drasavio.commoncomponents.input.TeviSearchViewNew;

import kotlin.jvm.functions.Function1;

public final class FocusChangeHandler implements View.OnFocusChangeListener {
    /**
     * Values 1 to 3, 5 to 7 and any value above 10 reach the default branch, which expects a
     * ReplyChildDialogFragment.
     */
    public final int classId;
    /**
     * Must be of the type the chosen branch casts to, or onFocusChange throws ClassCastException.
     */
    public final Object target;

    public FocusChangeHandler(Object obj, int i2) {
        this.classId = i2;
        this.target = obj;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        Object target = this.target;
        switch (this.classId) {
            case 0:
                // Only focus loss with null or empty text writes "1"; focus gain, or a field that
                // already has text, is left as it is.
                if (!z) {
                    SearchScreenBinding2 binding = (SearchScreenBinding2) target;
                    CharSequence text = binding.searchEdit.getText();
                    if (text == null || text.length() == 0) {
                        binding.searchEdit.setText("1");
                    }
                }
                break;
            case 4: {
                // Forwards the new focus state to the search view's own callback only when one has
                // been set.
                Function1 listener = ((TeviSearchViewNew) target).getOnFocusChangeListener();
                if (listener != null) {
                    listener.invoke(z);
                }
                break;
            }
            case 8:
                // Only focus gain sets the amount; focus loss changes nothing.
                if (z) {
                    ((LiveRoomViewModel) target).setAmount("10");
                }
                break;
            case 9:
                ((PostDetailFragment) target).updateViewVisibility();
                break;
            case 10:
                ((PostComposerBinding) target).inputLayout.setCounterEnabled(z);
                break;
            default:
                ((ReplyChildDialogFragment) target).updateVisibility();
                break;
        }
    }
}
