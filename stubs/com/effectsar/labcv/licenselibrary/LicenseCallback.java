// Stand-in for the effects SDK's licence callback.
package com.effectsar.labcv.licenselibrary;

public interface LicenseCallback {
    void execute(String retmsg, int type, int errorCode, String errorMsg);
}
