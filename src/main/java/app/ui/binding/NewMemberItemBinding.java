/*
 * Holds a new-member row's avatar, name, role and date views inside a FrameLayout root. It also
 * holds the NewMemberModel, which a subclass binds through setMember().
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.model.NewMemberModel;

public abstract class NewMemberItemBinding extends n_2 {
	public final ShapeableImageView avatarImage;
	public final MaterialTextView nameText;
	public final AppCompatTextView roleText;
	public final MaterialTextView dateText;
	public final FrameLayout root;
	/**
	 * Starts null because the constructor never sets it; it gets a value only when a setMember()
	 * implementation or other code assigns it.
	 */
	public NewMemberModel member;

	public NewMemberItemBinding(Object bindingComponent, View view, FrameLayout root, ShapeableImageView avatarImage,
							   MaterialTextView nameText, AppCompatTextView roleText, MaterialTextView dateText) {
		super(0, view, bindingComponent);
		this.root = root;
		this.avatarImage = avatarImage;
		this.nameText = nameText;
		this.roleText = roleText;
		this.dateText = dateText;
	}

	/**
	 * Each concrete subclass decides how the model's data reaches the four views.
	 */
	public abstract void setMember(NewMemberModel member);
}
