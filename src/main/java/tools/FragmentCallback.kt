package tools

import android.view.View
import com.drasavio.android.ui.creatorMode.tool.ToolFragment

/** The toolbar's middle button of ToolFragment: hands its [kind] to the screen's view model as the tool tapped. */
class FragmentCallback(private val fragment: ToolFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.toolViewModel.selectTool(kind)
    }
}
