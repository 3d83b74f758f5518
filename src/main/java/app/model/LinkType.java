/*
 * Rebuilds app models from a Parcel by reading fields strictly in sequence, with the kind fixed at
 * construction choosing one branch in both createFromParcel and newArray. The three private
 * helpers each consume a presence flag before the value, so one helper call reads one or two
 * items. Nested models are read through their own CREATOR in the same pass, which moves the shared
 * parcel position forward. Kinds with no branch throw IllegalStateException instead of returning
 * null.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.drasavio.android.model.BillDetailModel;
import com.drasavio.android.model.CountryModel;
import com.drasavio.android.model.CreatePKGameModel;
import com.drasavio.android.model.CreatePKGameModelSub;
import com.drasavio.android.model.EventBillModel;
import com.drasavio.android.model.GameBadge;
import com.drasavio.android.model.GameConfigModel;
import com.drasavio.android.model.GameFormatConfigModel;
import com.drasavio.android.model.GamifyLevelModel;
import com.drasavio.android.model.GetUploadLinkModel;
import com.drasavio.android.model.MethodBillingDetailModel;
import com.drasavio.android.model.MethodInfoModel;
import com.drasavio.android.model.PayoutRequestModel;

/**
 * One Parcelable.Creator shared by the country, game, level, upload-link and bill models; kind
 * picks the model, in the numbering the models pass. Each read follows that model's
 * writeToParcel: a nullable value is preceded by an int flag, 0 meaning null with nothing after it.
 */
public final class LinkType<T> implements Parcelable.Creator<T> {
    /**
     * Final, so one instance serves exactly one model type for its whole life.
     */
    public final int kind;

    public LinkType(int kind) {
        this.kind = kind;
    }

    /**
     * Any nonzero flag means present. For example, ints 1 then 42 give 42, while a 0 flag gives
     * null and consumes only that one int.
     */
    private static Integer readNullableInt(Parcel parcel) {
        return parcel.readInt() == 0 ? null : parcel.readInt();
    }

    private static Long readNullableLong(Parcel parcel) {
        return parcel.readInt() == 0 ? null : parcel.readLong();
    }

    /**
     * The nested creator reads from the same parcel, so its fields must come directly after the
     * flag.
     */
    private static <M> M readNullable(Parcel parcel, Parcelable.Creator<M> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T createFromParcel(Parcel parcel) {
        Object model;
        switch (kind) {
            case 0:
                model = new CountryModel(parcel.readString(), parcel.readString(), parcel.readInt() != 0);
                break;
            case 1: {
                // A nullable Boolean takes two ints: the flag, then the value, where nonzero is
                // true. For example, 1 then 0 gives false, and a lone 0 gives null.
                Boolean created = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
                model = new CreatePKGameModel(created, readNullable(parcel, CreatePKGameModelSub.CREATOR));
                break;
            }
            case 2:
                // Java evaluates arguments left to right, so the argument order here must match
                // the writer's field order exactly; swapping two reads shifts every read after
                // them.
                model = new CreatePKGameModelSub(readNullableLong(parcel), readNullableLong(parcel), readNullableLong(parcel),
                        readNullableInt(parcel), parcel.readString(), parcel.readString(), parcel.readString(),
                        readNullableInt(parcel), parcel.readString());
                break;
            case 6:
                // The two MethodBillingDetailModel reads consume consecutive entries, and the
                // Double before the plain readLong has its own flag like the other nullable
                // values.
                model = new EventBillModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readLong(), parcel.readString(), parcel.readString(),
                        readNullable(parcel, MethodInfoModel.CREATOR), readNullable(parcel, PayoutRequestModel.CREATOR),
                        readNullable(parcel, MethodBillingDetailModel.CREATOR), readNullable(parcel, MethodBillingDetailModel.CREATOR),
                        readNullable(parcel, BillDetailModel.CREATOR), parcel.readInt() == 0 ? null : parcel.readDouble(),
                        parcel.readLong(), readNullableLong(parcel), readNullableLong(parcel), parcel.readString(),
                        parcel.readString(), parcel.readInt() != 0);
                break;
            case 12:
                model = new GameBadge(parcel.readString(), parcel.readString(), readNullableInt(parcel));
                break;
            case 13:
                model = new GameConfigModel(parcel.readString());
                break;
            case 14:
                model = new GameFormatConfigModel(parcel.readLong(), parcel.readString(), readNullableInt(parcel));
                break;
            case 15:
                model = new GamifyLevelModel(readNullableLong(parcel), readNullableInt(parcel), readNullableInt(parcel));
                break;
            case 16:
                model = new GetUploadLinkModel(parcel.readString(), parcel.readString(), parcel.readString());
                break;
            default:
                // Kinds 3, 4, 5, 7 to 11 and anything above 16 end here.
                throw new IllegalStateException("No model for parcel kind " + kind);
        }
        return (T) model;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T[] newArray(int size) {
        Object[] array;
        // Each branch must pair with the same kind in createFromParcel, so the array's element
        // type matches the model that is built.
        switch (kind) {
            case 0: array = new CountryModel[size]; break;
            case 1: array = new CreatePKGameModel[size]; break;
            case 2: array = new CreatePKGameModelSub[size]; break;
            case 6: array = new EventBillModel[size]; break;
            case 12: array = new GameBadge[size]; break;
            case 13: array = new GameConfigModel[size]; break;
            case 14: array = new GameFormatConfigModel[size]; break;
            case 15: array = new GamifyLevelModel[size]; break;
            case 16: array = new GetUploadLinkModel[size]; break;
            default: throw new IllegalStateException("No model for parcel kind " + kind);
        }
        // The array's runtime element type is the model class, so storing any other type in it
        // throws ArrayStoreException.
        return (T[]) array;
    }
}
