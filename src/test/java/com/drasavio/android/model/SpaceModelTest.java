/*
 * Parses SpaceModel from JSON and checks isVisibleNormal, driven by privacy and isFollowed, and
 * the three divider flags of the stat row, driven by which counts are present.
 */
package com.drasavio.android.model;

import static org.junit.Assert.assertEquals;

import com.drasavio.commoncomponents.utils.MoshiHelper;

import org.junit.Test;

/** Which spaces show their content to a visitor, and which separators the space header's stat row draws. */
public class SpaceModelTest {

    private static SpaceModel space(String fields) {
        return MoshiHelper.toObject("{" + fields + "}", SpaceModel.class);
    }

    @Test
    public void publicOrNoPrivacyIsVisibleAndProtectedOnlyOnceFollowed() {
        // Public and absent privacy are visible; protected needs isFollowed; unpublished stays
        // hidden even when followed.
        assertEquals(true, space("\"privacy\":\"public\"").isVisibleNormal());
        assertEquals(true, space("").isVisibleNormal());
        assertEquals(false, space("\"privacy\":\"protected\"").isVisibleNormal());
        assertEquals(true, space("\"privacy\":\"protected\",\"isFollowed\":true").isVisibleNormal());
        assertEquals(false, space("\"privacy\":\"unpublished\",\"isFollowed\":true").isVisibleNormal());
    }

    @Test
    public void aSeparatorFollowsAStatOnlyWhenALaterStatShows() {
        // With followers and income, only the follower divider shows, since a later stat is
        // present; members and posts are absent, so their dividers stay off.
        SpaceModel followersAndIncome = space("\"followers\":3,\"income\":2.5");
        assertEquals(true, followersAndIncome.isShowFollowerDivider());
        assertEquals(false, followersAndIncome.isShowMemberDivider());
        assertEquals(false, followersAndIncome.isPostDivider());
        // With members and posts, the member divider shows; posts is the last stat present, so its
        // divider stays off.
        SpaceModel membersAndPosts = space("\"members\":2,\"posts\":4");
        assertEquals(false, membersAndPosts.isShowFollowerDivider());
        assertEquals(true, membersAndPosts.isShowMemberDivider());
        assertEquals(false, membersAndPosts.isPostDivider());
        // Posts followed by income turns the post divider on.
        assertEquals(true, space("\"posts\":4,\"income\":1").isPostDivider());
        // A lone stat draws no divider.
        assertEquals(false, space("\"followers\":3").isShowFollowerDivider());
    }
}
