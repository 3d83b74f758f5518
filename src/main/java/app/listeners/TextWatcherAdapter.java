package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.InverseBindingListener;

/**
 * Text watcher of the bindings' two-way text fields; kind picks what target is. Kind 0: target is
 * the binding's InverseBindingListener, told of every change of the text so the bound value is
 * read back from the view.
 */
public final class TextWatcherAdapter implements TextWatcher {
    public final int kind;
    public final Object target;

    public TextWatcherAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        switch (this.kind) {
            case 0:
                ((InverseBindingListener) this.target).onChange();
                return;
            default:
                return;
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
