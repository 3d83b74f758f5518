/*
 * Converts a list of revenue ordering models into display item models and hands them to the paging
 * adapter. create makes a new instance with the same adapter and stores the incoming list, and
 * invoke casts its arguments, calls create, then runs invokeSuspend at once. Each ordering becomes
 * exactly one item. An ordering that has a user is described by that user, and one without a user
 * is described by its product. The body has no suspension point, and each run replaces the
 * adapter's data with the whole mapped list.
 */
package app.event.bill;

import kotlin.collections.CollectionsKt;
import app.adapter.MultiTypeAdapter2;
import app.outline.PagingAdapter;

import com.drasavio.android.model.AvatarModel;
import com.drasavio.android.model.BannerModel;
import com.drasavio.android.model.EstimatedProductModel;
import com.drasavio.android.model.EstimatedRevenueItemModel;
import com.drasavio.android.model.EstimatedRevenueOrderingModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RevenueMapSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * create sets this before invokeSuspend runs, and invokeSuspend casts it to a list of ordering
     * models.
     */
    public Object orders;
    public final MultiTypeAdapter2 adapter;

    public RevenueMapSuspend(MultiTypeAdapter2 multiTypeAdapter2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.adapter = multiTypeAdapter2;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        RevenueMapSuspend revenueMapSuspend = new RevenueMapSuspend(this.adapter, continuation);
        revenueMapSuspend.orders = obj;
        return revenueMapSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RevenueMapSuspend) create((List) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resume value carries a failure; a success value lets the mapping go
        // ahead.
        kotlin.ResultKt.throwOnFailure(obj);
        List<EstimatedRevenueOrderingModel> list = (List) this.orders;
        PagingAdapter pagingAdapter = this.adapter;
        pagingAdapter.getClass();
        // Presizes the result to the input size when the input is a Collection, and to 10
        // otherwise.
        ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (EstimatedRevenueOrderingModel estimatedRevenueOrderingModel : list) {
            // A present user selects the user form. getUser is called again for each field instead
            // of being read once.
            if (estimatedRevenueOrderingModel.getUser() != null) {
                // Missing values get fallbacks: the order code becomes empty, the creation time 0,
                // the status "completed" and the net amount "0". The display name and thumbnail
                // stay null when they are absent.
                String orderCode = estimatedRevenueOrderingModel.getOrderCode();
                if (orderCode == null) {
                    orderCode = "";
                }
                String displayName = estimatedRevenueOrderingModel.getUser().getDisplayName();
                AvatarModel avatar = estimatedRevenueOrderingModel.getUser().getAvatar();
                String thumb = avatar != null ? avatar.getThumb() : null;
                Long createdAt = estimatedRevenueOrderingModel.getCreatedAt();
                long longValue = createdAt != null ? createdAt.longValue() : 0L;
                String status = estimatedRevenueOrderingModel.getStatus();
                if (status == null) {
                    status = "completed";
                }
                String netAmount = estimatedRevenueOrderingModel.getNetAmount();
                if (netAmount == null) {
                    netAmount = "0";
                }
                // Type and subtype are left null and the icon resource at its -1 default.
                EstimatedRevenueItemModel estimatedRevenueItemModel = new EstimatedRevenueItemModel(orderCode, displayName, null, null, thumb, -1, longValue, netAmount, status);
                items.add(estimatedRevenueItemModel);
            } else {
                // Without a user, each product field is read behind its own null check. A missing
                // product therefore gives an empty id and a null name, type, subtype and
                // thumbnail, while the time, status and amount fallbacks match the user branch.
                EstimatedProductModel product = estimatedRevenueOrderingModel.getProduct();
                String id = product != null ? product.getId() : null;
                if (id == null) {
                    id = "";
                }
                EstimatedProductModel product2 = estimatedRevenueOrderingModel.getProduct();
                String name = product2 != null ? product2.getName() : null;
                EstimatedProductModel product3 = estimatedRevenueOrderingModel.getProduct();
                String type = product3 != null ? product3.getType() : null;
                EstimatedProductModel product4 = estimatedRevenueOrderingModel.getProduct();
                String subtype = product4 != null ? product4.getSubtype() : null;
                EstimatedProductModel product5 = estimatedRevenueOrderingModel.getProduct();
                BannerModel images;
                // The thumbnail is null when either the product or its images are missing.
                String thumb2 = (product5 == null || (images = product5.getImages()) == null) ? null : images.getThumb();
                Long createdAt2 = estimatedRevenueOrderingModel.getCreatedAt();
                long longValue2 = createdAt2 != null ? createdAt2.longValue() : 0L;
                String status2 = estimatedRevenueOrderingModel.getStatus();
                if (status2 == null) {
                    status2 = "completed";
                }
                String netAmount2 = estimatedRevenueOrderingModel.getNetAmount();
                if (netAmount2 == null) {
                    netAmount2 = "0";
                }
                // Type and subtype are given here, unlike the user branch.
                EstimatedRevenueItemModel estimatedRevenueItemModel2 = new EstimatedRevenueItemModel(id, name, type, subtype, thumb2, -1, longValue2, netAmount2, status2);
                items.add(estimatedRevenueItemModel2);
            }
        }
        // The whole mapped list is submitted in one call, so an empty input submits an empty list.
        pagingAdapter.submitData(items);
        return Unit.INSTANCE;
    }
}
