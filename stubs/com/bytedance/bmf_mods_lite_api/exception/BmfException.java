// Stand-in for the BMF lite module API (no public Maven): the error its config builder throws.
package com.bytedance.bmf_mods_lite_api.exception;

public class BmfException extends Exception {
    public BmfException(String message) { super(message); }
}
