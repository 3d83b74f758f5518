/*
 * Crop screen fragment: it shares a CropViewModel with the editor fragment named by the
 * "mParentTag" argument, loads the bitmap and any saved crop rectangle into its CropImageView, and
 * wires cancel, confirm and the system back button. Confirm writes new rectangles back through
 * CropClickListener, and both buttons end in returnToEditor, which shows the activity header again
 * and then calls U() on the parent fragment manager.
 */
package app.photoeditor.ui;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import callbacks.EditorEventListener;
import app.holder.MultiTypeHolder;
import ir.belmevik.smartfilebrowser.R;
import ir.belmevik.smartfilebrowser.acitivties.PhotoEditorActivity;
import ir.belmevik.smartphotoeditor.cropper.CropImageView;
import live.ActionCallback;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public class LiveController extends Fragment {
    public CropViewModel viewModel;
    public CropImageView cropImageView;
    public String parentTag;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_image_crop_2, container, false);
        return rootView;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            parentTag = args.getString("mParentTag");
        }
        // Without the argument, or when no fragment has that tag, the view model comes from this
        // fragment's own store, so it is not shared with the editor.
        Fragment parent = getParentFragmentManager().findFragmentByTag(parentTag);
        Fragment sharedVmOwner = parent != null ? parent : this;
        ViewModelStore viewModelStore = sharedVmOwner.getViewModelStore();
        ViewModelProvider.Factory factory = sharedVmOwner.getDefaultViewModelProviderFactory();
        CreationExtras extras = sharedVmOwner.getDefaultViewModelCreationExtras();
        MultiTypeHolder provider = new MultiTypeHolder(viewModelStore, 15, factory, extras);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(CropViewModel.class);
        String qualifiedName = viewModelClass.getQualifiedName();
        // KClass has no qualified name for local or anonymous classes; here the key becomes
        // "androidx.lifecycle.ViewModelProvider.DefaultKey:app.photoeditor.ui.CropViewModel", the
        // one a plain ViewModelProvider get(CropViewModel.class) on the same owner uses.
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // the view model is shared with the parent fragment under the default provider key
        viewModel = (CropViewModel) provider.getOrCreateViewModel(viewModelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
        cropImageView = view.findViewById(R.id.crop);
        AppCompatButton confirmButton = view.findViewById(R.id.btnConfirm);
        AppCompatButton cancelButton = view.findViewById(R.id.btnCancel);

        Rect lastCropRect = (Rect) viewModel.cropRectData.getValue();
        Bitmap bitmap = (Bitmap) viewModel.bitmapData.getValue();
        // Without a bitmap the view stays empty and a saved rectangle is ignored; the rectangle is
        // applied after the bitmap so it lands on that image.
        if (bitmap != null) {
            cropImageView.setImageBitmap(bitmap);
            if (lastCropRect != null) {
                cropImageView.setCropRect(lastCropRect);
            }
        }
        cancelButton.setOnClickListener(new CropClickListener(this, 0));
        confirmButton.setOnClickListener(new CropClickListener(this, 1));
        if(getActivity()!=null ){
            // Tying the back callback to the view lifecycle owner removes it when this view is
            // destroyed, so it cannot fire after the crop screen is gone.
            getActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new ActionCallback(this, 5));
        }
    }

    public final void returnToEditor(){
        Fragment fragment = getParentFragmentManager().findFragmentByTag(parentTag);
        // The header is restored only when the tagged fragment is a TextEditorFragment with an
        // activity callback; U() is called in every case.
        if (fragment instanceof TextEditorFragment) {
            TextEditorFragment textEditorFragment = (TextEditorFragment) fragment;
            EditorEventListener activityCallback = textEditorFragment.activityCallback;
            if (activityCallback != null) {
                PhotoEditorActivity editorActivity = (PhotoEditorActivity) activityCallback.host;
                editorActivity.headerView.setVisibility(View.VISIBLE);
            }
        }
        getParentFragmentManager().U();
    }

}
