package app.sorting;

import static org.junit.Assert.assertEquals;

import com.drasavio.android.model.LocalConversationsModel;
import com.drasavio.commoncomponents.utils.MoshiHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The chat tab's conversations: latest activity first, those with none last. */
public class ItemComparatorTest {

    @Test
    public void latestActivityFirstAndNoneLast() {
        List<LocalConversationsModel> list = new ArrayList<>(Arrays.asList(conv("a", 100L), conv("b", null), conv("c", 300L)));
        list.sort(new ItemComparator(14));
        assertEquals(Arrays.asList("c", "a", "b"), Arrays.asList(list.get(0).getId(), list.get(1).getId(), list.get(2).getId()));
    }

    private static LocalConversationsModel conv(String id, Long lastActivityAt) {
        String at = lastActivityAt == null ? "" : ",\"last_activity_at\":" + lastActivityAt;
        return MoshiHelper.toObject("{\"id\":\"" + id + "\"" + at + "}", LocalConversationsModel.class);
    }
}
