/*
 * Coroutine body that asks Google Play Billing for product details for every row in the fragment's
 * shownItems. Each row's package name becomes an in-app product, and all of them go into one
 * QueryProductDetailsParams. The result is delivered asynchronously to a PurchaseListener bound to
 * the dialog. BuildPackageListCollector launches this only after it has filled shownItems.
 */
package app.braladex;

import kotlin.collections.CollectionsKt;
import com.drasavio.android.model.ChargeCoinModel;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class QueryProductsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NewStarDialog fragment;

    public QueryProductsCollector(NewStarDialog newStarDialog, Continuation cont) {
        super(2, cont);
        this.fragment = newStarDialog;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new QueryProductsCollector(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((QueryProductsCollector) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        NewStarDialog dialog;
        Unit unit;

        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        dialog = this.fragment;

        ArrayList packageModels = dialog.shownItems;
        // The list is sized up front from shownItems; the default of 10 applies only to
        // non-collections, which an ArrayList is not.
        ArrayList productBuilders = new ArrayList(CollectionsKt.collectionSizeOrDefault(packageModels, 10));

        Iterator iterator = packageModels.iterator();
        while (iterator.hasNext()) {
            ChargeCoinModel coinModel = (ChargeCoinModel) iterator.next();
            productBuilders.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(coinModel.getPackageName()).setProductType("inapp").build());
        }

        QueryProductDetailsParams parsedProducts = QueryProductDetailsParams.newBuilder().setProductList(productBuilders).build();
        BillingClient billingClient = dialog.billingClient;
        // With no billing client set, nothing is queried and the block returns null instead of
        // Unit. The launch that starts it does not read that value.
        if (billingClient != null) {
            PurchaseListener membersFlow = new PurchaseListener(dialog);
            // The call returns at once, and PurchaseListener receives the product details later
            // through the billing library's callback.
            billingClient.queryProductDetailsAsync(parsedProducts, membersFlow);
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }

        return unit;
    }
}
