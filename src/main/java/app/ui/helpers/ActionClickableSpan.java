/*
 * A clickable text span whose click action and look depend on mode, with host and payload cast to
 * whatever that mode needs. Mode 0 opens the payload string as a URL from the host TextView's
 * context. Mode 1 fires the selection callback of a CollectionsAdapter payload. Every other mode,
 * including the 2 set by the fragment constructor, opens an in-app web view from a
 * ReportGuidelinesFragment host.
 */
package app.ui.helpers;

import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.drasavio.android.R;

import kotlin.jvm.functions.Function0;

import app.collections2.CollectionsAdapter;
import app.post2.AdapterRowViewHolder;
import app.report.ReportGuidelinesFragment;
import adapters.BindingAdapters;

public final class ActionClickableSpan extends ClickableSpan {
    /**
     * Untyped so one class can serve every mode; a host of the wrong type for the mode fails with
     * ClassCastException on click or draw.
     */
    public final Object host;
    public final int mode;
    public final Object payload;

    /**
     * The caller must pair mode with matching host and payload types, because nothing here checks
     * them.
     */
    public ActionClickableSpan(int mode, Object payload, Object host) {
        this.mode = mode;
        this.payload = payload;
        this.host = host;
    }

    @Override
    public final void onClick(View widget) {
        Object obj = this.host;
        Object obj2 = this.payload;
        switch (this.mode) {
            case 0:
                // Parsing or starting the activity can fail, for example when no app handles the
                // URL; the error is printed and the click does nothing.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse((String) obj2));
                    ((TextView) obj).getContext().startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 1:
                ((Function0) ((CollectionsAdapter) obj2).getOnSelectionChanged()).invoke();
                return;
            // Reached for mode 2 and any unknown mode, so payload must be a String and host a
            // ReportGuidelinesFragment; requireContext throws if the fragment is detached.
            default:
                Fragment fragment = (ReportGuidelinesFragment) obj;
                Intent intent2 = BindingAdapters.buildWebViewIntent(fragment.requireContext(), (String) obj2, "https://app.example/community-guidelines");
                fragment.startActivity(intent2);
                return;
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        switch (this.mode) {
            case 1:
                // super applies the default link look first, so the colour and underline set after
                // it take effect.
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                int color = ContextCompat.getColor(((AdapterRowViewHolder) this.host).itemView.getContext(), R.color.primary);
                ds.setColor(color);
                return;
            case 2:
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(((ReportGuidelinesFragment) this.host).requireContext(), R.color.colorAccent));
                ds.setUnderlineText(false);
                return;
            // Mode 0 keeps the platform's default link colour and underline.
            default:
                super.updateDrawState(ds);
                return;
        }
    }

    public ActionClickableSpan(ReportGuidelinesFragment host, String link) {
        this.mode = 2;
        this.host = host;
        this.payload = link;
    }
}
