/*
 * Rebuilds model objects from a Parcel, and allocates arrays of them, by switching on the type
 * number fixed at construction. A Parcel carries no field names and every read moves its position
 * forward, so each case must read values in exactly the order the matching writer wrote them. Java
 * evaluates constructor arguments left to right, which lets most cases read inline as arguments.
 * Optional values are preceded by an int flag where zero means null, lists by an int count, and
 * nested models are read in place through that class's own CREATOR.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.linecorp.linesdk.internal.pkce.PKCECode;
import com.linecorp.linesdk.openchat.OpenChatRoomInfo;
import com.drasavio.socket.model.AvatarModel;
import com.drasavio.socket.model.GameBadge;
import com.drasavio.socket.model.GameConfettiScoreModel;
import com.drasavio.socket.model.GameConfettiUserGameInfoModel;
import com.drasavio.socket.model.GameConfettiUserRankingModel;
import com.drasavio.socket.model.GameInfo;
import com.drasavio.socket.model.GiftData;
import com.drasavio.socket.model.InvitationInfo;
import com.drasavio.socket.model.MemberInfo;
import com.drasavio.socket.model.MemberInfoDetail;
import com.drasavio.socket.model.MessageBodyPinCommentModel;
import com.drasavio.socket.model.MessageDetailModel;
import com.drasavio.socket.model.MessageMetaData;
import com.drasavio.socket.model.MessageUser;
import com.drasavio.socket.model.PKMessageModel;
import com.drasavio.socket.model.RankingInfo;
import com.drasavio.socket.model.RankingModel;
import com.drasavio.socket.model.SocketLuckyMoneyGameModel;
import com.drasavio.socket.model.SocketMeetingInvitationModel;
import com.drasavio.socket.model.SocketPKInvitationModel;
import com.drasavio.socket.model.SocketPKMessageModel;
import com.drasavio.socket.model.TeamInfo;
import com.drasavio.socket.model.UserPKInvitationModel;
import com.drasavio.socket.model.VerifiedTickBadge;


import java.util.ArrayList;

import pub.devrel.easypermissions.AppSettingsDialog;


/**
 * One creator serves many classes, picked by type: createFromParcel and newArray must map the same
 * type number to the same class, and any other number falls to AppSettingsDialog. Types 0, 3 and 28
 * are in ParcelableCreatorLibraryKinds.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    /**
     * Set once and never changed, so createFromParcel and newArray on one instance always take
     * matching branches.
     */
    public final int type;

    /**
     * Any int is accepted here; a number with no case only shows up later, when both methods fall
     * to their default branch.
     */
    public ParcelableCreator(int type) {
        this.type = type;
    }

    /**
     * Each branch consumes exactly the bytes of one object and leaves the parcel positioned at
     * whatever the caller wrote next, so one misordered read shifts every later value.
     */
    @Override
    public final Object createFromParcel(Parcel source) {
        switch (this.type) {
            case 1: {
                // This class's parcel constructor reads its own fields, so no field order is set
                // here.
                return new PKCECode(source);
            }
            case 2: {
                return new OpenChatRoomInfo(source.readString(), source.readString());
            }
            case 4: {
                return new AvatarModel(source.readString(), source.readString(), source.readString(), source.readString());
            }
            case 5: {
                // The trailing value is optional: a parcel holding [1, 7] after the strings yields
                // 7, while [0] yields null and consumes only the flag int.
                return new GameBadge(source.readString(), source.readString(), source.readInt() == 0 ? null : source.readInt());
            }
            case 6: {
                // The first int and the long are plain values with no flag, so they are never
                // null; only the last three longs are optional.
                return new GameConfettiScoreModel(source.readInt(), source.readLong(), source.readInt() == 0 ? null : source.readLong(), source.readInt() == 0 ? null : source.readLong(), source.readInt() == 0 ? null : source.readLong());
            }
            case 7: {
                // The two nested models are read without a presence flag, so the writer must
                // always write both, and they must never be null.
                return new GameConfettiUserGameInfoModel(GameConfettiScoreModel.CREATOR.createFromParcel(source), source.readString(), GameConfettiUserRankingModel.CREATOR.createFromParcel(source));
            }
            case 8: {
                return new GameConfettiUserRankingModel(source.readString(), source.readInt() == 0 ? null : source.readLong(), source.readInt() == 0 ? null : source.readInt(), source.readInt() == 0 ? null : source.readFloat(), source.readString());
            }
            case 9: {
                String string = source.readString();
                String string2 = source.readString();
                String string3 = source.readString();
                String string4 = source.readString();
                // Locals are used in this case because the team list needs a loop, and the reads
                // must still happen in this exact order before the constructor call.
                Integer integer = source.readInt() == 0 ? null : source.readInt();
                Long l = source.readInt() == 0 ? null : source.readLong();
                String string5 = source.readString();
                RankingInfo rankingInfo = source.readInt() == 0 ? null : RankingInfo.CREATOR.createFromParcel(source);
                Integer integer2 = source.readInt() == 0 ? null : source.readInt();
                ArrayList<TeamInfo> teams = null;
                // A zero flag gives a null list, which differs from a present list whose count is
                // 0; for example [1, 0] yields an empty list.
                if (source.readInt() != 0) {
                    int count = source.readInt();
                    teams = new ArrayList<>(count);
                    // A negative count makes the ArrayList constructor throw before this loop
                    // runs, so the loop only sees counts of zero or more.
                    for (int i = 0; i != count; i++) {
                        teams.add(TeamInfo.CREATOR.createFromParcel(source));
                    }
                }
                // These last two reads come after the list; the int becomes true for any nonzero
                // value, so both 1 and 5 read as true.
                return new GameInfo(string, string2, string3, string4, integer, l, string5, rankingInfo, integer2, teams, source.readString(), source.readInt() != 0);
            }
            case 10: {
                // Only the first value is optional; the boolean near the end is a plain int where
                // nonzero means true.
                return new GiftData(source.readInt() == 0 ? null : source.readInt(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readInt() != 0, source.readString());
            }
            case 11: {
                return new InvitationInfo(source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readInt() == 0 ? null : source.readInt(), source.readInt() == 0 ? null : source.readLong());
            }
            case 12: {
                // The detail model in turn reads its string and then an avatar of four strings,
                // all inline and without presence flags.
                return new MemberInfo(source.readString(), source.readString(), MemberInfoDetail.CREATOR.createFromParcel(source));
            }
            case 13: {
                return new MemberInfoDetail(source.readString(), AvatarModel.CREATOR.createFromParcel(source));
            }
            case 14: {
                // The two flag tests are written in opposite forms but mean the same thing: a
                // nonzero flag means the model follows.
                return new MessageBodyPinCommentModel(source.readString(), source.readString(), source.readString(), source.readInt() == 0 ? null : MessageMetaData.CREATOR.createFromParcel(source), source.readInt() != 0 ? VerifiedTickBadge.CREATOR.createFromParcel(source) : null);
            }
            case 15: {
                return new MessageDetailModel(MessageUser.CREATOR.createFromParcel(source), source.readString(), source.readString(), source.readString(), source.readString(), source.readInt() == 0 ? null : GiftData.CREATOR.createFromParcel(source), source.readInt() == 0 ? null : source.readInt(), source.readInt() == 0 ? null : source.readInt(), source.readInt() == 0 ? null : source.readLong(), source.readString(), source.readInt() != 0 ? MessageMetaData.CREATOR.createFromParcel(source) : null, source.readInt() != 0);
            }
            case 16: {
                return new MessageMetaData(source.readString(), source.readString(), source.readString());
            }
            case 17: {
                // The nullable Booleans take three states from two ints: [0] gives null, [1, 0]
                // gives false, and [1, 5] gives true.
                return new MessageUser(source.readString(), source.readString(), source.readInt() == 0 ? null : source.readLong(), source.readInt() != 0, source.readInt() == 0 ? null : source.readInt() != 0, source.readInt() == 0 ? null : VerifiedTickBadge.CREATOR.createFromParcel(source), source.readInt() == 0 ? null : GameBadge.CREATOR.createFromParcel(source), source.readString(), source.readInt() == 0 ? null : source.readInt() != 0);
            }
            case 18: {
                return new PKMessageModel(source.readString(), source.readString(), source.readString(), source.readInt() == 0 ? null : GameInfo.CREATOR.createFromParcel(source), source.readInt() != 0 ? RankingInfo.CREATOR.createFromParcel(source) : null);
            }
            case 19: {
                // Unlike the team list above, this list has no presence flag and is never null,
                // but each element has its own flag and may be null.
                Integer integer = source.readInt() == 0 ? null : source.readInt();
                int count = source.readInt();
                ArrayList<RankingModel> rankings = new ArrayList<>(count);
                for (int i = 0; i != count; i++) {
                    rankings.add(source.readInt() == 0 ? null : RankingModel.CREATOR.createFromParcel(source));
                }
                return new RankingInfo(integer, rankings);
            }
            case 20: {
                // The first and last ints are optional, while the three strings between them are
                // read as they are.
                return new RankingModel(source.readInt() == 0 ? null : source.readInt(), source.readString(), source.readString(), source.readString(), source.readInt() == 0 ? null : source.readInt());
            }
            case 21: {
                // The four plain ints here have no flags and are never null; the booleans come
                // from ints where nonzero means true.
                return new SocketLuckyMoneyGameModel(source.readString(), source.readString(), source.readInt() != 0, source.readString(), source.readString(), source.readInt(), source.readString(), source.readInt(), source.readInt(), source.readString(), source.readString(), source.readString(), source.readInt() != 0);
            }
            case 22: {
                return new SocketMeetingInvitationModel(source.readString(), source.readInt() == 0 ? null : source.readLong(), source.readString(), source.readString(), source.readString(), source.readInt() == 0 ? null : source.readLong(), source.readInt() == 0 ? null : source.readInt());
            }
            case 23: {
                return new SocketPKInvitationModel(source.readString(), source.readString(), source.readInt() == 0 ? null : UserPKInvitationModel.CREATOR.createFromParcel(source));
            }
            case 24: {
                return new SocketPKMessageModel(source.readString(), source.readString(), source.readInt() == 0 ? null : PKMessageModel.CREATOR.createFromParcel(source), source.readString());
            }
            case 25: {
                String string = source.readString();
                String string2 = source.readString();
                String string3 = source.readString();
                String string4 = source.readString();
                // This int is read with no flag, so it is always present and ends up as a
                // primitive value.
                int value = source.readInt();
                int count = source.readInt();
                // The member count has no presence flag, so the list is never null; every element
                // is read with no flag either, so none is null.
                ArrayList<MemberInfo> members = new ArrayList<>(count);
                for (int i = 0; i != count; i++) {
                    members.add(MemberInfo.CREATOR.createFromParcel(source));
                }
                // The optional ranking comes after all the members, so it must be written last.
                return new TeamInfo(string, string2, string3, string4, value, members, source.readInt() == 0 ? null : RankingInfo.CREATOR.createFromParcel(source));
            }
            case 26: {
                // Two strings are followed by an optional invitation, which is present only when
                // the flag is nonzero.
                return new UserPKInvitationModel(source.readString(), source.readString(), source.readInt() == 0 ? null : InvitationInfo.CREATOR.createFromParcel(source));
            }
            case 27: {
                return new VerifiedTickBadge(source.readString(), source.readString());
            }
            default: {
                // Any unlisted type number lands here, so adding a new type needs a case in both
                // methods. The dialog's parcel constructor is private: its own creator reads it.
                return AppSettingsDialog.CREATOR.createFromParcel(source);
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 1: {
                return new PKCECode[size];
            }
            case 2: {
                return new OpenChatRoomInfo[size];
            }
            case 4: {
                return new AvatarModel[size];
            }
            case 5: {
                return new GameBadge[size];
            }
            case 6: {
                return new GameConfettiScoreModel[size];
            }
            case 7: {
                return new GameConfettiUserGameInfoModel[size];
            }
            case 8: {
                return new GameConfettiUserRankingModel[size];
            }
            case 9: {
                return new GameInfo[size];
            }
            case 10: {
                return new GiftData[size];
            }
            case 11: {
                return new InvitationInfo[size];
            }
            case 12: {
                return new MemberInfo[size];
            }
            case 13: {
                return new MemberInfoDetail[size];
            }
            case 14: {
                return new MessageBodyPinCommentModel[size];
            }
            case 15: {
                return new MessageDetailModel[size];
            }
            case 16: {
                return new MessageMetaData[size];
            }
            case 17: {
                return new MessageUser[size];
            }
            case 18: {
                return new PKMessageModel[size];
            }
            case 19: {
                return new RankingInfo[size];
            }
            case 20: {
                return new RankingModel[size];
            }
            case 21: {
                return new SocketLuckyMoneyGameModel[size];
            }
            case 22: {
                return new SocketMeetingInvitationModel[size];
            }
            case 23: {
                return new SocketPKInvitationModel[size];
            }
            case 24: {
                return new SocketPKMessageModel[size];
            }
            case 25: {
                return new TeamInfo[size];
            }
            case 26: {
                return new UserPKInvitationModel[size];
            }
            case 27: {
                return new VerifiedTickBadge[size];
            }
            // Types 0 and 3, and any other number without a case, reach this branch, which matches
            // the default in createFromParcel.
            default: {
                return new AppSettingsDialog[size];
            }
        }
    }
}
