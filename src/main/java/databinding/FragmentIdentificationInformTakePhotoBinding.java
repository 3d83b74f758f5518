/*
 * Holds the identity photo preparation screen's views in final fields. bind looks up five of them
 * by id and passes them to the constructor, which stores them and then looks up six more itself
 * under the same root. No variable or observed field is bound, so the binding overrides leave the
 * views alone and every change to them goes through these fields.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import androidx.appcompat.widget.AppCompatCheckBox;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.button.TeviButtonText;
import com.drasavio.ds.components.DsAppBar;
import androidx.databinding.n_2;
import com.drasavio.android.R;

/**
 * Binding of fragment_identification_inform_take_photo_kyc, the screen that prepares the identity photo: the views the screen reads.
 * No mapper case builds it yet; bind(root) looks the views up by id.
 */
public final class FragmentIdentificationInformTakePhotoBinding extends n_2 {

    public final DsAppBar toolbar;
    public final FrameLayout noticeView;
    public final TeviButtonText btnGuide;
    public final AppCompatCheckBox cbConfirm;
    public final TeviButtonSolidMain btnTakePhoto;
    // The taken photo's preview and the texts around it (identification.SavePhotoCoroutine).
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final TeviButtonSolidMain secondaryButton;
    public final LinearLayout contentLayout;
    public final ShapeableImageView logoImage;
    public final MaterialTextView captionText;

    public FragmentIdentificationInformTakePhotoBinding(Object bindingComponent, View root, DsAppBar toolbar, FrameLayout noticeView, TeviButtonText btnGuide, AppCompatCheckBox cbConfirm, TeviButtonSolidMain btnTakePhoto) {
        // There are no observable fields, so the views change only through direct calls.
        super(0, root, bindingComponent);
        this.toolbar = toolbar;
        this.noticeView = noticeView;
        this.btnGuide = btnGuide;
        this.cbConfirm = cbConfirm;
        this.btnTakePhoto = btnTakePhoto;
        // These six always come from findViewById on root, not from arguments, so a caller
        // building the binding directly still gets them; each is null when the layout lacks its
        // id.
        this.titleText = root.findViewById(R.id.title_text);
        this.subtitleText = root.findViewById(R.id.subtitle_text);
        this.secondaryButton = root.findViewById(R.id.secondary_button);
        this.contentLayout = root.findViewById(R.id.content_layout);
        this.logoImage = root.findViewById(R.id.logo_image);
        this.captionText = root.findViewById(R.id.caption_text);
    }

    /**
     * Passes null as the binding component; with the constructor's own lookups, one root yields
     * all eleven fields.
     */
    public static FragmentIdentificationInformTakePhotoBinding bind(View root) {
        return new FragmentIdentificationInformTakePhotoBinding(null, root, root.findViewById(R.id.toolbar), root.findViewById(R.id.notice_view), root.findViewById(R.id.btn_guide), root.findViewById(R.id.cb_confirm), root.findViewById(R.id.btn_take_photo));
    }

    /**
     * Does nothing, since the binding holds no variable whose value could reach a view.
     */
    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns false for every id and value and stores nothing, since the binding has no variable.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
