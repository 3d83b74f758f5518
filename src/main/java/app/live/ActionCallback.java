package app.live;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;

import app.cache.CacheRepository;
import app.editor.LiveController;
import app.photoeditor.ui.TextEditorFragment;
import app.minigame2.FeedConstants;
import app.password.PinVerifyFragment;
import app.photo.ItemCountListener;
import app.sheet.ActionSheet;
import app.style.StyleMap;
import app.ui.binding.FeedLayoutBinding;
import app.ui.binding.HomeScreenBinding;
import app.ui.binding.PagerBinding;
import app.ui.binding.VideoFeedBinding;
import app.ui.binding.ViewPagerBinding2;
import app.wallet.DispatchTask;

import com.drasavio.android.R;
import com.drasavio.android.ui.channeldetail.DetailChannelV2Activity;
import com.drasavio.android.ui.eventdetail.viewer.PlayerVideoFullscreenActivity;
import com.drasavio.android.ui.home.feed.media.MediaViewActivity;
import com.drasavio.android.ui.home.feed.video.PlayerViewActivityV2;
import com.drasavio.android.ui.home.feed.viewer.PhotoViewActivity;
import com.drasavio.android.ui.home.feed.viewer.PostPhotoViewActivity;
import com.drasavio.android.ui.home.live.core.NewMainLiveFragment;
import com.drasavio.android.ui.home.live.core.ResumeLiveFragment;

import ir.belmevik.smartfilebrowser.acitivties.PhotoEditorActivity;
import ir.belmevik.smartphotoeditor.TextButton;
import ir.belmevik.smartphotoeditor.photoeditor.PhotoEditorView;
import ir.belmevik.smartphotoeditor.photoeditor.c_2;
import ir.belmevik.smartphotoeditor.photoeditor.h_2;
import ir.belmevik.smartphotoeditor.photoeditor.r_2;
import ir.belmevik.smartphotoeditor.photoeditor.s_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.Stack;

/**
 * One back-press callback class that dispatches on type to a different screen's back behaviour;
 * target must be of the class the chosen type casts to, or b() throws ClassCastException.
 */
public final class ActionCallback extends OnBackPressedCallback {
    public final Object target;
    public final int type;

    /**
     * Sheet variant starts disabled (super(false)) and is fixed to type 4, so it only acts once
     * the owner enables it.
     */
    public ActionCallback(ActionSheet cancelAction) {
        super(false);
        this.type = 4;
        this.target = cancelAction;
    }

    /**
     * General variant starts enabled; type picks the branch in b(), and any type outside 0 to 13
     * falls to the default retry-button branch.
     */
    public ActionCallback(Object target, int type) {
        super(true);
        this.type = type;
        this.target = target;
    }

    @Override
    public final void b() {
        switch (this.type) {
            case 0:
                // Checks the enabled flag, then disables this callback before forwarding the back
                // press so the activity's own handling runs instead of re-entering this case.
                if (this.a) {
                    e(false);
                    ((NewMainLiveFragment) this.target).requireActivity().onBackPressed();
                }
                return;
            case 1:
                if (this.a) {
                    e(false);
                    ((ResumeLiveFragment) this.target).requireActivity().onBackPressed();
                }
                return;
            case 2:
                FeedLayoutBinding feedLayoutBinding = (FeedLayoutBinding) this.target;
                // Back on this feed is delegated to the app bar's left button so both paths share
                // one handler.
                feedLayoutBinding.appBar.getBtnLeft().performClick();
                return;
            case 3:
                View view = ((PlayerVideoFullscreenActivity) this.target).fullscreenButton;
                // The fullscreen button may be null, in which case back press does nothing here.
                if (view != null) {
                    view.performClick();
                    return;
                }
                return;
            case 4:
                ((ActionSheet) this.target).handleBackPressed();
                return;
            case 5:
                ((LiveController) this.target).closeEditor();
                return;
            case 6:
                TextEditorFragment textEditorFragment = (TextEditorFragment) this.target;
                // A tag on the text button marks an open text-editing session; without one, back
                // leaves the screen (see the else branch).
                if (textEditorFragment.textButton.getTag() != null) {
                    CharSequence text = textEditorFragment.inputView.getText();
                    int color = textEditorFragment.textButton.getColor();
                    // Text size is stored in sp: pixels divided by scaledDensity, e.g. 48 px at
                    // scaledDensity 3.0 gives 16.
                    float textSize = textEditorFragment.inputView.getTextSize() / textEditorFragment.getResources().getDisplayMetrics().scaledDensity;
                    boolean isEmpty = TextUtils.isEmpty(text);
                    s_2 backgroundStyle = s_2.BACKGROUND;
                    s_2 gravityStyle = s_2.GRAVITY;
                    s_2 sizeStyle = s_2.SIZE;
                    s_2 colorStyle = s_2.COLOR;
                    // A tag on the input view points at an existing layer being edited; no tag and
                    // non-empty text means a new layer is created instead.
                    if (isEmpty || textEditorFragment.inputView.getTag() != null) {
                        if (textEditorFragment.inputView.getTag() != null && (textEditorFragment.inputView.getTag() instanceof View)) {
                            View view2 = (View) textEditorFragment.inputView.getTag();
                            if (TextUtils.isEmpty(text)) {
                                // Empty text removes the edited layer and keeps it for redo
                                com.android.billingclient.api.c_2 stickerStore = (com.android.billingclient.api.c_2) textEditorFragment.cache.layerStack;
                                com.android.billingclient.api.c_2 stickerStore2 = (com.android.billingclient.api.c_2) stickerStore.c;
                                // Only layers still in the added list are removed, so a second
                                // removal of the same view is a no-op and is not pushed twice onto
                                // the redo stack.
                                if (((ArrayList) stickerStore2.c).contains(view2)) {
                                    ((ViewGroup) stickerStore.b).removeView(view2);
                                    ((ArrayList) stickerStore2.c).remove(view2);
                                    ((Stack) stickerStore2.d).push(view2);
                                    ItemCountListener itemCountListener = (ItemCountListener) stickerStore.d;
                                    if (itemCountListener != null) {
                                        itemCountListener.onItemCountChanged(((ArrayList) stickerStore2.c).size());
                                    }
                                }
                            } else {
                                StyleMap styleMap = new StyleMap(2);
                                HashMap hashMap = styleMap.map;
                                hashMap.put(colorStyle, color);
                                hashMap.put(sizeStyle, textSize);
                                // Gravity 17 is CENTER (CENTER_HORIZONTAL | CENTER_VERTICAL).
                                hashMap.put(gravityStyle, 17);
                                // Background is carried only when the button is tagged "with_bg";
                                // otherwise the style map has no background entry.
                                if (Objects.equals(textEditorFragment.textButton.getTag(), "with_bg")) {
                                    hashMap.put(backgroundStyle, textEditorFragment.inputView.getBackground());
                                }
                                // The edited layer may have been hidden while editing, so it is
                                // shown again before updating.
                                view2.setVisibility(0);
                                CacheRepository cacheRepository = textEditorFragment.cache;
                                String charSequence = text.toString();
                                TextView textView = (TextView) view2.findViewById(R.id.text);
                                // Updates only when the view has a text child, is still a tracked
                                // layer and the new text is non-empty.
                                if (textView != null
                                        && ((ArrayList) ((com.android.billingclient.api.c_2) cacheRepository.insertAdapter).c).contains(view2)
                                        && !TextUtils.isEmpty(charSequence)) {
                                    textView.setText(charSequence);
                                    styleMap.applyTo(textView);
                                    com.android.billingclient.api.c_2 stickerStore4 = (com.android.billingclient.api.c_2) cacheRepository.layerStack;
                                    ViewGroup.LayoutParams layoutParams = view2.getLayoutParams();
                                    ((ViewGroup) stickerStore4.b).updateViewLayout(view2, layoutParams);
                                    ArrayList arrayList = (ArrayList) ((com.android.billingclient.api.c_2) stickerStore4.c).c;
                                    int indexOf = arrayList.indexOf(view2);
                                    if (indexOf > -1) {
                                        // Writes the same view back at its index, leaving list
                                        // order and size unchanged.
                                        arrayList.set(indexOf, view2);
                                    }
                                }
                            }
                        }
                    } else {
                        String charSequence2 = text.toString();
                        StyleMap styleMap2 = new StyleMap(2);
                        HashMap hashMap2 = styleMap2.map;
                        hashMap2.put(colorStyle, color);
                        hashMap2.put(sizeStyle, textSize);
                        hashMap2.put(gravityStyle, 17);
                        if (Objects.equals(textEditorFragment.textButton.getTag(), "with_bg")) {
                            hashMap2.put(backgroundStyle, textEditorFragment.inputView.getBackground());
                        }
                        CacheRepository cacheRepository3 = textEditorFragment.cache;
                        c_2 drawingConfig = (c_2) cacheRepository3.metadataDao;
                        // Flags on the drawing config are set before the new text layer is built.
                        drawingConfig.e = false;
                        drawingConfig.g = true;
                        ItemCountListener itemCountListener2 = (ItemCountListener) cacheRepository3.cacheEntry;
                        ImageView imageView = (ImageView) cacheRepository3.metadataAdapter;
                        com.android.billingclient.api.c_2 stickerStore5 = (com.android.billingclient.api.c_2) cacheRepository3.insertAdapter;
                        h_2 layerHelper = new h_2(imageView, itemCountListener2, stickerStore5);
                        r_2 textLayer = new r_2((PhotoEditorView) cacheRepository3.database, layerHelper, stickerStore5, (com.android.billingclient.api.c_2) cacheRepository3.layerStack);
                        textLayer.f.setText(charSequence2);
                        styleMap2.applyTo(textLayer.f);
                        cacheRepository3.addView(textLayer);
                        // Input fields are cleared so the next session starts empty.
                        textEditorFragment.inputView.setText("");
                        textEditorFragment.captionInput.setText("");
                    }
                    // The close steps below run for both the edit and the create path, ending the
                    // session by clearing the button tag last.
                    TextButton textButton = textEditorFragment.textButton;
                    textButton.a.animate().scaleY(0.0f).scaleX(0.0f).setDuration(60L).withEndAction(new DispatchTask(textButton, 10)).start();
                    textEditorFragment.inputContainer.setVisibility(8);
                    textEditorFragment.applyStyle(textEditorFragment.styleTarget, true);
                    textEditorFragment.resetEditor();
                    textEditorFragment.textButton.b.setImageResource(R.drawable.ic_done_white_24dp);
                    textEditorFragment.textButton.setTag(null);
                    ItemCountListener pendingCallback = textEditorFragment.pendingCallback;
                    // Restores the host activity's view only when the callback is still attached.
                    if (pendingCallback != null && pendingCallback.attached) {
                        ((PhotoEditorActivity) pendingCallback.host).j.setVisibility(0);
                    }
                } else {
                    // Not editing: disable this callback and let the activity handle back
                    // normally.
                    e(false);
                    textEditorFragment.getActivity().onBackPressed();
                }
                return;
            case 7:
                PinVerifyFragment pinVerifyFragment = (PinVerifyFragment) this.target;
                // Dismissal allows state loss so back works even after state has been saved; the
                // view model is then told the dialog closed.
                pinVerifyFragment.dismissAllowingStateLoss();
                pinVerifyFragment.getViewModel().onPinDialogDismissed();
                return;
            case 8:
                ((MediaViewActivity) this.target).closeWithResult();
                return;
            case 9:
                PlayerViewActivityV2 playerViewActivityV2 = (PlayerViewActivityV2) this.target;
                int startIndex = PlayerViewActivityV2.START_INDEX;
                PagerBinding pagerBinding = (PagerBinding) playerViewActivityV2.binding;
                View view3 = null;
                if (pagerBinding != null) {
                    View view4 = pagerBinding.appBar;
                    // The left button is looked up through the app bar container; any missing link
                    // along the chain leaves back unhandled.
                    View findViewById = view4 != null ? view4.findViewById(R.id.app_bar_base_view_container) : null;
                    if (findViewById != null) {
                        view3 = findViewById.findViewById(R.id.btnLeft);
                    }
                }
                if (view3 != null) {
                    view3.performClick();
                    return;
                }
                return;
            case 10:
                FeedConstants.handleBackPressed((FeedConstants) this.target);
                return;
            case 11:
                PhotoViewActivity photoViewActivity = (PhotoViewActivity) this.target;
                int defaultPosition = PhotoViewActivity.DEFAULT_POSITION;
                ViewPagerBinding2 viewPagerBinding2 = (ViewPagerBinding2) photoViewActivity.binding;
                // Back is routed to the thumbnail view's click when the binding and view exist.
                if (viewPagerBinding2 != null) {
                    View thumbnail = viewPagerBinding2.thumbnail;
                    if (thumbnail != null) {
                        thumbnail.performClick();
                        return;
                    }
                }
                return;
            case 12:
                PostPhotoViewActivity postPhotoViewActivity = (PostPhotoViewActivity) this.target;
                int zeroValue = PostPhotoViewActivity.ZERO_VALUE;
                HomeScreenBinding homeScreenBinding = (HomeScreenBinding) postPhotoViewActivity.binding;
                View view5 = null;
                if (homeScreenBinding != null) {
                    View view6 = homeScreenBinding.appBar;
                    View findViewById2 = view6 != null ? view6.findViewById(R.id.app_bar_base_view_container) : null;
                    if (findViewById2 != null) {
                        view5 = findViewById2.findViewById(R.id.btnLeft);
                    }
                }
                if (view5 != null) {
                    view5.performClick();
                    return;
                }
                return;
            case 13:
                ((DetailChannelV2Activity) this.target).closeWithResult();
                return;
            default:
                ((VideoFeedBinding) this.target).retryButton.performClick();
                return;
        }
    }
}
