// Stand-in for the LINE SDK (not served): no LINE sign-in here; every login ends as cancelled by the user.
package com.linecorp.linesdk;

public enum LineApiResponseCode {
    SUCCESS, CANCEL, AUTHENTICATION_AGENT_ERROR, SERVER_ERROR, NETWORK_ERROR, INTERNAL_ERROR
}
