/*
 * Base binding for the lucky number result screen. It holds the date button, content frame, three
 * images, title, result list, a stats table with three rows inside a scroll view, and an empty
 * text as final references set once. A public LuckyNumberViewModel slot is left for the concrete
 * binding to assign.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButtonText;

import app.luckynumber.game.LuckyNumberViewModel;

/**
 * Views of lucky_number_fragment_result: the date button, the result list or the stats table with
 * its three rows, the date arrows and the texts. Three observed local fields, the view model's
 * flows that LuckyNumberResultBinding2 registers.
 */
public abstract class TableListBinding extends n_2 {
    /**
     * Typed TeviButtonText, unlike the plain button types used elsewhere, so callers reach its
     * text-button API directly.
     */
    public final TeviButtonText actionButton;
    public final FrameLayout contentFrame;
    public final ShapeableImageView avatarImage;
    public final ShapeableImageView coverImage;
    public final ShapeableImageView badgeImage;
    public final MaterialTextView titleText;
    /**
     * A plain RecyclerView, held beside scrollView and statsTable so code can show the list or the
     * table as the data needs.
     */
    public final RecyclerView listView;
    /**
     * The three rows belong to statsTable and are kept as fields so each can be filled without
     * searching the table.
     */
    public final TableRow firstRow;
    public final TableRow secondRow;
    public final TableRow thirdRow;
    public final NestedScrollView scrollView;
    public final TableLayout statsTable;
    public final MaterialTextView emptyText;
    /**
     * Non-final and null until the concrete binding's setter assigns it; this class never reads
     * it.
     */
    public LuckyNumberViewModel viewModel;

    /**
     * Arguments bind by position. The three images and the three table rows each share one type,
     * so a swapped pair compiles and wires the wrong view without any error.
     */
    public TableListBinding(Object bindingComponent, View root, TeviButtonText actionButton, FrameLayout contentFrame, ShapeableImageView avatarImage, ShapeableImageView coverImage, ShapeableImageView badgeImage, MaterialTextView titleText, RecyclerView listView, TableRow firstRow, TableRow secondRow, TableRow thirdRow, NestedScrollView scrollView, TableLayout statsTable, MaterialTextView emptyText) {
        // Three observed-field slots in the n_2 base; the subclass registers exactly that many,
        // and a further one would need this count raised.
        super(3, root, bindingComponent);
        this.actionButton = actionButton;
        this.contentFrame = contentFrame;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.badgeImage = badgeImage;
        this.titleText = titleText;
        this.listView = listView;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.scrollView = scrollView;
        this.statsTable = statsTable;
        this.emptyText = emptyText;
    }
}
