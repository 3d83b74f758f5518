package app.sorting;

import com.drasavio.android.model.LocalConversationsModel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Comparator chosen by kind, for the conversation lists of app.chat2. Kinds 14 (full list), 15
 * (appended page) and 16 (unread list) all put the conversation with the latest activity first,
 * the order in which ConversationDao reads them (lastActivityAt DESC).
 */
public final class ItemComparator implements Comparator {

    public final int kind;

    public ItemComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // compareValues orders null before non-null, so conversations with no activity go last.
        return ComparisonsKt.compareValues(((LocalConversationsModel) obj2).getLastActivityAt(), ((LocalConversationsModel) obj).getLastActivityAt());
    }
}
