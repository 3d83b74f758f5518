package app.space2;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.avatar.AvatarVideoBinder2;
import app.ui.binding.SpaceItemBinding;

import com.drasavio.android.model.SpaceModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import swipe.SwipeStateManager;

/**
 * Adapter for the followed spaces on the Spaces tab. A space row carries a swipe layout whose
 * buttons act on the space; a null entry is shown with the simple holder of the same layout.
 */
public final class SpaceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_SPACE = 0;
    public static final int TYPE_SIMPLE = 1;

    /** Avatar tap: (avatar view, space, open mini app). */
    public final Function3 onAvatarClick;
    /** Button tap on a space row. */
    public final Function1 onSpaceClick;
    /** Row tap: (space, position). */
    public final Function2 onItemClick;
    /** Secondary row action: (space, position). */
    public final Function2 onItemAction;

    public final ArrayList items = new ArrayList();

    public final SwipeTracker tracker = new SwipeTracker();

    /** Plays the avatar videos of the rows; every holder shares it. */
    public final AvatarVideoBinder2 itemListener = new AvatarVideoBinder2();

    public SpaceAdapter(Function3 onAvatarClick, Function1 onSpaceClick, Function2 onItemClick, Function2 onItemAction) {
        this.onAvatarClick = onAvatarClick;
        this.onSpaceClick = onSpaceClick;
        this.onItemClick = onItemClick;
        this.onItemAction = onItemAction;
    }

    public final void submitList(List list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        return items.get(position) == null ? TYPE_SIMPLE : TYPE_SPACE;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_SIMPLE) {
            return new SpaceSimpleViewHolder(this, parent);
        }
        return new SpaceItemViewHolder(this, parent);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof SpaceItemViewHolder)) {
            return;
        }
        SpaceItemViewHolder itemHolder = (SpaceItemViewHolder) holder;
        SpaceModel space = (SpaceModel) items.get(position);
        SpaceItemBinding binding = itemHolder.binding;
        binding.setSpace(space);
        tracker.state.bind(binding.swipeLayout, space.getSlug());
        binding.rootLayout.setOnClickListener(new SpaceViewHolderClickListener(this, space, itemHolder, 0));
        binding.firstButton.setOnClickListener(new SpaceViewHolderClickListener(this, space, itemHolder, 1));
        binding.secondButton.setOnClickListener(new SpaceSelectListener(this, space, 0));
        binding.avatarView.setOnClickListener(new AvatarClickListener(this, binding, space, 0));
        binding.avatarImage.setOnClickListener(new AvatarClickListener(this, binding, space, 1));
        binding.h();
    }

    /**
     * Closes the swipe row of a space once one of its actions has run.
     */
    public static final class SwipeTracker {
        public final SwipeStateManager state = new SwipeStateManager();

        public final void track(String slug) {
            state.closeLayout(slug);
        }
    }
}
