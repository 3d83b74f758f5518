/*
 * Most branches take an Integer, a Long and a ProductPackageModel, cast and unbox them, and return
 * Unit.INSTANCE. Case 3 instead takes an Integer, a CollectionsPostModel and a View. Cases 5, 14
 * and 15 are validators that return Boolean. Because invoke is untyped, callers must pair each
 * kind with matching argument types and read the result type that kind yields. A mismatch throws
 * ClassCastException, and a null boxed number throws NullPointerException when unboxed.
 */
package app.feed;

import app.channel2.ChannelHomeFragment;

import android.view.View;


import com.drasavio.android.model.CollectionsPostModel;
import com.drasavio.android.model.DonationMetadataModel;
import com.drasavio.android.model.ProductPackageModel;
import com.drasavio.android.ui.channeldetail.PostCollectionsDetailViewerActivity;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;
import app.home.jobs.VideoFeedFragment;
import app.space.TagsFragment;
import app.space.SpaceFragment;
import app.event3.SpaceDetailFragment;

// Three-argument callbacks; kind selects which one this instance performs.
public final class PackageActionHandler implements Function3 {
    /**
     * Fixed at construction; it selects the branch on every call.
     */
    public final int kind;

    public PackageActionHandler(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            // The unboxing calls act as type and null checks on the first two arguments.
            case 0:
                {
                    ((Integer) obj).intValue();
                    ((Long) obj2).longValue();
                    ProductPackageModel model = (ProductPackageModel) obj3;
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ((Integer) obj).intValue();
                    ((Long) obj2).longValue();
                    ProductPackageModel model = (ProductPackageModel) obj3;
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ((Integer) obj).intValue();
                    ((Long) obj2).longValue();
                    ProductPackageModel model = (ProductPackageModel) obj3;
                    List items = ChannelHomeFragment.defaultPopupOptions;
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ((Integer) obj).intValue();
                    // Here the second argument is a CollectionsPostModel, not a Long, and the
                    // third is a View.
                    CollectionsPostModel model = (CollectionsPostModel) obj2;
                    View view = (View) obj3;
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    // Validates an amount string against the configured minimum, and also requires
                    // a non-empty second string.
                    String good = (String) obj;
                    String service = (String) obj2;
                    DonationMetadataModel config = (DonationMetadataModel) obj3;
                    // This stays false unless every check below passes.
                    boolean result = false;
                    checkAmount: {
                        double min;
                        double real;
                        try {
                            // An empty amount exits before parsing. A null amount throws
                            // NullPointerException here, which the catch turns into false.
                            if (good.length() <= 0) {
                                break checkAmount;
                            }
                            String minUsdPrice = config.getMinUsdPrice();
                            // A null minimum becomes 0.0, so any non-negative amount meets it.
                            min = minUsdPrice != null ? Double.parseDouble(minUsdPrice) : 0.0d;
                            real = Double.parseDouble(good);
                        } catch (Exception e) {
                            // Catches NumberFormatException from text such as "12,50", and
                            // NullPointerException from a null config, yielding false.
                            break checkAmount;
                        }
                        // Example: amount "5" with minimum "2.5" and a non-empty service gives
                        // true, while amount "1" gives false. "NaN" parses but fails the
                        // comparison. Because service is checked outside the try, a null service
                        // throws only after the amount parsed.
                        if (real >= min && service.length() > 0) {
                            result = true;
                        }
                    }
                    return Boolean.valueOf(result);
                }
            case 6:
                {
                    ((Integer) obj).intValue();
                    ((Long) obj2).longValue();
                    ProductPackageModel model = (ProductPackageModel) obj3;
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    ((Integer) obj).intValue();
                    ((Long) obj2).longValue();
                    ProductPackageModel model = (ProductPackageModel) obj3;
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    ((Integer) obj).intValue();
                    ((Long) obj2).longValue();
                    ProductPackageModel model = (ProductPackageModel) obj3;
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    ((Integer) obj).intValue();
                    ((Long) obj2).longValue();
                    ProductPackageModel model = (ProductPackageModel) obj3;
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    ((Integer) obj).intValue();
                    ((Long) obj2).longValue();
                    ProductPackageModel model = (ProductPackageModel) obj3;
                    int value = VideoFeedFragment.DEFAULT_PAGE;
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    ((Integer) obj).intValue();
                    ((Long) obj2).longValue();
                    ProductPackageModel model = (ProductPackageModel) obj3;
                    int value = VideoFeedFragment.DEFAULT_PAGE;
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    ((Integer) obj).intValue();
                    ((Long) obj2).longValue();
                    ProductPackageModel model = (ProductPackageModel) obj3;
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    ((Integer) obj).intValue();
                    ((Long) obj2).longValue();
                    ProductPackageModel model = (ProductPackageModel) obj3;
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    // Returns true only when all three strings are non-empty. The checks
                    // short-circuit, so an empty first string skips the others. A null string that
                    // gets checked throws NullPointerException.
                    String first = (String) obj;
                    String second = (String) obj2;
                    String third = (String) obj3;
                    if (first.length() > 0 && second.length() > 0 && third.length() > 0) {
                        return true;
                    }
                    return false;
                }
            case 15:
                {
                    // Same rule as case 14: all three strings must be non-empty, and a checked
                    // null throws.
                    String first = (String) obj;
                    String second = (String) obj2;
                    String third = (String) obj3;
                    if (first.length() > 0 && second.length() > 0 && third.length() > 0) {
                        return true;
                    }
                    return false;
                }
            case 16:
                {
                    ((Integer) obj).intValue();
                    ((Long) obj2).longValue();
                    ProductPackageModel model = (ProductPackageModel) obj3;
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    ((Integer) obj).intValue();
                    ((Long) obj2).longValue();
                    ProductPackageModel model = (ProductPackageModel) obj3;
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    ((Integer) obj).intValue();
                    ((Long) obj2).longValue();
                    ProductPackageModel model = (ProductPackageModel) obj3;
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    ((Integer) obj).intValue();
                    ((Long) obj2).longValue();
                    ProductPackageModel model = (ProductPackageModel) obj3;
                    int value = TagsFragment.INIT_VALUE;
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    ((Integer) obj).intValue();
                    ((Long) obj2).longValue();
                    ProductPackageModel model = (ProductPackageModel) obj3;
                    int value = SpaceFragment.INITIAL_FLAG;
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    ((Integer) obj).intValue();
                    ((Long) obj2).longValue();
                    ProductPackageModel model = (ProductPackageModel) obj3;
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    ((Integer) obj).intValue();
                    ((Long) obj2).longValue();
                    ProductPackageModel model = (ProductPackageModel) obj3;
                    int value = PostCollectionsDetailViewerActivity.DEFAULT_FLAG;
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    ((Integer) obj).intValue();
                    ((Long) obj2).longValue();
                    ProductPackageModel model = (ProductPackageModel) obj3;
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    ((Integer) obj).intValue();
                    ((Long) obj2).longValue();
                    ProductPackageModel model = (ProductPackageModel) obj3;
                    int value = SpaceDetailFragment.DEFAULT_POSITION;
                    return Unit.INSTANCE;
                }
            // Also covers kind 4 and any value not listed, including negatives.
            default:
                {
                    ((Integer) obj).intValue();
                    ((Long) obj2).longValue();
                    ProductPackageModel model = (ProductPackageModel) obj3;
                    return Unit.INSTANCE;
                }
        }
    }
}
