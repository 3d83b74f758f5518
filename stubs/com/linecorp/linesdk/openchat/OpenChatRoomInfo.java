// Stand-in for the LINE SDK (not served): plain class, no LINE sign-in here.
package com.linecorp.linesdk.openchat;

public class OpenChatRoomInfo {
}
