/*
 * Adapter for a list of affiliate programs, with an optional loading row after them. Each program
 * row shows the name, a formatted commission rate, an icon loaded with Glide, and an action button
 * whose label depends on joined. Row and button clicks go through AffiliateItemClickListener to
 * onItemClick or onJoinClick. The loading flag, changed only through submitLoading, adds one item
 * to the count and makes that last position view type 1. Diffing uses the two ComparisonFunction
 * instances built in the constructor.
 */
package affiliate.program;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.outline.BaseListAdapter;
import app.outline.BaseViewHolder2;
import app.post3.ComparisonFunction;
import app.ui.binding.ActionAvatarBinding;

import com.google.android.material.button.MaterialButton;
import com.drasavio.android.model.AffiliateProgramModel;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class AffiliateProgramAdapter extends BaseListAdapter<AffiliateProgramModel, ViewHolder> {

    /**
     * Fixed when the adapter is built; it chooses the action button label for every row.
     */
    public final boolean joined;
    public final Function1 onItemClick;
    public final Function1 onJoinClick;
    public final ComparisonFunction itemsTheSameCheck;
    public final ComparisonFunction contentsTheSameCheck;
    /**
     * True while the extra loading row is counted in getItemCount.
     */
    public boolean loading;

    public AffiliateProgramAdapter(boolean joined,
                                   @NotNull Function1 onItemClick,
                                   @NotNull Function1 onJoinClick) {
        this.joined = joined;
        this.onItemClick = onItemClick;
        this.onJoinClick = onJoinClick;
        itemsTheSameCheck = new ComparisonFunction(2);
        contentsTheSameCheck = new ComparisonFunction(3);
    }

    @Override
    @NotNull
    public Function2 getAreItemsTheSame() {
        return itemsTheSameCheck;
    }

    @Override
    @NotNull
    public Function2 getAreContentsTheSame() {
        return contentsTheSameCheck;
    }

    /**
     * Shows a loading row after the programs while the next page loads, or removes it.
     */
    public final void submitLoading(boolean loading) {
        // A repeat call with the same value returns here, so the insert or remove is notified only
        // once per change.
        if (this.loading == loading) return;
        this.loading = loading;
        // The loading row sits right after the programs; with 5 programs it is inserted or removed
        // at position 5.
        int position = getListDataV2().size();
        if (loading) {
            notifyItemInserted(position);
        } else {
            notifyItemRemoved(position);
        }
    }

    @Override
    public int getItemCount() {
        // For example, 5 programs while loading gives 6 items, and 5 when not loading.
        return super.getItemCount() + (loading ? 1 : 0);
    }

    // Type 1 is the loading row, which comes after every program.
    @Override
    public int getItemViewType(int position) {
        return position < getListDataV2().size() ? 0 : 1;
    }

    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // View type 1 gets a plain holder for the loading layout; every other type becomes an
        // AffiliateViewHolder.
        if (viewType == 1) {
            return new BaseViewHolder2(LayoutInflater.from(parent.getContext()).inflate(com.drasavio.android.R.layout.item_loading, parent, false));
        }
        return new AffiliateViewHolder(this, parent);
    }

    @Override
    public void onBindViewHolder(@NotNull ViewHolder container, int position) {
        BaseViewHolder2 holder = (BaseViewHolder2) container;
        // getOrNull returns null for the loading row's position, so that row returns here with
        // nothing bound.
        AffiliateProgramModel item = (AffiliateProgramModel) CollectionsKt.getOrNull(getListDataV2(), position);
        if (item == null) return;
        AffiliateViewHolder affHolder = holder instanceof AffiliateViewHolder
            ? (AffiliateViewHolder) holder : null;
        // A holder that is not an AffiliateViewHolder, such as the loading row's holder, is left
        // as it is.
        if (affHolder == null) return;

        ActionAvatarBinding binding = (ActionAvatarBinding) affHolder.binding;
        binding.subtitleView.setText(item.getName());
        Context context = affHolder.itemView.getContext();
        AffiliateProgramAdapter adapter = affHolder.adapter;
        String commissionRate = adapter.formatCommissionRate(context, item.getCommissionRate());
        // The formatted rate is the argument of a format string resource, which builds the title
        // text.
        binding.titleView.setText(context.getString(2132017207, commissionRate));
        Glide.with(affHolder.itemView.getContext()).load(item.getIconUrl()).into(binding.avatarImage);
        // Mode 0 sends a click on the whole row to onItemClick, while the button below uses mode 1
        // for onJoinClick.
        binding.rootLayout.setOnClickListener(new AffiliateItemClickListener(adapter, item, 0));
        // Nhãn nút tùy theo người dùng đã tham gia chương trình hay chưa.
        Context buttonContext;
        int textRes;
        if (adapter.joined) {
            buttonContext = affHolder.itemView.getContext();
            textRes = 2132017260;
        } else {
            buttonContext = affHolder.itemView.getContext();
            textRes = 2132017234;
        }
        String buttonText = buttonContext.getString(textRes);
        MaterialButton actionButton = binding.actionButton;
        actionButton.setText(buttonText);
        actionButton.setOnClickListener(new AffiliateItemClickListener(adapter, item, 1));
        // Applies the new values right away instead of on the next frame, so a reused row does not
        // briefly show the previous program's data.
        binding.executePendingBindings();
    }

    /**
     * Rounds the rate half up to two decimals and drops trailing zeros: "12.345" gives "12.35",
     * "7.50" gives "7.5", and "10" gives "10" because toPlainString avoids "1E+1". Text that is
     * not a number is returned unchanged.
     */
    private String formatCommissionRate(@NotNull Context context, @NotNull String rate) {
        try {
            BigDecimal bd = new BigDecimal(rate).setScale(2, RoundingMode.HALF_UP);
            // Any zero value is replaced by a plain 0 with scale 0, so the result is "0" and not
            // "0.00".
            BigDecimal stripped = bd.signum() == 0
                ? new BigDecimal(BigInteger.ZERO, 0)
                : bd.stripTrailingZeros();
            return stripped.toPlainString();
        } catch (NumberFormatException e) {
            return rate;
        }
    }
}
