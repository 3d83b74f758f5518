// Stand-in for Firebase Storage (not served): plain class, no storage service here.
package com.google.firebase.storage;

public class StorageReference {
    public Object getDownloadUrl() { return null; }
    public Object putFile(android.net.Uri p0) { return null; }
}
