package app.contest

import A1.f_2
import O0.g0_2
import O0.h0_2
import Y0.G_2
import android.view.View
import androidx.media3.ui.PlayerControlView
import com.google.common.collect.ImmutableList
import g2.l_2
import g2.m_2
import p1.h_2
import p1.i_2

/**
 * The kinds of ListItemClickListener that no code of the app constructs, moved out of it: the
 * media3 player's track-selection callback (obfuscated A1/O0/Y0/g2/p1 classes). Its classes
 * exist nowhere in the tree, so this file stays out of the build.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class ListItemClickListenerLibraryKinds(
    val action: Int,
    val holder: Any?,
    val payload: Any?,
    val source: Any?,
    val data: Any?
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            4 -> {
                val parentView = holder as m_2
                val player = payload as f_2

                // Nothing changes, and the popup stays open, unless Q0(29) returns true.
                if (player.Q0(29)) {
                    val exoPlayer = player as G_2
                    val parameters = exoPlayer.E1() as i_2

                    val builder = h_2(parameters)
                    val trackItem = data as l_2

                    // A single-entry list holding trackItem.b.
                    val trackIndices: ImmutableList<Int?> = ImmutableList.of(java.lang.Integer.valueOf(trackItem.b))
                    val trackGroup = source as g0_2
                    builder.e(h0_2(trackGroup, trackIndices))
                    builder.i(trackItem.a.b.c, false)
                    exoPlayer.V1(builder.a())
                    // The parent view is told of the selection before the popup is dismissed.
                    parentView.onTrackSelection(trackItem.c)
                    (parentView.k as PlayerControlView).q.dismiss()
                }
            }
        }
    }
}
