// Stand-in for Firebase Storage (not served): plain class, no storage service here.
package com.google.firebase.storage;

public class FirebaseStorage {
}
