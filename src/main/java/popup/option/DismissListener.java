package popup.option;

import android.os.Handler;
import android.os.Looper;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import app.chat2.ChatSheetDialog;
import app.chat2.ConversationListAdapter;

import app.ui.binding.SearchScreenBinding;

import com.ixrevan.sns.internal.features.presentation.preview.photo.mrtd.ActionRunnable;

import kotlin.jvm.functions.Function0;

// kind selects which dismiss action runs for the target
public final class DismissListener implements PopupWindow.OnDismissListener {
    public final int kind;
    public final Object target;

    /**
     * The caller must pass a target whose type matches kind, or onDismiss throws
     * ClassCastException.
     */
    public DismissListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        Object obj = this.target;
        // Kinds 0 and 1 are fixed (kind 2 is in DismissListenerLibraryKinds); any other value is
        // treated as a ConversationListAdapter target.
        switch (this.kind) {
            case 0:
                ((Function0) obj).invoke();
                return;
            case 1:
                ChatSheetDialog chatSheetDialog = (ChatSheetDialog) obj;
                // The sheet's own binding is the search screen layout.
                SearchScreenBinding searchScreenBinding = chatSheetDialog.requireBinding();
                searchScreenBinding.ivClear.setSelected(false);
                int color = ContextCompat.getColor(chatSheetDialog.requireContext(), 2131100238);
                searchScreenBinding.tvTitle.setTextColor(color);
                searchScreenBinding.ivClear.setBackground(ContextCompat.getDrawable(chatSheetDialog.requireContext(), 2131232544));
                // The final step runs 24 ms later on the main looper, after the dismiss has
                // settled.
                new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(searchScreenBinding, 18), 24L);
                return;
            default:
                ((ConversationListAdapter) obj).onEmptyClick.invoke();
                return;
        }
    }
}
