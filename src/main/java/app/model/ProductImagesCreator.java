/*
 * Each createFromParcel call reads one model in its constructor's argument order, using three
 * helpers for flagged ints, flagged nested models and counted lists, and newArray builds an array
 * whose element class matches the same kind. Nested models are read through their own CREATOR, so
 * kind 9 reaches PayoutConfigModel.CREATOR and then ChoiceModel.CREATOR for each choice. A kind
 * outside the switch throws IllegalStateException in both methods. The kind field is the only
 * state.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.drasavio.android.model.ChoiceModel;
import com.drasavio.android.model.FeeDetailModel;
import com.drasavio.android.model.MethodBillingDetailModel;
import com.drasavio.android.model.MethodInfoModel;
import com.drasavio.android.model.MinimumDonationModel;
import com.drasavio.android.model.NSFWSettingModel;
import com.drasavio.android.model.NotificationSettingsModel;
import com.drasavio.android.model.PayoutConfigDetailModel;
import com.drasavio.android.model.PayoutConfigModel;
import com.drasavio.android.model.PayoutConfigModelList;
import com.drasavio.android.model.PayoutFeeModel;
import com.drasavio.android.model.PayoutFeeOriginalModel;
import com.drasavio.android.model.PayoutFeeResultModel;
import com.drasavio.android.model.PayoutOptionModel;
import com.drasavio.android.model.PayoutOptionModelMetadata;
import com.drasavio.android.model.PayoutRequestModel;
import com.drasavio.android.model.PaypalMethodBillingDetailModel;
import com.drasavio.android.model.PlaybackModelNew;
import com.drasavio.android.model.ProductImages;
import com.drasavio.android.model.PromoteModel;
import com.drasavio.android.model.ReportContentModel;
import com.drasavio.android.model.RequestEstimationModel;
import com.drasavio.android.model.Revenue;
import com.drasavio.android.model.RevenueModel;

import java.util.ArrayList;

/**
 * One Parcelable.Creator shared by the payout, settings and product models; kind picks the model,
 * in the same numbering the models pass. Each read follows that model's writeToParcel: a nullable
 * value is preceded by an int flag, 0 meaning null with nothing after it.
 */
public final class ProductImagesCreator<T> implements Parcelable.Creator<T> {
    /**
     * Fixed at construction, so createFromParcel and newArray pick the model from the same number.
     */
    public final int kind;

    public ProductImagesCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Consumes one int when the flag is 0 and two otherwise: the ints 1, 50 give 50, and a lone 0
     * gives null.
     */
    private static Integer readNullableInt(Parcel parcel) {
        return parcel.readInt() == 0 ? null : parcel.readInt();
    }

    /**
     * Any nonzero flag counts as present, and the nested model is then read in place by creator,
     * taking as many values as its own format uses.
     */
    private static <M> M readNullable(Parcel parcel, Parcelable.Creator<M> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    /**
     * A count comes first, then that many items back to back. A count of 0 gives an empty list,
     * and a negative count makes the ArrayList constructor throw IllegalArgumentException.
     */
    private static <M> ArrayList<M> readList(Parcel parcel, Parcelable.Creator<M> creator) {
        int count = parcel.readInt();
        ArrayList<M> list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            list.add(creator.createFromParcel(parcel));
        }
        return list;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T createFromParcel(Parcel parcel) {
        Object model;
        switch (kind) {
            case 1:
                model = new MinimumDonationModel(readNullableInt(parcel));
                break;
            case 3:
                // Three booleans stored as ints, with any nonzero value meaning true.
                model = new NSFWSettingModel(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
                break;
            case 5:
                model = new NotificationSettingsModel(parcel.readInt() != 0, parcel.readString());
                break;
            case 7:
                // Java evaluates arguments left to right, so the reads happen in parameter order.
                // MethodInfoModel and MethodBillingDetailModel have no null flag, so the writer
                // has to write both every time.
                model = new PayoutConfigDetailModel(parcel.readString(), MethodInfoModel.CREATOR.createFromParcel(parcel),
                        MethodBillingDetailModel.CREATOR.createFromParcel(parcel), parcel.readLong(), parcel.readString(),
                        parcel.readString(), parcel.readString());
                break;
            case 8:
                model = new PayoutConfigModel(parcel.readString(), parcel.readString(), readList(parcel, ChoiceModel.CREATOR));
                break;
            case 9:
                model = new PayoutConfigModelList(readList(parcel, PayoutConfigModel.CREATOR));
                break;
            case 10:
                // The fourth value is a flagged nested PayoutFeeModel, so fees can chain: flag 1
                // starts another fee read by the same CREATOR, and flag 0 ends the chain.
                model = new PayoutFeeModel(parcel.readString(), parcel.readString(), parcel.readString(),
                        readNullable(parcel, PayoutFeeModel.CREATOR));
                break;
            case 11:
                model = new PayoutFeeOriginalModel(parcel.readString(), parcel.readString(), parcel.readString());
                break;
            case 12:
                // Three independent flagged fees, and any of them may come back null.
                model = new PayoutFeeResultModel(readNullable(parcel, PayoutFeeModel.CREATOR),
                        readNullable(parcel, PayoutFeeModel.CREATOR), readNullable(parcel, PayoutFeeModel.CREATOR));
                break;
            case 13: {
                String id = parcel.readString();
                String flatFeeAmount = parcel.readString();
                String percentFeeRate = parcel.readString();
                // The ints 1, 0 give false and 1, 1 give true. A lone 0 gives null, which leaves
                // the next int to be read as the metadata's flag.
                Boolean isActive = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
                model = new PayoutOptionModel(id, flatFeeAmount, percentFeeRate, isActive,
                        readNullable(parcel, PayoutOptionModelMetadata.CREATOR));
                break;
            }
            case 14:
                model = new PayoutOptionModelMetadata(readNullableInt(parcel));
                break;
            case 15:
                // A missing first value consumes only its flag int, so the string is read from the
                // int right after that flag.
                model = new PayoutRequestModel(readNullableInt(parcel), parcel.readString(), parcel.readLong());
                break;
            case 17:
                model = new PaypalMethodBillingDetailModel(parcel.readString(), parcel.readString());
                break;
            case 21:
                model = new PlaybackModelNew(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readString(), parcel.readString());
                break;
            case 22:
                model = new ProductImages(parcel.readString(), parcel.readString(), parcel.readString());
                break;
            case 25:
                model = new PromoteModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
                break;
            case 27:
                model = new ReportContentModel(parcel.readString(), parcel.readString());
                break;
            case 28:
                // Twelve values in constructor order: an int, a boolean, two unflagged nested
                // models, three string and double pairs, one more string and an unflagged
                // FeeDetailModel.
                model = new RequestEstimationModel(parcel.readInt(), parcel.readInt() != 0,
                        MethodBillingDetailModel.CREATOR.createFromParcel(parcel), MethodInfoModel.CREATOR.createFromParcel(parcel),
                        parcel.readString(), parcel.readDouble(), parcel.readString(), parcel.readDouble(), parcel.readString(),
                        parcel.readDouble(), parcel.readString(), FeeDetailModel.CREATOR.createFromParcel(parcel));
                break;
            case 29:
                // Three independent flagged RevenueModel reads, and each may be null.
                model = new Revenue(readNullable(parcel, RevenueModel.CREATOR), readNullable(parcel, RevenueModel.CREATOR),
                        readNullable(parcel, RevenueModel.CREATOR));
                break;
            // Gaps in the numbering such as 2, 4, 16 or 19 have no model here and throw, as does
            // any kind below 1 or above 29.
            default:
                throw new IllegalStateException("No model for parcel kind " + kind);
        }
        // The cast is unchecked and erased. A caller whose T differs from the kind's model fails
        // with ClassCastException only where it uses the result.
        return (T) model;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T[] newArray(int size) {
        // Each array's element class is the model that createFromParcel builds for the same kind,
        // so both switches have to list the same kinds.
        Object[] array;
        switch (kind) {
            case 1: array = new MinimumDonationModel[size]; break;
            case 3: array = new NSFWSettingModel[size]; break;
            case 5: array = new NotificationSettingsModel[size]; break;
            case 7: array = new PayoutConfigDetailModel[size]; break;
            case 8: array = new PayoutConfigModel[size]; break;
            case 9: array = new PayoutConfigModelList[size]; break;
            case 10: array = new PayoutFeeModel[size]; break;
            case 11: array = new PayoutFeeOriginalModel[size]; break;
            case 12: array = new PayoutFeeResultModel[size]; break;
            case 13: array = new PayoutOptionModel[size]; break;
            case 14: array = new PayoutOptionModelMetadata[size]; break;
            case 15: array = new PayoutRequestModel[size]; break;
            case 17: array = new PaypalMethodBillingDetailModel[size]; break;
            case 21: array = new PlaybackModelNew[size]; break;
            case 22: array = new ProductImages[size]; break;
            case 25: array = new PromoteModel[size]; break;
            case 27: array = new ReportContentModel[size]; break;
            case 28: array = new RequestEstimationModel[size]; break;
            case 29: array = new Revenue[size]; break;
            default: throw new IllegalStateException("No model for parcel kind " + kind);
        }
        // This cast is unchecked like the one in createFromParcel, and the array's runtime type is
        // the kind's model class.
        return (T[]) array;
    }
}
