package app.contest

import com.drasavio.android.model.ContestOptionModel
import java.util.function.UnaryOperator

/**
 * Returns a copy with isEdit cleared, leaving the given option unchanged.
 */
class ContestOptionCopier : UnaryOperator<ContestOptionModel> {

    override fun apply(t: ContestOptionModel): ContestOptionModel =
        t.copy(isEdit = false)
}
