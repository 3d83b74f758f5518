package gf;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import app.ui.binding.PlainLayoutBinding;
import com.drasavio.android.R;

/** Binding of layout fragment_schdule_event_info, which binds no variable: the event's cover, name, fee and start time. */
public final class ScheduleEventInfoBinding extends PlainLayoutBinding {
    public final ImageView ivCover;
    public final EditText edtName;
    public final EditText edtFee;
    public final TextView tvStartTime;

    public ScheduleEventInfoBinding(View view) {
        super(view);
        this.ivCover = view.findViewById(R.id.iv_cover);
        this.edtName = view.findViewById(R.id.edt_name);
        this.edtFee = view.findViewById(R.id.edt_fee);
        this.tvStartTime = view.findViewById(R.id.tv_start_time);
    }
}
