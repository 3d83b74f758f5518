/*
 * Binds the user info of an AuthViewModel to a name input field and a status avatar. setVariable()
 * stores the model (flag 2), the user-info StateFlow registered as field 0 reports changes (flag
 * 1), and invalidateAll() sets flag 4. executeBindings() then reads the current user under mask 7
 * and pushes the name and avatar thumbnail to the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.model.AvatarModel;
import com.drasavio.android.model.UserInfoModel;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.image.TeviStatusAvatarView;
import com.drasavio.commoncomponents.input.TeviInputTextField;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import app.base.BaseViewModel;
import login.AuthViewModel;

public final class ProfileNameBinding extends StatusInputBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    /**
     * The constructor sets no flags and calls neither setRootTag() nor invalidateAll(), so nothing
     * is bound until setVariable() or invalidateAll() is called.
     */
    public ProfileNameBinding(Object obj, View view, 
            TeviButtonSolidMain teviButtonSolidMain, 
            TeviInputTextField teviInputTextField, 
            TeviStatusAvatarView teviStatusAvatarView, 
            MaterialTextView materialTextView) {
        super(obj, view, teviButtonSolidMain, teviInputTextField, teviStatusAvatarView, materialTextView);
    }

    @Override
    protected final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String str;
        String str2 = null;
        AuthViewModel authViewModel = this.viewModel;
        String str3 = null;

        // Mask 7 covers all three flags; any one of them re-reads the user info and re-registers
        // field 0.
        long j2 = j & 7;
        if (j2 != 0) {
            StateFlow userInfo = null;
            if (authViewModel != null) {
                userInfo = authViewModel.getUserInfo();
            }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, userInfo);
            UserInfoModel userInfoModel = null;
            if (userInfo != null) {
                userInfoModel = (UserInfoModel) userInfo.getValue();
            }
            // The shuffle through str2, str3 and str4 ends with str2 holding the name and str
            // holding the avatar thumbnail; with no user or no avatar, the matching value stays
            // null.
            if (userInfoModel != null) {
                AvatarModel avatarModel = userInfoModel.getAvatar();
                String strName = userInfoModel.name();
                if (avatarModel != null) {
                    str3 = avatarModel.getThumb();
                }
                String str4 = str3;
                str3 = strName;
                str2 = str4;
            }
            String str5 = str2;
            str2 = str3;
            str = str5;
        } else {
            str = null;
        }
        if (j2 != 0) {
            // Example: a user whose name is null and whose avatar thumb is "u" gives input text ""
            // and avatar "u". Only the name is replaced by an empty string, so the avatar may
            // receive null.
            if (str2 == null) {
                str2 = "";
            }
            this.inputField.setTextField(str2);
            this.statusAvatar.setAvatar(str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        // Only field 0, the user-info StateFlow, is observed. A report with 0 as the third
        // argument sets flag 1; any other report returns false.
        if (i == 0) {
            StateFlow observableField = (StateFlow) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object baseViewModel) {
        if (61 != i) {
            return false;
        }
        // Any object that is not an AuthViewModel throws ClassCastException here, before flag 2 is
        // set.
        this.viewModel = (AuthViewModel) baseViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(61);
        this.requestRebind();
        return true;
    }

    static {
        // Maps three layout ids to slots 3 to 5.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131365174, 3);
        sparseIntArray.put(2131365921, 4);
        sparseIntArray.put(2131362196, 5);
    }
}
