package launcher

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

/** The launcher a screen registers with registerForActivityResult to start an activity for its result. */
typealias ActivityLauncher = ActivityResultLauncher<Intent>
