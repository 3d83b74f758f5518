/*
 * Runs one of thirteen numbered actions, codes 0 to 12, against a MiniAppFragment when invoked as
 * a no-argument Kotlin function, so one class can serve many callbacks. The code is fixed at
 * construction and picks a switch branch. Most branches send an event to the page's JavaScript
 * through sendToJs, tear down or reload the fragment's WebView, or change the hosting bottom
 * sheet. Action 12 returns the hosting activity or null. Any code outside 0 to 12 marks the
 * fragment loaded, and every branch except action 12 returns Unit.
 */
package miniapp;

import app.action.SaveMiniAppContinuation;
import app.action.TouchHandler;

import android.os.Build;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.drasavio.android.game.game3rd.MiniAppModel;
import com.drasavio.android.model.MiniAppContentCachedModel;
import com.drasavio.android.model.PostModel;
import com.drasavio.android.ui.channeldetail.DetailChannelV2Activity;

import androidx.fragment.app.FragmentActivity;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.post2.CreatePostViewModel;
import app.ui.binding.EmptyStateBinding;
import app.post3.PostDetailFragment;
import app.base.BaseViewModel;
import app.base.dialog.PostDelegate;
import app.event.jobs.ErrorLogHandler;
import app.notifications.VerifyFailHandler;
import app.media.AppLogger;
import popup.option.OptionPopupView;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import combining.HashCombiner;
import strings.StringUtils;
import builders.BuilderUtil;
import app.dialogs2.ReportPostFragment;
import app.permission.ActivityPermissionHelper;

/**
 * A Function0 whose result depends on the action code: action 12 yields an activity or null, and
 * every other code yields Unit.
 */
public final class MiniAppActionRunner implements Function0 {
    /**
     * Branch selector; values outside 0 to 12 fall to the default branch.
     */
    public final int action;
    /**
     * The fragment every branch reads from or acts on.
     */
    public final MiniAppFragment fragment;

    public MiniAppActionRunner(MiniAppFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int i = 0;
        MiniAppFragment miniAppFragment = this.fragment;
        switch (action) {
            case 0:
                int i1 = MiniAppFragment.DEFAULT_CODE;
                // The close event goes out before the WebView is destroyed, because a destroyed
                // WebView can no longer evaluate script.
                miniAppFragment.sendToJs(
                    BuilderUtil.mapOf("action", "action.app.closeButtonClicked", "call", "ok")
                    );
                // With no WebView set, the teardown is skipped and only the event above is sent.
                WebView closingWebView = miniAppFragment.getWebView();
                if (closingWebView != null) {
                    closingWebView.clearHistory();
                    closingWebView.destroy();
                }
                break;
            case 1:
                WebView webView = miniAppFragment.getWebView();
                if (webView != null) {
                    webView.clearHistory();
                    webView.destroy();
                }
                // Without arguments no cached model is removed; the WebView is still destroyed and
                // the sheet still closed.
                Bundle arguments = miniAppFragment.getArguments();
                if (arguments != null) {
                    LinkedHashMap linkedHashMap = (LinkedHashMap)MiniAppHelper.INSTANCE.getCachedModels();
                    MiniAppHelper.INSTANCE.removeCachedModel(arguments);
                }
                // dismissAllowingStateLoss lets the sheet close even after its state has been
                // saved.
                BottomSheetDialogFragment parentHost = miniAppFragment.getParentHost();
                if (parentHost != null) {
                    parentHost.dismissAllowingStateLoss();
                }
                break;
            case 2:
                String it;
                int i2 = MiniAppFragment.DEFAULT_CODE;
                // The logged text ends in the sheet class name when a parent sheet exists and in
                // null otherwise.
                if (miniAppFragment.getParentHost() != null) {
                    it = MiniAppBottomSheet.class.getName();
                } else {
                    it = null;
                }
                AppLogger.debug(StringUtils.concat("ACTION_APP_SHOW_BACK_BUTTON --- ", it), "", new Object[0]);
                // Case 2 passes true and case 3 passes false to updateButtonVisibility; without a
                // parent sheet, neither case changes anything.
                MiniAppBottomSheet parentHost2 = miniAppFragment.getParentHost();
                if (parentHost2 != null) {
                    parentHost2.updateButtonVisibility(true);
                    break;
                }
                break;
            case 3:
                int i3 = MiniAppFragment.DEFAULT_CODE;
                MiniAppBottomSheet parentHost3 = miniAppFragment.getParentHost();
                if (parentHost3 != null) {
                    parentHost3.updateButtonVisibility(false);
                    break;
                }
                break;
            case 4:
                // Replaces the menu items with the fragment's current popup options; if there is
                // no menu, nothing happens.
                OptionPopupView optionPopupView = miniAppFragment.getOptionMenu();
                if (optionPopupView != null) {
                    optionPopupView.setItems(miniAppFragment.getPopupOptions());
                    break;
                }
                break;
            case 5:
                // Hard reload: clears history, every WebView cookie and the in-memory cache, then
                // loads the mini app URL rebuilt from the fragment's URL and campaign value.
                WebView webView2 = miniAppFragment.getWebView();
                if (webView2 != null) {
                    webView2.clearHistory();
                    // removeAllCookies clears cookies for every site in the app's WebViews, not
                    // only this mini app, and flush writes the change to storage right away.
                    CookieManager.getInstance().removeAllCookies(null);
                    CookieManager.getInstance().flush();
                    // false keeps the disk cache files and clears only the in-memory cache.
                    webView2.clearCache(false);
                    webView2.reload();
                    LinkedHashMap linkedHashMap2 = (LinkedHashMap)MiniAppHelper.INSTANCE.getCachedModels();
                    // This last loadUrl sets the page that ends up shown, replacing the reload
                    // started just above.
                    webView2.loadUrl(MiniAppHelper.INSTANCE.buildMiniAppUrl(miniAppFragment.getUrl(), miniAppFragment.getUtmCampaign()));
                }
                break;
            case 6:
                int i4 = MiniAppFragment.DEFAULT_CODE;
                // On Android 12L (API 32) and lower, the older request path is used with
                // QrScanLauncher code 0 (i is still 0 here). Newer versions use requestModern with
                // code 1.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                    ActivityPermissionHelper.request(miniAppFragment.requireActivity(), new QrScanLauncher(miniAppFragment, i));
                    break;
                } else {
                    ActivityPermissionHelper.requestModern(miniAppFragment.requireActivity(), new QrScanLauncher(miniAppFragment, 1));
                    break;
                }
            case 7:
                int i5 = MiniAppFragment.DEFAULT_CODE;
                int i6 = PostDetailFragment.INITIAL_STATE;
                // Reports the post being edited; with no post, the report opens with an empty id,
                // and miniapp is passed as the source.
                PostModel postModel = miniAppFragment.getMiniAppViewModel().getEditingPost().getValue();
                String postId = postModel != null ? postModel.getId() : null;
                ReportPostFragment.newInstance("miniapp", postId == null ? "" : postId).showDialog(miniAppFragment.getChildFragmentManager());
                break;
            case 8:
                int i7 = MiniAppFragment.DEFAULT_CODE;
                // Case 8 is the case 5 reload preceded by a reload-clicked event to the page.
                miniAppFragment.sendToJs(
                    BuilderUtil.mapOf("action", "action.app.reloadButtonClicked", "call", "ok")
                    );
                WebView webView3 = miniAppFragment.getWebView();
                if (webView3 != null) {
                    webView3.clearHistory();
                    CookieManager.getInstance().removeAllCookies(null);
                    CookieManager.getInstance().flush();
                    webView3.clearCache(false);
                    webView3.reload();
                    LinkedHashMap linkedHashMap3 = (LinkedHashMap)MiniAppHelper.INSTANCE.getCachedModels();
                    webView3.loadUrl(MiniAppHelper.INSTANCE.buildMiniAppUrl(miniAppFragment.getUrl(), miniAppFragment.getUtmCampaign()));
                }
                break;
            case 9:
                int i8 = MiniAppFragment.DEFAULT_CODE;
                // Cases 9 and 10 send the same top-up action, with call set to fail and to ok,
                // each with its own response handler.
                miniAppFragment.sendToJs(
                    BuilderUtil.mapOf("action", "action.user.billy.topup", "call", "fail"), (kotlin.jvm.functions.Function1) new VerifyFailHandler(22)
                    );
                break;
            case 10:
                int i9 = MiniAppFragment.DEFAULT_CODE;
                miniAppFragment.sendToJs(
                    BuilderUtil.mapOf("action", "action.user.billy.topup", "call", "ok"), (kotlin.jvm.functions.Function1) new VerifyFailHandler(23)
                );
                break;
            case 11:
                int i10 = MiniAppFragment.DEFAULT_CODE;
                // Builds a model of this mini app from the arguments, saves it in the background,
                // then picks a WebView and adds it to the binding's container.
                BaseViewModel viewModel = miniAppFragment.getViewModel();
                MiniAppModel.Companion companion = MiniAppModel.Companion;
                Bundle arguments2 = miniAppFragment.getArguments();
                companion.getClass();
                // Each field is null only when there are no arguments. The checks in the
                // constructor call below turn those nulls into empty strings, except verified,
                // which stays nullable. For example, with no arguments every field but verified
                // becomes an empty string.
                String appName = arguments2 != null ? arguments2.getString("KEY_NAME_MINI_APP", "") : null;
                String shareable = arguments2 != null ? arguments2.getString("KEY_SHAREABLE_MINI_APP", "") : null;
                String appUrl = arguments2 != null ? arguments2.getString("KEY_URL_MINI_APP", "") : null;
                String thumb = arguments2 != null ? arguments2.getString("KEY_THUMB_MINI_APP", "") : null;
                String appId = arguments2 != null ? arguments2.getString("KEY_MINI_APP_ID", "") : null;
                String spaceId = arguments2 != null ? arguments2.getString("KEY_MINI_APP_SPACE_ID", "") : null;
                String verified = arguments2 != null ? arguments2.getString("KEY_MINI_APP_VERIFIED", null) : null;
                String description = arguments2 != null ? arguments2.getString("KEY_MINI_APP_DES", "") : null;
                String userParam = arguments2 != null ? arguments2.getString("KEY_MINI_USER_PARAM", "") : null;
                // The last field is the current time in milliseconds since the epoch.
                MiniAppModel miniAppModel = new MiniAppModel(
                    appName == null ? "" : appName,
                    thumb == null ? "" : thumb,
                    shareable == null ? "" : shareable,
                    appUrl == null ? "" : appUrl,
                    appId == null ? "" : appId,
                    description == null ? "" : description,
                    spaceId == null ? "" : spaceId,
                    verified,
                    userParam == null ? "" : userParam,
                    new Date().getTime()
                );
                // The save is launched on the view model's IO dispatcher in its own scope, so the
                // WebView setup below does not wait for it to finish.
                CoroutineScope scope = BaseViewModel.createViewModelScope(viewModel, false, null, new ErrorLogHandler(6), 31);
                SaveMiniAppContinuation saveBlock = new SaveMiniAppContinuation(miniAppModel, null);
                BuildersKt.launch(scope, viewModel.getIoDispatcher(), kotlinx.coroutines.CoroutineStart.DEFAULT, saveBlock);
                EmptyStateBinding emptyStateBinding = (EmptyStateBinding)miniAppFragment.getBinding2();
                AppLogger.debug(HashCombiner.combine("createWebView isReuse ", miniAppFragment.getReuseView()), "", new Object[0]);
                LinkedHashMap linkedHashMap4 = (LinkedHashMap)MiniAppHelper.INSTANCE.getCachedModels();
                Bundle arguments3 = miniAppFragment.getArguments();
                // The cache is keyed by the shareable value, which is an empty string when
                // arguments or that value are missing.
                Object obj = "";
                if (arguments3 != null) {
                    String arguments4 = arguments3.getString("KEY_SHAREABLE_MINI_APP", "");
                    if (arguments4 != null) {
                        obj = arguments4;
                    }
                }
                MiniAppContentCachedModel miniAppContentCachedModel = (MiniAppContentCachedModel)linkedHashMap4.get(obj);
                // Reuse the cached WebView of this mini app when allowed, otherwise build a new one.
                WebView stateWebView;
                // Reuse needs all three: the reuse flag, a cached entry and a non-null cached
                // WebView. The assignment inside the condition fills stateWebView only when the
                // first two hold; otherwise the else branch builds a new one.
                if (miniAppFragment.getReuseView() && miniAppContentCachedModel != null && (stateWebView = miniAppContentCachedModel.getStateWebView()) != null) {
                    // A reused WebView already holds its page, so the fragment is marked loaded
                    // and takes over the cached JS bridge, whose listener is pointed at this
                    // fragment.
                    miniAppFragment.setLoaded(true);
                    miniAppFragment.setJsInterface(miniAppContentCachedModel.getJsInterface());
                    JsBridge jsBridge = miniAppFragment.getJsInterface();
                    if (jsBridge != null) {
                        jsBridge.listener = new PostDelegate(miniAppFragment, 3);
                    }
                } else {
                    stateWebView = miniAppFragment.createWebView();
                }
                // Both paths meet here: the chosen WebView becomes the fragment's own and gets a
                // touch handler before it is added to the container.
                miniAppFragment.setWebView(stateWebView);
                stateWebView.setOnTouchListener(new TouchHandler(miniAppFragment, 17));
                emptyStateBinding.container.addView(miniAppFragment.getWebView());
                break;
            case 12:
                int i11 = MiniAppFragment.DEFAULT_CODE;
                // Returns the activity only when it is a DetailChannelV2Activity, otherwise null.
                FragmentActivity activity = miniAppFragment.getActivity();
                if (activity instanceof DetailChannelV2Activity) {
                    return (DetailChannelV2Activity)activity;
                }
                return null;
            default:
                // Marks the fragment loaded for any other code; an exception is only printed, and
                // Unit is returned either way.
                try {
                    miniAppFragment.setLoaded(true);
                    return Unit.INSTANCE;
                } catch (Exception exception3) {
                    exception3.printStackTrace();
                    return Unit.INSTANCE;
                }
        }
        return Unit.INSTANCE;
    }
}
