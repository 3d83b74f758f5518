/*
 * No-argument actions for HomeFragment's space list, chosen by an index fixed at construction.
 * Index 0 opens a sort dialog whose two options are instances of this same class with index 2 and
 * index 3. Index 1 shows a SearchResultFragment dialog. Indexes 2 and 3 save a sort order to
 * shared preferences and restart the list view model from page 1 with that order. Any other index
 * asks the view model for the next page. Every branch returns Unit.
 */
package app.space2;

import android.content.SharedPreferences;

import androidx.fragment.app.FragmentManager;

import app.base.BaseViewModel;
import app.dialog5.SortOptionsFragment;
import app.media.AppLogger;
import app.prefs.SharedPrefsStore;
import app.share.SearchResultFragment;
import app.util.ClassTags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class ChannelActionFunction implements Function0 {
    public final int index;

    public final HomeFragment fragment;

    public ChannelActionFunction(HomeFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        HomeFragment fragment = this.fragment;
        switch (this.index) {
            case 0: {

                int flag = HomeFragment.DEFAULT_FLAG;
                fragment.getClass();
                SortOptionsFragment sortDialog = new SortOptionsFragment();
                // Both dialog callbacks point back into this class, so picking a sort option runs
                // case 2 or case 3 below against the same fragment.
                sortDialog.onSortByLastActivity = new ChannelActionFunction(fragment, 2);
                sortDialog.onSortByFollowDate = new ChannelActionFunction(fragment, 3);
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();

                String tag = ClassTags.tagOf(Reflection.getOrCreateKotlinClass(SortOptionsFragment.class));
                // Shown on the child fragment manager, so the dialog belongs to this fragment
                // rather than to its activity.
                sortDialog.show(childFragmentManager, tag);

                return Unit.INSTANCE;
            }
            case 1: {

                int flag = HomeFragment.DEFAULT_FLAG;
                SearchResultFragment shareDialog = new SearchResultFragment();
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                // This dialog uses a fixed literal tag, while case 0 builds its tag from the
                // dialog class.
                shareDialog.show(childFragmentManager, "ShareGroupDialogFragment");

                return Unit.INSTANCE;
            }
            case 2: {

                int flag = HomeFragment.DEFAULT_FLAG;
                SharedPrefsStore store = SharedPrefsStore.instance;
                // A failure to write the preference is logged and printed but does not stop the
                // sort change, and the view model below is still updated.
                try {
                    SharedPreferences prefs = store.getPrefs();
                    SharedPreferences.Editor editor = prefs.edit();
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background, so the reload below does not wait for the write.
                    editor.putString("KEY_CACHE_FOLLOWING_SORT", "-last_activity_at");
                    editor.apply();
                } catch (Exception e) {
                    AppLogger.error("SharedPrefsHelper", "put", e);
                    e.printStackTrace();
                }

                SpaceListViewModel viewModel = fragment.getViewModel();
                // The page goes back to 1 before the order changes, so the list restarts from the
                // first page. For example, after loading page 3, choosing this order starts again
                // at page 1.
                viewModel.page = 1;
                viewModel.setOrderBy("-last_activity_at");
                viewModel.getSortOrderState().setValue("-last_activity_at");
                // The handler is launched with the new order already set on the view model and its
                // sort order state, and reset is called after the launch.
                BaseViewModel.launchInLifecycleScope(viewModel, viewModel, new SortByActivityHandler(viewModel));
                viewModel.reset();
                return Unit.INSTANCE;
            }
            case 3: {

                int flag = HomeFragment.DEFAULT_FLAG;
                SharedPrefsStore store = SharedPrefsStore.instance;
                try {
                    SharedPreferences prefs = store.getPrefs();
                    SharedPreferences.Editor editor = prefs.edit();
                    // Same steps as case 2; the two branches differ only in the order string.
                    editor.putString("KEY_CACHE_FOLLOWING_SORT", "-follows__created_at");
                    editor.apply();
                } catch (Exception e) {
                    AppLogger.error("SharedPrefsHelper", "put", e);
                    e.printStackTrace();
                }

                SpaceListViewModel viewModel = fragment.getViewModel();
                viewModel.page = 1;
                viewModel.setOrderBy("-follows__created_at");
                viewModel.getSortOrderState().setValue("-follows__created_at");
                BaseViewModel.launchInLifecycleScope(viewModel, viewModel, new SortByActivityHandler(viewModel));
                viewModel.reset();
                return Unit.INSTANCE;
            }
            default: {

                int flag = HomeFragment.DEFAULT_FLAG;
                SpaceListViewModel viewModel = fragment.getViewModel();
                // Runs for any index other than 0 to 3, such as 4. It only requests the next page
                // and leaves the sort order as it is.
                viewModel.loadNextPage();
                return Unit.INSTANCE;
            }
        }
    }
}
