/*
 * Inflates a data-binding layout named by the LAYOUT_ID argument and passes the binding to
 * bindAction together with the ARG_POSITION argument. The three lifecycle steps depend on each
 * other in order: onCreate stores the layout id, onCreateView inflates it, and onViewCreated runs
 * the bind step. Each step prints and swallows its own exceptions, so a failure leaves the
 * fragment without a view or unbound instead of crashing.
 */
package ui.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

class DataBindingFragment<S : ViewDataBinding> : Fragment() {

    /**
     * Stays null only when the fragment has no arguments; onCreateView then inflates nothing.
     */
    private var layoutId: Int? = null
    /**
     * The default does nothing; a caller must assign it before onViewCreated for any binding to
     * happen.
     */
    var bindAction: ((position: Int, binding: S) -> Unit) = { _, _ -> }
    private var binding: S? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            arguments?.let {
                // getInt yields 0 for a missing key, so layoutId is non-null whenever arguments
                // exist.
                layoutId = it.getInt("LAYOUT_ID")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return try {
            layoutId?.let {
                // The root is not attached to the container here; the fragment manager adds it
                // to the parent after it is returned.
                binding = DataBindingUtil.inflate(inflater, it, container, false)
            }
            // Returns null when no layout id was set or inflation failed; the fragment then has no
            // view, and onViewCreated is not called.
            binding?.root
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            // Only bind when a position was passed in the arguments
            val position = arguments?.let {
                // The explicit key check tells a missing position apart from a real position 0,
                // since getInt would return 0 in both cases.
                if (it.containsKey("ARG_POSITION")) {
                    it.getInt("ARG_POSITION")
                } else {
                    null
                }
            }
            if (position != null) {
                binding?.let {
                    bindAction(position, it)
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
