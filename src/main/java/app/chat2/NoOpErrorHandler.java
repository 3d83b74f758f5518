/*
 * Single-argument callback whose kind, fixed at construction, picks which argument type it
 * expects. Every branch casts the argument to that type and returns Unit.INSTANCE without acting
 * on it. Kind 8 expects a List and kind 18 a SpaceModel. Every other kind expects a Throwable,
 * including any value outside 0 to 28, which reaches the default branch. Some branches also read a
 * static sharedFlag of a wallet, transaction-history or search fragment into a local before
 * returning.
 */
package app.chat2;

import com.drasavio.android.model.SpaceModel;

import java.util.List;

import app.channels.SearchFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.wallet.TransactionHistoryFragment;
import app.wallet.TransactionHistoryListFragment;
import app.wallet.WalletFragment;

public final class NoOpErrorHandler implements Function1 {
    /**
     * Chooses the branch in invoke. The value matters only through the cast it selects, so a
     * caller must pass an argument matching the kind.
     */
    public final int kind;

    public NoOpErrorHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                Throwable it = (Throwable) value;
                return Unit.INSTANCE;
            }
            case 1: {
                Throwable it = (Throwable) value;
                return Unit.INSTANCE;
            }
            case 2: {
                Throwable it = (Throwable) value;
                return Unit.INSTANCE;
            }
            case 3: {
                Throwable it = (Throwable) value;
                return Unit.INSTANCE;
            }
            case 4: {
                Throwable it = (Throwable) value;
                return Unit.INSTANCE;
            }
            case 5: {
                Throwable it = (Throwable) value;
                return Unit.INSTANCE;
            }
            case 6: {
                Throwable it = (Throwable) value;
                return Unit.INSTANCE;
            }
            case 7: {
                Throwable it = (Throwable) value;
                return Unit.INSTANCE;
            }
            case 8: {
                // The only branch that accepts a List; handing it a Throwable throws
                // ClassCastException.
                List it = (List) value;
                return Unit.INSTANCE;
            }
            case 9: {
                Throwable it = (Throwable) value;
                return Unit.INSTANCE;
            }
            case 10: {
                Throwable it = (Throwable) value;
                // Reads WalletFragment.sharedFlag into a local, then returns like the other
                // Throwable kinds; kind 11 does the same.
                int i = WalletFragment.sharedFlag;
                return Unit.INSTANCE;
            }
            case 11: {
                Throwable it = (Throwable) value;
                int i2 = WalletFragment.sharedFlag;
                return Unit.INSTANCE;
            }
            case 12: {
                Throwable it = (Throwable) value;
                return Unit.INSTANCE;
            }
            case 13: {
                Throwable it = (Throwable) value;
                // Kinds 13 and 14 read TransactionHistoryFragment.sharedFlag, and kinds 15 and 16
                // read the list fragment's flag, before returning Unit.
                int i3 = TransactionHistoryFragment.sharedFlag;
                return Unit.INSTANCE;
            }
            case 14: {
                Throwable it = (Throwable) value;
                int i4 = TransactionHistoryFragment.sharedFlag;
                return Unit.INSTANCE;
            }
            case 15: {
                Throwable it = (Throwable) value;
                int i5 = TransactionHistoryListFragment.sharedFlag;
                return Unit.INSTANCE;
            }
            case 16: {
                Throwable it = (Throwable) value;
                int i6 = TransactionHistoryListFragment.sharedFlag;
                return Unit.INSTANCE;
            }
            case 17: {
                Throwable it = (Throwable) value;
                return Unit.INSTANCE;
            }
            case 18: {
                // Kind 18 is the one branch that takes a SpaceModel instead of a Throwable.
                SpaceModel it = (SpaceModel) value;
                int i7 = SearchFragment.sharedFlag;
                return Unit.INSTANCE;
            }
            case 19: {
                Throwable it = (Throwable) value;
                return Unit.INSTANCE;
            }
            case 20: {
                Throwable it = (Throwable) value;
                return Unit.INSTANCE;
            }
            case 21: {
                Throwable it = (Throwable) value;
                return Unit.INSTANCE;
            }
            case 22: {
                Throwable it = (Throwable) value;
                return Unit.INSTANCE;
            }
            case 23: {
                Throwable it = (Throwable) value;
                return Unit.INSTANCE;
            }
            case 24: {
                Throwable it = (Throwable) value;
                return Unit.INSTANCE;
            }
            case 25: {
                Throwable it = (Throwable) value;
                return Unit.INSTANCE;
            }
            case 26: {
                Throwable it = (Throwable) value;
                return Unit.INSTANCE;
            }
            case 27: {
                Throwable it = (Throwable) value;
                return Unit.INSTANCE;
            }
            case 28: {
                Throwable it = (Throwable) value;
                return Unit.INSTANCE;
            }
            default: {
                // Negative kinds and kinds of 29 or more land here and are treated like the
                // Throwable kinds above.
                Throwable it = (Throwable) value;
                return Unit.INSTANCE;
            }
        }
    }
}
