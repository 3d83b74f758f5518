/*
 * Rebuilds model objects from a Parcel by reading their fields one after another and passing them
 * straight into each model's constructor. It also allocates typed arrays for the same models. A
 * Parcel stores no field names, so each kind's read sequence must match the order in which that
 * data was written. A nullable value is stored as an int presence flag, followed by the value only
 * when the flag is nonzero. A nested model is read by its own CREATOR, and a list is stored as an
 * int count followed by that many items.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.drasavio.android.model.AvatarModel;
import com.drasavio.android.model.BillDetailHistoryModel;
import com.drasavio.android.model.FeeModel;
import com.drasavio.android.model.MasterPackage;
import com.drasavio.android.model.McnModel;
import com.drasavio.android.model.MethodBillingDetailModel;
import com.drasavio.android.model.MethodInfoModel;
import com.drasavio.android.model.NSFWSettingModel;
import com.drasavio.android.model.PayoutConfigDetailModel;
import com.drasavio.android.model.PayoutFeeModel;
import com.drasavio.android.model.PayoutOptionModel;
import com.drasavio.android.model.PayoutRequestModel;
import com.drasavio.android.model.PhoneNumberModel;
import com.drasavio.android.model.RevenueModel;
import com.drasavio.android.model.ShareModel;
import com.drasavio.android.model.SocialModel;
import com.drasavio.android.model.StarPackageModel;
import com.drasavio.android.model.SubPackageModel;
import com.drasavio.android.model.SubtotalModel;
import com.drasavio.android.model.TeamInfo;
import com.drasavio.android.model.TeviBonusListModel;
import com.drasavio.android.model.TransactionHistoryModel;
import com.drasavio.android.model.TransactionNewModel;
import com.drasavio.android.model.UsdtMethodBillingDetailModel;
import com.drasavio.android.model.UserDefaultModel;
import com.drasavio.android.model.UserInfoModel;
import com.drasavio.android.model.VaiWalletMethodBillingDetailModel;
import com.drasavio.android.model.VerifiedTickBadge;
import com.drasavio.android.model.VipPassModel;
import com.drasavio.android.model.ZaloMethodBillingDetailModel;
import com.drasavio.android.model.ZelleMethodBillingDetail;
import com.drasavio.commoncomponents.linkpreview.MetaData;
import com.drasavio.commoncomponents.model.SeatInfo;

import java.util.ArrayList;
import com.facebook.AccessToken;
import com.facebook.AuthenticationToken;
import com.facebook.AuthenticationTokenClaims;
import com.facebook.AuthenticationTokenHeader;

/**
 * One Parcelable.Creator shared by many model types. The kind value picks which type
 * createFromParcel builds and which array type newArray returns. Both methods must map each kind
 * to the same class. Kinds 19, 20 and 26 to 28 are in ParcelCreatorFactoryLibraryKinds; any
 * other kind throws IllegalArgumentException.
 */
public final class ParcelCreatorFactory implements Parcelable.Creator {
   /**
    * Fixed at construction and checked on every call to either method. A kind with no case is not
    * rejected here; it fails only when first used.
    */
   public final int kind;

   /**
    * Does no range check, so an unsupported kind is accepted silently at this point.
    */
   public ParcelCreatorFactory(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      // Java evaluates arguments left to right, so the order of the read calls inside each
      // constructor argument list is the exact order on the wire. Reordering arguments, or moving
      // a read into a local, shifts every later field.
      switch (this.kind) {
         case 0:
            // The two FeeModel values and the SubtotalModel have no presence flag and are always
            // read. The trailing Integer is flag-prefixed: ints 1 then 42 yield 42, while a single
            // 0 yields null and no second int is consumed.
            return new RevenueModel(parcel.readString(), (FeeModel) FeeModel.CREATOR.createFromParcel(parcel), (FeeModel) FeeModel.CREATOR.createFromParcel(parcel), (SubtotalModel) SubtotalModel.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : parcel.readInt());
         case 1:
            // Reads eight strings, then an optional badge behind a flag, then a boolean taken from
            // one int where any nonzero value means true.
            return new ShareModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : (VerifiedTickBadge) VerifiedTickBadge.CREATOR.createFromParcel(parcel), parcel.readInt() != 0);
         case 2:
            return new SocialModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
         case 3:
            // The three nullable Integers are interleaved with strings, and each carries its own
            // flag. The final list of strings is read by Parcel as its own count-prefixed block.
            return new StarPackageModel(parcel.readInt() == 0 ? null : parcel.readInt(), parcel.readString(), parcel.readInt() == 0 ? null : parcel.readInt(), parcel.readInt() == 0 ? null : parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.createStringArrayList());
         case 4:
            return new SubPackageModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : (MasterPackage) MasterPackage.CREATOR.createFromParcel(parcel), parcel.readInt() != 0);
         case 5:
            return new SubtotalModel(parcel.readString(), parcel.readString());
         case 6: {
            String str1 = parcel.readString();
            String str2 = parcel.readString();
            String str3 = parcel.readString();
            String str4 = parcel.readString();
            // This int is a plain constructor value; the list length follows it as a separate int.
            int intValue = parcel.readInt();
            int count = parcel.readInt();
            // A negative count makes the ArrayList constructor throw IllegalArgumentException
            // before any item is read. A count of zero produces an empty list.
            ArrayList members = new ArrayList<>(count);
            for (int i = 0; i != count; i++) {
               // Unlike the CREATOR-based lists in kinds 9 and 12, each member here goes through
               // readParcelable, which reads the item's class name from the parcel and resolves it
               // with TeamInfo's class loader.
               members.add(parcel.readParcelable(TeamInfo.class.getClassLoader()));
            }
            return new TeamInfo(str1, str2, str3, str4, intValue, members);
         }
         case 7:
            // Mixes a double and a long among the strings. Only the eleventh value, a Long, is
            // nullable and flag-prefixed.
            return new TeviBonusListModel(parcel.readString(), parcel.readString(), parcel.readDouble(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readString(), parcel.readInt() == 0 ? null : parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString());
         case 8:
            // The two MethodBillingDetailModel values are read separately, each behind its own
            // flag. After the nullable Double come one plain long and two nullable Longs, and the
            // nested TeviBonusListModel is last, also behind a flag.
            return new TransactionHistoryModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : (MethodInfoModel) MethodInfoModel.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : (PayoutRequestModel) PayoutRequestModel.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : (MethodBillingDetailModel) MethodBillingDetailModel.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : (MethodBillingDetailModel) MethodBillingDetailModel.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : (BillDetailHistoryModel) BillDetailHistoryModel.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : parcel.readDouble(), parcel.readLong(), parcel.readInt() == 0 ? null : parcel.readLong(), parcel.readInt() == 0 ? null : parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() == 0 ? null : (TeviBonusListModel) TeviBonusListModel.CREATOR.createFromParcel(parcel));
         case 9: {
            String str1 = parcel.readString();
            String str2 = parcel.readString();
            String str3 = parcel.readString();
            String str4 = parcel.readString();
            String str5 = parcel.readString();
            String str6 = parcel.readString();
            String str7 = parcel.readString();
            String str8 = parcel.readString();
            String str9 = parcel.readString();
            // A flag of 0 leaves amount null and skips the double entirely.
            Double amount = parcel.readInt() == 0 ? null : parcel.readDouble();
            // Read with no presence flag, so this model is always expected in the parcel.
            PayoutConfigDetailModel configDetail = PayoutConfigDetailModel.CREATOR.createFromParcel(parcel);
            // Read after the config detail and before the optional payout option. A negative count
            // throws in the ArrayList constructor.
            int count = parcel.readInt();
            ArrayList<PayoutFeeModel> fees = new ArrayList<>(count);
            // each step reads one item into the list
            for (int i = 0; i != count; i++) {
                fees.add(PayoutFeeModel.CREATOR.createFromParcel(parcel));
            }
            PayoutOptionModel payoutOption = parcel.readInt() == 0 ? null : (PayoutOptionModel) PayoutOptionModel.CREATOR.createFromParcel(parcel);
            String str10 = parcel.readString();
            // Each of these five Longs carries its own flag. For example, ints 1, 7, 0, 0, 0, 0
            // give long1 = 7 and leave the other four null.
            Long long1 = parcel.readInt() == 0 ? null : parcel.readLong();
            Long long2 = parcel.readInt() == 0 ? null : parcel.readLong();
            Long long3 = parcel.readInt() == 0 ? null : parcel.readLong();
            Long long4 = parcel.readInt() == 0 ? null : parcel.readLong();
            Long long5 = parcel.readInt() == 0 ? null : parcel.readLong();
            return new TransactionNewModel(str1, str2, str3, str4, str5, str6, str7, str8, str9, amount, configDetail, fees, payoutOption, str10, long1, long2, long3, long4, long5);
         }
         case 10:
            return new UsdtMethodBillingDetailModel(parcel.readString(), parcel.readString());
         case 11:
            // This badge is read through readParcelable and cast to
            // com.drasavio.socket.model.VerifiedTickBadge. That is a different class from the imported
            // badge that kind 14 builds, and it carries its class name instead of a flag.
            return new UserDefaultModel(parcel.readInt() == 0 ? null : parcel.readLong(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readString(), parcel.readString(), (com.drasavio.socket.model.VerifiedTickBadge)parcel.readParcelable(UserDefaultModel.class.getClassLoader()), parcel.readString(), parcel.readInt() == 0 ? null : parcel.readLong());
         case 12: {
            // The leading long has no flag and is always present.
            long longValue = parcel.readLong();
            String str1 = parcel.readString();
            String str2 = parcel.readString();
            String str3 = parcel.readString();
            String str4 = parcel.readString();
            String str5 = parcel.readString();
            String str6 = parcel.readString();
            PhoneNumberModel phoneNumber = parcel.readInt() == 0 ? null : (PhoneNumberModel) PhoneNumberModel.CREATOR.createFromParcel(parcel);
            String str7 = parcel.readString();
            AvatarModel avatar = parcel.readInt() == 0 ? null : (AvatarModel) AvatarModel.CREATOR.createFromParcel(parcel);
            String str8 = parcel.readString();
            // A nullable Boolean uses two ints: the flag, then the value. Ints 1, 0 give FALSE, 1,
            // 5 give TRUE, and a lone 0 gives null without reading a second int.
            Boolean flag1 = parcel.readInt() == 0 ? null : (parcel.readInt() != 0);
            // The McnModel list sits between the first nullable Boolean and a plain boolean. Its
            // count is not checked beyond what ArrayList enforces.
            int count = parcel.readInt();
            ArrayList<McnModel> mcnList = new ArrayList<>(count);
            // each step reads one item into the list
            for (int i = 0; i != count; i++) {
                mcnList.add(McnModel.CREATOR.createFromParcel(parcel));
            }
            // A plain boolean reads one int, unlike the two-int nullable Booleans around it.
            boolean flag2 = parcel.readInt() != 0;
            String str9 = parcel.readString();
            Boolean flag3 = parcel.readInt() == 0 ? null : (parcel.readInt() != 0);
            String str10 = parcel.readString();
            String str11 = parcel.readString();
            Boolean flag4 = parcel.readInt() == 0 ? null : (parcel.readInt() != 0);
            String str12 = parcel.readString();
            Boolean flag5 = parcel.readInt() == 0 ? null : (parcel.readInt() != 0);
            // The NSFW setting is flag-prefixed like the other nested models, and the last
            // nullable Boolean follows it.
            NSFWSettingModel nsfwSetting = parcel.readInt() == 0 ? null : (NSFWSettingModel) NSFWSettingModel.CREATOR.createFromParcel(parcel);
            Boolean flag6 = parcel.readInt() == 0 ? null : (parcel.readInt() != 0);
            return new UserInfoModel(longValue, str1, str2, str3, str4, str5, str6, phoneNumber, str7, avatar, str8, flag1, mcnList, flag2, str9, flag3, str10, str11, flag4, str12, flag5, nsfwSetting, flag6);
         }
         case 13:
            return new VaiWalletMethodBillingDetailModel(parcel.readString());
         case 14:
            return new VerifiedTickBadge(parcel.readString(), parcel.readString());
         case 15:
            return new VipPassModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
         case 16:
            return new ZaloMethodBillingDetailModel(parcel.readString(), parcel.readString());
         case 17:
            return new ZelleMethodBillingDetail(parcel.readString(), parcel.readString());
         case 18:
            // Both nullable Integers sit between the first two strings and the remaining six.
            return new MetaData(parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : parcel.readInt(), parcel.readInt() == 0 ? null : parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
         case 21:
            // Of the 23 arguments, only the thirteenth is a nullable Boolean, read as flag then
            // value. Every other boolean is one int where nonzero means true, and the strings and
            // longs carry no flags.
            return new SeatInfo(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() == 0 ? null : (parcel.readInt() != 0), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(), parcel.readLong(), parcel.readLong(), parcel.readInt() != 0, parcel.readInt() != 0);
         case 22:
            // Kinds 22 to 25 hand the whole parcel to the library class's own constructor, which
            // reads its fields itself.
            return new AccessToken(parcel);
         case 23:
            return new AuthenticationToken(parcel);
         case 24:
            return new AuthenticationTokenClaims(parcel);
         case 25:
            return new AuthenticationTokenHeader(parcel);
         default:
            // Nothing is read from the parcel before throwing, and the message carries only the
            // kind number.
            throw new IllegalArgumentException("kind " + this.kind);
      }
   }

   @Override
   public final Object[] newArray(int size) {
      // The array is filled with nulls for the caller to populate. A negative size throws
      // NegativeArraySizeException.
      switch (this.kind) {
         case 0:
            return new RevenueModel[size];
         case 1:
            return new ShareModel[size];
         case 2:
            return new SocialModel[size];
         case 3:
            return new StarPackageModel[size];
         case 4:
            return new SubPackageModel[size];
         case 5:
            return new SubtotalModel[size];
         case 6:
            return new TeamInfo[size];
         case 7:
            return new TeviBonusListModel[size];
         case 8:
            return new TransactionHistoryModel[size];
         case 9:
            return new TransactionNewModel[size];
         case 10:
            return new UsdtMethodBillingDetailModel[size];
         case 11:
            return new UserDefaultModel[size];
         case 12:
            return new UserInfoModel[size];
         case 13:
            return new VaiWalletMethodBillingDetailModel[size];
         case 14:
            // Allocates arrays of the imported badge class that kind 14 builds, not the socket
            // badge class read inside kind 11.
            return new VerifiedTickBadge[size];
         case 15:
            return new VipPassModel[size];
         case 16:
            return new ZaloMethodBillingDetailModel[size];
         case 17:
            return new ZelleMethodBillingDetail[size];
         case 18:
            return new MetaData[size];
         case 21:
            return new SeatInfo[size];
         case 22:
            return new AccessToken[size];
         case 23:
            return new AuthenticationToken[size];
         case 24:
            return new AuthenticationTokenClaims[size];
         case 25:
            return new AuthenticationTokenHeader[size];
         default:
            throw new IllegalArgumentException("kind " + this.kind);
      }
   }
}
