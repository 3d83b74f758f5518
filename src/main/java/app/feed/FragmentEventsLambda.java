/*
 * A one-argument callback that handles events for a HomeFeedFragment. The integer from
 * construction decides both how the argument is cast and what happens. Event and collection items
 * go through runIfLoggedIn. String events finish the activity, show a not-available dialog or show
 * a toast. A Boolean event asks the post view model for its next page.
 */
package app.feed;

import android.app.Activity;

import com.drasavio.android.model.CollectionsPostModel;
import com.drasavio.android.model.EventModel;
import com.drasavio.android.ui.home.mychannel.ContentNotAvailableFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.base.BaseFragment;

public final class FragmentEventsLambda implements Function1<Object, Unit> {
    public final int action;
    public final HomeFeedFragment fragment;

    public FragmentEventsLambda(HomeFeedFragment homeFeedFragment, int i) {
        this.action = i;
        this.fragment = homeFeedFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        HomeFeedFragment homeFeedFragment = this.fragment;
        switch (this.action) {
            case 0:
                // Each branch casts the argument to the type it expects, so a caller that passes
                // any other type gets a ClassCastException.
                EventModel eventModel = (EventModel) obj;
                int i = HomeFeedFragment.DEFAULT_TYPE;
                homeFeedFragment.runIfLoggedIn(new EventJoinAction(eventModel, homeFeedFragment));
                return Unit.INSTANCE;
            case 1:
                String str = (String) obj;
                int i2 = HomeFeedFragment.DEFAULT_TYPE;
                Activity activity = homeFeedFragment.getActivity();
                // The string is not read. The hosting activity is finished only if the fragment
                // still has one.
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            case 2:
                String str2 = (String) obj;
                int i3 = HomeFeedFragment.DEFAULT_TYPE;
                if (str2.length() == 0) {
                    new ContentNotAvailableFragment().show(homeFeedFragment.getChildFragmentManager());
                } else {
                    new ContentNotAvailableFragment().show(homeFeedFragment.getChildFragmentManager());
                }
                return Unit.INSTANCE;
            case 3:
                String str3 = (String) obj;
                int i4 = HomeFeedFragment.DEFAULT_TYPE;
                homeFeedFragment.showToast(str3, -1, 0);
                return Unit.INSTANCE;
            case 4:
                ((Boolean) obj).booleanValue();
                int i5 = HomeFeedFragment.DEFAULT_TYPE;
                // The Boolean's value is not used; any Boolean leads to loadNextIfIdle.
                homeFeedFragment.getPostViewModel().loadNextIfIdle();
                return Unit.INSTANCE;
            default:
                // Any selector other than 0 to 4 expects a CollectionsPostModel. It is wrapped in
                // a DispatchLambda with selector 0 and handed to runIfLoggedIn.
                CollectionsPostModel collectionsPostModel = (CollectionsPostModel) obj;
                int i6 = HomeFeedFragment.DEFAULT_TYPE;
                homeFeedFragment.runIfLoggedIn(new DispatchLambda(0, homeFeedFragment, collectionsPostModel));
                return Unit.INSTANCE;
        }
    }
}
