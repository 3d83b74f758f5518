/*
 * One click listener class whose kind picks the action taken on the ViewerMainFragment. Kind 0
 * leaves the current followed space, kind 1 opens the post detail dialog for the post being
 * edited, and kind 2 starts a permission request on the activity. Every other kind opens the birth
 * date picker. Each branch returns right after its action.
 */
package app.home.fragment;

import kotlinx.coroutines.Job;

import android.view.View;

import com.drasavio.android.model.PostModel;
import com.drasavio.android.ui.home.ViewerMainFragment;

import app.post2.CreatePostViewModel;

import app.space2.LinkType;
import app.space2.SpaceListViewModel;

import app.action.UiActionCallback;

import app.core2.ChangeListener;

import app.permission.ActivityPermissionHelper;

import app.post3.PostDetailFragment;

public final class ViewerActionClickListener implements View.OnClickListener {
    public final int kind;
    public final ViewerMainFragment fragment;

    public ViewerActionClickListener(ViewerMainFragment viewerMainFragment, int i) {
        this.kind = i;
        this.fragment = viewerMainFragment;
    }

    @Override
    public final void onClick(View view) {
        String description = null;
        ViewerMainFragment viewerMainFragment = this.fragment;

        switch (this.kind) {
            case 0:
                SpaceListViewModel spaceListViewModel = (SpaceListViewModel) viewerMainFragment.getChannelViewModel().getValue();
                // Without a current space the click is ignored; the space filter job is cancelled
                // before the leave call starts.
                if (spaceListViewModel.getCurrentSpace() != null) {
                    Job cAction = spaceListViewModel.getSpaceFilter();
                    if (cAction != null) {
                        cAction.cancel(null);
                    }
                    LinkType lambda = new LinkType(spaceListViewModel,1);
                    spaceListViewModel.leaveFollowedSpace(lambda);
                }
                return;
            case 1:
                // The id falls back to an empty string when there is no editing post or its id is
                // null, so newInstance always receives a non-null id.
                PostModel editingPost = (PostModel) ((CreatePostViewModel) viewerMainFragment.getProfileViewModel().getValue()).getEditingPost().getValue();
                if (editingPost != null) {
                    description = editingPost.getId();
                }
                if (description == null) {
                    description = "";
                }
                // The dialog goes on the child fragment manager, which ties it to this fragment
                // rather than to the activity.
                PostDetailFragment.newInstance(description,
                        false, null, "space", null,
                        (kotlin.jvm.functions.Function2) new UiActionCallback(viewerMainFragment, 15)).
                        show(viewerMainFragment.getChildFragmentManager());
                return;
            case 2:
                ActivityPermissionHelper.request(viewerMainFragment.requireActivity(), new ChangeListener(viewerMainFragment,14));
                return;
            // Kinds 3, 4 and any other value all do the same thing.
            case 3:
                viewerMainFragment.showBirthDatePicker();
                return;
            case 4:
                viewerMainFragment.showBirthDatePicker();
                return;
            default:
                viewerMainFragment.showBirthDatePicker();
                return;
        }
    }
}
