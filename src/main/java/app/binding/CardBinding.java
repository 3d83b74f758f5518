/*
 * Base binding for a card layout with an overlay, two images in two frames, a separator and a
 * caption; it keeps the views its subclass supplies. The avatar toolbar binding reaches it through
 * the status avatar view to show frameB and tint separator.
 */
package app.binding;

import android.view.View;

import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.TeviFrameLayout;

public abstract class CardBinding extends n_2 {
    public static final int ROOT_ID = 0;
    public final View overlay;
    public final ShapeableImageView imageA;
    public final ShapeableImageView imageB;
    public final View separator;
    public final MaterialTextView caption;
    public final TeviFrameLayout frameA;
    public final TeviFrameLayout frameB;

    /**
     * The caption is passed last although it is declared earlier among the fields, so callers must
     * follow this parameter order, not the field order.
     */
    public CardBinding(Object obj, View view,
                       View overlay,
                       ShapeableImageView imageA,
                       ShapeableImageView imageB,
                       View separator,
                       TeviFrameLayout frameA,
                       TeviFrameLayout frameB,
                       MaterialTextView caption) {
        super(0, view, obj);
        this.overlay = overlay;
        this.imageA = imageA;
        this.imageB = imageB;
        this.separator = separator;
        this.frameA = frameA;
        this.frameB = frameB;
        this.caption = caption;

    }


}
