// Stand-in for SmartFileBrowser's picker screen (library not served): lists the files of a folder,
// opens sub-folders, and returns the picked files as the result (data for one, clip data for more),
// with the members the tree's helpers reach.
package ir.belmevik.smartfilebrowser.acitivties;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.MutableLiveData;

import com.drasavio.android.R;

import browser.SelectionState;
import dialogs.ManagementPermissionDialog;
import download.cache.DownloadEntry;
import download.cache.FileSource;
import download.cache.ListItemWrapper;
import app.filebrowser.ui.FileBrowserHideTask;
import app.filebrowser.ui.FileItemClickHandler;
import viewmodel.FolderViewModel;
import ir.belmevik.smartfilebrowser.customClasses.MyBehavior;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FileBrowserMainActivity extends AppCompatActivity {
    // Read by the tree's helpers before they use the activity; nothing else hangs on it.
    public static final int DEFAULT_STATE = 0;

    public boolean allowMultiple;
    public boolean allowMultipleFiles;
    public boolean folderListShown;
    // the file list, a filter held for it, the selection count, the ancestor folders
    public ListView a0;
    public String j0;
    public TextView w;
    public ListView G;
    public View sendButton;
    public View bottomBar;
    public FrameLayout previewContainer;
    public View currentPreview;
    // the sheet that asks for storage access, the sheet behaviour of the list, the picked count
    public ManagementPermissionDialog permissionSheet;
    public MyBehavior<View> sheetBehavior = new MyBehavior<>();
    public final PickerViewModel viewModel = new PickerViewModel();
    // whether nothing is picked among the files and among the media
    public boolean noFilePicked = true;
    public boolean noMediaPicked = true;

    // the media tap handler, the photo the camera writes, the folder whose media show (-1: all), the
    // media filter and whether videos show beside images, the kind of file picked, the file list
    public FileItemClickHandler itemClickHandler;
    public String cameraPhotoPath;
    public long selectedFolderId = -1;
    public FolderViewModel folderViewModel;
    public String mediaFilter;
    public boolean includeVideos;
    public FileType fileType = FileType.ALL;
    public ListView fileList;
    public final FolderOpener folderOpener = (folder, list) -> open(folder.sourceFile);

    /** The kinds of file the picker can be asked for; the system picker narrows to PDF, AUDIO or VIDEO. */
    public enum FileType { ALL, IMAGE, PDF, AUDIO, VIDEO }

    /** Opens a folder of the file list in place. */
    public interface FolderOpener {
        void openFolder(ListItemWrapper folder, ListView list);
    }

    /** Holds the picker's selection state. */
    public static class PickerViewModel {
        public final MutableLiveData<SelectionState> selectionState = new MutableLiveData<>(new SelectionState());
    }

    private File folder;
    private final List<File> files = new ArrayList<>();
    private final List<File> ancestors = new ArrayList<>();
    private AppCompatTextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        allowMultiple = intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
        allowMultipleFiles = allowMultiple;
        Uri data = intent.getData();
        folder = data != null && "file".equals(data.getScheme()) ? new File(data.getPath())
                : Environment.getExternalStorageDirectory();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        title = new AppCompatTextView(this);
        title.setId(R.id.headerBackTitleAtb);
        title.setOnClickListener(v -> J(!folderListShown));
        w = new TextView(this);
        G = new ListView(this);
        G.setVisibility(View.GONE);
        G.setOnItemClickListener((parent, view, pos, id) -> {
            J(false);
            open(ancestors.get(pos));
        });
        a0 = new ListView(this);
        a0.setChoiceMode(allowMultiple ? AbsListView.CHOICE_MODE_MULTIPLE : AbsListView.CHOICE_MODE_NONE);
        a0.setOnItemClickListener((parent, view, pos, id) -> onFileClick(pos));
        Button send = new Button(this);
        send.setText(android.R.string.ok);
        send.setVisibility(View.INVISIBLE);
        send.setOnClickListener(v -> returnResult(null));
        sendButton = send;
        LinearLayout bar = new LinearLayout(this);
        bar.addView(w);
        bar.addView(send);
        bottomBar = bar;
        previewContainer = new FrameLayout(this);
        previewContainer.setVisibility(View.GONE);
        root.addView(title);
        root.addView(G);
        root.addView(a0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(bar);
        root.addView(previewContainer);
        setContentView(root);
        fileList = a0;
        folderViewModel = new FolderViewModel(getContentResolver());
        open(folder);
    }

    /** Shows or hides the list of the folder's ancestors. */
    public void J(boolean show) {
        folderListShown = show;
        G.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** Shows the entry's image over the list; a tap on it closes it. */
    public static void showImagePreview(FileBrowserMainActivity activity, DownloadEntry entry, View view, int pos) {
        ImageView image = new ImageView(activity);
        image.setImageURI(entry.uri != null ? entry.uri : Uri.fromFile(entry.file));
        image.setOnClickListener(v -> new FileBrowserHideTask(activity, activity.previewContainer, 0).run());
        activity.previewContainer.removeAllViews();
        activity.previewContainer.addView(image);
        activity.currentPreview = image;
        activity.previewContainer.setVisibility(View.VISIBLE);
    }

    public static void showFolderList(FileBrowserMainActivity activity, boolean show) {
        activity.J(show);
    }

    /** Asks for leave to read the device's storage. */
    public void requestStorageAccess() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 300);
    }

    /** Shows the picked count beside the send button. */
    public static void updateSelectionCount(FileBrowserMainActivity activity, int count) {
        activity.w.setText(String.valueOf(count));
    }

    /** Clears the picked count and hides the send button, keeping its space. */
    public static void hideSelectionCount(FileBrowserMainActivity activity) {
        activity.w.setText("");
        activity.sendButton.setVisibility(View.INVISIBLE);
    }

    public static void updateFileSelectionState(FileBrowserMainActivity activity, boolean nonePicked) {
        activity.noFilePicked = nonePicked;
    }

    public static void updateMediaSelectionState(FileBrowserMainActivity activity, boolean nonePicked) {
        activity.noMediaPicked = nonePicked;
    }

    public boolean isFolderListShown() {
        return folderListShown;
    }

    private void open(File dir) {
        folder = dir;
        title.setText(dir.getName());
        files.clear();
        File[] listed = dir.listFiles();
        if (listed != null) {
            Arrays.sort(listed);
            for (File file : listed) {
                if (j0 == null || file.getName().toLowerCase().contains(j0.toLowerCase())) {
                    files.add(file);
                }
            }
        }
        List<String> names = new ArrayList<>();
        for (File file : files) {
            names.add(file.isDirectory() ? file.getName() + "/" : file.getName());
        }
        a0.clearChoices();
        a0.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        ancestors.clear();
        List<String> ancestorNames = new ArrayList<>();
        for (File parent = dir.getParentFile(); parent != null; parent = parent.getParentFile()) {
            ancestors.add(parent);
            ancestorNames.add(parent.getPath());
        }
        G.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, ancestorNames));
        onSelectionChanged();
    }

    private void onFileClick(int pos) {
        File file = files.get(pos);
        if (file.isDirectory()) {
            open(file);
        } else if (!allowMultiple) {
            returnResult(file);
        } else {
            onSelectionChanged();
        }
    }

    private void onSelectionChanged() {
        int count = a0.getCheckedItemCount();
        w.setText(count > 0 ? String.valueOf(count) : "");
        sendButton.setVisibility(count > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    /** Finishes with item (a File or FileSource), or with the checked files when item is null. */
    public void returnResult(Object item) {
        List<File> picked = new ArrayList<>();
        if (item instanceof File) {
            picked.add((File) item);
        } else if (item instanceof FileSource) {
            picked.add(((FileSource) item).getFile());
        } else {
            SparseBooleanArray checked = a0.getCheckedItemPositions();
            for (int i = 0; checked != null && i < checked.size(); i++) {
                if (checked.valueAt(i) && !files.get(checked.keyAt(i)).isDirectory()) {
                    picked.add(files.get(checked.keyAt(i)));
                }
            }
        }
        if (picked.isEmpty() || picked.get(0) == null) {
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        }
        Intent result = new Intent();
        result.setData(Uri.fromFile(picked.get(0)));
        if (picked.size() > 1) {
            ClipData clip = ClipData.newRawUri(null, Uri.fromFile(picked.get(0)));
            for (int i = 1; i < picked.size(); i++) {
                clip.addItem(new ClipData.Item(Uri.fromFile(picked.get(i))));
            }
            result.setClipData(clip);
        }
        result.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        setResult(Activity.RESULT_OK, result);
        finish();
    }

    @Override
    public void onBackPressed() {
        if (folderListShown) {
            J(false);
        } else {
            super.onBackPressed();
        }
    }
}
