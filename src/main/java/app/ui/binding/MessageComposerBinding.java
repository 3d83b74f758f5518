/*
 * Holds final references to the views of a composer screen: name and message inputs, two image
 * holders with an avatar, badge and placeholder, an attachment list, several text views, and
 * submit and cancel buttons. It also has a mutable ChannelSetupViewModel slot. All view references
 * are set once in the constructor, and the class is abstract, so only a subclass is created.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.NavigationBarPadding;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

import login.ChannelSetupViewModel;

public abstract class MessageComposerBinding extends n_2 {

    /**
     * Not final and not assigned by the constructor, so it is null until set from outside.
     */
    public ChannelSetupViewModel mViewModel;
    public final ShapeableImageView avatarBadge;
    public final ShapeableImageView avatarImage;
    public final TeviButton cancelButton;
    public final MaterialTextView counterText;
    public final MaterialTextView hintText;
    public final LinearLayout inputContainer;
    public final FrameLayout leftImageHolder;
    public final AppCompatEditText messageInput;
    public final AppCompatEditText nameInput;
    public final NavigationBarPadding navPadding;
    public final FrameLayout rightImageHolder;
    public final RecyclerView rvAttachments;
    public final TeviButtonSolidMain submitButton;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;
    public final AppCompatImageView avatarPlaceholder;
    public final MaterialTextView birthdayTextView;

    /**
     * Parameters run in a different order from the fields, starting with submitButton and
     * cancelButton. The list is named recyclerView here but stored as rvAttachments, so a caller
     * must match this signature rather than the field list.
     */
    public MessageComposerBinding(Object bindingComponent, View root
        , TeviButtonSolidMain submitButton, TeviButton cancelButton
        , AppCompatEditText nameInput, AppCompatEditText messageInput
        , FrameLayout leftImageHolder, FrameLayout rightImageHolder, ShapeableImageView avatarImage
        , ShapeableImageView avatarBadge, LinearLayout inputContainer, NavigationBarPadding navPadding
        , RecyclerView recyclerView, MaterialTextView titleText
        , MaterialTextView subtitleText, MaterialTextView counterText
            , MaterialTextView hintText, AppCompatImageView avatarPlaceholder
            , MaterialTextView birthdayTextView
    ) {
        super(3, root, bindingComponent);
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.nameInput = nameInput;
        this.messageInput = messageInput;
        this.leftImageHolder = leftImageHolder;
        this.rightImageHolder = rightImageHolder;
        this.avatarImage = avatarImage;
        this.avatarBadge = avatarBadge;
        this.inputContainer = inputContainer;
        this.navPadding = navPadding;
        this.rvAttachments = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.counterText = counterText;
        this.hintText = hintText;
        this.avatarPlaceholder = avatarPlaceholder;
        this.birthdayTextView = birthdayTextView;
    }
}
