package lookup;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

import app.media.PendingResultHolder;
import com.drasavio.android.model.PostModel;
import com.drasavio.android.ui.home.feed.viewer.PostPhotoViewActivity;
import com.drasavio.commoncomponents.utils.MoshiHelper;

/**
 * Opens the post photo viewer with the extras that PostPhotoViewActivity reads; the post list goes
 * through PendingResultHolder, which the viewer takes once. An instance (GiftType.cache) only
 * carries its kind.
 */
public final class IconLookup {
    public final int kind;

    public IconLookup(int kind) {
        this.kind = kind;
    }

    /**
     * type is the viewer's KEY_TYPE (the set the posts come from). mask names the defaulted
     * arguments, which the values passed already stand for. No extra of the viewer carries source,
     * which the built callers pass as null.
     */
    public static Intent buildIntent(Activity activity, int position, String sharedName, List posts, PostModel post, int type, boolean enableSecurityMode, String source, int mask) {
        PendingResultHolder.pendingResult = posts;
        Intent intent = new Intent(activity, PostPhotoViewActivity.class);
        intent.putExtra("KEY_POSITION", position);
        intent.putExtra("KEY_SHARED_NAME", sharedName);
        intent.putExtra("KEY_POST_DATA", MoshiHelper.toJson(post, PostModel.class));
        intent.putExtra("KEY_TYPE", type);
        intent.putExtra("KEY_ENABLE_SECURITY_MODE", enableSecurityMode);
        return intent;
    }
}
