/*
 * Click listener that runs one of four SpaceDetailAction2 actions on the TagsFragment, each handed
 * to runWhenLoggedIn instead of being run directly.
 */
package app.space;

import android.view.View;

public final class SpaceActionClickListener implements View.OnClickListener {
    public final int kind;
    public final TagsFragment fragment;

    public SpaceActionClickListener(TagsFragment tagsFragment, int i) {
        this.kind = i;
        this.fragment = tagsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        final TagsFragment tagsFragment = this.fragment;
        // Kind maps to the action code as 0 to 1, 1 to 0, 2 to 6, and any other kind to 5; the
        // clicked view itself is not consulted.
        switch (this.kind) {
            case 0:
                int i = TagsFragment.DEFAULT_FLAG;
                tagsFragment.runWhenLoggedIn(new SpaceDetailAction2(tagsFragment, 1));
                return;
            case 1:
                int i2 = TagsFragment.DEFAULT_FLAG;
                tagsFragment.runWhenLoggedIn(new SpaceDetailAction2(tagsFragment, 0));
                return;
            case 2:
                SpaceDetailAction2 spaceDetailAction = new SpaceDetailAction2(tagsFragment, 6);
                int i3 = TagsFragment.DEFAULT_FLAG;
                tagsFragment.runWhenLoggedIn(spaceDetailAction);
                return;
            default:
                SpaceDetailAction2 spaceDetailAction2 = new SpaceDetailAction2(tagsFragment, 5);
                int i4 = TagsFragment.DEFAULT_FLAG;
                tagsFragment.runWhenLoggedIn(spaceDetailAction2);
                return;
        }
    }
}
