// Stand-in for Firebase In-App Messaging (not served): plain class, shows no messages.
package com.google.internal.firebase.inappmessaging.v1;

public class CampaignProto {
    public static class ThickContent {
    }
}
