// Stand-in for Firebase Storage (not served): a bucket is a folder under the temp directory; uploads are copied there and their download URL is the local file.
package com.google.firebase.storage;

import android.content.Context;
import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class StorageReference {
    private static final Executor io = Executors.newSingleThreadExecutor();

    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public StorageReference child(String childPath) {
        String clean = childPath.replaceAll("^/+|/+$", "");
        return new StorageReference(storage, path.isEmpty() ? clean : path + "/" + clean);
    }

    private File file() { return new File(storage.root, path); }

    /** Copies the content at the Uri into the bucket folder; the task gives the stored file's Uri. */
    public Task<Uri> putFile(Uri source) {
        return Tasks.call(io, () -> {
            File target = file();
            File parent = target.getParentFile();
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                throw new FileNotFoundException("cannot create " + parent);
            }
            Context context = FirebaseApp.getInstance().getApplicationContext();
            try (InputStream in = context.getContentResolver().openInputStream(source);
                 OutputStream out = new FileOutputStream(target)) {
                if (in == null) throw new FileNotFoundException(String.valueOf(source));
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            }
            return Uri.fromFile(target);
        });
    }

    /** The stored file's Uri; fails when nothing was uploaded under this path. */
    public Task<Uri> getDownloadUrl() {
        File target = file();
        if (!target.isFile()) return Tasks.forException(new FileNotFoundException("Object does not exist at location: " + path));
        return Tasks.forResult(Uri.fromFile(target));
    }
}
