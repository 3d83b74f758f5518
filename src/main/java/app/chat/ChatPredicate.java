/*
 * Answers a five-argument call with a result chosen by the kind fixed at construction. The
 * Unit-returning kinds never read p0, so it may be anything, including null; some of them also
 * read a static constant of a screen class, which does not change the result. Kinds 12 and 13 read
 * all five arguments as strings and give the same answer for the same input. Any value without its
 * own case, such as 4 or anything above 15, runs the default branch, which works like the other
 * Unit kinds.
 */
package app.chat;

import callbacks.ActionCallback;

import app.callback.AnalyticsLogger;

import app.chat2.ConversationTabFragment;
import app.chat2.DirectMessageFragment;
import app.chat2.DmChatFragment;
import app.chat2.UnreadConversationTabFragment;

import app.subscription.MembershipTabsFragment;
import app.subscription.SubscriptionListFragment;

import com.drasavio.android.ui.MainActivity;

import miniapp.MiniAppFragment;

import kotlin.Unit;

/**
 * Five-argument callback shared by many screens and selected by kind. Most kinds only unbox p1 to
 * p4 and return Unit, so a null or non-Boolean argument still throws even though the values are
 * unused. Kinds 12 and 13 instead return a Boolean validity check; kind 4, which no code of the
 * app constructs, stands in ChatPredicateLibraryKinds.
 */
public final class ChatPredicate implements ActionCallback {

    /**
     * Picks the branch in invoke; it is final, so one instance always answers the same way.
     */
    public final int kind;

    public ChatPredicate(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4) {
        switch (this.kind) {
            // Kind 0 is the predicate LocalChatSendCoroutine hands to its chat dialog.
            case 0:
                ((Boolean) p1).booleanValue();
                ((Boolean) p2).booleanValue();
                ((Boolean) p3).booleanValue();
                ((Boolean) p4).booleanValue();
                return Unit.INSTANCE;
            case 1:
                ((Boolean) p1).booleanValue();
                ((Boolean) p2).booleanValue();
                ((Boolean) p3).booleanValue();
                ((Boolean) p4).booleanValue();
                int i = MainActivity.DEFAULT_INT;
                return Unit.INSTANCE;
            case 2:
                ((Boolean) p1).booleanValue();
                ((Boolean) p2).booleanValue();
                ((Boolean) p3).booleanValue();
                ((Boolean) p4).booleanValue();
                return Unit.INSTANCE;
            case 3:
                ((Boolean) p1).booleanValue();
                ((Boolean) p2).booleanValue();
                ((Boolean) p3).booleanValue();
                ((Boolean) p4).booleanValue();
                return Unit.INSTANCE;
            case 5:
                ((Boolean) p1).booleanValue();
                ((Boolean) p2).booleanValue();
                ((Boolean) p3).booleanValue();
                ((Boolean) p4).booleanValue();
                return Unit.INSTANCE;
            case 6:
                ((Boolean) p1).booleanValue();
                ((Boolean) p2).booleanValue();
                ((Boolean) p3).booleanValue();
                ((Boolean) p4).booleanValue();
                AnalyticsLogger analyticsLogger = DmChatFragment.Companion;
                return Unit.INSTANCE;
            case 7:
                ((Boolean) p1).booleanValue();
                ((Boolean) p2).booleanValue();
                ((Boolean) p3).booleanValue();
                ((Boolean) p4).booleanValue();
                return Unit.INSTANCE;
            case 8:
                ((Boolean) p1).booleanValue();
                ((Boolean) p2).booleanValue();
                ((Boolean) p3).booleanValue();
                ((Boolean) p4).booleanValue();
                return Unit.INSTANCE;
            case 9:
                ((Boolean) p1).booleanValue();
                ((Boolean) p2).booleanValue();
                ((Boolean) p3).booleanValue();
                ((Boolean) p4).booleanValue();
                int i3 = DirectMessageFragment.DEFAULT_OFFSET;
                return Unit.INSTANCE;
            case 10:
                ((Boolean) p1).booleanValue();
                ((Boolean) p2).booleanValue();
                ((Boolean) p3).booleanValue();
                ((Boolean) p4).booleanValue();
                int i4 = ConversationTabFragment.DEFAULT_VALUE;
                return Unit.INSTANCE;
            case 11:
                ((Boolean) p1).booleanValue();
                ((Boolean) p2).booleanValue();
                ((Boolean) p3).booleanValue();
                ((Boolean) p4).booleanValue();
                int i5 = UnreadConversationTabFragment.DEFAULT_VALUE;
                return Unit.INSTANCE;
            case 12:
                String str3 = (String) p0;
                String str4 = (String) p1;
                String str5 = (String) p2;
                String str6 = (String) p3;
                String str7 = (String) p4;
                // True only when all five strings are non-empty: ("a","b","","c","d") gives false
                // because the third is empty. A null argument throws NullPointerException on
                // length() instead of counting as empty.
                return (str3.length() <= 0 || str4.length() <= 0 || str5.length() <= 0 || str6.length() <= 0 || str7.length() <= 0) ? false : true;
            case 13:
                String str8 = (String) p0;
                String str9 = (String) p1;
                String str10 = (String) p2;
                String str11 = (String) p3;
                String str12 = (String) p4;
                // Same check as kind 12, with the same outcome for every input.
                return (str8.length() <= 0 || str9.length() <= 0 || str10.length() <= 0 || str11.length() <= 0 || str12.length() <= 0) ? false : true;
            case 14:
                ((Boolean) p1).booleanValue();
                ((Boolean) p2).booleanValue();
                ((Boolean) p3).booleanValue();
                ((Boolean) p4).booleanValue();
                int i6 = MiniAppFragment.INIT_MARKER;
                return Unit.INSTANCE;
            case 15:
                ((Boolean) p1).booleanValue();
                ((Boolean) p2).booleanValue();
                ((Boolean) p3).booleanValue();
                ((Boolean) p4).booleanValue();
                int i7 = SubscriptionListFragment.INITIAL_VALUE;
                return Unit.INSTANCE;
            // Reached by 4, by 16 and by any other unmatched kind; p1 to p4 must still be non-null
            // Booleans.
            default:
                ((Boolean) p1).booleanValue();
                ((Boolean) p2).booleanValue();
                ((Boolean) p3).booleanValue();
                ((Boolean) p4).booleanValue();
                int i8 = MembershipTabsFragment.INITIAL_TAB_INDEX;
                return Unit.INSTANCE;
        }
    }
}
