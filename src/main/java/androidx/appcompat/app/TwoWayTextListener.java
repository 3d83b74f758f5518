package androidx.appcompat.app;

import android.text.SpannableStringBuilder;
import android.text.style.URLSpan;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.text.linkify.Linkifier;
import app.ui.binding.DonationFragmentBinding;
import app.ui.binding.InputFormBinding3;
import app.ui.binding.SubscriptionDetailBinding;
import app.ui.binding.TextInputPageBinding;
import io.noties.markwon.MarkwonPlugin;
import io.noties.markwon.core.CorePlugin;
import io.noties.markwon.core.spans.LinkSpan;

/**
 * Merged two-way binding listener: kind picks the binding in owner, and onChange copies that
 * binding's edited text into the view-model field the binding shows in it. Nothing is written
 * while the view model or its field is null. Only the kinds the bindings build have a branch. Kind 18 is
 * `AutoLinkPlugin`'s action on the markdown core plugin instead.
 */
public final class TwoWayTextListener implements InverseBindingListener, MarkwonPlugin.Action<CorePlugin> {
    public final Object owner;
    public final int kind;

    public TwoWayTextListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onChange() {
        MutableLiveData field = null;
        Object value = null;
        switch (this.kind) {
            case 22: {
                InputFormBinding3 binding = (InputFormBinding3) this.owner;
                value = binding.secondInput.getInput().getText().toString();
                field = binding.viewModel != null ? binding.viewModel.getDescriptionLiveData() : null;
                break;
            }
            case 23: {
                TextInputPageBinding binding = (TextInputPageBinding) this.owner;
                value = TextViewBindingAdapter.getTextString(binding.editText1);
                field = binding.viewModel != null ? binding.viewModel.messageField : null;
                break;
            }
            case 24: {
                SubscriptionDetailBinding binding = (SubscriptionDetailBinding) this.owner;
                value = TextViewBindingAdapter.getTextString(binding.inputField);
                field = binding.viewModel != null ? binding.viewModel.priceLive : null;
                break;
            }
            case 25: {
                DonationFragmentBinding binding = (DonationFragmentBinding) this.owner;
                value = TextViewBindingAdapter.getTextString(binding.amountInput);
                field = binding.viewModel != null ? binding.viewModel.nameText : null;
                break;
            }
        }
        if (field != null) {
            field.setValue(value);
        }
    }

    @Override
    public final void apply(CorePlugin plugin) {
        // Kind 18: each text the markdown adds gets a link span on every web, email or phone address in it.
        Linkifier linkifier = new Linkifier();
        plugin.addOnTextAddedListener((visitor, text, start) -> {
            SpannableStringBuilder found = new SpannableStringBuilder(text);
            if (linkifier.linkify(found)) {
                for (URLSpan span : found.getSpans(0, found.length(), URLSpan.class)) {
                    visitor.builder().setSpan(new LinkSpan(visitor.configuration().theme(), span.getURL(),
                            visitor.configuration().linkResolver()), start + found.getSpanStart(span), start + found.getSpanEnd(span));
                }
            }
        });
    }
}
