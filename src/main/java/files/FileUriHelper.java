package files;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.drasavio.android.R;

/**
 * The navigation requests that the end-of-live screens' buttons hand to their view models
 * (app.ui.binding.ChannelAvatarBinding and ChannelAvatarBinding2). Nothing in the tree names their
 * destination; both go back to the home screen, the start destination of the main graph.
 */
public final class FileUriHelper {

    private FileUriHelper() {
    }

    public static NavDirections getDefaultRequest() {
        return new ActionOnlyNavDirections(R.id.home);
    }

    public static NavDirections create() {
        return getDefaultRequest();
    }
}
