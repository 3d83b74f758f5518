/*
 * Acts as one Flow whose collect behaves according to mode. Most modes forward the source flow
 * through a StateCollector built from a numeric tag and the handler cast to a view model. Mode 3
 * sends upstream errors to the handler. Modes 4 to 6 merge three, four or five flows with the
 * handler as the transform. A source or handler of the wrong type fails only when collection
 * starts.
 */
package app.flow

import app.channel2.SpaceEditViewModel
import app.event3.SpaceViewModel
import app.space2.SpaceListViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine

// Flow gom nhiều biến thể, chọn nhánh theo mode
class SwitchingFlow(
    private val mode: Int,
    private val source: Any,
    private val handler: Any?
) : Flow<Any?> {

    /**
     * Casts to generic Flow and function types check only the erased class at runtime, so the
     * compiler warns on them.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            0 -> (source as Flow<*>).collect(
                StateCollector(
                    0,
                    collector,
                    handler as TabsViewModel
                )
            )

            1 -> (source as Flow<*>).collect(
                StateCollector(
                    1,
                    collector,
                    handler as PageIndexViewModel
                )
            )

            // The tag passed on is not the mode: mode 2 passes 3, mode 7 passes 15, and any other
            // mode passes 16.
            2 -> (source as Flow<*>).collect(
                StateCollector(
                    3,
                    collector,
                    handler as SpaceEditViewModel
                )
            )

            // Bắt lỗi của flow nguồn rồi chuyển cho handler xử lý
            3 -> (source as Flow<Any?>)
                .catch { error ->
                    (handler as suspend FlowCollector<Any?>.(Throwable) -> Unit).invoke(this, error)
                }
                .collect(collector)

            // Gộp các flow nguồn bằng hàm biến đổi của handler
            4 -> {
                // Needs at least three flows, and any extra entries are ignored. combine emits
                // only once every flow has produced a value, and after that it emits on each new
                // value from any of them.
                val flows = source as Array<Flow<Any?>>
                combine(
                    flows[0], flows[1], flows[2],
                    handler as suspend (Any?, Any?, Any?) -> Any?
                ).collect(collector)
            }

            5 -> {
                // Same contract as mode 4, but with four flows and a four-argument transform.
                val flows = source as Array<Flow<Any?>>
                combine(
                    flows[0], flows[1], flows[2], flows[3],
                    handler as suspend (Any?, Any?, Any?, Any?) -> Any?
                ).collect(collector)
            }

            6 -> {
                // Five flows and a five-argument transform are used here.
                val flows = source as Array<Flow<Any?>>
                combine(
                    flows[0], flows[1], flows[2], flows[3], flows[4],
                    handler as suspend (Any?, Any?, Any?, Any?, Any?) -> Any?
                ).collect(collector)
            }

            7 -> (source as Flow<*>).collect(
                StateCollector(
                    15,
                    collector,
                    handler as SpaceListViewModel
                )
            )

            else -> (source as Flow<*>).collect(
                StateCollector(
                    16,
                    collector,
                    handler as SpaceViewModel
                )
            )
        }
    }
}
