/*
 * Checks how EarningReportViewHolder turns EarningReportDetailModel lines into
 * EarningReportDetailDisplayModel items. The details helper builds the holder in a themed
 * FrameLayout, calls bindDetails, and returns the list held by the EarningDetailAdapter on the
 * binding's recyclerList. The assertions compare whole lists, so the order and count of items
 * matter as well as each item's text and title id.
 */
package earnings;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import app.outline.BaseViewHolder;
import app.ui.binding.LoadingListBinding;

import com.drasavio.android.R;
import com.drasavio.android.model.EarningReportDetailDisplayModel;
import com.drasavio.android.model.EarningReportDetailModel;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A day's earning detail: each revenue source gets its own title, and a line without revenue still shows an amount. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the job tests' sandbox, so no second one is built
@Config(application = Application.class) // the row needs no app
public class EarningReportViewHolderTest {

    /**
     * AppTheme is wrapped around the application so that the inflated row can resolve the app's
     * theme attributes.
     */
    private static List<?> details(EarningReportDetailModel... lines) {
        FrameLayout parent = new FrameLayout(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        EarningReportViewHolder row = new EarningReportViewHolder(new EarningReportAdapter(null, null), parent);
        row.bindDetails(Arrays.asList(lines));
        // The adapter is reached through the binding's recyclerList, and getCurrentList gives the
        // items that bindDetails submitted.
        return ((EarningDetailAdapter) ((LoadingListBinding) ((BaseViewHolder) row).binding).recyclerList.getAdapter()).getCurrentList();
    }

    @Test
    public void eachSourceHasItsOwnTitle() {
        // sources and titles are parallel arrays, each source paired with its expected title id.
        // Revenue 12.5f is expected to show as "$12.5".
        String[] sources = {"direct_donation", "membership", "interactive_live", "live_stream", "post", "commission", "live_guest", "interaction"};
        int[] titles = {2132018297, 2132018305, 2132018301, 2132018304, 2132018309, 2132018295, 2132018303, 2132018300};
        for (int i = 0; i < sources.length; i++) {
            assertEquals(sources[i], List.of(new EarningReportDetailDisplayModel("$12.5", titles[i])),
                    details(new EarningReportDetailModel(12.5f, sources[i])));
        }
    }

    @Test
    public void anUnknownOrMissingSourceIsOtherAndNoRevenueShowsZero() {
        // A null revenue with an unrecognised source shows "$0.00". 1234.6f with a null source
        // shows "$1,235", rounded and grouped. Both lines get the same title id.
        assertEquals(List.of(new EarningReportDetailDisplayModel("$0.00", 2132018307), new EarningReportDetailDisplayModel("$1,235", 2132018307)),
                details(new EarningReportDetailModel(null, "gift"), new EarningReportDetailModel(1234.6f, null)));
    }
}
