/*
 * A header bar view that inflates its toolbar layout into itself and keeps references to the two
 * icons, the title, the right-hand text button and the balance view. It then applies styled XML
 * attributes to those views, with a fallback for each one. Setup order matters: the children are
 * looked up right after inflation, and only then are the attributes applied through the final
 * getters. setOnAddStar hooks a caller's block to clicks on the balance view.
 */
package app.ui.header;

import promo.dialog.ActionClickListener;

import app.outline.AvatarViewStyleable;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.blanceView.TvsBalanceView;
import com.drasavio.commoncomponents.button.TeviButtonText;

import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public abstract class ContestIconView extends ConstraintLayout {
    public final ShapeableImageView imgIconLeft;
    public final ShapeableImageView imgIconRight;
    public final MaterialTextView tvTitle;
    public final TeviButtonText tvRight;
    public final TvsBalanceView tvsBalanceHome;
    public ContestIconView(Context context, AttributeSet attr) {
        super(context, attr);
        // Passing this as the root attaches the inflated children to this layout, so the lookups
        // below search inside it.
        View v = inflate(getContext(), R.layout.layout_toolbar_top_contest,this);
        imgIconLeft = v.findViewById(R.id.imgLeft);
        imgIconRight = v.findViewById(R.id.imgIconRight);
        tvTitle = v.findViewById(R.id.tvTitle);
        tvRight = v.findViewById(R.id.tvRight);
        tvsBalanceHome = v.findViewById(R.id.tvsBalanceHome);
        initStyleAttributes(attr);
    }

    private void initStyleAttributes(AttributeSet attrs) {
        // Attributes are read by position in AvatarViewStyleable.ATTRS, so indices 0 to 7 below
        // depend on that array's order. Both default style arguments are 0, so no default style
        // attribute or resource is applied.
        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, AvatarViewStyleable.ATTRS, 0, 0);
        try {
            Drawable imgLeft = a.getDrawable(0);
            // A missing drawable falls back to the left arrow here, and to the info icon for the
            // right image.
            getImgIconLeft().setImageDrawable(imgLeft != null ? imgLeft : ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_left_foreground));
            Drawable imgRight = a.getDrawable(1);
            getImgIconRight().setImageDrawable(imgRight != null ? imgRight : ContextCompat.getDrawable(getContext(), R.drawable.ic_info_foreground));
            CharSequence title = a.getText(3);
            getTvTitle().setText(title != null ? title : "");
            CharSequence rightText = a.getText(2);
            // Without its attribute the title becomes empty and the right text reads "Edit".
            getTvRight().setText(rightText != null ? rightText : "Edit");
            // The int goes straight to setVisibility, so the XML value must be View.VISIBLE,
            // INVISIBLE or GONE. An absent attribute leaves the view visible.
            getImgIconLeft().setVisibility(a.getInt(5, View.VISIBLE));
            getImgIconRight().setVisibility(a.getInt(6, View.VISIBLE));
            getTvRight().setVisibility(a.getInt(4, View.VISIBLE));
            getTvTitle().setVisibility(a.getInt(7, View.VISIBLE));
        } finally {
            // Recycling in finally releases the TypedArray even if a setter throws.
            a.recycle();
        }
    }

    @NotNull
    public final TvsBalanceView getTvsBalanceHome() {
        // Both branches return the field, so this yields null only when findViewById found no view
        // with that id.
        TvsBalanceView tvsBalanceHome = this.tvsBalanceHome;
        if (tvsBalanceHome != null) {
            return tvsBalanceHome;
        }
        return null;
    }

    @NotNull
    public final ShapeableImageView getImgIconLeft() {
        ShapeableImageView imgIconLeft = this.imgIconLeft;
        if (imgIconLeft != null) {
            return imgIconLeft;
        }
        return null;
    }

    @NotNull
    public final ShapeableImageView getImgIconRight() {
        ShapeableImageView imgIconRight = this.imgIconRight;
        if (imgIconRight != null) {
            return imgIconRight;
        }
        return null;
    }

    @NotNull
    public final MaterialTextView getTvTitle() {
        MaterialTextView tvTitle = this.tvTitle;
        if (tvTitle != null) {
            return tvTitle;
        }
        return null;
    }

    @NotNull
    public final TeviButtonText getTvRight() {
        TeviButtonText tvRight = this.tvRight;
        if (tvRight != null) {
            return tvRight;
        }
        return null;
    }

    public final void setOnAddStar(@NotNull final Function0<Unit> block) {
        // Each call replaces any earlier click listener on the balance view.
        getTvsBalanceHome().setOnClickListener(new ActionClickListener(block, 11));
    }

}
