/*
 * Holds typed references to the views of one layout, two nested bindings (ImageCardBinding and
 * ChannelItemBaseBinding) and a mutable ChatViewModel slot. The constructor passes 12, the root
 * view and the tag object to the super constructor, then copies each argument into its field once,
 * with no checks. Some arguments fill more than one field, so different names can point at the
 * same view. The class is abstract and holds no binding logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.chat2.ChatViewModel;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.ui.home.dm.HighlightOverlayView;
import com.drasavio.android.utils.RoundEditText;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;

public abstract class DmFragmentBinding extends androidx.databinding.n_2 {

    /**
     * root holds the linearLayout argument, which is separate from the view handed to super, and
     * nothing here checks that both are the same object.
     */
    public final LinearLayout root;
    public final TeviButtonSolidMain sendButton;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout footerLayout;
    /** The reply bar, footerLayout under the name the reply actions read. */
    public final ConstraintLayout replyBar;
    public final ConstraintLayout bodyLayout;
    public final ConstraintLayout emptyLayout;
    public final RoundEditText messageInput;
    public final FrameLayout attachmentContainer;
    public final FrameLayout previewContainer;
    public final HighlightOverlayView highlightOverlay;
    public final View dividerTop;
    public final View dividerBottom;
    public final ShapeableImageView avatarImage;
    public final AppCompatImageView iconBack;
    public final ShapeableImageView coverImage;
    public final ShapeableImageView thumbImage;
    public final AppCompatImageView iconFirst;
    public final AppCompatImageView iconSecond;
    public final AppCompatImageView replyImage;
    public final AppCompatImageView iconFourth;
    /**
     * itemBinding and emojiPicker hold bindings of nested layouts rather than views, so their own
     * views are reached through them.
     */
    public final ImageCardBinding itemBinding;
    public final LinearLayout bottomContainer;
    public final ChannelItemBaseBinding emojiPicker;
    public final TeviRecyclerView emojiList;
    /** The message list (slot 25) under the names its other users read. */
    public final TeviRecyclerView messageList;
    public final TeviRecyclerView listView;
    /**
     * reactionList is a plain RecyclerView and the only list field not filled from
     * teviRecyclerView.
     */
    public final RecyclerView reactionList;
    public final MaterialTextView titleText;
    public final AppCompatTextView labelOne;
    public final AppCompatTextView replyText;
    public final AppCompatTextView labelThree;
    public final AppCompatTextView labelFour;
    public final AppCompatTextView replyTitle;
    /**
     * tagList is neither final nor set in the constructor, so it stays null until other code
     * assigns it.
     */
    public ChatViewModel tagList;

    public DmFragmentBinding(Object obj, View view, LinearLayout linearLayout,
        TeviButtonSolidMain teviButtonSolidMain, ConstraintLayout constraintLayout,
        ConstraintLayout constraintLayout2,
        ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4,
        ConstraintLayout constraintLayout5,
        RoundEditText roundEditText, FrameLayout frameLayout, FrameLayout frameLayout2,
        HighlightOverlayView highlightOverlayView, View view2, View view3,
        ShapeableImageView shapeableImageView, AppCompatImageView appCompatImageView,
        ShapeableImageView shapeableImageView2,
        ShapeableImageView shapeableImageView3, AppCompatImageView appCompatImageView2,
        AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4,
        AppCompatImageView appCompatImageView5, ImageCardBinding imageCardBinding,
        LinearLayout linearLayout2,
        ChannelItemBaseBinding channelItemBaseBinding, TeviRecyclerView teviRecyclerView,
        RecyclerView recyclerView,
        MaterialTextView materialTextView, AppCompatTextView appCompatTextView,
        AppCompatTextView appCompatTextView2,
        AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4,
        AppCompatTextView appCompatTextView5) {
        super(12, view, obj);
        this.root = linearLayout;
        this.sendButton = teviButtonSolidMain;
        this.contentLayout = constraintLayout;
        this.headerLayout = constraintLayout2;
        // footerLayout and replyBar both get constraintLayout3, so a change of visibility, padding
        // or children made through either name shows through the other.
        this.footerLayout = constraintLayout3;
        this.replyBar = constraintLayout3;
        this.bodyLayout = constraintLayout4;
        this.emptyLayout = constraintLayout5;
        this.messageInput = roundEditText;
        this.attachmentContainer = frameLayout;
        this.previewContainer = frameLayout2;
        this.highlightOverlay = highlightOverlayView;
        this.dividerTop = view2;
        this.dividerBottom = view3;
        this.avatarImage = shapeableImageView;
        this.iconBack = appCompatImageView;
        this.coverImage = shapeableImageView2;
        this.thumbImage = shapeableImageView3;
        // iconFirst, iconSecond, replyImage and iconFourth take the AppCompatImageView arguments
        // after the first one, in order; the first one goes to iconBack.
        this.iconFirst = appCompatImageView2;
        this.iconSecond = appCompatImageView3;
        this.replyImage = appCompatImageView4;
        this.iconFourth = appCompatImageView5;
        this.itemBinding = imageCardBinding;
        this.bottomContainer = linearLayout2;
        this.emojiPicker = channelItemBaseBinding;
        // emojiList, messageList and listView all get teviRecyclerView, so an adapter or layout
        // manager set through one name is the one the other two see.
        this.emojiList = teviRecyclerView;
        this.messageList = teviRecyclerView;
        this.listView = teviRecyclerView;
        this.reactionList = recyclerView;
        this.titleText = materialTextView;
        // The five AppCompatTextView arguments fill labelOne, replyText, labelThree, labelFour and
        // replyTitle in order, and titleText alone takes the MaterialTextView.
        this.labelOne = appCompatTextView;
        this.replyText = appCompatTextView2;
        this.labelThree = appCompatTextView3;
        this.labelFour = appCompatTextView4;
        this.replyTitle = appCompatTextView5;
    }
}
