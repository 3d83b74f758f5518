/*
 * Turns a list of billing purchases into PurchaseModel records and starts a background
 * verification coroutine for each one on the owning GiftPremiumViewModel. It runs in a single step
 * with no suspension: each purchase is converted, then launched with error handler code 2. A
 * failure while building or launching one purchase is logged and skipped, so the loop continues
 * with the next.
 */
package app.premium;

import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.drasavio.android.model.PurchaseModel;

import app.base.BaseViewModel;

import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import app.media.AppLogger;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PurchaseProcessor extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List purchases;

    public final GiftPremiumViewModel viewModel;

    public PurchaseProcessor(List list, GiftPremiumViewModel giftPremiumViewModel, Continuation continuation) {
        super(2, continuation);
        this.purchases = list;
        this.viewModel = giftPremiumViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PurchaseProcessor(this.purchases, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PurchaseProcessor) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(
            Unit.INSTANCE
        );
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        GiftPremiumViewModel giftTeviPremiumVM = this.viewModel;
        // The list must hold Purchase objects; an empty list launches nothing and returns Unit
        // straight away.
        for (Purchase purchase : (Iterable<Purchase>) this.purchases) {
            try {
                String optString = purchase.getOrderId();
                // An empty order id is normalised to null, so the model never carries an empty
                // one; a null id stays null.
                if (optString != null && TextUtils.isEmpty(optString)) {
                    optString = null;
                }
                // Only the first product id of the purchase is used; a purchase listing none gets
                // an empty id instead of null.
                String productId = (String) CollectionsKt.firstOrNull(purchase.getProducts());
                if (productId == null) {
                    productId = "";
                }
                // Purchase time in epoch milliseconds becomes a Date, the state integer is stored
                // as its decimal text, and the view model's orderId is copied in as it stands at
                // this point.
                PurchaseModel purchaseModel = new PurchaseModel(
                    optString,
                    purchase.getPackageName(),
                    productId,
                    new Date(
                        purchase.getPurchaseTime()),
                    String.valueOf(purchase.getPurchaseState()),
                    "",
                    purchase.getPurchaseToken(),
                    Boolean.FALSE,
                    giftTeviPremiumVM.orderId,
                    Boolean.FALSE
                );
                BaseViewModel.launchInBackground(
                    giftTeviPremiumVM,
                    BaseViewModel.createViewModelScope(
                        giftTeviPremiumVM,
                        false,
                        null,
                        new PurchaseErrorHandler(2),
                        31),
                    null,
                    new PurchaseVerifyCoroutine(
                        giftTeviPremiumVM,
                        purchaseModel,
                        null),
                    3);
            } catch (Exception exception) {
                // The catch covers only this purchase, so one failing record is logged with the
                // GiftTeviPremiumVM tag and printed without stopping the loop.
                AppLogger.error(
                    "GiftTeviPremiumVM",
                    "handlePurchase",
                    exception);
                exception.printStackTrace();
            }
        }
        return Unit.INSTANCE;
    }
}
