/*
 * Holds one row of a contest editor list, built from its own layout and bound through
 * EditProfileBinding4. It switches the row between a footer and a header section and can fix its
 * avatar container to a set width-to-height ratio. ImageUriHandler sets that ratio, stores the key
 * of the shown image in imageKey and places the picture in the cover view.
 */
package app.contest;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Reflection;

import app.outline.BaseViewHolder;
import app.media.AppLogger;
import app.ui.binding.EditProfileBinding4;
import app.util.ClassTags;

public final class AspectImageViewHolder extends BaseViewHolder {
    /**
     * Key of the image last shown in the cover view; ImageUriHandler writes it together with the
     * picture.
     */
    public String imageKey;
    public final ContestEditorAdapter adapter;

    public AspectImageViewHolder(ContestEditorAdapter $parent, ViewGroup parent) {
        super(parent, 2131558503);
        this.adapter = $parent;
    }

    // Shows the footer when visible is true, otherwise the header
    public final void setOverlayVisible(boolean visible) {
        EditProfileBinding4 editProfileBinding4 = (EditProfileBinding4) binding;
        editProfileBinding4.footerLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        editProfileBinding4.headerLayout.setVisibility(!visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Setting both sides to 0 gives match-constraints in ConstraintLayout, so the size comes from
     * the 284:160 width-to-height ratio: a container 284 px wide is 160 px tall.
     */
    public final void applyAspectRatio() {
        try {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) ((EditProfileBinding4) binding).avatarContainer.getLayoutParams();
            params.dimensionRatio = "284:160";
            params.width = 0;
            params.height = 0;
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.error(ClassTags.tagOf(Reflection.getOrCreateKotlinClass(this.adapter.getClass())) + "---- " + e, new Object[0]);
        }
    }
}
