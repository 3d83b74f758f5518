// Stand-in for SmartFileBrowser's storage permission sheet (library not served): one button that opens
// the system page where the user lets the app manage all files; the picker keeps the selection
// listener it is given.
package dialogs;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import browser.SelectionListener;

public class ManagementPermissionDialog extends BottomSheetDialogFragment {
    public SelectionListener selectionListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Button button = new Button(inflater.getContext());
        button.setText(android.R.string.ok);
        button.setOnClickListener(v -> {
            String action = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                    ? Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                    : Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
            Intent intent = new Intent(action, Uri.fromParts("package", requireContext().getPackageName(), null));
            if (intent.resolveActivity(requireContext().getPackageManager()) != null) {
                startActivity(intent);
            }
            dismiss();
        });
        return button;
    }
}
