/*
 * Fragment for a photo editing screen: it loads the image named by its arguments into a
 * PhotoEditorView, wires brush, text, emoji, undo and save controls to two vertical color pickers
 * and a horizontal size slider, and routes edits through a CacheRepository built around the
 * editor's source image and drawing views. onViewCreated must run first, because it creates the
 * view model, the input popup and the repository that every later method reads. Tool state is kept
 * as string tags on the buttons ("active", "deactivate", "no_bg", "with_bg"), which
 * showTextEditor, deactivateBrush and setTextBackgroundColor check. Emoji picks become text
 * stickers, and saveImage either captures the render view or hands over the source bitmap.
 */
package app.photoeditor.ui;

import com.bumptech.glide.Glide;
import app.callbacks.ItemCountListener;
import app.core2.ChangeListener;
import app.core2.SlideInRunnable;
import app.core2.TaggedHolder;
import app.dialog4.SwitchTextWatcher;
import app.dispatch.ScaleUpdateListener;
import app.cache.CacheRepository;
import app.filebrowser.ui.CropRectObserver;
import app.home.fragment.LayoutChangeListener;
import app.listeners.ViewClickListener;
import app.live.ActionCallback;
import app.ui.helpers.ImageLoadListener;
import app.wallet.DispatchTask;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.x_2;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.Q;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import ir.belmevik.smartfilebrowser.acitivties.PhotoEditorActivity;
import ir.belmevik.smartphotoeditor.BrushButton;
import ir.belmevik.smartphotoeditor.EmojiButton;
import ir.belmevik.smartphotoeditor.HorizontaSlideColorPicker;
import ir.belmevik.smartphotoeditor.TextButton;
import ir.belmevik.smartphotoeditor.VerticalSlideColorPicker;
import ir.belmevik.smartphotoeditor.photoeditor.PhotoEditorView;
import ir.belmevik.smartphotoeditor.photoeditor.ReferenceCleaner;
import ir.belmevik.smartphotoeditor.photoeditor.RenderView;
import ir.belmevik.smartphotoeditor.photoeditor.SaveOptions;
import ir.belmevik.smartphotoeditor.photoeditor.StickerTouchListener;
import ir.belmevik.smartphotoeditor.photoeditor.TextSticker;
import ir.belmevik.smartphotoeditor.photoeditor.ToolState;

import java.io.OutputStream;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TextEditorFragment extends Fragment implements EmojiSelectionListener {
    /**
     * Static, so one count is shared by every instance; isBusy treats any positive value as work
     * in progress.
     */
    public static int pendingCount = 0;
    /**
     * A single worker thread, so tasks submitted here run one at a time in submission order.
     */
    public final ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor();
    public PhotoEditorView photoEditorView;
    public BrushButton brushButton;
    public TextButton textButton;
    public VerticalSlideColorPicker brushColorPicker, textColorPicker;
    public HorizontaSlideColorPicker sizeSlider;
    public EditText editText;
    public AppCompatTextView textLabel;
    public FrameLayout textContainer;
    public ImageButton undoButton, saveButton;
    public EmojiButton emojiButton;
    public EditorPopupWindow inputPopup;
    public ValueAnimator scaleAnimator;
    /**
     * Start value for every animation created by animateScale; it begins at 1.0, meaning unscaled.
     */
    public float animationStartScale = 1.0F;
    /**
     * Read in pixels from a dimension resource in onViewCreated; showTextEditor resets the
     * editor's text size to this value each time it opens.
     */
    public float textSizeMin;
    /**
     * Taken from the "mShowThumbnail" argument and checked by loadImage when it builds the image
     * request.
     */
    public boolean showThumbnail;
    public Uri imageUri;
    /**
     * Obtained from this fragment's own ViewModelStore, so it is scoped to this fragment and
     * outlives configuration changes.
     */
    public CropViewModel editorViewModel;
    /**
     * When non-null and active, showTextEditor hides the owning PhotoEditorActivity's controls
     * while text is edited.
     */
    public ItemCountListener activityCallback;
    /**
     * Built in onViewCreated; onEmojiSelected, deactivateBrush and saveImage read its model, views
     * and helpers.
     */
    public CacheRepository editorController;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(2131559555, container, false);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // TextUtils.isEmpty is true for both null and "", so a fragment added without a tag fails
        // here before anything is wired.
        if (TextUtils.isEmpty(getTag())) {
            throw new RuntimeException("You must set tag for PhotoEditorFragment");
        } else {
            editorViewModel = new ViewModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory(),
                    getDefaultViewModelCreationExtras()).get(CropViewModel.class);
            textSizeMin = (float) getResources().getDimensionPixelSize(2131166420);
        }
        // Zero-width, full-height popup whose content layout is observed
        EditorPopupWindow popupWindow = new EditorPopupWindow(view);
        popupWindow.context = view.getContext();
        View popupView = ((LayoutInflater) popupWindow.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(2131559558, null, false);
        popupWindow.popupView = popupView;
        popupWindow.setContentView(popupView);
        popupWindow.setSoftInputMode(21);
        popupWindow.setInputMethodMode(1);
        popupWindow.parentView = view;
        popupWindow.setWidth(0);
        popupWindow.setHeight(-1);
        popupView.getViewTreeObserver().addOnGlobalLayoutListener(new androidx.appcompat.view.menu.d_2(popupWindow, 3));
        inputPopup = popupWindow;
        // Posted to the view's queue, so it runs after this method returns and a layout pass has
        // had a chance to happen.
        view.post(new EditorRunnable(this, 0));
        Bundle bundle = getArguments();
        // With no arguments, imageUri stays null and showThumbnail stays false.
        if (bundle != null) {
            String uri = bundle.getString("mImageUri");
            // A missing or empty "mImageUri" leaves imageUri unchanged, and loadImage below still
            // runs with that value.
            if (!TextUtils.isEmpty(uri)) {
                imageUri = Uri.parse(uri);
            }
            boolean thumbnail = bundle.getBoolean("mShowThumbnail");
            showThumbnail = thumbnail;
        }
        this.photoEditorView = (PhotoEditorView) view.findViewById(2131365033);
        this.brushButton = (BrushButton) view.findViewById(2131365023);
        this.textButton = (TextButton) view.findViewById(2131365026);
        this.brushColorPicker = (VerticalSlideColorPicker) view.findViewById(2131365021);
        this.textColorPicker = (VerticalSlideColorPicker) view.findViewById(2131365030);
        this.editText = (EditText) view.findViewById(2131365027);
        this.textLabel = (AppCompatTextView) view.findViewById(2131365032);
        this.textContainer = (FrameLayout) view.findViewById(2131365031);
        this.undoButton = (ImageButton) view.findViewById(2131365022);
        this.emojiButton = (EmojiButton) view.findViewById(2131365025);
        this.saveButton = (ImageButton) view.findViewById(2131365024);
        ProgressBar progressBar = (ProgressBar) view.findViewById(2131365028);
        this.sizeSlider = (HorizontaSlideColorPicker) view.findViewById(2131365029);
        Context context = getContext();
        // Used as a builder: its fields are filled in first so the repository receives the
        // editor's context, parent view, source image view and drawing view.
        ReferenceCleaner builder = new ReferenceCleaner(0);
        builder.context = context;
        builder.parentView = photoEditorView;
        builder.imageView = photoEditorView.getSource();
        builder.drawingView = photoEditorView.getDrawingView();
        editorController = new CacheRepository(builder);
        // Needs editorViewModel and showThumbnail, both set above.
        loadImage(imageUri);
        // Both pickers start hidden; showPicker and hidePicker toggle them later.
        brushColorPicker.setVisibility(View.INVISIBLE);
        brushButton.setOnClickListener(new EditorToolClickListener(this, 0));
        brushColorPicker.setListener(new ChangeListener(this, 21));
        textColorPicker.setVisibility(View.INVISIBLE);
        textButton.setOnClickListener(new EditorToolClickListener(this, 1));
        // getActivity is null once the fragment is detached; the back callback is bound to the
        // view's lifecycle, so it is removed when the view is destroyed.
        if (getActivity() != null) {
            getActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new ActionCallback(this, 6));
        }
        textColorPicker.setListener(new androidx.core.view.TwoWayValueListener(this, 19));
        sizeSlider.setListener(new ViewClickListener(this, 17));
        textLabel.addOnLayoutChangeListener(new LayoutChangeListener(this, 2));
        editText.addTextChangedListener(new SwitchTextWatcher(this, 8));
        undoButton.setImageResource(2131233954);
        undoButton.setOnClickListener(new EditorToolClickListener(this, 2));
        emojiButton.setOnClickListener(new EditorToolClickListener(this, 3));
        saveButton.setImageResource(2131233949);
        saveButton.setOnClickListener(new EditorToolClickListener(this, 4));
        editorViewModel.cropRectData.e(getViewLifecycleOwner(), new CropRectObserver(this, 1));

        Bundle args = getArguments();
        if (args != null) {
            String transitionName = args.getString("transitionName");
            ImageView imageView = photoEditorView.getSource();
            Q.v(imageView, transitionName);
        }
        CacheRepository repository = editorController;
        ItemCountListener idleObserver = new ItemCountListener(this, 9);
        // The same ItemCountListener instance is kept on the repository and handed to its view and
        // drawing helpers; onEmojiSelected reads it back from repository.idleObserver for each new
        // sticker.
        repository.idleObserver = idleObserver;
        ((com.android.billingclient.api.c_2) repository.viewHelper).d = idleObserver;
        ((com.android.billingclient.api.c_2) repository.drawingHelper).d = idleObserver;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The popup's back-reference is cleared before dismissing, so the popup no longer points
        // at a destroyed fragment.
        inputPopup.editorFragment = null;
        inputPopup.dismiss();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The popup holds this fragment only between onResume and onPause.
        inputPopup.editorFragment = this;
    }

    @Override
    public final void onPause() {
        super.onPause();
        inputPopup.editorFragment = null;
    }

    public final void loadImage(Uri imageUri) {
        this.imageUri = imageUri;
        // Clears the previous crop window rectangle before each new image load.
        editorViewModel.cropWindowRectData.setValue(null);
        com.bumptech.glide.RequestBuilder load = ((com.bumptech.glide.RequestBuilder) Glide.with(getContext()).asBitmap()
                .set(K3.i_2.b, true))
                .load(imageUri)
                .w(new ImageLoadListener(this, 2));
        if (showThumbnail) {
            load.G();
        }
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // DiskCacheStrategy.DATA keeps the unmodified source data in Glide's disk cache.
        com.bumptech.glide.RequestBuilder drawableJ = (com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) load.r()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA);
        // Sized to the screen in pixels, so a 1080x2340 display requests a 1080x2340 bitmap;
        // submit returns a future and binds the result to no view.
        drawableJ.submit(metrics.widthPixels, metrics.heightPixels);
    }

    @Override
    public final void onDismiss() {
        // Shrinks the emoji button's color circle to nothing over 60 ms, then runs the end task on
        // the emoji button.
        emojiButton.colorCircle.animate()
                .scaleY(0)
                .scaleX(0)
                .setDuration(60)
                .withEndAction(new DispatchTask(emojiButton, 6))
                .start();
    }

    @Override
    public final void onEmojiSelected(String emoji) {
        CacheRepository repository = editorController;
        ToolState emojiModel = (ToolState) repository.model;
        // Switches the editor from drawing to sticker editing, the same state change
        // deactivateBrush makes.
        emojiModel.drawingMode = false;
        emojiModel.stickerModification = true;
        ItemCountListener idleObserver = (ItemCountListener) repository.idleObserver;
        ImageView imageView = (ImageView) repository.imageView;
        com.android.billingclient.api.c_2 touchHelper = (com.android.billingclient.api.c_2) repository.touchHelper;
        // The sticker's touch handling shares the repository's idle observer and touch helper with
        // the other stickers.
        StickerTouchListener touchListener = new StickerTouchListener(imageView, idleObserver, touchHelper);
        com.android.billingclient.api.c_2 viewHelper = (com.android.billingclient.api.c_2) repository.viewHelper;
        PhotoEditorView parentView = (PhotoEditorView) repository.database;
        TextSticker sticker = new TextSticker(parentView, touchListener, touchHelper, viewHelper);
        // The single-argument setTextSize uses scaled pixels, so the emoji is 56sp.
        sticker.textView.setTextSize(56);
        sticker.textView.setText(emoji);
        // The repository attaches the sticker to the editor view.
        repository.addView(sticker);
    }

    // Moves the text field to the vertical middle of the screen
    public final void centerTextInput() {
        int keyboardHeight = getResources().getDisplayMetrics().heightPixels / 2;
        // Example: with a screen height of 2400, a top of 1500 and a measured height of 100,
        // keyboardHeight is 1200 and targetY is 50 + 300 = 350; negated, the field moves up 350
        // px.
        float targetY = editText.getMeasuredHeight() / 2f + ((float) editText.getTop() - keyboardHeight);
        targetY *= -1;
        int[] location = new int[2];
        editText.getLocationOnScreen(location);
        editText.setTranslationY(targetY);
    }


    public final void showTextEditor(View sticker, String text, int textColor, Drawable background) {
        // Every open starts in no-background mode; a GradientDrawable background below switches it
        // to "with_bg".
        textButton.setTag("no_bg");
        // If the brush was active, it is turned off without animation and the text picker then
        // appears instantly; otherwise the picker slides in over 200 ms.
        boolean brushWasActive = Objects.equals(brushButton.getTag(), "active");
        if (brushWasActive) {
            deactivateBrush(false);
        }
        showPicker(textColorPicker, !brushWasActive);
        // The text button's color circle is set to zero scale before it is shown, so it grows from
        // nothing to full size in 60 ms.
        textButton.colorCircle.setScaleX(0);
        textButton.colorCircle.setScaleY(0);
        textButton.colorCircle.setVisibility(View.VISIBLE);
        textButton.colorCircle.animate()
                .scaleY(1)
                .scaleX(1)
                .setDuration(60)
                .start();
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeMin);
        textContainer.setVisibility(View.VISIBLE);
        // Posted so the work runs after the container has become visible and been laid out.
        textContainer.post(new EditorRunnable(this, 3));
        editText.setText(text);
        // Puts the cursor at the end; skipped for null or empty text.
        if (!TextUtils.isEmpty(text)) {
            editText.setSelection(text.length());
        }
        editText.setTextColor(textColor);
        // The tag carries the sticker view being edited, so later handlers can tell which sticker
        // the text belongs to.
        editText.setTag(sticker);
        textButton.setColor(textColor);
        editText.requestFocus();
        // Only a GradientDrawable counts as a text background; any other or null background leaves
        // "no_bg" and keeps the field's current background.
        if (background instanceof GradientDrawable) {
            textButton.icon.setImageResource(2131233953);
            textButton.setTag("with_bg");
            showSizeSlider();
            editText.setBackground(background);
        }
        if (activityCallback != null && activityCallback.active) {
            ((PhotoEditorActivity) activityCallback.owner).controlsView.setVisibility(View.INVISIBLE);
        }
        // getContext is null when the fragment is detached, and the keyboard request is then
        // skipped.
        if (getContext() != null) {
            ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        }
    }

    public final void setTextBackgroundColor(int color) {
        // Ignored unless the text tool is in "with_bg" mode.
        if (Objects.equals(textButton.getTag(), "with_bg")) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(color);
            drawable.setShape(GradientDrawable.RECTANGLE);
            // Corner radius is in pixels, not dp.
            drawable.setCornerRadius(24);
            editText.setBackground(drawable);
        }
    }

    public final void deactivateBrush(boolean anim) {
        // Any tag other than "active" makes showTextEditor treat the brush as off.
        brushButton.setTag("deactivate");
        hidePicker(brushColorPicker, anim);
        brushButton.colorCircle.animate()
                .scaleY(0)
                .scaleX(0)
                .setDuration(60)
                .withEndAction(new DispatchTask(brushButton, 5))
                .start();
        ToolState model = (ToolState) editorController.model;
        // Null is possible if the repository has no model yet, and the mode switch is then
        // skipped.
        if (model != null) {
            model.drawingMode = false;
            model.stickerModification = true;
        }
    }

    public final void showPicker(VerticalSlideColorPicker picker, boolean anim) {
        // Without animation the duration is 0, so the slide-in finishes at once.
        long duration = anim ? 200L : 0L;
        picker.setAlpha(0);
        // Pushes the picker toward the right edge; with a 1080 px screen and a left of 950, it
        // starts 130 px to the right, and abs keeps the offset non-negative.
        picker.setTranslationX(Math.abs(getResources().getDisplayMetrics().widthPixels - picker.getLeft()));
        picker.setVisibility(View.VISIBLE);
        // Posted so the slide-in starts after the visibility change takes effect.
        picker.post(new SlideInRunnable(picker, duration, 3));
    }

    public final void hidePicker(VerticalSlideColorPicker picker, boolean anim) {
        long duration = anim ? 200 : 0;
        int width = getResources().getDisplayMetrics().widthPixels;
        // Mirrors showPicker: the picker fades out while moving back to the same off-screen
        // offset, then the end task runs on the picker.
        picker.animate()
                .setDuration(duration)
                .alpha(0)
                .translationX(Math.abs(width - picker.getLeft()))
                .withEndAction(new DispatchTask(picker, 7))
                .start();
    }


    public final void showSizeSlider() {
        sizeSlider.setAlpha(0);
        // Starts one measured height above its resting place; before the first measure that height
        // is 0 and the slider does not move.
        sizeSlider.setTranslationY(-1 * sizeSlider.getMeasuredHeight());
        sizeSlider.setVisibility(View.VISIBLE);
        // Posted so the entry animation runs after the slider has become visible.
        sizeSlider.post(new EditorRunnable(this, 1));
    }

    public final void hideSizeSlider() {
        // The text background is removed at once, while the slider fades and slides up by its
        // laid-out height.
        editText.setBackground(null);
        sizeSlider.animate()
                .alpha(0)
                .translationY(-1 * sizeSlider.getHeight())
                .withEndAction(new EditorRunnable(this, 2))
                .start();
    }

    public final void animateScale(float targetScale) {
        // Cancels any running animation first, so two animators never update the scale at the same
        // time.
        if (scaleAnimator != null) {
            scaleAnimator.cancel();
        }
        // Runs from animationStartScale to the target over 200 ms; each frame goes to
        // ScaleUpdateListener.
        scaleAnimator = ValueAnimator.ofFloat(animationStartScale, targetScale);
        scaleAnimator.setDuration(200);
        scaleAnimator.addUpdateListener(new ScaleUpdateListener(this, 4));
        scaleAnimator.start();
    }

    public final boolean isBusy() {
        // Busy if any pending work is counted or a crop rectangle is currently set.
        return pendingCount > 0 || editorViewModel.cropRectData.getValue() != null;
    }

    public final void saveImage(OutputStream outputStream, Bitmap.CompressFormat format, TaggedHolder callback) {
        // A null format falls back to JPEG.
        if (format == null) {
            format = Bitmap.CompressFormat.JPEG;
        }
        Bitmap.CompressFormat applyFilters = Bitmap.CompressFormat.PNG;
        SaveOptions options = new SaveOptions();
        options.transparency = false;
        options.clearViews = true;
        options.compressFormat = format;
        // Full quality and no transparency; clearViews is set on every save.
        options.quality = 100;
        CacheRepository interface_ = editorController;
        // Receives the finished bitmap and writes it to outputStream with these options, reporting
        // back through callback.
        ReferenceCleaner listener = new ReferenceCleaner(interface_, callback, options, outputStream);
        PhotoEditorView photoEditorView = (PhotoEditorView) interface_.database;
        // When the render view is showing, the output comes from its next render pass via
        // captureRequested and requestRender; otherwise the source image's current bitmap goes
        // straight to the listener on the calling thread.
        if (photoEditorView.renderView.getVisibility() == View.VISIBLE) {
            RenderView renderView = photoEditorView.renderView;
            renderView.captureCallback = new x_2(11, photoEditorView, listener);
            renderView.captureRequested = true;
            renderView.requestRender();
        } else {
            Bitmap bitmap = photoEditorView.imageSource.getBitmap();
            listener.onBitmapReady(bitmap);
        }
    }
}
