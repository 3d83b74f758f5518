/*
 * Bottom-sheet dialog that shows emojis in a grid and reports picks to its parent fragment. The
 * list is built in onViewCreated from a string array of hex code points; the parent, cast to
 * EmojiSelectionListener, gets each pick through EmojiDialogListener and a dismissal notice from
 * onDismiss, so it must implement that interface.
 */
package app.photoeditor.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.BankListAdapter;
import ir.belmevik.smartfilebrowser.R;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

public class EmojiPickerSheet extends BottomSheetDialogFragment {
    public RecyclerView emojiRecycler;
    public EmojiSelectionListener listener;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before onCreateDialog builds the dialog, which is why it sits in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.EmojiBottomSheetTheme);
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // With skipCollapsed, hiding an expanded sheet goes straight to hidden without stopping at
        // the collapsed height.
        dialog.getBehavior().setSkipCollapsed(true);
        return dialog;
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.emoji_picker_dialog_layout, container, false);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A parent that does not implement EmojiSelectionListener makes this cast throw; with no
        // parent fragment the listener stays null and both callbacks skip it.
        listener = (EmojiSelectionListener) getParentFragment();
        emojiRecycler = view.findViewById(R.id.emojiRV);
        int columnNum = getResources().getInteger(R.integer.emoji_list_column_num);
        getContext();
        emojiRecycler.setLayoutManager(new GridLayoutManager(getContext(), columnNum));
        Context context = getContext();
        ArrayList<String> emojis = new ArrayList<>();
        // Each entry becomes one grid item: an entry whose text after its first two characters is
        // 1F600 parses to 128512, which Character.toChars turns into a two-char surrogate pair.
        for (String code : context.getResources().getStringArray(2130903049)) {
                    String emoji = "";
                    try {
                        // skip the two-character prefix and read the rest as a hex code point
                        char[] chars = Character.toChars(Integer.parseInt(code.substring(2), 16));
                        emoji = new String(chars);
                    } catch (NumberFormatException nfe) {
                    }
                    // An entry that is not valid hex still adds an empty string, so list positions
                    // keep matching the array's.
                    emojis.add(emoji);
        }

        BankListAdapter adapter = new BankListAdapter(6);
        adapter.items = emojis;
        adapter.listener = new EmojiDialogListener(this);
        emojiRecycler.setAdapter(adapter);
    }

    @Override
    public final void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        EmojiSelectionListener listener = this.listener;
        if (listener != null) {
            listener.onDismiss();
        }
    }


}
