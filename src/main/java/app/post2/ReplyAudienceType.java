/*
 * Enum of six reply audience constants, plus one shared static IconLookup.
 */
package app.post2;

import lookup.IconLookup;

public enum ReplyAudienceType {
    FOLLOWERS,

    PAID_USERS,

    VERIFIED_SPACES,

    MENTIONED_SPACES,

    FOLLOWINGS,

    NONE;

    public static final IconLookup typeLookup = new IconLookup(5);
}
