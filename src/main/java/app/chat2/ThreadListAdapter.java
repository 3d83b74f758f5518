package app.chat2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drasavio.android.model.ConversationThreadModel;
import com.drasavio.commoncomponents.swipelayout.SwipeRevealLayout;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.channels.ChannelClickListener;
import app.channels.ChannelViewHolder;
import app.time.TimeUtils;
import app.diffing.DiffComparator;
import app.outline.BaseListAdapter;
import swipe.SwipeStateManager;
import app.time.DateFormatter;
import app.ui.binding.AvatarTextBinding3;
import app.ui.binding.SwipeItemBinding;

/**
 * A list adapter whose layout is chosen once by the constructor. The constructor taking two
 * ConversationSelectionHandler values sets mode 0, where rows are swipeable threads bound through
 * ThreadViewHolder. In that mode a SwipeStateManager tracks each row by thread id, and new
 * DiffComparator instances do the item and content checks. The constructor taking two string
 * callbacks sets mode 1, where rows are plain strings shown through ChannelViewHolder, with one
 * stored DiffComparator for item identity. The differ field therefore holds a different type in
 * each mode.
 */
public final class ThreadListAdapter extends BaseListAdapter {
	/**
	 * Fixed at construction; every overridden method branches on it.
	 */
	public final int mode;
	public final Function1 onClick;
	/**
	 * Mode 0 calls this from the swipe button through ThreadClickListener mode 0.
	 */
	public final Function1 callback;
	public final Object differ;


	/**
	 * The first parameter goes into callback and the second into onClick.
	 */
	public ThreadListAdapter(Function1<String, ?> function0, Function1<String, ?> function1) {
		super();
		this.mode = 1;
		this.onClick = function1;
		this.callback = function0;
		this.differ = new DiffComparator(13);
	}


	public ThreadListAdapter(ConversationSelectionHandler conversationSelectionHandler, ConversationSelectionHandler conversationSelectionHandler2) {
		super();
		this.mode = 0;
		this.onClick = conversationSelectionHandler;
		this.callback = conversationSelectionHandler2;
		this.differ = new SwipeStateManager();
		SwipeStateManager swipeHelper = (SwipeStateManager) this.differ;
		swipeHelper.ready = true;
	}

	@Override
	public Function2 getAreContentsTheSame() {
		switch (this.mode) {
			case 0:
				// Mode 0 builds a new comparator on every call, while mode 1 keeps the base
				// content check.
				return new DiffComparator(5);
			default:
				return super.getAreContentsTheSame();
		}
	}

	@Override
	public final Function2 getAreItemsTheSame() {
		switch (this.mode) {
			case 0:
				return new DiffComparator(6);
			default:
				// The cast holds because differ is a DiffComparator only in mode 1.
				return (DiffComparator) this.differ;
		}
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder n3, int i) {
		String string;


		switch (this.mode) {
			case 0:
				ThreadViewHolder threadViewHolder = (ThreadViewHolder) n3;
				// getOrNull skips binding when the position is outside the current list instead of
				// throwing.
				ConversationThreadModel conversationThreadModel = (ConversationThreadModel) CollectionsKt.getOrNull(getListDataV2(), i);
				if (conversationThreadModel != null) {
					SwipeRevealLayout swipeRevealLayout = ((SwipeItemBinding) threadViewHolder.binding).swipeLayout;
					String id = conversationThreadModel.getId();
					((SwipeStateManager) this.differ).bind(swipeRevealLayout, id);
					SwipeItemBinding swipeItemBinding = (SwipeItemBinding) threadViewHolder.binding;
					ThreadListAdapter threadListAdapter = threadViewHolder.owner;
					swipeItemBinding.button.setOnClickListener(new ThreadClickListener(threadListAdapter, conversationThreadModel, 0));
					ThreadClickListener threadClickListener = new ThreadClickListener(threadListAdapter, conversationThreadModel, 1);
					swipeItemBinding.container.setOnClickListener(threadClickListener);
					String name = conversationThreadModel.getName();
					// A thread without a name shows "New Thread".
					if (name == null) {
						string = "New Thread";
					} else {
						string = name;
					}
					swipeItemBinding.subtitleView.setText(string);
					Context context = threadViewHolder.itemView.getContext();
					Long createdAt = conversationThreadModel.getCreatedAt();
					// A missing creation time falls back to the current time, so the date label
					// shows now.
					long j = createdAt != null ? createdAt.longValue() : TimeUtils.currentTimeMillis();
					String dateTime = DateFormatter.format(context, j);
					swipeItemBinding.titleView.setText(dateTime);
					// Applies the bound values at once instead of waiting for the next frame.
					swipeItemBinding.executePendingBindings();
				}
				return;
			default:
				ChannelViewHolder channelViewHolder = (ChannelViewHolder) n3;
				String str = (String) CollectionsKt.getOrNull(getListDataV2(), i);
				if (str != null) {
					// Two listeners are built with their constructor arguments in opposite order;
					// one goes on the whole row and one on the avatar.
					ChannelClickListener channelClickListener = new ChannelClickListener(channelViewHolder.owner, str);
					View view = channelViewHolder.itemView;
					view.setOnClickListener(channelClickListener);
					AvatarTextBinding3 binding = (AvatarTextBinding3) channelViewHolder.binding;
					binding.nameText.setText(str);
					ChannelClickListener channelClickListener2 = new ChannelClickListener(str,channelViewHolder.owner);
					View avatarImage = binding.avatarImage;
					avatarImage.setOnClickListener(channelClickListener2);
					binding.executePendingBindings();
				}
				return;
		}
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		// The view type argument is ignored; the mode alone picks the holder.
		switch (this.mode) {
			case 0:
				return new ThreadViewHolder(this, viewGroup);
			default:
				return new ChannelViewHolder(this, viewGroup);
		}
	}
}
