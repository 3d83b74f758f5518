/*
 * Comparator whose mode picks the ordering. Modes 0 and 1 order posts by createdAt, newest first.
 * Mode 2 orders confetti life packages by unit, ascending. Any other mode orders events by
 * startAt, newest first. The descending orders come from swapping the two arguments.
 */
package app.feed7;

import com.drasavio.android.model.EventModel;
import com.drasavio.android.model.PostModel;
import com.drasavio.socket.model.GameConfettiLifePackageModel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class SortComparator implements Comparator {

    public final int mode;

    public SortComparator(int i) {
        this.mode = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // compareValues ranks null below any value. With the arguments swapped, posts
                // without createdAt therefore sort last.
                return ComparisonsKt.compareValues(((PostModel) obj2).getCreatedAt(), ((PostModel) obj).getCreatedAt());
            case 1:
                Long l2 = ((PostModel) obj2).getCreatedAt();
                // Mode 1 treats a missing createdAt as 0. For example, 5 against null compares 0
                // with 5 and gives -1, so the post dated 5 comes first.
                long longValue = l2 != null ? l2.longValue() : 0L;
                Long l3 = ((PostModel) obj).getCreatedAt();
                return ComparisonsKt.compareValues(longValue, l3 != null ? l3.longValue() : 0L);
            case 2:
                return ComparisonsKt.compareValues(((GameConfettiLifePackageModel) obj).getUnit(), ((GameConfettiLifePackageModel) obj2).getUnit());
            default:
                return ComparisonsKt.compareValues(((EventModel) obj2).getStartAt(), ((EventModel) obj).getStartAt());
        }
    }
}
