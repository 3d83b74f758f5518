/*
 * Holds five texts for a voting list item (title, subtitle, time, body and footer), each set once
 * by the constructor. It also has a mutable VotingViewModel, mItem, that starts null and is
 * supplied through the abstract setItem(); the base is built with 1.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

import com.google.android.material.textview.MaterialTextView;

import app.voting.VotingViewModel;

public abstract class TextListBinding extends n_2 {
    public final MaterialTextView bodyText;
    public final MaterialTextView footerText;
    public VotingViewModel mItem;
    public final MaterialTextView subtitleText;
    public final MaterialTextView timeText;
    public final MaterialTextView titleText;

    /**
     * The texts arrive as title, subtitle, time, body, footer, which matches the order in which
     * the constructor assigns them.
     */
    public TextListBinding(Object obj, View view, MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView timeText, MaterialTextView bodyText, MaterialTextView footerText) {
        super(1, view, obj);

        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.bodyText = bodyText;
        this.footerText = footerText;
    }

    public abstract void setItem(VotingViewModel item);
}
