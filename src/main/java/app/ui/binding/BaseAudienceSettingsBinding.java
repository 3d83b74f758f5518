/*
 * Gathers the twenty-four views of the audience settings screen into public final fields and adds
 * a mutable slot for the LiveSetupViewModel that the screen binds. A subclass finds the views and
 * calls the protected constructor once. That constructor forwards the root and binding component
 * to the superclass with a value of 11 and then stores each view as passed. Nothing in this class
 * reads or changes a view afterwards.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.n_2;
import app.live.create.LiveSetupViewModel;
import com.drasavio.ds.components.DsAppBar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * The binding base that AudienceSettingsBinding extends: the views of its layout, one field each,
 * and the live setup view model it binds.
 */
public abstract class BaseAudienceSettingsBinding extends n_2 {
    public final MaterialButton btnSave;
    public final AppCompatEditText editTitle;
    /**
     * ivAddCover is an editable text field, as its type shows, not an image view.
     */
    public final AppCompatEditText ivAddCover;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivBrowse;
    public final AppCompatImageView ivCover;
    public final ShapeableImageView imageBanner;
    public final ShapeableImageView ivFee;
    public final AppCompatImageView ivProfile;
    /**
     * layoutCoverEmpty and layoutCoverPreview are images, not layout containers; treat them as
     * ShapeableImageView.
     */
    public final ShapeableImageView layoutCoverEmpty;
    public final ShapeableImageView layoutCoverPreview;
    public final ConstraintLayout layoutContainer;
    public final ConstraintLayout llAll;
    public final ConstraintLayout llFee;
    public final LinearLayout llFree;
    public final LinearLayout llMember;
    public final LinearLayout llPaid;
    public final LinearLayout llPaidAndMember;
    /**
     * tvFee and tvFreeMember are LinearLayout containers, so text has to be set on views inside
     * them, not on these fields.
     */
    public final LinearLayout tvFee;
    public final LinearLayout tvFreeMember;
    public final CoordinatorLayout rootView;
    public final DsAppBar appBar;
    public final MaterialTextView tvTitle;
    /**
     * mboundView5 is the only AppCompatTextView field here, while tvTitle is a MaterialTextView.
     */
    public final AppCompatTextView mboundView5;
    /**
     * Not final and not set by the constructor, so it stays null until something assigns it, and
     * any code that reads it first has to handle null.
     */
    public LiveSetupViewModel viewModel;

    /**
     * All twenty-four views are stored exactly as passed, with no null check. Several neighbouring
     * parameters share a type, such as ivBack, ivBrowse and ivCover, all AppCompatImageView, so a
     * swap at the call site compiles and silently mixes up the fields.
     */
    protected BaseAudienceSettingsBinding(Object bindingComponent, View root,
            MaterialButton btnSave,
            AppCompatEditText editTitle,
            AppCompatEditText ivAddCover,
            AppCompatImageView ivBack,
            AppCompatImageView ivBrowse,
            AppCompatImageView ivCover,
            ShapeableImageView imageBanner,
            ShapeableImageView ivFee,
            AppCompatImageView ivProfile,
            ShapeableImageView layoutCoverEmpty,
            ShapeableImageView layoutCoverPreview,
            ConstraintLayout layoutContainer,
            ConstraintLayout llAll,
            ConstraintLayout llFee,
            LinearLayout llFree,
            LinearLayout llMember,
            LinearLayout llPaid,
            LinearLayout llPaidAndMember,
            LinearLayout tvFee,
            LinearLayout tvFreeMember,
            CoordinatorLayout rootView,
            DsAppBar appBar,
            MaterialTextView tvTitle,
            AppCompatTextView mboundView5) {
        // 11 goes to the superclass unchanged; the other bases in this package pass values from 0
        // to 4 here.
        super(11, root, bindingComponent);
        this.btnSave = btnSave;
        this.editTitle = editTitle;
        this.ivAddCover = ivAddCover;
        this.ivBack = ivBack;
        this.ivBrowse = ivBrowse;
        this.ivCover = ivCover;
        this.imageBanner = imageBanner;
        this.ivFee = ivFee;
        this.ivProfile = ivProfile;
        this.layoutCoverEmpty = layoutCoverEmpty;
        this.layoutCoverPreview = layoutCoverPreview;
        this.layoutContainer = layoutContainer;
        this.llAll = llAll;
        this.llFee = llFee;
        this.llFree = llFree;
        this.llMember = llMember;
        this.llPaid = llPaid;
        this.llPaidAndMember = llPaidAndMember;
        this.tvFee = tvFee;
        this.tvFreeMember = tvFreeMember;
        this.rootView = rootView;
        this.appBar = appBar;
        this.tvTitle = tvTitle;
        this.mboundView5 = mboundView5;
    }
}
