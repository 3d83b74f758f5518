/*
 * Two-argument callback for the chat sheet dialog's lists. The first argument must be an Integer,
 * and the second is the tapped item, whose type depends on kind. Kinds 0 and 2 and other values
 * send a shareable value through onResult and close the dialog, while kind 1 toggles the item in
 * selectedItems and refreshes the selection counter.
 */
package app.chat2;

import android.view.View;
import android.widget.TextView;

import com.drasavio.android.game.game3rd.MiniAppModel;
import com.drasavio.android.model.CollectionsPostModel;
import com.drasavio.android.model.PostModel;

import java.util.ArrayList;

import app.ui.binding.SearchScreenBinding;
import media.SelectionItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ShareHandler implements Function2 {
    /**
     * 0 is a mini app, 1 a selection item, 2 a post and any other value a collection post.
     */
    public final int kind;
    public final ChatSheetDialog fragment;

    public ShareHandler(ChatSheetDialog chatSheetDialog, int kind) {
        this.kind = kind;
        this.fragment = chatSheetDialog;
    }

    @Override
    public final Object invoke(Object obj, Object item) {
        ChatSheetDialog chatSheetDialog = this.fragment;
        int kind = this.kind;
        ((Integer) obj).intValue();
        switch (kind) {
            case 0:
                MiniAppModel miniAppModel = (MiniAppModel) item;
                Function1 function1 = chatSheetDialog.onResult;
                if (function1 != null) {
                    // The mini app's shareable object is passed as is. The dialog closes even when
                    // onResult is null.
                    function1.invoke(miniAppModel.getShareable());
                }
                chatSheetDialog.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            case 1:
                SelectionItem selectionItem = (SelectionItem) item;
                int mode = ChatSheetDialog.DEFAULT_MODE;
                // A selected value of true adds the item and false removes it. Because
                // selectedItems is an ArrayList, adding the same item twice stores it twice, and
                // remove drops only the first equal element.
                if (selectionItem.selected) {
                    chatSheetDialog.selectedItems.add(selectionItem);
                } else {
                    chatSheetDialog.selectedItems.remove(selectionItem);
                }
                SearchScreenBinding searchScreenBinding = (SearchScreenBinding) chatSheetDialog.getBinding();
                ArrayList arrayList = chatSheetDialog.selectedItems;
                View view = searchScreenBinding.layoutEmpty;
                if (view != null) {
                    // layoutEmpty is visible only while at least one item is selected, and gone
                    // otherwise.
                    view.setVisibility(arrayList.isEmpty() ^ true ? View.VISIBLE : View.GONE);
                }
                TextView textView = ((SearchScreenBinding) chatSheetDialog.getBinding()).tvSubtitle;
                if (textView != null) {
                    // The count is shown against 10, so three selected items give "3/10". No cap
                    // is applied here.
                    textView.setText(arrayList.size() + "/10");
                }
                return Unit.INSTANCE;
            case 2:
                PostModel postModel = (PostModel) item;
                Function1 function12 = chatSheetDialog.onResult;
                if (function12 != null) {
                    String shareableLink = postModel.getShareableLink();
                    // A null link is sent as an empty string, so onResult always receives a
                    // String.
                    if (shareableLink == null) {
                        shareableLink = "";
                    }
                    function12.invoke(shareableLink);
                }
                chatSheetDialog.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            default:
                CollectionsPostModel collectionsPostModel = (CollectionsPostModel) item;
                Function1 function13 = chatSheetDialog.onResult;
                if (function13 != null) {
                    String shareableUrl = collectionsPostModel.getShareableUrl();
                    // The same null-to-empty rule applies to the collection URL.
                    if (shareableUrl == null) {
                        shareableUrl = "";
                    }
                    function13.invoke(shareableUrl);
                }
                chatSheetDialog.dismissAllowingStateLoss();
                return Unit.INSTANCE;
        }
    }
}
