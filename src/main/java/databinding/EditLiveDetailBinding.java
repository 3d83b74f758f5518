/*
 * Looks up three views under the given root once, in the constructor, and keeps them in final
 * fields, so the screen can read them without searching again.
 */
package databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatEditText;
import app.ui.binding.PlainLayoutBinding;
import com.drasavio.android.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;

/** Binding of layout fragment_edit_live_detail, which binds no variable: the title and description fields and the banner. */
public final class EditLiveDetailBinding extends PlainLayoutBinding {
    public final TextInputEditText titleInput;
    public final AppCompatEditText descriptionInput;
    public final ShapeableImageView bannerImage;

    public EditLiveDetailBinding(View view) {
        super(view);
        // findViewById gives null when the root holds no view with that id, so a layout without
        // one of these ids leaves that field null.
        this.titleInput = view.findViewById(R.id.title_input);
        this.descriptionInput = view.findViewById(R.id.description_input);
        this.bannerImage = view.findViewById(R.id.banner_image);
    }
}
