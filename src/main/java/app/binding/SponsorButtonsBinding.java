/*
 * Base binding for a pair of sponsor buttons with a primary and a secondary sponsor model;
 * subclasses implement the setters that mark the binding dirty. inflate() builds the binding from
 * the top sponsor layout through DataBindingUtil.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.databinding.n_2;

import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.topsponsor.SponsorModel;

public abstract class SponsorButtonsBinding extends n_2 {
    public final TeviButton primaryButton, secondaryButton;
    public SponsorModel primarySponsor, secondarySponsor;
    public static final int ROOT_ID = 0;

    public SponsorButtonsBinding(Object obj, View view, TeviButton primaryButton, TeviButton secondaryButton) {
        super(ROOT_ID, view, obj);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    public abstract void setPrimarySponsor(SponsorModel model);

    public abstract void setSecondarySponsor(SponsorModel model);

    /**
     * attachToRoot follows LayoutInflater: when it is true, the inflated view is added to root.
     */
    public static SponsorButtonsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.drasavio.android.R.layout.view_top_sponsor, root, attachToRoot);
    }
}
