/*
 * Coroutine body that turns a list of StarPackageModel entries into ChargeCoinModel rows appended
 * to the fragment's shownItems. It then preselects one row, shows that row's coin count and amount
 * in the binding, and refreshes whichever adapter is present. Last, it launches
 * QueryProductsCollector on the default dispatcher to look up billing product details for those
 * rows. Nothing here suspends, so one invokeSuspend pass does all the work. QueryProductsCollector
 * reads shownItems, which is why it is launched only after the rows are built. Rows are appended
 * rather than replaced, so rows already in shownItems stay ahead of the new ones.
 */
package app.braladex;

import android.view.View;
import kotlinx.coroutines.BuildersKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import app.prefs.SharedPrefsStore;
import app.ui.binding.DetailBaseBinding;
import app.ui.helpers.AppUtils;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.ResultKt;

import android.widget.TextView;

import com.drasavio.android.model.ChargeCoinModel;
import com.drasavio.android.model.StarPackageModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds the package list and the dialog; create copies both into a fresh instance for each run.
 */
public final class BuildPackageListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List packages;
    public final NewStarDialog fragment;

    public BuildPackageListCollector(List packageList, NewStarDialog newStarDialog, Continuation cont) {
        super(2, cont);
        this.packages = packageList;
        this.fragment = newStarDialog;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new BuildPackageListCollector(this.packages, this.fragment, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Builds a new instance bound to the given continuation and runs it once with Unit; the
        // scope argument is only cast, not kept.
        return ((BuildPackageListCollector) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The index exists only for the overflow check and never changes the row that is built.
        Iterator iterator = ((Iterable) this.packages).iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object element = iterator.next();
            int i2 = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            StarPackageModel starPackage = (StarPackageModel) element;
            NewStarDialog dialog = this.fragment;
            List shownItems = dialog.shownItems;
            Integer rawId = starPackage.getId();
            // A null id becomes 0 for the row's int id, while the descriptor below is formatted
            // from the raw, possibly null, id.
            int id = rawId != null ? rawId.intValue() : 0;
            Integer starId = starPackage.getId();
            String packageDescriptor = androidx.camera.core.CodeMessageFormatter.format(starId, "com.drasavio.android.");
            Integer calculatedPrice = starPackage.getAmount();
            SharedPrefsStore bonusVal = SharedPrefsStore.instance;
            Integer bonus;
            // Premium users get a computed bonus unless either view model state is set
            if (bonusVal.isPremium() &&
                    !((Boolean) dialog.getViewModel().promotionState.flow.getValue()).booleanValue() &&
                    !((Boolean) dialog.getViewModel().campaignState.flow.getValue()).booleanValue()) {
                Integer amount = starPackage.getAmount();
                double amountNum = amount != null ? amount.intValue() : 0;
                double benefitPercent = bonusVal.getBonusPremium();
                // The bonus is floor(amount × getBonusPremium()). For example, amount 500 with a
                // factor of 0.1 gives 50, and amount 333 with 0.15 gives 49 (49.95 floored). A
                // factor of exactly 0.0 short-circuits to 0, and a null amount counts as 0.
                int computedBonus = (benefitPercent == 0.0) ? 0 : (int) Math.floor(amountNum * benefitPercent);
                bonus = new Integer(computedBonus);
            } else {
                // Otherwise the package's own bonus amount is used as given, and it may be null.
                bonus = starPackage.getBonusAmount();
            }
            String originalAmount = starPackage.getSlug();
            List labels = starPackage.getLabels();
            // True only when the labels list is non-null and non-empty; it fills the row's Boolean
            // constructor slot.
            boolean hasBonus = !(labels == null || labels.isEmpty());
            List labelsList = starPackage.getLabels();
            ChargeCoinModel model = new ChargeCoinModel(id, packageDescriptor, calculatedPrice,
                    "", bonus, null, Boolean.valueOf(hasBonus), originalAmount, labelsList);
            shownItems.add(model);
            index = i2;
        }

        NewStarDialog dialog = this.fragment;
        // With no rows, the preselection and the bottom bar are skipped, but the adapters are
        // still refreshed and the product query still launches.
        if (!dialog.shownItems.isEmpty()) {
            // Any exception while touching the binding is printed and swallowed, so the adapter
            // refresh and product query below still run.
            try {
                DetailBaseBinding layout = (DetailBaseBinding) dialog.getBinding();
                TextView name2 = layout.tvCoin;
                ArrayList toPackageId = dialog.shownItems;
                // Preselect the first package that carries labels, else the first one
                ChargeCoinModel firstLabeled = null;
                for (Object item : toPackageId) {
                    ChargeCoinModel legacy = (ChargeCoinModel) item;
                    List data = legacy.getLabelList();
                    if (data != null && !data.isEmpty()) {
                        firstLabeled = (ChargeCoinModel) item;
                        break;
                    }
                }
                ChargeCoinModel fallback = firstLabeled;
                // Example: rows [A without labels, B with labels, C with labels] select B; if no
                // row has labels, A is selected. The list is known to be non-empty here, so get(0)
                // cannot fail.
                if (firstLabeled == null) {
                    fallback = (ChargeCoinModel) toPackageId.get(0);
                }
                dialog.chargeCoinModel = fallback;

                ChargeCoinModel selected = dialog.chargeCoinModel;
                // Rows whose has-bonus flag is set show coinTotal, and the others show getCoin; a
                // null coin sets the text to null. ChargePackageSelected repeats this rule when
                // the user picks a row.
                if (selected != null && selected.getHasBonus()) {
                    String label = dialog.chargeCoinModel == null ? null : AppUtils.formatGroupedNumber(dialog.chargeCoinModel.coinTotal());
                    name2.setText(label);
                } else {
                    String label = null;
                    if (dialog.chargeCoinModel != null) {
                        Integer coinId = dialog.chargeCoinModel.getCoin();
                        if (coinId != null) {
                            label = AppUtils.formatGroupedNumber(coinId.intValue());
                        }
                    }
                    name2.setText(label);
                }

                TextView amountLabel = layout.tvAmount;
                String displayAmount = null;
                if (dialog.chargeCoinModel != null) {
                    displayAmount = dialog.chargeCoinModel.getAmount();
                }
                amountLabel.setText(displayAmount);

                // The bottom container and cancel bar become visible only after a row has been
                // selected.
                layout.bottomContainer.setVisibility(View.VISIBLE);
                layout.cancelBar.setVisibility(View.VISIBLE);
            } catch (Exception exc) {
                exc.printStackTrace();
            }
        }

        // pendingBillingCallback is preferred, and billingConnection is refreshed only when the
        // first is null, so at most one adapter is notified.
        Adapter listener = dialog.pendingBillingCallback;
        if (listener != null) {
            listener.notifyDataSetChanged();
        } else {
            Adapter secondaryListener = dialog.billingConnection;
            if (secondaryListener != null) {
                secondaryListener.notifyDataSetChanged();
            }
        }

        // A new scope on Dispatchers.Default is created for each run and is not stored anywhere
        // here.
        CoroutineScope bgScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
        QueryProductsCollector loadProductsJob = new QueryProductsCollector(dialog, null);
        BuildersKt.launch(bgScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, loadProductsJob);
        return Unit.INSTANCE;
    }
}
