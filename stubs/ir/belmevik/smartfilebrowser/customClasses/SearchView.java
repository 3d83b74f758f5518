// Stand-in for SmartFileBrowser's search bar (library not served): a text field with a clear icon
// that turns while there is text, and a filter that the typed text goes to.
package ir.belmevik.smartfilebrowser.customClasses;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import browser.SelectionListener;

public class SearchView extends LinearLayout {
    // the clear icon, whether it shows as turned, the list the text filters
    public ImageView a;
    public boolean c;
    public Filterable f;
    public EditText searchInput;
    // told of the picker's selection while the bar is open
    public SelectionListener listener;

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        searchInput = new EditText(context);
        a = new ImageView(context);
        a.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        a.setOnClickListener(v -> searchInput.setText(""));
        addView(searchInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(a);
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (getVisibility() != View.VISIBLE) {
                    return;
                }
                if (s.length() == 0) {
                    i();
                } else if (!c) {
                    a.animate().setDuration(150L).rotation(90.0f).start();
                    c = true;
                }
                if (f != null) {
                    f.getFilter().filter(s.toString());
                }
            }
        });
    }

    /** Turns the icon back once the text is empty. */
    public void i() {
        a.animate().setDuration(150L).rotation(0.0f).start();
        c = false;
    }

    /** Hides the bar. */
    public void close() {
        searchInput.clearFocus();
        setVisibility(View.GONE);
        i();
    }
}
