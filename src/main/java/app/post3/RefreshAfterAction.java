/*
 * Runs after an action on an item at a given position. With id 0 it launches ReactItemUpdater, and
 * with any other id ReactItemNotifier, in the fragment's scope. Both branches then call refresh on
 * the fragment's view model.
 */
package app.post3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.lifecycle.ViewModelUtils;

public final class RefreshAfterAction implements Function0 {
        public final int id;
        public final PostDetailFragment fragment;
        /**
         * The list position handed to whichever item task is launched.
         */
        public final int position;

        public RefreshAfterAction(PostDetailFragment postDetailFragment, int position, int id) {
            this.id = id;
            this.fragment = postDetailFragment;
            this.position = position;
        }

        @Override
        public final Object invoke() {
            int position = this.position;
            PostDetailFragment postDetailFragment = this.fragment;
            switch (this.id) {
                case 0:
                    {
                        // The updater is launched before refresh is called, so both start from the
                        // same position value.
                        ViewModelUtils.launchInScope(postDetailFragment, new ReactItemUpdater(postDetailFragment, position, null));
                        // Read to make sure the fragment class is initialized.
                        int marker = PostDetailFragment.staticMarker;
                        postDetailFragment.getViewModel().refresh();
                        return Unit.INSTANCE;
                    }
                // Any id other than 0 takes this branch.
                default:
                    {
                        ViewModelUtils.launchInScope(postDetailFragment, new ReactItemNotifier(postDetailFragment, position, null));
                        // Read to make sure the fragment class is initialized.
                        int marker = PostDetailFragment.staticMarker;
                        postDetailFragment.getViewModel().refresh();
                        return Unit.INSTANCE;
                    }
            }
        }
}
