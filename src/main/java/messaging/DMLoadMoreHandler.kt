package messaging

import com.drasavio.android.ui.dm.DMDialogFragment

/** The list's end was reached: the next conversations load. */
class DMLoadMoreHandler(private val fragment: DMDialogFragment) : () -> Any? {
    override fun invoke(): Any? = fragment.provideViewModel().loadMore()
}
