/*
 * Applies a newly loaded list to the chat sheet dialog, with kind choosing how. Kind 0 refills the
 * dialog's messages with image files only and titles the screen from the first one. Other kinds
 * mark items that were already chosen as selected and hand the list to the grid adapter. The
 * dialog's selectedItems list is the state shared with ShareHandler's selection toggling.
 */
package app.chat2;

import kotlin.text.StringsKt;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.adapter2.BankListAdapter;
import app.ui.binding.SearchScreenBinding;
import com.drasavio.commoncomponents.easyphotopicker.MediaFile;
import media.SelectionItem;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ListUpdateHandler implements Function1 {
    public final int kind;
    public final ChatSheetDialog fragment;

    public ListUpdateHandler(ChatSheetDialog chatSheetDialog, int kind) {
        this.kind = kind;
        this.fragment = chatSheetDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        ChatSheetDialog chatSheetDialog = this.fragment;
        List list = (List) obj;
        switch (kind) {
            case 0:
                // The old contents are cleared first, so the dialog holds only this emission's
                // images.
                chatSheetDialog.messages.clear();
                ArrayList arrayList = chatSheetDialog.messages;
                Iterable<MediaFile> iterable = list;
                Collection arrayList2 = new ArrayList();
                // Keep only image files
                for (MediaFile mediaFile : iterable) {
                    // Matching ignores case, so "IMG_1.JPG" and "a.png" are kept, while "clip.mp4"
                    // or a name with no extension is dropped.
                    if (StringsKt.endsWith(mediaFile.fileName, ".jpg", true) || StringsKt.endsWith(mediaFile.fileName, ".jpeg", true) || StringsKt.endsWith(mediaFile.fileName, ".png", true)) {
                        arrayList2.add(mediaFile);
                    }
                }
                arrayList.addAll(arrayList2);
                // The title follows the first kept image. When no image is kept, the title stays
                // as it was.
                MediaFile mediaFile2 = (MediaFile) CollectionsKt.getOrNull(arrayList, 0);
                if (mediaFile2 != null) {
                    TextView textView = ((SearchScreenBinding) chatSheetDialog.getBinding()).tvTitle;
                    if (textView != null) {
                        textView.setText(mediaFile2.label);
                    }
                }
                return Unit.INSTANCE;
            default:
                BankListAdapter bankListAdapter = chatSheetDialog.gridAdapter;
                if (bankListAdapter == null) {
                    bankListAdapter = null;
                }
                ArrayList arrayList3 = chatSheetDialog.selectedItems;
                for (SelectionItem next : (List<SelectionItem>) list) {
                    // Selection is restored by equality with the items in selectedItems, and only
                    // for items that have a uri. Items not found keep their current selected
                    // value.
                    if (next.uri != null && arrayList3.contains(next)) {
                        next.selected = true;
                    }
                }
                List list2 = (List) bankListAdapter.items;
                // An empty adapter gets a range insert starting at 0, for example 12 rows for a
                // list of 12. A non-empty adapter is redrawn in full with notifyDataSetChanged.
                if (list2.isEmpty()) {
                    bankListAdapter.items = list;
                    bankListAdapter.notifyItemRangeInserted(0, list.size());
                } else {
                    bankListAdapter.items = list;
                    bankListAdapter.notifyDataSetChanged();
                }
                return Unit.INSTANCE;
        }
    }
}
