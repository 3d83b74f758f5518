// Stand-in for Firebase Storage (not served): a bucket is a folder under the temp directory; uploads are copied there and their download URL is the local file.
package com.google.firebase.storage;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class FirebaseStorage {
    private static final Map<String, FirebaseStorage> instances = new HashMap<>();

    final File root;

    private FirebaseStorage(File root) { this.root = root; }

    /** One storage per bucket URL, e.g. gs://bucket.example gives the folder firebase-storage/bucket.example. */
    public static synchronized FirebaseStorage getInstance(String bucketUrl) {
        FirebaseStorage storage = instances.get(bucketUrl);
        if (storage == null) {
            String bucket = bucketUrl.replaceFirst("^gs://", "").replace('/', '_');
            storage = new FirebaseStorage(new File(System.getProperty("java.io.tmpdir"), "firebase-storage/" + bucket));
            instances.put(bucketUrl, storage);
        }
        return storage;
    }

    public StorageReference getReference() { return new StorageReference(this, ""); }
}
