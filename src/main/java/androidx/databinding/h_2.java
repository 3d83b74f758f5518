/*
 * Parcelable.Creator shared by many model types, where the int a chooses which type
 * createFromParcel builds and newArray allocates. Value 0 wraps a nested Parcelable in an
 * ObservableParcelable, values 1 to 27 map to fixed types, and every other value falls to the
 * default branch. Each branch reads fields in a fixed order. That order must match the order in
 * which the matching type writes them, because a Parcel carries only raw values in sequence, with
 * no field names.
 */
package androidx.databinding;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import app.core.TaggedCallback;
import app.minigame2.RefreshListener;

import com.effectsar.labcv.common.mediapicker.entity.Folder;
import com.effectsar.labcv.common.mediapicker.entity.Media;
import com.facebook.share.internal.ShareFeedContent;
import com.facebook.share.model.AppGroupCreationContent;
import com.facebook.share.model.CameraEffectArguments;
import com.facebook.share.model.CameraEffectTextures;
import com.facebook.share.model.GameRequestContent;
import com.facebook.share.model.ShareCameraEffectContent;
import com.facebook.share.model.ShareHashtag;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.ShareMediaContent;
import com.facebook.share.model.ShareMessengerURLActionButton;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.model.ShareStoryContent;
import com.facebook.share.model.ShareVideo;
import com.facebook.share.model.ShareVideoContent;
import com.github.mikephil.charting.data.Entry;
import com.drasavio.android.game.game3rd.GameMetadataModel;
import com.drasavio.android.game.game3rd.GameSDKCollectionModel;
import com.drasavio.android.game.game3rd.GameSDKModel;
import com.drasavio.android.model.AdvocateModel;
import com.drasavio.android.model.AdvocateResultModel;
import com.drasavio.android.model.AffiliateCampaignStatsModel;
import com.vanniktech.emoji.google.GoogleEmoji;
import com.zhihu.matisse.internal.entity.Album;
import com.zhihu.matisse.internal.entity.Item;

import java.util.ArrayList;

public final class h_2 implements Parcelable.Creator {
    /**
     * Selects the target type for both methods. The two switches use the same numbering, so one
     * creator builds and allocates the same type for every value.
     */
    public final int a;

    public h_2(int i) {
        this.a = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int switchingField = this.a;
        // Zero skips the switch entirely and is handled after it.
        if (switchingField != 0) {
            switch (switchingField) {
                // Reads, in order: a string, a string list, two ints, a boolean stored as an int,
                // a count, that many nested GoogleEmoji, and then an optional extra emoji.
                case 1: {
                    String text = parcel.readString();
                    ArrayList<String> textList = parcel.createStringArrayList();
                    int firstNumber = parcel.readInt();
                    int secondNumber = parcel.readInt();
                    // Booleans travel as ints here, and any nonzero value reads as true.
                    boolean flag = parcel.readInt() != 0;
                    int variantCount = parcel.readInt();
                    // The count only presizes the list; the loop below reads exactly that many
                    // records. Example: a count of 2 reads two GoogleEmoji records back to back
                    // before the optional extra.
                    ArrayList variants = new ArrayList<>(variantCount);
                    // each step reads one item into the list
                    for (int i = 0; i != variantCount; i++) {
                        variants.add(GoogleEmoji.CREATOR.createFromParcel(parcel));
                    }
                    // A leading int of 0 marks an absent emoji and nothing more is read; any other
                    // value is followed by the emoji's own fields.
                    GoogleEmoji extraEmoji = (GoogleEmoji) (parcel.readInt() == 0 ? null
                            : GoogleEmoji.CREATOR.createFromParcel(parcel));
                    return new GoogleEmoji(text, textList, firstNumber, secondNumber, flag, variants, extraEmoji);
                }
                case 2:
                    // Types built by a Parcel constructor read their own fields, so their layout
                    // is defined by that class rather than here.
                    return new ShareFeedContent(parcel);
                case 3:
                    return new GameMetadataModel(parcel.readString());
                case 4:
                    // The nested model uses the same presence scheme: a 0 int means null, and
                    // anything else means a record follows.
                    return new GameSDKCollectionModel(parcel.readString(), (GameSDKModel) (parcel.readInt() == 0 ? null
                            : GameSDKModel.CREATOR.createFromParcel(parcel)));
                case 5:
                    // Reads four strings, then an optional Boolean encoded as two ints (presence,
                    // then value), eight more strings and an optional GameMetadataModel. Java
                    // evaluates arguments left to right, so the argument order is the read order.
                    // Example: ints 1 then 0 in the Boolean slot give Boolean.FALSE, while a
                    // single 0 gives null and consumes one int.
                    return new GameSDKModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                            parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0),
                            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                            (GameMetadataModel) (parcel.readInt() != 0
                                    ? GameMetadataModel.CREATOR.createFromParcel(parcel) : null));
                case 6:
                    return new AppGroupCreationContent(parcel);
                case 7:
                    return new CameraEffectArguments(parcel);
                case 8:
                    return new CameraEffectTextures(parcel);
                case 9:
                    return new GameRequestContent(parcel);
                case 10:
                    // After the Parcel constructor reads its part, three more values follow: a
                    // string, then nested arguments and textures, each read with its own class
                    // loader.
                    ShareCameraEffectContent shareCameraEffectContent = new ShareCameraEffectContent(parcel);
                    shareCameraEffectContent.g = parcel.readString();
                    // Its target is cast to a Bundle and filled with the arguments just read, if
                    // any. A null nested value leaves it empty, and a new CameraEffectArguments is
                    // then built from it.
                    RefreshListener refreshListener = new RefreshListener(6);
                    CameraEffectArguments cameraEffectArguments = (CameraEffectArguments) parcel.readParcelable(CameraEffectArguments.class.getClassLoader());
                    if (cameraEffectArguments != null) {
                        ((Bundle) refreshListener.target).putAll(cameraEffectArguments.a);
                    }
                    // The stored arguments are always a freshly built object, not the instance
                    // read from the Parcel.
                    shareCameraEffectContent.h = new CameraEffectArguments(refreshListener);
                    // Textures follow the same pattern: copy into the holder's Bundle when
                    // present, then build a new CameraEffectTextures from it.
                    TaggedCallback taggedCallback = new TaggedCallback(6);
                    CameraEffectTextures cameraEffectTextures = (CameraEffectTextures) parcel.readParcelable(CameraEffectTextures.class.getClassLoader());
                    if (cameraEffectTextures != null) {
                        ((Bundle) taggedCallback.target).putAll(cameraEffectTextures.a);
                    }
                    shareCameraEffectContent.i = new CameraEffectTextures(taggedCallback);
                    return shareCameraEffectContent;
                case 11:
                    return new ShareHashtag(parcel);
                case 12:
                    return new ShareLinkContent(parcel);
                case 13:
                    return new ShareMediaContent(parcel);
                case 14:
                    return new ShareMessengerURLActionButton(parcel);
                case 15:
                    return new SharePhoto(parcel);
                case 16:
                    return new SharePhotoContent(parcel);
                case 17:
                    return new ShareStoryContent(parcel);
                case 18:
                    return new ShareVideo(parcel);
                case 19:
                    return new ShareVideoContent(parcel);
                case 20:
                    return new ParcelImpl(parcel);
                case 21:
                    Folder folder = new Folder();
                    // The list starts as an empty ArrayList and is then replaced by the typed list
                    // read after a string and an int.
                    folder.c = new ArrayList();
                    folder.a = parcel.readString();
                    folder.b = parcel.readInt();
                    folder.c = parcel.createTypedArrayList(Media.CREATOR);
                    return folder;
                case 22:
                    // Reads in the order string, string, string, long, int, long, int, string;
                    // swapping any two would shift every later read.
                    Media media = new Media();
                    media.a = parcel.readString();
                    media.b = parcel.readString();
                    media.c = parcel.readString();
                    media.d = parcel.readLong();
                    media.e = parcel.readInt();
                    media.f = parcel.readLong();
                    media.g = parcel.readInt();
                    media.h = parcel.readString();
                    return media;
                case 23:
                    return new Album(parcel);
                case 24:
                    return new Item(parcel);
                case 25:
                    // a, b and c are reset explicitly before any reads.
                    Entry entry = new Entry();
                    entry.a = 0.0f;
                    entry.b = null;
                    entry.c = 0.0f;
                    // c is read before a, so the Parcel order is c, a, and then a marker int.
                    float readFloat = parcel.readFloat();
                    entry.c = readFloat;
                    entry.a = parcel.readFloat();
                    // A nested parcelable follows only when the marker is exactly 1; any other
                    // marker leaves b null.
                    if (parcel.readInt() == 1) {
                        entry.b = parcel.readParcelable(Object.class.getClassLoader());
                    }
                    return entry;
                case 26:
                    // Two strings, read in constructor order.
                    return new AdvocateModel(parcel.readString(), parcel.readString());
                case 27:
                    // Two optional Integers, each stored as a presence int followed, when nonzero,
                    // by the value. Example: the ints 1, 7, 0 give (7, null) and consume three
                    // ints.
                    return new AdvocateResultModel(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                            parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null);
                default:
                    // Reached by every value not listed above, including negatives and values over
                    // 27; reads an int and then a string.
                    return new AffiliateCampaignStatsModel(parcel.readInt(), parcel.readString());
            }
        }
        Object creator = ObservableParcelable.CREATOR;
        // Value 0 reads one nested Parcelable with this class's loader and stores it in field b of
        // a new ObservableParcelable.
        Parcelable parcelable = parcel.readParcelable(h_2.class.getClassLoader());
        g_2 parcelableHolder = new ObservableParcelable();
        parcelableHolder.b = parcelable;
        return parcelableHolder;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Allocates an array of length i of the same type that createFromParcel builds for this
        // value.
        int switchingField = this.a;
        if (switchingField != 0) {
            switch (switchingField) {
                case 1:
                    return new GoogleEmoji[i];
                case 2:
                    return new ShareFeedContent[i];
                case 3:
                    return new GameMetadataModel[i];
                case 4:
                    return new GameSDKCollectionModel[i];
                case 5:
                    return new GameSDKModel[i];
                case 6:
                    return new AppGroupCreationContent[i];
                case 7:
                    return new CameraEffectArguments[i];
                case 8:
                    return new CameraEffectTextures[i];
                case 9:
                    return new GameRequestContent[i];
                case 10:
                    return new ShareCameraEffectContent[i];
                case 11:
                    return new ShareHashtag[i];
                case 12:
                    return new ShareLinkContent[i];
                case 13:
                    return new ShareMediaContent[i];
                case 14:
                    return new ShareMessengerURLActionButton[i];
                case 15:
                    return new SharePhoto[i];
                case 16:
                    return new SharePhotoContent[i];
                case 17:
                    return new ShareStoryContent[i];
                case 18:
                    return new ShareVideo[i];
                case 19:
                    return new ShareVideoContent[i];
                case 20:
                    return new ParcelImpl[i];
                case 21:
                    return new Folder[i];
                case 22:
                    return new Media[i];
                case 23:
                    return new Album[i];
                case 24:
                    return new Item[i];
                case 25:
                    return new Entry[i];
                case 26:
                    return new AdvocateModel[i];
                case 27:
                    return new AdvocateResultModel[i];
                default:
                    return new AffiliateCampaignStatsModel[i];
            }
        }
        // Value 0 allocates ObservableParcelable arrays, matching the wrapper built above.
        return new ObservableParcelable[i];
    }
}
