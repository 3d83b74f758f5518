/*
 * Draws a horizontal divider of stroke width 1 beneath attached RecyclerView children, with both
 * ends pulled in by dimension resources. Each constructor fixes a kind code, stores the owner
 * object, and resolves the paint colour once from that owner's context. onDraw switches on kind to
 * cast the owner back and compute the line's left and right ends, then draws the same segment
 * under each child it visits.
 */
package popup.option;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.chat2.ChatSheetDialog;
import app.chat2.ConversationTabFragment;
import app.chat2.UnreadConversationTabFragment;

import adapters.BindingAdapters;

// Draws a line below every row except the last one
public final class DividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * Set only by the constructors (0 to 3); onDraw casts owner by this value, so kind and owner
     * type must always match.
     */
    public final int kind;
    public final Object owner;
    /**
     * One Paint is reused for every line on every frame, so colour and stroke are fixed after
     * construction.
     */
    public final Paint paint;

    public DividerDecoration(RecyclerView recyclerView) {
        this.kind = 0;
        this.owner = recyclerView;
        Paint paint = new Paint();
        this.paint = paint;
        paint.setColor(ContextCompat.getColor(recyclerView.getContext(), 2131100225));
        paint.setStrokeWidth(1);
    }

    public DividerDecoration(ChatSheetDialog chatSheetDialog, View view) {
        this.kind = 1;
        this.owner = view;
        Paint paint = new Paint();
        this.paint = paint;
        paint.setColor(ContextCompat.getColor(chatSheetDialog.requireContext(), 2131100225));
        paint.setStrokeWidth(1);
    }

    public DividerDecoration(ConversationTabFragment fragment) {
        this.kind = 2;
        this.owner = fragment;
        Paint paint = new Paint();
        this.paint = paint;
        // Kinds 2 and 3 use a different colour resource from kinds 0 and 1.
        paint.setColor(ContextCompat.getColor(fragment.requireContext(), 2131099766));
        paint.setStrokeWidth(1);
    }

    public DividerDecoration(UnreadConversationTabFragment fragment) {
        this.kind = 3;
        this.owner = fragment;
        Paint paint = new Paint();
        this.paint = paint;
        paint.setColor(ContextCompat.getColor(fragment.requireContext(), 2131099766));
        paint.setStrokeWidth(1);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // Both ends are measured from inside the parent's padding.
        float paddingLeft = parent.getPaddingLeft();
        float dimensionPixelSize;
        float width;
        switch (this.kind) {
            case 0: {
                RecyclerView recyclerView = (RecyclerView) this.owner;
                // The same inset is used on both sides, e.g. width 1080, no padding and an inset
                // of 16 give a line from 16 to 1064.
                dimensionPixelSize = BindingAdapters.getDimension(2131165412, recyclerView) + paddingLeft;
                width = (float) parent.getWidth() - parent.getPaddingRight() - BindingAdapters.getDimension(2131165412, recyclerView);
                break;
            }
            case 1: {
                View view = (View) this.owner;
                dimensionPixelSize = BindingAdapters.getDimension(2131165412, view) + paddingLeft;
                width = (float) parent.getWidth() - parent.getPaddingRight() - BindingAdapters.getDimension(2131165412, view);
                break;
            }
            case 2: {
                Fragment fragment = (ConversationTabFragment) this.owner;
                // Kinds 2 and 3 take the left inset from a different dimension than the right
                // inset, so their line can be uneven.
                dimensionPixelSize = fragment.getResources().getDimension(2131165564) + paddingLeft;
                width = (float) parent.getWidth() - parent.getPaddingRight() - fragment.getResources().getDimension(2131165412);
                break;
            }
            default: {
                Fragment fragment = (UnreadConversationTabFragment) this.owner;
                dimensionPixelSize = fragment.getResources().getDimension(2131165564) + paddingLeft;
                width = (float) parent.getWidth() - parent.getPaddingRight() - fragment.getResources().getDimension(2131165412);
                break;
            }
        }
        // The bound is one less than the attached child count, so the last attached child gets no
        // line; with no children the bound is -1 and nothing is drawn.
        int childCount = parent.getChildCount() - 1;
        for (int i = 0; i < childCount; i++) {
            View childAt = parent.getChildAt(i);
            // Adding translationY keeps the line under a row while it animates; the value is
            // truncated to whole pixels.
            int translationY = (int) childAt.getTranslationY();
            float bottom = (float) (childAt.getBottom() + translationY);
            // Drawn in onDraw, so the line sits beneath the item views rather than over them.
            c.drawLine(dimensionPixelSize, bottom, width, bottom, this.paint);
        }
    }
}
