/*
 * Holds the reply composer's fifteen views as final fields, each stored once from the constructor
 * argument of the same name, with no logic beyond that. The screen sets the send button, the input
 * and its layout, the three thumbnails, the link preview, the list and the counter directly
 * through these fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.n_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drasavio.android.utils.linkpreview.TeviPreviewLinkView;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;

/**
 * The reply composer's views (layout dialog_fragment_create_reply_a_reply), in the order that
 * FormBinding13 passes them; it observes nothing itself.
 */
public abstract class PostComposerBinding extends n_2 {

    public final MaterialButton sendButton;
    public final LinearLayout attachmentsRow;
    public final TextInputEditText messageInput;
    public final FrameLayout mediaContainer;
    /**
     * Three separate thumbnail fields, passed in order one to three right after mediaContainer.
     */
    public final ShapeableImageView thumbnailOne;
    public final ShapeableImageView thumbnailTwo;
    public final ShapeableImageView thumbnailThree;
    public final AppCompatImageView removeImage;
    public final TextInputLayout inputLayout;
    public final LinearLayout rootLayout;
    public final TeviPreviewLinkView linkPreview;
    public final TeviRecyclerView recyclerView;
    public final FrameLayout counterContainer;
    public final AppCompatTextView counterText;
    public final AppCompatTextView headerText;

    /**
     * Public, unlike the protected constructor of PerformanceRevenueLayoutBinding. The parameter
     * order must match the caller's casts, so inserting a view means changing both in step.
     */
    public PostComposerBinding(Object component, View root, MaterialButton sendButton,
            LinearLayout attachmentsRow, TextInputEditText messageInput,
            FrameLayout mediaContainer, ShapeableImageView thumbnailOne,
            ShapeableImageView thumbnailTwo, ShapeableImageView thumbnailThree,
            AppCompatImageView removeImage, TextInputLayout inputLayout,
            LinearLayout rootLayout, TeviPreviewLinkView linkPreview,
            TeviRecyclerView recyclerView, FrameLayout counterContainer,
            AppCompatTextView counterText, AppCompatTextView headerText) {
        // Passes 0 as the first argument, in the slot PlainLayoutBinding fills with its local
        // field count, and forwards the component unchanged.
        super(0, root, component);
        this.sendButton = sendButton;
        this.attachmentsRow = attachmentsRow;
        this.messageInput = messageInput;
        this.mediaContainer = mediaContainer;
        this.thumbnailOne = thumbnailOne;
        this.thumbnailTwo = thumbnailTwo;
        this.thumbnailThree = thumbnailThree;
        this.removeImage = removeImage;
        this.inputLayout = inputLayout;
        this.rootLayout = rootLayout;
        this.linkPreview = linkPreview;
        this.recyclerView = recyclerView;
        this.counterContainer = counterContainer;
        this.counterText = counterText;
        this.headerText = headerText;
    }
}
