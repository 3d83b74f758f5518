/*
 * Applies a new package list to the detail screen. It sorts the list by price, fills
 * PremiumPackageAdapter, and rebuilds the title with a monthly price worked out from the one-time
 * price of the first package whose product id contains "1year_gift". The first number in that
 * price is parsed whatever its separators, divided by 12 and written back with '.' grouping and
 * ',' decimals, keeping the currency text around it. Three phrases in the title get a font and
 * color span, and the list and the top layout show only when the list is non-empty.
 */
package app.premium;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.drasavio.android.model.TeviPremiumPackageDisplayModel;
import com.drasavio.commoncomponents.utils.TeviTypefaceSpan;

import app.media.AppLogger;
import app.text.StringUtils;
import app.ui.binding.DetailScreenBinding2;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class PackageListSubmitContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final PremiumPackageAdapter adapter;
    public final PremiumDialogFragment2 dialog;
    public Object packages;
    public final DetailScreenBinding2 binding;

    public PackageListSubmitContinuation(PremiumPackageAdapter adapter, PremiumDialogFragment2 fragment, DetailScreenBinding2 detailScreenBinding2, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.adapter = adapter;
        this.dialog = fragment;
        this.binding = detailScreenBinding2;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        final PremiumDialogFragment2 fragment = this.dialog;
        final DetailScreenBinding2 binding = this.binding;
        PackageListSubmitContinuation context = new PackageListSubmitContinuation(adapter, fragment, binding, completion);
        // The collected list arrives as the create argument and is read back in invokeSuspend.
        context.packages = value;
        return context;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((PackageListSubmitContinuation) this.create(((List) value), (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        List packages = (List) this.packages;
        PremiumPackageAdapter adapter = this.adapter;
        adapter.getClass();
        AppLogger.debug("submitData   " + packages, "", new Object[0]);
        Iterable packageIterable = (Iterable) packages;
        // Sorted ascending by price, with nulls first as compareValues orders them; the sorted
        // copy goes to the adapter, while the gift search below walks the list in its received
        // order.
        List sortedPackages = CollectionsKt.sortedWith(packageIterable, (a, b) -> kotlin.comparisons.ComparisonsKt.compareValues(((TeviPremiumPackageDisplayModel) a).getPrice(), ((TeviPremiumPackageDisplayModel) b).getPrice()));
        // An earlier selection survives a resubmission; only when none exists is the cheapest
        // package picked, and an empty list leaves it null.
        if (adapter.selectedPackage == null) {
            adapter.selectedPackage = (TeviPremiumPackageDisplayModel) CollectionsKt.firstOrNull(sortedPackages);
        }

        // Clearing and then adding replaces the contents in place, and notifyDataSetChanged
        // redraws every row because no finer change is computed.
        adapter.items.clear();
        adapter.items.addAll((Collection) sortedPackages);
        adapter.notifyDataSetChanged();

        int defaultOffset = PremiumDialogFragment2.DEFAULT_OFFSET;
        PremiumDialogFragment2 fragment = this.dialog;
        Typeface typeface = androidx.core.content.res.ResourcesCompat.getFont(fragment.requireContext(), 2131296257);
        int color = androidx.core.content.ContextCompat.getColor(fragment.requireContext(), 2131100238);
        // Title spans go to the fragment's current binding, while the visibility changes at the
        // end use the binding captured at construction.
        DetailScreenBinding2 binding = (DetailScreenBinding2) fragment.getBinding();
        AppLogger.debug("setSpanTeviPremiumAbout  ---- " + packages, "", new Object[0]);

        // Linear search for the first package whose product id contains "1year_gift",
        // case-sensitive; packages without a product are skipped, and res ends null when nothing
        // matches.
        Iterator iterator = packageIterable.iterator();
        Object res;
        while (true) {
            if (!iterator.hasNext()) {
                res = null;
                break;
            }
            res = iterator.next();
            com.android.billingclient.api.ProductDetails product = ((TeviPremiumPackageDisplayModel) res).getProduct();
            if (product == null) {
                continue;
            }
            String productId = product.getProductId();
            if (productId != null && StringsKt.contains(productId, "1year_gift", false)) {
                break;
            }
        }

        TeviPremiumPackageDisplayModel giftPackage = (TeviPremiumPackageDisplayModel) res;
        com.android.billingclient.api.ProductDetails.OneTimePurchaseOfferDetails offerDetails = null;
        if (giftPackage != null) {
            com.android.billingclient.api.ProductDetails product = giftPackage.getProduct();
            if (product != null) {
                offerDetails = product.getOneTimePurchaseOfferDetails();
            }
        }

        // When there is no gift package or offer, this text has no digit to match below, so it
        // reaches the title unchanged.
        String finalPrice = String.valueOf(offerDetails != null ? offerDetails.getFormattedPrice() : null);
        AppLogger.debug("setSpanTeviPremiumAbout  ---- ".concat(finalPrice), "", new Object[0]);
        // Collapses runs of whitespace, no-break space and narrow no-break space into one ordinary
        // space and trims both ends, so the number match and its range work on uniform text.
        String finalPricetop = StringsKt.trim(new Regex("[\\s\u00a0\u202f]+").replace(finalPrice, " ")).toString();
        // Finds the first run that starts with a digit and continues with digits, dots and commas;
        // a space inside the number ends the match, so in "1 200" only "1" is taken.
        kotlin.text.MatchResult match = new Regex("\\d[\\d.,]*").find(finalPricetop, 0);
        if (match != null) {
            String groupValue = match.getValue();
            IntRange range = match.getRange();
            int groupIndex1 = StringsKt.lastIndexOf(groupValue, '.', StringsKt.getLastIndex(groupValue), false);
            int groupIndex2 = StringsKt.lastIndexOf(groupValue, ',', StringsKt.getLastIndex(groupValue), false);
            // The last separator followed by at most two digits is taken as the decimal separator
            Character decimalSeparator;
            // Examples: "1.234,56" has ',' last with two digits after it, so ',' is the decimal
            // mark; "1,234.5" gives '.'; "1.234" and "1,234,567" have three digits after the last
            // separator, so neither counts as decimal.
            if (groupIndex2 != -1 && (groupIndex1 == -1 || groupIndex2 > groupIndex1) && groupValue.length() - 1 - groupIndex2 <= 2) {
                decimalSeparator = ',';
            } else if (groupIndex1 != -1 && (groupIndex2 == -1 || groupIndex1 > groupIndex2) && groupValue.length() - 1 - groupIndex1 <= 2) {
                decimalSeparator = '.';
            } else {
                decimalSeparator = null;
            }

            String normalized;
            if (decimalSeparator != null && decimalSeparator.charValue() == ',') {
                // Each branch drops the grouping marks and leaves '.' as the only decimal mark, so
                // "1.234,56" becomes "1234.56" and "1.234" becomes "1234".
                normalized = StringsKt.replace(groupValue, ".", "", false).replace(',', '.');
            } else if (decimalSeparator != null && decimalSeparator.charValue() == '.') {
                normalized = StringsKt.replace(groupValue, ",", "", false);
            } else {
                normalized = StringsKt.replace(StringsKt.replace(groupValue, ".", "", false), ",", "", false);
            }

            Double totalCost = StringsKt.toDoubleOrNull(normalized);
            // If the number cannot be parsed, finalPrice keeps the untrimmed offer text rather
            // than the normalized one.
            if (totalCost != null) {
                // Spreads the price over twelve months: 1234.56 / 12 = 102.88, and 120 / 12 = 10.
                double monthlyCost = totalCost / 12.0;
                String replacement;
                if (monthlyCost % 1.0 == 0.0) {
                    // A whole monthly amount is shown without decimals; %.0f uses the default
                    // locale, and 12000 / 12 gives "1000".
                    String wholeNumber = String.format("%.0f", Arrays.copyOf(new Object[]{Double.valueOf(monthlyCost)}, 1));
                    // Group digits by three with '.' by working on the reversed string
                    String grouped = CollectionsKt.joinToString(StringsKt.chunked(
                            new StringBuilder((CharSequence) wholeNumber).reverse().toString(), 3), ".", "", "", -1, "...", null);
                    // "1000" reversed is "0001", which chunks into "000" and "1" and joins as
                    // "000.1"; reversing that gives "1.000".
                    replacement = new StringBuilder((CharSequence) grouped).reverse().toString();
                } else {
                    String commaReplace = "_";
                    // In a locale that writes "1,234.57", the three replacements swap the marks
                    // through the '_' placeholder to give "1.234,57", and 102.88 becomes "102,88".
                    replacement = String.format("%,.2f", Arrays.copyOf(new Object[]{Double.valueOf(monthlyCost)}, 1));
                    replacement = StringsKt.replace(replacement, ",", commaReplace, false);
                    replacement = StringsKt.replace(replacement, ".", ",", false);
                    replacement = StringsKt.replace(replacement, commaReplace, ".", false);
                }

                // Only the matched number's range is replaced, so currency symbols and spaces
                // around it stay; the range indexes refer to the trimmed text, which is why that
                // text is the base here.
                finalPrice = StringsKt.replaceRange(finalPricetop, range, replacement).toString();
            }
        }

        AppLogger.debug(StringUtils.concat("setSpanTeviPremiumAbout format ---- ", finalPrice), "", new Object[0]);
        String formatedfinalPrice = finalPrice;
        // Each of the three phrases below is looked up in the formatted title and styled at its
        // first occurrence only; a phrase that indexOf cannot find gets no span.
        String title = fragment.getString(2132022610, "5", formatedfinalPrice);
        String unlimitedSpace = fragment.getString(2132022589);
        String mB = fragment.getString(2132022526, "5");
        String premiumBenefit = fragment.getString(2132022512);
        SpannableString packagePriceIndex = new SpannableString(title);
        int packageP = StringsKt.indexOf(title, unlimitedSpace, 0, false);
        if (packageP >= 0) {
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span; the
            // font and color spans cover the same range.
            packagePriceIndex.setSpan(new TeviTypefaceSpan(typeface), packageP, unlimitedSpace.length() + packageP, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            packagePriceIndex.setSpan(new ForegroundColorSpan(color), packageP, unlimitedSpace.length() + packageP, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        packageP = StringsKt.indexOf((CharSequence) title, mB, 0, false);
        if (packageP >= 0) {
            packagePriceIndex.setSpan(new TeviTypefaceSpan(typeface), packageP, mB.length() + packageP, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            packagePriceIndex.setSpan(new ForegroundColorSpan(color), packageP, mB.length() + packageP, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        packageP = StringsKt.indexOf((CharSequence) title, premiumBenefit, 0, false);
        if (packageP >= 0) {
            packagePriceIndex.setSpan(new TeviTypefaceSpan(typeface), packageP, premiumBenefit.length() + packageP, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            packagePriceIndex.setSpan(new ForegroundColorSpan(color), packageP, premiumBenefit.length() + packageP, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        binding.titleText.setText(packagePriceIndex);
        View listView = this.binding.recyclerList;
        int visibility;
        // isEmpty() ^ true means not empty; the list and the top layout are both hidden for an
        // empty package list.
        if (((Collection) packages).isEmpty() ^ true) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }

        listView.setVisibility(visibility);
        binding = this.binding;
        if (((Collection) packages).isEmpty() ^ true) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }

        binding.topLayout.setVisibility(visibility);
        return Unit.INSTANCE;
    }
}
