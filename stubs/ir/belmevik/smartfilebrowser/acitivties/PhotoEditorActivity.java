// Stand-in for SmartFileBrowser's photo editor screen (library not served): shows the intent's image
// under a header with a done button, and finishes with the image as its result; no editing tools.
package ir.belmevik.smartfilebrowser.acitivties;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

public class PhotoEditorActivity extends AppCompatActivity {
    public View headerView;
    public View controlsView;
    // the done button
    public View j;
    // whether the edit is handed back as the result (else the screen only closes)
    public boolean n = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout header = new LinearLayout(this);
        Button done = new Button(this);
        done.setText(android.R.string.ok);
        done.setOnClickListener(v -> w());
        header.addView(done);
        headerView = header;
        j = done;
        ImageView image = new ImageView(this);
        image.setImageURI(getIntent().getData());
        controlsView = new LinearLayout(this);
        root.addView(header);
        root.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(controlsView);
        setContentView(root);
    }

    /** Finishes with the image as the result. */
    public void w() {
        if (n) {
            setResult(Activity.RESULT_OK, new Intent().setData(getIntent().getData()));
        }
        finish();
    }
}
