package P0;

import com.drasavio.android.base.MainApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** Writes a text file into the app's files folder (CampaignRiveHandler writes its error log there). */
public final class ChannelApi {
    private ChannelApi() {
    }

    /** Replaces the file of that name with the text; a failed write throws. */
    public static void writeFile(String fileName, String text) throws IOException {
        File file = new File(MainApplication.getAppContext().getFilesDir(), fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }
}
