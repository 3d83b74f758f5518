/*
 * Receives calls made from JavaScript in the membership page and turns each named action into work
 * on the owning BecomeStargazerFragment and its view model. jsCall picks a branch by the action
 * string and, where the action needs a payload, parses the data argument with Moshi. It then
 * either acts on the fragment at once or launches a background view-model job whose handler object
 * reports back to the fragment. Any exception inside the dispatch is logged rather than returned
 * to the page. The page always receives an acknowledgement string naming the action, whether or
 * not anything was done.
 */
package app.subscription;

import android.content.Intent;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.drasavio.android.model.MemberShipCheckOutModel;
import com.drasavio.android.model.MemberShipCheckOutResultModel;
import com.drasavio.android.model.PaymentMethodID;
import com.drasavio.android.model.StripeModelID;
import com.drasavio.android.model.TierPriceModel;
import com.drasavio.android.ui.subscription.BecomeStargazerFragment;
import com.drasavio.commoncomponents.utils.MoshiHelper;

import app.chat2.ResultHandler;

import app.base.BaseViewModel;

import app.media.AppLogger;

import app.share.ModuleRegistrar;

import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;


import app.text.StringUtils;

public final class JsBridge {
    /**
     * All branches act through this fragment and its view model.
     */
    public final BecomeStargazerFragment fragment;

    public JsBridge(BecomeStargazerFragment becomeStargazerFragment) {
        fragment = becomeStargazerFragment;
    }

    /**
     * Exposed to page scripts by the JavascriptInterface annotation. action names the request and
     * data carries its JSON payload, which may be empty for actions that read none. Unknown
     * actions and payloads that fail to parse leave the fragment untouched.
     */
    @JavascriptInterface
    @NotNull
    public final String jsCall(@NotNull String action, @NotNull String data) {
        try {
            // The switch matches on the string's hash first and then confirms with equals. Another
            // string that shares a hash therefore falls through to break without acting.
            int hashCode = action.hashCode();
            // Shared by the parsing branches. It stays null when data is empty or Moshi throws,
            // and each branch treats null as nothing to do.
            Object result = null;
            final BecomeStargazerFragment becomeStargazerFragment = this.fragment;
            switch (hashCode) {
                case -1681258397:
                    if (action.equals("action.user.billy.membershipCheckout")) {
                        MoshiHelper moshiHelper = MoshiHelper.INSTANCE;
                        // An empty payload skips parsing, leaving result null, so the checkout is
                        // dropped.
                        if (data.length() != 0) {
                            try {
                                result = moshiHelper.getMoshiHelper().adapter(MemberShipCheckOutModel.class).fromJson(data);
                            } catch (Exception e) {
                                Log.e("MoshiHelper", "toObject: " + e.getLocalizedMessage());
                            }
                        }
                        MemberShipCheckOutModel memberShipCheckOutModel2 = (MemberShipCheckOutModel) result;
                        if (memberShipCheckOutModel2 != null) {
                            String packageId = memberShipCheckOutModel2.getPackageId();
                            if (packageId != null) {
                                TierPriceModel priceInfo = memberShipCheckOutModel2.getPriceInfo();
                                // Without price info, the package details are fetched in the
                                // background first, with the package id carried into the handler.
                                // With price info, the subscription starts at once.
                                if (priceInfo == null) {
                                    ModerationViewModel viewModel = becomeStargazerFragment.getViewModel();
                                    String channelSlug = becomeStargazerFragment.getChannelSlug();
                                    ResultHandler resultHandler = new ResultHandler(27, becomeStargazerFragment, packageId);
                                    BaseViewModel.launchInBackground$default(viewModel, BaseViewModel.createViewModelScope(viewModel, false, null, null, 63), null, new PackageDetailLoader(viewModel, packageId, channelSlug, resultHandler, null), 3);
                                } else {
                                    becomeStargazerFragment.subscribeToTier(becomeStargazerFragment.getChannelSlug(), packageId, priceInfo);
                                }
                                break;
                            } else {
                                // A checkout payload without a package id launches nothing.
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    break;
                case -1381898484:
                    if (action.equals("action.user.paymee.createStripeCallback")) {
                        MoshiHelper moshiHelper2 = MoshiHelper.INSTANCE;
                        if (data.length() != 0) {
                            try {
                                result = moshiHelper2.getMoshiHelper().adapter(StripeModelID.class).fromJson(data);
                            } catch (Exception e2) {
                                Log.e("MoshiHelper", "toObject: " + e2.getLocalizedMessage());
                            }
                        }
                        StripeModelID stripeModelID = (StripeModelID) result;
                        if (stripeModelID != null) {
                            String clientSecret = stripeModelID.getClientSecret();
                            // The client secret is required. Without it no payment job starts.
                            if (clientSecret != null) {
                                ModerationViewModel viewModel2 = becomeStargazerFragment.getViewModel();
                                JsResultCallback jsResultCallback = new JsResultCallback(becomeStargazerFragment, 1);
                                EnableEchoTask billingResponseHandler = new EnableEchoTask(becomeStargazerFragment, 0);
                                // Errors from this job go through ErrorCodeForwarder to the
                                // EnableEchoTask handler. Success runs JsResultCallback index 1,
                                // which builds the ok reply for createStripeCallback and passes it
                                // to handleOrderResponse.
                                BaseViewModel.launchInBackground$default(viewModel2, BaseViewModel.createViewModelScope(viewModel2, false, new ErrorCodeForwarder(billingResponseHandler, null), null, 47), null, new PurchaseRetryAction(viewModel2, clientSecret, jsResultCallback, null), 3);
                                break;
                            } else {
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    break;
                case -1316235715:
                    if (action.equals("action.quitMembership")) {
                        // Quitting reads no payload and closes the fragment at once.
                        becomeStargazerFragment.finish();
                        break;
                    }
                    break;
                case -1305356255:
                    if (action.equals("action.user.paymee.createMyPaymentMethod")) {
                        ModerationViewModel viewModel3 = becomeStargazerFragment.getViewModel();
                        // No payload is read. The job's result is handed to the fragment through
                        // an EnableEchoTask, as in the other listing actions.
                        EnableEchoTask billingResponseHandler2 = new EnableEchoTask(becomeStargazerFragment, 5);
                        BaseViewModel.launchInBackground$default(viewModel3, BaseViewModel.createViewModelScope(viewModel3, false, null, null, 63), null, new SetupIntentFetcher(viewModel3, billingResponseHandler2, null), 3);
                        break;
                    }
                    break;
                case -1162903827:
                    if (action.equals("action.user.billy.membershipMySubscriptions")) {
                        ModerationViewModel viewModel4 = becomeStargazerFragment.getViewModel();
                        // Subscriptions are looked up by channel id, while the package actions use
                        // the channel slug.
                        String channelId = becomeStargazerFragment.getChannelId();
                        EnableEchoTask billingResponseHandler3 = new EnableEchoTask(becomeStargazerFragment, 2);
                        BaseViewModel.launchInBackground$default(viewModel4, BaseViewModel.createViewModelScope(viewModel4, false, null, new ModuleRegistrar(5), 31), null, new FetchResultsContinuation(viewModel4, channelId, billingResponseHandler3, null), 3);
                        break;
                    }
                    break;
                case -924456944:
                    if (action.equals("action.user.paymee.setAsDefaultMyPaymentMethod")) {
                        MoshiHelper moshiHelper3 = MoshiHelper.INSTANCE;
                        if (data.length() != 0) {
                            try {
                                result = moshiHelper3.getMoshiHelper().adapter(PaymentMethodID.class).fromJson(data);
                            } catch (Exception e3) {
                                Log.e("MoshiHelper", "toObject: " + e3.getLocalizedMessage());
                            }
                        }
                        PaymentMethodID paymentMethodID = (PaymentMethodID) result;
                        if (paymentMethodID != null) {
                            String id = paymentMethodID.getId();
                            // A parsed payload without an id falls through to the closing break,
                            // so nothing runs.
                            if (id != null) {
                                ModerationViewModel viewModel5 = becomeStargazerFragment.getViewModel();
                                JsResultCallback jsResultCallback2 = new JsResultCallback(becomeStargazerFragment, 0);
                                // On success, JsResultCallback index 0 builds the ok reply for
                                // setAsDefaultMyPaymentMethod.
                                BaseViewModel.launchInBackground(viewModel5, BaseViewModel.createViewModelScope(viewModel5, false, null, null, 63), null, (kotlin.jvm.functions.Function2) (scope, continuation) -> FetchThenCallbackJobKt.fetchThenCallbackJob(viewModel5, id, jsResultCallback2, (kotlin.coroutines.Continuation) continuation), 3);
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    break;
                case 1346020986:
                    if (action.equals("action.user.billy.membershipResult")) {
                        MoshiHelper moshiHelper4 = MoshiHelper.INSTANCE;
                        if (data.length() != 0) {
                            try {
                                result = moshiHelper4.getMoshiHelper().adapter(MemberShipCheckOutResultModel.class).fromJson(data);
                            } catch (Exception e4) {
                                Log.e("MoshiHelper", "toObject: " + e4.getLocalizedMessage());
                            }
                        }
                        // A payload that is empty or fails to parse still closes the screen, with
                        // a null result extra.
                        MemberShipCheckOutResultModel memberShipCheckOutResultModel = (MemberShipCheckOutResultModel) result;
                        Intent intent = new Intent();
                        String noStatus = null;
                        intent.putExtra("result", memberShipCheckOutResultModel != null ? memberShipCheckOutResultModel.getStatus() : noStatus);
                        // Result code 100 with the status extra is delivered to the caller before
                        // the fragment is finished.
                        becomeStargazerFragment.setResult(100, intent);
                        becomeStargazerFragment.finish();
                        becomeStargazerFragment.finish();
                        break;
                    }
                    break;
                case 1820190166:
                    if (action.equals("action.user.paymee.myPaymentMethods")) {
                        ModerationViewModel viewModel6 = becomeStargazerFragment.getViewModel();
                        EnableEchoTask billingResponseHandler4 = new EnableEchoTask(becomeStargazerFragment, 4);
                        BaseViewModel.launchInBackground$default(viewModel6, BaseViewModel.createViewModelScope(viewModel6, false, null, null, 63), null, new FetchPackagesContinuation(viewModel6, billingResponseHandler4, null), 3);
                        break;
                    }
                    break;
                case 1827672074:
                    if (action.equals("action.user.billy.membershipPackages")) {
                        ModerationViewModel viewModel7 = becomeStargazerFragment.getViewModel();
                        // Packages are listed by channel slug and reported through EnableEchoTask
                        // index 3.
                        String channelSlug2 = becomeStargazerFragment.getChannelSlug();
                        EnableEchoTask billingResponseHandler5 = new EnableEchoTask(becomeStargazerFragment, 3);
                        BaseViewModel.launchInBackground$default(viewModel7, BaseViewModel.createViewModelScope(viewModel7, false, null, null, 63), null, new PackageListLoader(viewModel7, channelSlug2, billingResponseHandler5, null), 3);
                        break;
                    }
                    break;
            }
        } catch (Exception e5) {
            e5.printStackTrace();
            AppLogger.error(Reflection.getOrCreateKotlinClass(JsBridge.class).getSimpleName() + "-------" + e5, new Object[0]);
        }
        // Returned on every path, including after a caught exception, so the page cannot tell
        // success from failure by this value.
        return StringUtils.concat("receive action: ", action);
    }
}
