/*
 * Binds one MetricsDetailModel to a progress bar and three text views. setVariable stores the
 * model under id 5 and sets bit 0x01, invalidateAll sets bit 0x02, and executeBindings copies the
 * model's name, percentage and formatted strings into the views whenever either bit is set.
 * Nothing is observed, so a change inside the model only shows after the variable is set again or
 * the binding is invalidated.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.drasavio.android.model.MetricsDetailModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.base.BaseViewModel;

public final class MetricsDetailBinding extends n_2 {

    /**
     * Set only through setVariable with id 5; it may be null, in which case the next pass resets
     * the views.
     */
    public MetricsDetailModel metrics;

    public final ProgressBar progressBar;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView nameText;
    public final AppCompatTextView numberText;
    public final AppCompatTextView percentText;

    /**
     * Starts at 0, and the constructor does not invalidate, so nothing is bound until setVariable
     * or invalidateAll sets a bit.
     */
    public long dirtyFlags;

    public MetricsDetailBinding(Object bindings, View binding
    		, ConstraintLayout rootLayout
    		, ProgressBar progressBar
    		, AppCompatTextView nameText
    		, AppCompatTextView numberText
    		, AppCompatTextView percentText) {
        super(0, binding, bindings);
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.nameText = nameText;
        this.numberText = numberText;
        this.percentText = percentText;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if(5 == variableId){
            // A value of another type throws ClassCastException here, before any flag is set.
            this.metrics = (MetricsDetailModel) (Object) variable;
            synchronized (this){
                // Bit 0x1 is a model change; 0x2 is set by invalidateAll() for a full rebind.
                this.dirtyFlags |= 0x01L;
            }

            // notifyPropertyChanged tells callbacks registered on this binding that variable 5
            // changed; requestRebind then schedules the pass.
            this.notifyPropertyChanged(5);
            this.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this){
            this.dirtyFlags = 0x02L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this){
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this){
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        int percent100 = 0;

        String name = null;

        String numberString =  null;
        String percentString = null;

        final MetricsDetailModel metrics = this.metrics;

        // The getters run only when a pass is due and a model exists; with a null model the locals
        // keep 0 and null.
        if( (dirtyFlags & 0x03L) != 0 && metrics != null){


            name = metrics.getName();
            percent100 = metrics.percent100();

            numberString = metrics.getNumberString();
            percentString = metrics.percentString();
        }

        // Example: after setVariable(5, null) the flags are 0x01, so the bar is set to 0 and all
        // three texts to null, clearing the previous model's values.
        if( (dirtyFlags & 0x03L) != 0) {

            this.progressBar.setProgress(percent100);


            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.numberText, numberString);
            TextViewBindingAdapter.setText(this.percentText, percentString);
        }
    }
}
