/*
 * Applies a package list to the scrollable list screen of PremiumDialogFragment. The list goes to
 * PremiumPackageAdapter in the order received, and the header text is rebuilt with the price of
 * the monthly subscription found in the view model's current products. Three phrases in the header
 * get a font and color span, and the left panel shows only for users who are not premium and whose
 * space name is null or empty.
 */
package app.premium;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import app.prefs.SharedPrefsStore;
import app.ui.binding.ScrollableListBinding2;

import com.drasavio.android.model.TeviPremiumPackageDisplayModel;
import com.drasavio.commoncomponents.utils.TeviTypefaceSpan;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class PremiumPackageListUpdate extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final PremiumPackageAdapter adapter;
    public Object packages;
    public final ScrollableListBinding2 binding;
    public final PremiumDialogFragment fragment;

    public PremiumPackageListUpdate(PremiumPackageAdapter adapter, PremiumDialogFragment fragment, ScrollableListBinding2 binding, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.adapter = adapter;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        final PremiumDialogFragment fragment = this.fragment;
        final ScrollableListBinding2 binding = this.binding;
        PremiumPackageListUpdate context = new PremiumPackageListUpdate(adapter, fragment, binding, completion);
        // The received list is carried through this field into invokeSuspend.
        context.packages = value;
        return context;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((PremiumPackageListUpdate) this.create((List) value, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        final List packages = (List) this.packages;
        PremiumPackageAdapter adapter = this.adapter;
        // An earlier selection is kept; otherwise the first package is chosen, or null for an
        // empty list.
        if (adapter.selectedPackage == null) {
            adapter.selectedPackage = (TeviPremiumPackageDisplayModel) CollectionsKt.firstOrNull(packages);
        }

        // Unlike PackageListSubmitContinuation, nothing is sorted here, so rows appear in the
        // order the collector delivered them.
        adapter.items.clear();
        adapter.items.addAll((Collection) packages);
        adapter.notifyDataSetChanged();

        int defaultIndex = PremiumDialogFragment.DEFAULT_INDEX;
        int visibility = View.VISIBLE;
        PremiumDialogFragment fragment = this.fragment;
        Typeface typeface = androidx.core.content.res.ResourcesCompat.getFont(fragment.requireContext(), 2131296257);
        int color = androidx.core.content.ContextCompat.getColor(fragment.requireContext(), 2131100238);
        ScrollableListBinding2 binding = (ScrollableListBinding2) fragment.getBinding();

        // The two accepted product ids; a package matches only when its product id equals one of
        // them exactly.
        List productIds = CollectionsKt.listOf(new String[]{"com.drasavio.android.premium_monthly", "com.drasavio.android.staging.premium_monthly"});
        // Reads the current value of the view model's products flow rather than the list just
        // received, so the header price can come from data this call was not given.
        Iterator iterator = ((Iterable) fragment.getViewModel().getProductsFlow().getValue()).iterator();
        TeviPremiumPackageDisplayModel res;
        while (true) {
            if (iterator.hasNext()) {
                TeviPremiumPackageDisplayModel billing = (TeviPremiumPackageDisplayModel) iterator.next();
                com.android.billingclient.api.ProductDetails product = billing.getProduct();
                // A package without a product gives a null id, which matches neither id, so it is
                // skipped.
                if (!CollectionsKt.contains((Iterable) productIds, product != null ? product.getProductId() : null)) {
                    continue;
                }

                res = billing;
                break;
            }

            // Reached only once the iterator is exhausted without a match, leaving res null.
            res = null;
            break;
        }

        // Walks product, first subscription offer, its pricing phases and their list; a null at
        // any step, or an empty offer or phase list, leaves lastPhase null.
        com.android.billingclient.api.ProductDetails.PricingPhase lastPhase = null;
        if (res != null) {
            com.android.billingclient.api.ProductDetails product = res.getProduct();
            if (product != null) {
                List offers = product.getSubscriptionOfferDetails();
                if (offers != null) {
                    com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails offer = (com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails) CollectionsKt.firstOrNull(offers);
                    if (offer != null) {
                        com.android.billingclient.api.ProductDetails.PricingPhases billingPhases = offer.getPricingPhases();
                        if (billingPhases != null) {
                            List billingPhase = billingPhases.getPricingPhaseList();
                            if (billingPhase != null) {
                                // Takes the last phase of the first offer, so when there are
                                // several phases the header shows the final one in that list.
                                lastPhase = (com.android.billingclient.api.ProductDetails.PricingPhase) CollectionsKt.lastOrNull(billingPhase);
                            }
                        }
                    }
                }
            }
        }

        // The formatted price goes into the header as it is, with no monthly conversion or
        // separator handling, unlike the gift price on the detail screen.
        String priceForPhase = String.valueOf(lastPhase != null ? lastPhase.getFormattedPrice() : null);
        String title = fragment.getString(2132022610, "5", priceForPhase);
        String unlimitedSpace = fragment.getString(2132022589);
        String mB = fragment.getString(2132022526, "5");
        String premiumBenefit = fragment.getString(2132022512);
        SpannableString packagePrice = new SpannableString(title);
        int packagePriceIndex = StringsKt.indexOf((CharSequence) title, unlimitedSpace, 0, false);
        if (packagePriceIndex >= 0) {
            // The font and color spans share the phrase's range from its first index;
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at its edges unstyled.
            packagePrice.setSpan(new TeviTypefaceSpan(typeface), packagePriceIndex, unlimitedSpace.length() + packagePriceIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            packagePrice.setSpan(new ForegroundColorSpan(color), packagePriceIndex, unlimitedSpace.length() + packagePriceIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        packagePriceIndex = StringsKt.indexOf((CharSequence) title, mB, 0, false);
        if (packagePriceIndex >= 0) {
            packagePrice.setSpan(new TeviTypefaceSpan(typeface), packagePriceIndex, mB.length() + packagePriceIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            packagePrice.setSpan(new ForegroundColorSpan(color), packagePriceIndex, mB.length() + packagePriceIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        packagePriceIndex = StringsKt.indexOf((CharSequence) title, premiumBenefit, 0, false);
        if (packagePriceIndex >= 0) {
            packagePrice.setSpan(new TeviTypefaceSpan(typeface), packagePriceIndex, premiumBenefit.length() + packagePriceIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            packagePrice.setSpan(new ForegroundColorSpan(color), packagePriceIndex, premiumBenefit.length() + packagePriceIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        binding.headerText.setText(packagePrice);
        // visibility starts as VISIBLE and becomes GONE for premium users, or for non-premium
        // users with a non-empty space name; e.g. non-premium with a null or "" name keeps the
        // panel shown.
        View leftPanel = this.binding.leftPanel;
        if (!SharedPrefsStore.instance.isTeviPremium()) {
            String spaceName = fragment.getSpaceName();
            if (spaceName != null && spaceName.length() != 0) {
                visibility = View.GONE;
            }
        } else {
            visibility = View.GONE;
        }
        leftPanel.setVisibility(visibility);
        return Unit.INSTANCE;
    }
}
