/*
 * Turns a notification's type and variables into localized title and body text. parseVariables
 * reads a JSON variables string into a string map. getLocalizedTitle and getLocalizedBody then
 * look the type up in titleStringIds or bodyStringIds to find a string resource, and fill its
 * format arguments from that map, with each type choosing which keys to read. An empty or unlisted
 * type, or an exception while formatting, gives null. The one exception is a FINISH_CAMPAIGN_TASK
 * body: if formatting fails there, the raw task name is returned instead.
 */
package app.media;

import kotlin.collections.MapsKt;
import android.content.Context;

import java.util.Map;

import kotlin.Pair;

public abstract class NotificationStrings {
    /**
     * Maps each notification type to its body format resource; several types share one resource,
     * such as POST_REACTION_AMOUNT and NEW_POST_REACT. A type must be listed here, or
     * getLocalizedBody returns null before its switch case is ever reached.
     */
    public static final Map bodyStringIds;
    /**
     * Maps each type to its title format resource. It lists fewer types than bodyStringIds, so a
     * type such as PAID_POST has a body but getLocalizedTitle returns null for it.
     */
    public static final Map titleStringIds;

    static {
        bodyStringIds = MapsKt.mapOf(new Pair[] {
                new Pair("MCN_USER_INVITATION", Integer.valueOf(2132021650)),
                new Pair("POST_REACTION_AMOUNT", Integer.valueOf(2132021641)),
                new Pair("SUBSCRIPTION_BADGE", Integer.valueOf(2132021630)),
                new Pair("VERIFIED_CREATOR_DONATION_PAYMENT", Integer.valueOf(2132021654)),
                new Pair("POST_REPLY_AMOUNT", Integer.valueOf(2132021643)),
                new Pair("NEW_SUBSCRIBER", Integer.valueOf(2132021649)),
                new Pair("NEW_POST", Integer.valueOf(2132021626)),
                new Pair("NEW_POST_REACT", Integer.valueOf(2132021641)),
                new Pair("TIER_CREATED", Integer.valueOf(2132021631)),
                new Pair("FINISH_CAMPAIGN_TASK", Integer.valueOf(2132021657)),
                new Pair("TARGET_DONATION_PAYMENT", Integer.valueOf(2132021638)),
                new Pair("WELCOME_GIFT", Integer.valueOf(2132021640)),
                new Pair("NEW_SUBSCRIPTION", Integer.valueOf(2132021635)),
                new Pair("LIVE_NOW", Integer.valueOf(2132021634)),
                new Pair("BUYING_MEMBERSHIP_TIER", Integer.valueOf(2132021636)),
                new Pair("NEW_CHILD_REPLY", Integer.valueOf(2132021644)),
                new Pair("NSWF_NOTICE", Integer.valueOf(2132021660)),
                new Pair("NEW_POST_REPLY", Integer.valueOf(2132021643)),
                new Pair("ACTIVE_SUBSCRIPTION", Integer.valueOf(2132021632)),
                new Pair("CHILD_REPLIES_AMOUNT", Integer.valueOf(2132021645)),
                new Pair("DONATION_PAYMENT", Integer.valueOf(2132021637)),
                new Pair("SUBSCRIPTION_CHANNEL_NOTIFY_FOLLOWER", Integer.valueOf(2132021658)),
                new Pair("ACTION_REVENUE", Integer.valueOf(2132021627)),
                new Pair("POST_DELETED", Integer.valueOf(2132021659)),
                new Pair("PAID_POST", Integer.valueOf(2132021639)),
                new Pair("DAILY_GIFT", Integer.valueOf(2132021652)),
                new Pair("REFERRAL_PAYMENT", Integer.valueOf(2132021629)),
                new Pair("SUBSCRIPTION_MONEY_IN", Integer.valueOf(2132021651)),
                new Pair("REPLY_REACTIONS_AMOUNT", Integer.valueOf(2132021642)),
                new Pair("MEMBERSHIP_PAYMENT", Integer.valueOf(2132021653)),
                new Pair("NEW_REPLY_REACT", Integer.valueOf(2132021642)),
                new Pair("SPACE_ADDED_MEMBERSHIP_TIER", Integer.valueOf(2132021625)),
                new Pair("MCN_INVITATION", Integer.valueOf(2132021633)),
                new Pair("PLATFORM_EARNING", Integer.valueOf(2132021646)),
                new Pair("TOP_UP_STAR", Integer.valueOf(2132021628)),
                new Pair("TRANSACTION_REWARD", Integer.valueOf(2132021655))
        });
        titleStringIds = MapsKt.mapOf(new Pair[] {
                new Pair("MCN_USER_INVITATION", Integer.valueOf(2132021671)),
                new Pair("POST_REACTION_AMOUNT", Integer.valueOf(2132021673)),
                new Pair("SUBSCRIPTION_BADGE", Integer.valueOf(2132021675)),
                new Pair("VERIFIED_CREATOR_DONATION_PAYMENT", Integer.valueOf(2132021679)),
                new Pair("POST_REPLY_AMOUNT", Integer.valueOf(2132021673)),
                new Pair("NEW_SUBSCRIBER", Integer.valueOf(2132021666)),
                new Pair("TIER_CREATED", Integer.valueOf(2132021677)),
                new Pair("FINISH_CAMPAIGN_TASK", Integer.valueOf(2132021664)),
                new Pair("WELCOME_GIFT", Integer.valueOf(2132021678)),
                new Pair("NEW_SUBSCRIPTION", Integer.valueOf(2132021667)),
                new Pair("LIVE_NOW", Integer.valueOf(2132021663)),
                new Pair("NSWF_NOTICE", Integer.valueOf(2132021668)),
                new Pair("ACTIVE_SUBSCRIPTION", Integer.valueOf(2132021661)),
                new Pair("CHILD_REPLIES_AMOUNT", Integer.valueOf(2132021673)),
                new Pair("SUBSCRIPTION_CHANNEL_NOTIFY_FOLLOWER", Integer.valueOf(2132021661)),
                new Pair("ACTION_REVENUE", Integer.valueOf(2132021662)),
                new Pair("POST_DELETED", Integer.valueOf(2132021668)),
                new Pair("DAILY_GIFT", Integer.valueOf(2132021662)),
                new Pair("REFERRAL_PAYMENT", Integer.valueOf(2132021670)),
                new Pair("MEMBERSHIP_PAYMENT", Integer.valueOf(2132021680)),
                new Pair("SUBSCRIPTION_MONEY_IN", Integer.valueOf(2132021665)),
                new Pair("REPLY_REACTIONS_AMOUNT", Integer.valueOf(2132021673)),
                new Pair("NEW_REPLY_REACT", Integer.valueOf(2132021662)),
                new Pair("MCN_INVITATION", Integer.valueOf(2132021672)),
                new Pair("PLATFORM_EARNING", Integer.valueOf(2132021669)),
                new Pair("TOP_UP_STAR", Integer.valueOf(2132021674)),
                new Pair("TRANSACTION_REWARD", Integer.valueOf(2132021670))
        });
    }

    /**
     * Returns null for a null or empty type, for a type absent from bodyStringIds, or when the
     * main switch throws, which is logged. Most cases turn a missing param into an empty string so
     * the format still gets every argument. A ClassCastException from a non-string value, or a
     * null params map in a case that reads it, is caught the same way.
     */
    public static String getLocalizedBody(final Context context, final String type, final Map params) {
        if (type == null || type.length() == 0) {
            return null;
        }
        final Integer stringId = (Integer) bodyStringIds.get(type);
        if (stringId == null) {
            return null;
        }
        final int intValue = stringId;
        String spin;
        String task;
        try {
            // Every case returns directly except FINISH_CAMPAIGN_TASK, which breaks out with spin
            // and task set. That is why the task-label code after the switch runs for that type
            // alone.
            switch (type) {
                case "LIVE_NOW": {
                    final String eventTitle = (String) params.get("event_title");
                    final String channelName = (String) params.get("channel_name");
                    // getString with arguments formats like String.format, so arguments fill the
                    // slots in order; a resource expecting more arguments than given throws, and
                    // the catch turns that into null.
                    return context.getString(intValue, eventTitle != null ? eventTitle : "", channelName != null ? channelName : "");
                }
                case "WELCOME_GIFT": {
                    final String amount = (String) params.get("amount");
                    final String currency = (String) params.get("currency");
                    return context.getString(intValue, amount != null ? amount : "", currency != null ? currency : "");
                }
                case "TARGET_DONATION_PAYMENT": {
                    final String amount = (String) params.get("amount");
                    final String targetName = (String) params.get("target_name");
                    return context.getString(intValue, amount != null ? amount : "", targetName != null ? targetName : "");
                }
                case "NEW_SUBSCRIBER":
                    // Unlike most cases, the value is passed as read, so a missing subscriber_name
                    // reaches the format as null rather than an empty string.
                    return context.getString(intValue, (String) params.get("subscriber_name"));
                case "NEW_SUBSCRIPTION":
                    return context.getString(intValue, (String) params.get("channel_name"));
                case "TRANSACTION_REWARD": {
                    final String amount = (String) params.get("amount");
                    final String currency = (String) params.get("currency");
                    final String channelName = (String) params.get("channel_name");
                    return context.getString(intValue, amount != null ? amount : "", currency != null ? currency : "", channelName != null ? channelName : "");
                }
                case "PLATFORM_EARNING": {
                    final String amount = (String) params.get("amount");
                    final String liveTitle = (String) params.get("live_title");
                    return context.getString(intValue, amount != null ? amount : "", liveTitle != null ? liveTitle : "");
                }
                case "BUYING_MEMBERSHIP_TIER": {
                    final String tierAmount = (String) params.get("tier_amount");
                    final String tierName = (String) params.get("tier_name");
                    return context.getString(intValue, tierAmount != null ? tierAmount : "", tierName != null ? tierName : "");
                }
                case "MEMBERSHIP_PAYMENT": {
                    final String amount = (String) params.get("amount");
                    final String month = (String) params.get("month");
                    return context.getString(intValue, amount != null ? amount : "", month != null ? month : "");
                }
                // Reads spin and task, defaulting each to an empty string, then leaves the switch
                // so the task name can be mapped to a label before formatting.
                case "FINISH_CAMPAIGN_TASK":
                    spin = (String) params.get("spin");
                    if (spin == null) {
                        spin = "";
                    }
                    task = (String) params.get("task");
                    if (task == null) {
                        task = "";
                    }
                    break;
                case "DONATION_PAYMENT":
                    return context.getString(intValue, (String) params.get("amount"));
                case "TOP_UP_STAR": {
                    // first available of amount, subscriber name and channel name
                    String value = (String) params.get("amount");
                    // With amount "50" present, the other keys are never read; with amount absent
                    // and subscriber_name set, that name is used; with all three absent the
                    // argument is an empty string.
                    if (value == null) {
                        value = (String) params.get("subscriber_name");
                    }
                    if (value == null) {
                        value = (String) params.get("channel_name");
                    }
                    return context.getString(intValue, value != null ? value : "");
                }
                case "REFERRAL_PAYMENT": {
                    final String amount = (String) params.get("amount");
                    final String currency = (String) params.get("currency");
                    final String game = (String) params.get("game");
                    return context.getString(intValue, amount != null ? amount : "", currency != null ? currency : "", game != null ? game : "");
                }
                case "PAID_POST":
                    return context.getString(intValue, (String) params.get("post_fee"));
                case "SUBSCRIPTION_MONEY_IN": {
                    final String amount = (String) params.get("amount");
                    final String memberSlug = (String) params.get("member_slug");
                    return context.getString(intValue, amount != null ? amount : "", memberSlug != null ? memberSlug : "");
                }
                case "POST_DELETED": {
                    final String date = (String) params.get("date");
                    final String time = (String) params.get("time");
                    return context.getString(intValue, date != null ? date : "", time != null ? time : "");
                }
                case "ACTION_REVENUE":
                    return context.getString(intValue, (String) params.get("amount"));
                case "SUBSCRIPTION_BADGE": {
                    final String badgeName = (String) params.get("badge_name");
                    final String subscriberCount = (String) params.get("n_subs");
                    return context.getString(intValue, badgeName != null ? badgeName : "", subscriberCount != null ? subscriberCount : "");
                }
                case "SUBSCRIPTION_CHANNEL_NOTIFY_FOLLOWER":
                    return context.getString(intValue, (String) params.get("channel_name"));
                case "MCN_INVITATION": {
                    final String mcnName = (String) params.get("mcn_name");
                    return context.getString(intValue, mcnName != null ? mcnName : "");
                }
                case "DAILY_GIFT": {
                    final String amount = (String) params.get("amount");
                    final String currency = (String) params.get("currency");
                    return context.getString(intValue, amount != null ? amount : "", currency != null ? currency : "");
                }
                case "VERIFIED_CREATOR_DONATION_PAYMENT":
                    return context.getString(intValue, (String) params.get("amount"));
                // Types listed in bodyStringIds without their own case, such as NEW_POST or
                // CHILD_REPLIES_AMOUNT, use the resource with no arguments and never read params.
                default:
                    return context.getString(intValue);
            }
        } catch (Exception e) {
            AppLogger.error("getLocalizedBody error: " + e, new Object[0]);
            return null;
        }
        // Starts as the raw task name so that a throw below still returns task text rather than
        // null; an empty task then yields an empty string.
        String result = task;
        try {
            // known campaign tasks are shown with their localized labels
            String taskLabel;
            // Known task names map to fixed label resources, and any other name, including the
            // empty default, is used as given. For example, task "Daily Check-in" with spin "3"
            // formats the body with "3" and that label, while task "Other" formats it with "3" and
            // "Other".
            switch (task) {
                case "Purchase an event":
                    taskLabel = context.getString(2132020260);
                    break;
                case "Daily Check-in":
                    taskLabel = context.getString(2132020249);
                    break;
                case "Buy Stars":
                    taskLabel = context.getString(2132020244);
                    break;
                case "Subscribe Tevi Premium":
                    taskLabel = context.getString(2132022582);
                    break;
                case "Send a gift":
                    taskLabel = context.getString(2132020268);
                    break;
                case "Purchase a post":
                    taskLabel = context.getString(2132020257);
                    break;
                case "Watch Ads":
                    // This label resource alone is given an argument, an empty string.
                    taskLabel = context.getString(2132020278, "");
                    break;
                case "Spend Star":
                    taskLabel = context.getString(2132020270);
                    break;
                default:
                    taskLabel = task;
                    break;
            }
            // Spin fills the first format argument and the label fills the second.
            result = context.getString(intValue, spin, taskLabel);
        } catch (Exception ignored) {
            // falls back to the raw task name
        }
        return result;
    }

    /**
     * Returns null for a null or empty type, or for a type absent from titleStringIds. The result
     * stays null until the count branch assigns it as its last step, so any exception, which is
     * logged, also gives null.
     */
    public static String getLocalizedTitle(final Context context, final String type, final Map params) {
        String result = null;
        if (type == null || type.length() == 0) {
            return null;
        }
        final Integer stringId = (Integer) titleStringIds.get(type);
        if (stringId == null) {
            return null;
        }
        final int intValue = stringId;
        try {
            switch (type) {
                // These four count-based types leave the switch and share the count lookup below;
                // every other case returns from inside it.
                case "POST_REPLY_AMOUNT":
                case "REPLY_REACTIONS_AMOUNT":
                case "POST_REACTION_AMOUNT":
                case "CHILD_REPLIES_AMOUNT":
                    break;
                case "MCN_USER_INVITATION": {
                    final String mcnName = (String) params.get("mcn_name");
                    // A missing mcn_name falls back to the literal "MCN" here, while
                    // MCN_INVITATION below falls back to an empty string.
                    return context.getString(intValue, mcnName == null ? "MCN" : mcnName);
                }
                case "MEMBERSHIP_PAYMENT": {
                    final String month = (String) params.get("month");
                    return context.getString(intValue, month != null ? month : "");
                }
                case "MCN_INVITATION": {
                    final String mcnName = (String) params.get("mcn_name");
                    return context.getString(intValue, mcnName != null ? mcnName : "");
                }
                // Other listed types, such as NEW_SUBSCRIBER, take no arguments and never read
                // params, so a null map does not affect them.
                default:
                    return context.getString(intValue);
            }
            // amount titles show the first count value the payload carries
            String count = (String) params.get("count");
            // Example: params holding only reply_count "12" miss both count and reaction_count, so
            // the title is formatted with "12"; if none of the three keys exist, the argument is
            // an empty string.
            if (count == null) {
                count = (String) params.get("reaction_count");
            }
            if (count == null) {
                count = (String) params.get("reply_count");
            }
            result = context.getString(intValue, count != null ? count : "");
        } catch (Exception e) {
            AppLogger.error("getLocalizedTitle error: " + e, new Object[0]);
        }
        return result;
    }

    /**
     * Reads the push payload's "variables" JSON object into the params map the getters take; a
     * missing or unreadable payload gives an empty map.
     */
    public static Map parseVariables(final String json) {
        final Map<String, String> params = new java.util.HashMap<>();
        // Null or empty input returns the empty map without calling the JSON parser.
        if (json == null || json.length() == 0) {
            return params;
        }
        try {
            // Only this constructor can throw JSONException here, so on malformed input no key has
            // been added yet and the returned map is empty.
            final org.json.JSONObject object = new org.json.JSONObject(json);
            final java.util.Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                final String key = keys.next();
                // optString returns each value as text, so a number or nested object is stored as
                // its string form, which lets the getters' String casts succeed.
                params.put(key, object.optString(key));
            }
        } catch (org.json.JSONException e) {
            AppLogger.error("parseVariables error: " + e, new Object[0]);
        }
        return params;
    }
}
