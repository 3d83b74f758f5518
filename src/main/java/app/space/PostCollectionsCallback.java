/*
 * One-argument callbacks for the post collections viewer, chosen by actionId. Id 0 takes a Boolean
 * and restarts loading when it is true, and id 1 shows a String as a message. Any other id takes a
 * Boolean and calls loadNextIfIdle whatever its value. Each branch returns Unit.
 */
package app.space;

import app.base.BaseActivity;

import com.drasavio.android.ui.channeldetail.PostCollectionsDetailViewerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PostCollectionsCallback implements Function1<Object, Unit> {
    public final int actionId;
    public final PostCollectionsDetailViewerActivity activity;

    public PostCollectionsCallback(PostCollectionsDetailViewerActivity postCollectionsDetailViewerActivity, int i) {
        this.actionId = i;
        this.activity = postCollectionsDetailViewerActivity;
    }

    @Override
    public final Unit invoke(Object obj) {
        PostCollectionsDetailViewerActivity postCollectionsDetailViewerActivity = this.activity;
        int i = this.actionId;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                Boolean bool = (Boolean) obj;
                int i2 = PostCollectionsDetailViewerActivity.DEFAULT_FLAG;
                // False leaves the loaded list as it is.
                if (bool.booleanValue()) {
                    postCollectionsDetailViewerActivity.getViewModel().resetAndLoad();
                }
                return unit;
            case 1:
                String message = (String) obj;
                int i3 = PostCollectionsDetailViewerActivity.DEFAULT_FLAG;
                // PostActionRunnable id 1 passes this callback to loadActionSettings, so the
                // messages it shows arrive here.
                BaseActivity.showMessage(postCollectionsDetailViewerActivity, message, 0, 6);
                return unit;
            default:
                ((Boolean) obj).booleanValue();
                int i4 = PostCollectionsDetailViewerActivity.DEFAULT_FLAG;
                // The cast above still rejects a non-Boolean argument, even though the value does
                // not decide anything here.
                postCollectionsDetailViewerActivity.getViewModel().loadNextIfIdle();
                return unit;
        }
    }
}
