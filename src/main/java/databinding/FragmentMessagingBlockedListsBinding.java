/*
 * Looks up the blocked-users screen's views once, in the constructor, and keeps them in public
 * final fields for the fragment to read.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.PlainLayoutBinding;
import com.drasavio.android.R;
import com.drasavio.commoncomponents.toolbar.TeviToolbarBack;

/** Binding of layout fragment_messaging_blocked_lists, which binds no variable: toolbar, search field and list. */
public final class FragmentMessagingBlockedListsBinding extends PlainLayoutBinding {
    public final View layoutContent;
    public final TeviToolbarBack toolbar;
    public final EditText edtSearch;
    public final RecyclerView rcvBlockedUsers;

    public FragmentMessagingBlockedListsBinding(View view) {
        super(view);
        this.layoutContent = view.findViewById(R.id.layout_content);
        this.toolbar = view.findViewById(R.id.toolbar);
        // The field named edtSearch comes from search_input_view and rcvBlockedUsers from
        // recycler_view, so renaming an id in the layout means editing these lookups; a missing id
        // leaves its field null.
        this.edtSearch = view.findViewById(R.id.search_input_view);
        this.rcvBlockedUsers = view.findViewById(R.id.recycler_view);
    }
}
