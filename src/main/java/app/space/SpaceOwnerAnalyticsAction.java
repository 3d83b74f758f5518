/*
 * Callback that records a manual follow of the space owner in analytics and then calls
 * showLoadError on the fragment. Both kinds run the same steps.
 */
package app.space;

import analytics.AnalyticsTracker;

import com.drasavio.android.model.SpaceModel;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SpaceOwnerAnalyticsAction implements Function0 {
    public final int kind;
    public final SpaceFragment fragment;
    public final SpaceModel model;

    public SpaceOwnerAnalyticsAction(SpaceFragment spaceFragment, SpaceModel spaceModel, int i) {
        this.kind = i;
        this.fragment = spaceFragment;
        this.model = spaceModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Map map = AnalyticsTracker.utmParams;
                SpaceFragment spaceFragment = this.fragment;
                String str = spaceFragment.sourceKey;
                String ownerId = this.model.getOwnerId();
                // A missing owner id is sent as an empty string, so the tracking call never
                // receives null.
                if (ownerId == null) {
                    ownerId = "";
                }
                // The fragment's sourceKey goes in as the first argument and the fixed value
                // "manual" as the second.
                AnalyticsTracker.INSTANCE.trackFollowedCreator(str, "manual", ownerId);
                // showLoadError runs only after tracking, so the event is recorded first.
                spaceFragment.showLoadError();
                break;
            default:
                Map map2 = AnalyticsTracker.utmParams;
                SpaceFragment spaceFragment2 = this.fragment;
                String str2 = spaceFragment2.sourceKey;
                String ownerId2 = this.model.getOwnerId();
                if (ownerId2 == null) {
                    ownerId2 = "";
                }
                AnalyticsTracker.INSTANCE.trackFollowedCreator(str2, "manual", ownerId2);
                spaceFragment2.showLoadError();
                break;
        }
        return Unit.INSTANCE;
    }
}
