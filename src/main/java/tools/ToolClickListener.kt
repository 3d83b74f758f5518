package tools

import android.view.View
import com.drasavio.android.ui.creatorMode.tool.ToolFragment

/**
 * A tool row of ToolFragment: [kind] (0 to 10, one per row) is handed to the screen's view model as the tool tapped.
 */
class ToolClickListener(private val fragment: ToolFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.toolViewModel.selectTool(kind)
    }
}
