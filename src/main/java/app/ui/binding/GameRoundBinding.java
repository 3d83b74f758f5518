/*
 * Keeps a round screen in step with two view models: a LuckyMoneyViewModel feeds the lucky-money
 * badge, reward text, frame and animation, and a GameConfettiViewModel feeds round numbers, label
 * colors, ranking, time, balance, loading and join views. Each model's StateFlows are registered
 * under local field ids, and a change in one sets its dirty bit through onFieldChange(), while the
 * setters and invalidateAll() set the replace and full-rebind bits. executeBindings() takes and
 * clears the bits under a lock, rereads only the flows whose bits are set, and then writes only
 * the views tied to those bits. A click on the animation reaches onItemSelected(), which asks the
 * current view model to reload rewards.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.n_2;
import androidx.databinding.ViewDataBindingKtx;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.model.BalanceModel;
import com.drasavio.android.model.LuckyMoneyGameModel;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.socket.model.GameConfettiConfigModel;
import com.drasavio.socket.model.GameConfettiUserRankingModel;

import app.base.BaseViewModel;
import app.ui.callbacks.IndexCallback;
import app.ui.callbacks.IndexClickListener;
import game.confetti.ConfettiRepositoryState;
import game.confetti.GameConfettiViewModel;
import drawables.DrawableUtils;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import resources.ResourceUtils;
import app.livestream.reward.LuckyMoneyViewModel;
import adapters.BindingAdapters;
import strings.StringUtils;
import app.cache.mapping.TextBindingAdapters;

/**
 * Binds the round view to two view models: a LuckyMoneyViewModel (variable 33) and a
 * GameConfettiViewModel (variable 61). Dirty bits 0x1 to 0x1000 each stand for one observed flow
 * and match the local field ids 0 to 12 in onFieldChange(). 0x2000 means the view model was replaced, 0x4000
 * means the view state was replaced, and 0x8000 requests a full rebind.
 */
public final class GameRoundBinding extends n_2 implements IndexCallback {

	/**
	 * Gives resource view ids the array slots 29 to 48, above the 29 tagged views in slots 0 to 28
	 * that the constructor casts into fields.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	/**
	 * Starts with every bit set until the constructor's invalidateAll() call narrows it to the full-rebind
	 * bit.
	 */
	public long mDirtyFlags = -1L;
	public final ShapeableImageView iconImage;
	public final MaterialTextView timeText;
	public final MaterialTextView rankText;
	public final MaterialTextView statusLabel;
	public final AppCompatTextView hintText;
	public final MaterialTextView roundLabel;
	/**
	 * Forwards clicks to onItemSelected() with source id 1; it is attached to luckyMoneyAnimation
	 * only during a pass that carries the full-rebind bit.
	 */
	public final IndexClickListener clickListener;
	/**
	 * Replaced through setViewModel() and read once at the start of each executeBindings() pass;
	 * when null, its three flows are registered as null and their values are treated as absent.
	 */
	public LuckyMoneyViewModel viewModel;
	/**
	 * Set only through setVariable() with id 61, which raises bit 0x4000; it supplies ten of the
	 * thirteen observed flows, the view model supplying the other three (ids 5, 7 and 10).
	 */
	public GameConfettiViewModel viewState;
	public final FrameLayout topFrame;
	public final ConstraintLayout contentLayout;
	public final FrameLayout luckyMoneyFrame;
	public final Group joinGroup;
	public final ShapeableImageView actionImage;
	public final ShapeableImageView backgroundImage;
	public final ShapeableImageView loadingImage;
	public final AppCompatImageView luckyMoneyBadge;
	public final LottieAnimationView luckyMoneyAnimation;
	public final ConstraintLayout luckyMoneyLayout;
	public final ConstraintLayout headerLayout;
	public final LinearLayout statsLayout;
	public final MaterialTextView currentRoundText;
	public final MaterialTextView infoText;
	public final AppCompatTextView totalRewardText;
	public final MaterialTextView rewardText;
	public final MaterialTextView balanceText;
	public final MaterialTextView rankLabel;
	public final MaterialTextView rewardLabel;
	public final MaterialTextView timeLabel;
	public final MaterialTextView totalRoundText;
	public final MaterialTextView roundNameText;

	static {
		sViewsWithIds.put(2131365062, 29);
		sViewsWithIds.put(2131362418, 30);
		sViewsWithIds.put(2131365706, 31);
		sViewsWithIds.put(2131362693, 32);
		sViewsWithIds.put(2131363356, 33);
		sViewsWithIds.put(2131363289, 34);
		sViewsWithIds.put(2131362694, 35);
		sViewsWithIds.put(2131363359, 36);
		sViewsWithIds.put(2131362058, 37);
		sViewsWithIds.put(2131365098, 38);
		sViewsWithIds.put(2131366273, 39);
		sViewsWithIds.put(2131363724, 40);
		sViewsWithIds.put(2131363216, 41);
		sViewsWithIds.put(2131364204, 42);
		sViewsWithIds.put(2131363679, 43);
		sViewsWithIds.put(2131363335, 44);
		sViewsWithIds.put(2131364315, 45);
		sViewsWithIds.put(2131366128, 46);
		sViewsWithIds.put(2131363540, 47);
		sViewsWithIds.put(2131363542, 48);
	}

	public GameRoundBinding(View root) {
		// Sizes the view array at 49, which holds the 29 tagged slots 0 to 28 and the 20 id-mapped
		// slots 29 to 48.
		this(root, mapBindings(null, root, 49, null, sViewsWithIds));
	}

	private GameRoundBinding(View root, Object[] views) {
		// 13 observed flows (local field ids 0 to 12).
		super(13, root, null);
		// TabbedPagerBinding (another layout's base) has none of these views, so the binding holds
		// the tagged views it binds itself.
		topFrame = (FrameLayout) views[2];
		contentLayout = (ConstraintLayout) views[12];
		luckyMoneyFrame = (FrameLayout) views[22];
		joinGroup = (Group) views[28];
		actionImage = (ShapeableImageView) views[8];
		backgroundImage = (ShapeableImageView) views[1];
		loadingImage = (ShapeableImageView) views[19];
		luckyMoneyBadge = (AppCompatImageView) views[24];
		luckyMoneyAnimation = (LottieAnimationView) views[27];
		luckyMoneyLayout = (ConstraintLayout) views[23];
		headerLayout = (ConstraintLayout) views[3];
		statsLayout = (LinearLayout) views[11];
		currentRoundText = (MaterialTextView) views[5];
		infoText = (MaterialTextView) views[20];
		totalRewardText = (AppCompatTextView) views[25];
		rewardText = (MaterialTextView) views[18];
		balanceText = (MaterialTextView) views[7];
		rankLabel = (MaterialTextView) views[15];
		rewardLabel = (MaterialTextView) views[17];
		timeLabel = (MaterialTextView) views[13];
		totalRoundText = (MaterialTextView) views[6];
		roundNameText = (MaterialTextView) views[9];

		// Every view read from slots 0 to 28 has its tag set to null, including the LinearLayout
		// in slot 0, which is not kept in a field.
		topFrame.setTag(null);
		contentLayout.setTag(null);
		luckyMoneyFrame.setTag(null);
		joinGroup.setTag(null);
		actionImage.setTag(null);
		backgroundImage.setTag(null);
		loadingImage.setTag(null);
		luckyMoneyBadge.setTag(null);
		luckyMoneyAnimation.setTag(null);
		luckyMoneyLayout.setTag(null);
		headerLayout.setTag(null);
		statsLayout.setTag(null);
		((LinearLayout) views[0]).setTag(null);
		iconImage = (ShapeableImageView) views[10];
		iconImage.setTag(null);
		timeText = (MaterialTextView) views[14];
		timeText.setTag(null);
		rankText = (MaterialTextView) views[16];
		rankText.setTag(null);
		statusLabel = (MaterialTextView) views[21];
		statusLabel.setTag(null);
		hintText = (AppCompatTextView) views[26];
		hintText.setTag(null);
		roundLabel = (MaterialTextView) views[4];
		roundLabel.setTag(null);
		currentRoundText.setTag(null);
		infoText.setTag(null);
		totalRewardText.setTag(null);
		rewardText.setTag(null);
		balanceText.setTag(null);
		rankLabel.setTag(null);
		rewardLabel.setTag(null);
		timeLabel.setTag(null);
		totalRoundText.setTag(null);
		roundNameText.setTag(null);

		// setRootTag(root) runs before invalidateAll(), so the first binding pass finds the root already associated
		// with this binding.
		setRootTag(root);
		// The listener must exist before invalidateAll() schedules the pass that attaches it; the
		// source id 1 it carries is not consulted by onItemSelected().
		clickListener = new IndexClickListener(this, 1);
		// invalidateAll() schedules the first full bind, in which spacing and the click listener are applied.
		invalidateAll();
	}

	/**
	 * Stores the model before raising bit 0x2000, so the pass that requestRebind() triggers reads
	 * the new model; that bit makes the pass re-register the finished, game and visible flows
	 * against it and rewrite every view they feed.
	 */
	public final void setViewModel(LuckyMoneyViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			mDirtyFlags |= 0x2000L;
		}
		notifyPropertyChanged(33);
		requestRebind();
	}

	/**
	 * Reads the field at click time, so a click after setViewModel(null) does nothing, and a click
	 * after a replacement reloads the new model's rewards.
	 */
	@Override
	public final void onItemSelected(int sourceId) {
		LuckyMoneyViewModel viewModel = this.viewModel;
		if (viewModel != null) {
			viewModel.reloadRewards();
		}
	}

	/**
	 * Works in two halves: first it reads each flow whose own bit, owner-replace bit or
	 * full-rebind bit is set and re-registers it under its field id, then it pushes the values
	 * into views under the same masks. Masks beginning 0xa cover the LuckyMoneyViewModel flows
	 * (0x8000 plus 0x2000); masks beginning 0xc or 0xd cover the GameConfettiViewModel flows
	 * (0x8000 plus 0x4000).
	 */
	@Override
	protected final void executeBindings() {
		long flags;
		// Taking and zeroing the flags under the lock means a flow change during this pass sets a
		// fresh bit for a later pass instead of being erased by this one.
		synchronized (this) {
			flags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		LuckyMoneyViewModel viewModel = this.viewModel;
		GameConfettiViewModel viewState = this.viewState;
		// Starts as null here because its branch below assigns it only when a BalanceModel is
		// present.
		String balance = null;
		Boolean finished;
		String totalRewardString;
		boolean gameMissing;
		Drawable drawable;
		boolean luckyMoneyHidden;
		// 0xa4a0 joins the full-rebind and view-model bits with the bits of flows 5, 7 and 10;
		// when none is set, the else branch clears every value that comes from the view model.
		if ((0xa4a0L & flags) != 0L) {
			if ((flags & 0xa020L) != 0L) {
				StateFlow finishedFlow;
				if (viewModel != null) {
					finishedFlow = viewModel.getFinishedFlow();
				} else {
					finishedFlow = null;
				}
				// Registers the flow under local field id 5 so that its changes set bit 0x20 in
				// onFieldChange(). Passing null detaches the previous flow once the model is gone.
				ViewDataBindingKtx.updateStateFlowRegistration(this, 5, finishedFlow);
				if (finishedFlow != null) {
					finished = (Boolean) finishedFlow.getValue();
				} else {
					finished = null;
				}
			} else {
				finished = null;
			}
			// Example: a change only to the game flow sets 0x80, so gameFlags is 0x80, while the
			// finished and visible branches are skipped and their values stay null and false.
			long gameFlags = flags & 0xa080L;
			if (gameFlags != 0L) {
				StateFlow gameFlow;
				if (viewModel != null) {
					gameFlow = viewModel.getGameFlow();
				} else {
					gameFlow = null;
				}
				ViewDataBindingKtx.updateStateFlowRegistration(this, 7, gameFlow);
				LuckyMoneyGameModel game;
				if (gameFlow != null) {
					game = (LuckyMoneyGameModel) gameFlow.getValue();
				} else {
					game = null;
				}
				boolean teviType;
				if (game != null) {
					totalRewardString = game.getTotalRewardString();
					teviType = game.isTeviType();
				} else {
					teviType = false;
					totalRewardString = null;
				}
				if (gameFlags != 0L) {
					flags |= teviType ? 131072L : 65536L;
				}
				// A null game, whether from a missing model, flow or value, gives gameMissing
				// true, and the badge falls back to the drawable chosen when the type flag is
				// false.
				gameMissing = game == null;
				drawable = DrawableUtils.getDrawable(luckyMoneyBadge.getContext(), teviType ? 2131233131 : 2131233095);
			} else {
				gameMissing = false;
				totalRewardString = null;
				drawable = null;
			}
			if ((flags & 0xa400L) != 0L) {
				StateFlow visibleFlow;
				if (viewModel != null) {
					visibleFlow = viewModel.getVisibleFlow();
				} else {
					visibleFlow = null;
				}
				ViewDataBindingKtx.updateStateFlowRegistration(this, 10, visibleFlow);
				// Inverts the visible flow's value; the frame write at the end of the method
				// receives this inverted flag.
				luckyMoneyHidden = !safeUnbox(visibleFlow != null ? (Boolean) visibleFlow.getValue() : null);
			} else {
				luckyMoneyHidden = false;
			}
		} else {
			luckyMoneyHidden = false;
			gameMissing = false;
			finished = null;
			totalRewardString = null;
			drawable = null;
		}
		Boolean canJoin;
		String totalRounds;
		String roundName;
		int timeColor;
		String roundNumber;
		int rankColor;
		int rewardColor;
		boolean actionEnabled;
		String rank;
		Boolean loading;
		String time;
		int roundColor;
		int statusColor;
		String rewardDisplay;
		// 0xdb5f joins full rebind and view-state replacement with the bits of the ten view-state
		// flows (ids 0 to 4, 6, 8, 9, 11 and 12); when none is set, every view-state value is left
		// null, zero or false.
		if ((flags & 0xdb5fL) != 0L) {
			if ((flags & 0xc001L) != 0L) {
				StateFlow configFlow;
				if (viewState != null) {
					configFlow = viewState.getConfig();
				} else {
					configFlow = null;
				}
				ViewDataBindingKtx.updateStateFlowRegistration(this, 0, configFlow);
				GameConfettiConfigModel config;
				if (configFlow != null) {
					config = (GameConfettiConfigModel) configFlow.getValue();
				} else {
					config = null;
				}
				// Only gameTotalRound() is read from the config; with a null config, null is
				// passed alongside the slash.
				totalRounds = StringUtils.concat("/", config != null ? config.gameTotalRound() : null);
			} else {
				totalRounds = null;
			}
			if ((flags & 0xc002L) != 0L) {
				StateFlow roundNameFlow;
				if (viewState != null) {
					roundNameFlow = viewState.getRoundLabel(); // this version's round label
				} else {
					roundNameFlow = null;
				}
				ViewDataBindingKtx.updateStateFlowRegistration(this, 1, roundNameFlow);
				if (roundNameFlow != null) {
					roundName = (String) roundNameFlow.getValue();
				} else {
					roundName = null;
				}
				if (roundName == null) {
					roundName = null;
				}
			} else {
				roundName = null;
			}
			if ((flags & 0xc004L) != 0L) {
				StateFlow loadingFlow;
				if (viewState != null) {
					loadingFlow = viewState.isLoading();
				} else {
					loadingFlow = null;
				}
				ViewDataBindingKtx.updateStateFlowRegistration(this, 2, loadingFlow);
				if (loadingFlow != null) {
					loading = (Boolean) loadingFlow.getValue();
				} else {
					loading = null;
				}
			} else {
				loading = null;
			}
			if ((flags & 0xc008L) != 0L) {
				StateFlow roundFlow;
				if (viewState != null) {
					roundFlow = viewState.getCurrentRound();
				} else {
					roundFlow = null;
				}
				ViewDataBindingKtx.updateStateFlowRegistration(this, 3, roundFlow);
				// Rounds are zero-based in the state; shown one-based.
				roundNumber = StringUtils.concat(safeUnbox(roundFlow != null ? (Integer) roundFlow.getValue() : null) + 1, "");
			} else {
				roundNumber = null;
			}
			if ((flags & 0xc010L) != 0L) {
				StateFlow enabledFlow;
				if (viewState != null) {
					// This version has no enabled flow; the action is enabled while the game is not
					// busy (loading or submitting).
					enabledFlow = viewState.isBusy();
				} else {
					enabledFlow = null;
				}
				ViewDataBindingKtx.updateStateFlowRegistration(this, 4, enabledFlow);
				// False whenever the view state or its busy flow is null, and otherwise the
				// negation of the busy value, so the action image is enabled only while the game
				// is not busy.
				actionEnabled = enabledFlow != null && !safeUnbox((Boolean) enabledFlow.getValue());
			} else {
				actionEnabled = false;
			}
			if ((flags & 0xc040L) != 0L) {
				StateFlow canJoinFlow;
				if (viewState != null) {
					canJoinFlow = viewState.getCanJoin();
				} else {
					canJoinFlow = null;
				}
				ViewDataBindingKtx.updateStateFlowRegistration(this, 6, canJoinFlow);
				if (canJoinFlow != null) {
					canJoin = (Boolean) canJoinFlow.getValue();
				} else {
					canJoin = null;
				}
			} else {
				canJoin = null;
			}
			// The labeled block lets a present status skip the zeroing at its end. A missing view
			// state, flow or status, or an unset 0xc100 bit, leaves all five colors at 0, and when
			// the bit is set those zeros are still written to the labels.
			colors: {
				if ((flags & 0xc100L) != 0L) {
					StateFlow statusFlow;
					if (viewState != null) {
						statusFlow = viewState.getGameStatus();
					} else {
						statusFlow = null;
					}
					ViewDataBindingKtx.updateStateFlowRegistration(this, 8, statusFlow);
					ConfettiRepositoryState status;
					if (statusFlow != null) {
						status = (ConfettiRepositoryState) statusFlow.getValue();
					} else {
						status = null;
					}
					if (status != null) {
						timeColor = status.timeLabelColor();
						roundColor = status.roundLabelColor();
						statusColor = status.statusLabelColor();
						rankColor = status.rankLabelColor();
						rewardColor = status.rewardLabelColor();
						break colors;
					}
				}
				rewardColor = 0;
				roundColor = 0;
				timeColor = 0;
				statusColor = 0;
				rankColor = 0;
			}
			if ((flags & 0xc200L) != 0L) {
				StateFlow rankingFlow;
				if (viewState != null) {
					rankingFlow = viewState.getRanking();
				} else {
					rankingFlow = null;
				}
				ViewDataBindingKtx.updateStateFlowRegistration(this, 9, rankingFlow);
				GameConfettiUserRankingModel ranking;
				if (rankingFlow != null) {
					ranking = (GameConfettiUserRankingModel) rankingFlow.getValue();
				} else {
					ranking = null;
				}
				// Rank and reward text come from the same ranking value, so both are cleared
				// together when it is null.
				if (ranking != null) {
					rank = ranking.rank();
					rewardDisplay = ranking.getRewardDisplay();
				} else {
					rewardDisplay = null;
					rank = null;
				}
			} else {
				rewardDisplay = null;
				rank = null;
			}
			if ((flags & 0xc800L) != 0L) {
				StateFlow timeFlow;
				if (viewState != null) {
					timeFlow = viewState.getTime();
				} else {
					timeFlow = null;
				}
				ViewDataBindingKtx.updateStateFlowRegistration(this, 11, timeFlow);
				if (timeFlow != null) {
					time = (String) timeFlow.getValue();
				} else {
					time = null;
				}
			} else {
				time = null;
			}
			if ((flags & 0xd000L) != 0L) {
				StateFlow balanceFlow;
				if (viewState != null) {
					balanceFlow = viewState.getTvsBalance();
				} else {
					balanceFlow = null;
				}
				ViewDataBindingKtx.updateStateFlowRegistration(this, 12, balanceFlow);
				BalanceModel balanceModel;
				if (balanceFlow != null) {
					balanceModel = (BalanceModel) balanceFlow.getValue();
				} else {
					balanceModel = null;
				}
				// With no BalanceModel, balance keeps its initial null, and balanceText is then
				// bound to null.
				if (balanceModel != null) {
					balance = balanceModel.formatMoneyGame();
				}
			}
		} else {
			rewardDisplay = null;
			rank = null;
			time = null;
			canJoin = null;
			loading = null;
			roundNumber = null;
			balance = null;
			totalRounds = null;
			roundName = null;
			statusColor = 0;
			roundColor = 0;
			actionEnabled = false;
			timeColor = 0;
			rewardColor = 0;
			rankColor = 0;
		}
		// Static spacing and the click listener are applied only on the initial full rebind.
		if ((flags & 0x8000L) != 0L) {
			// Bit 0x8000 comes from invalidateAll(), which the constructor calls and which callers
			// may call again, so this block reruns on every full rebind. Each view gets a
			// dimension resource as its first spacing argument, except iconImage, which gets the
			// same dimension as its second and third.
			FrameLayout topFrame = this.topFrame;
			BindingAdapters.applySpacing(topFrame, ResourceUtils.frameDimension(topFrame, 2131165563), null, null, null, null);
			ConstraintLayout contentLayout = this.contentLayout;
			BindingAdapters.applySpacing(contentLayout, ResourceUtils.constraintDimension(contentLayout, 2131165563), null, null, null, null);
			ShapeableImageView backgroundImage = this.backgroundImage;
			BindingAdapters.applySpacing(backgroundImage, ResourceUtils.imageDimension(backgroundImage, 2131165426), null, null, null, null);
			// Because the listener is attached only here, the animation has no click handling from
			// this binding until the first pass runs.
			luckyMoneyAnimation.setOnClickListener(clickListener);
			ConstraintLayout headerLayout = this.headerLayout;
			BindingAdapters.applySpacing(headerLayout, ResourceUtils.constraintDimension(headerLayout, 2131165473), null, null, null, null);
			LinearLayout statsLayout = this.statsLayout;
			BindingAdapters.applySpacing(statsLayout, ResourceUtils.linearDimension(statsLayout, 2131165412), null, null, null, null);
			ShapeableImageView iconImage = this.iconImage;
			BindingAdapters.applySpacing(iconImage, null, ResourceUtils.imageDimension(iconImage, 2131165437), ResourceUtils.imageDimension(this.iconImage, 2131165437), null, null);
			MaterialTextView statusLabel = this.statusLabel;
			BindingAdapters.applySpacing(statusLabel, ResourceUtils.textDimension(statusLabel, 2131165412), null, null, null, null);
			View hintText = this.hintText;
			BindingAdapters.applySpacing(hintText, hintText.getResources().getDimension(2131165412), null, null, null, null);
			MaterialTextView infoText = this.infoText;
			BindingAdapters.applySpacing(infoText, ResourceUtils.textDimension(infoText, 2131165512), null, null, null, null);
			MaterialTextView balanceText = this.balanceText;
			BindingAdapters.applySpacing(balanceText, ResourceUtils.textDimension(balanceText, 2131165412), null, null, null, null);
		}
		// The view writes start here. Each block repeats its read mask, so a view is touched only
		// in a pass where its value was recomputed, and views that are skipped keep their last
		// state.
		if ((0xa400L & flags) != 0L) {
			BindingAdapters.setVisibleIfFalse(this.luckyMoneyFrame, luckyMoneyHidden);
		}
		if ((flags & 0xc040L) != 0L) {
			BindingAdapters.setVisible(joinGroup, canJoin);
		}
		if ((flags & 0xc010L) != 0L) {
			actionImage.setEnabled(actionEnabled);
		}
		if ((flags & 0xc004L) != 0L) {
			BindingAdapters.setVisible(loadingImage, loading);
		}
		// Badge background, layout visibility and reward text all derive from the one game value,
		// so they always update together.
		if ((0xa080L & flags) != 0L) {
			luckyMoneyBadge.setBackground(drawable);
			BindingAdapters.setVisibleIfFalse(luckyMoneyLayout, gameMissing);
			TextBindingAdapters.bindText(totalRewardText, totalRewardString);
		}
		if ((0xa020L & flags) != 0L) {
			// finished may be null here; it is handed to setVisible as a Boolean without unboxing.
			BindingAdapters.setVisible(luckyMoneyAnimation, finished);
		}
		if ((flags & 0xc800L) != 0L) {
			TextBindingAdapters.bindText(timeText, time);
		}
		if ((flags & 0xc200L) != 0L) {
			TextBindingAdapters.bindText(rankText, rank);
			TextBindingAdapters.bindText(rewardText, rewardDisplay);
		}
		if ((flags & 0xc100L) != 0L) {
			BindingAdapters.applyTextColor(this.statusLabel, statusColor);
			BindingAdapters.applyTextColor(roundLabel, roundColor);
			BindingAdapters.applyTextColor(rankLabel, rankColor);
			BindingAdapters.applyTextColor(rewardLabel, rewardColor);
			BindingAdapters.applyTextColor(timeLabel, timeColor);
		}
		if ((flags & 0xc008L) != 0L) {
			TextBindingAdapters.bindText(currentRoundText, roundNumber);
		}
		if ((flags & 0xd000L) != 0L) {
			TextBindingAdapters.bindText(balanceText, balance);
		}
		if ((flags & 0xc001L) != 0L) {
			TextBindingAdapters.bindText(totalRoundText, totalRounds);
		}
		if ((flags & 0xc002L) != 0L) {
			TextBindingAdapters.bindText(roundNameText, roundName);
		}
	}

	/**
	 * Any dirty bit counts, including the full-rebind bit set in the constructor, so this stays
	 * true until the first executeBindings() clears the flags.
	 */
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags == 0L) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Assigns 0x8000 instead of adding it; dropping other pending bits loses nothing, because
	 * every read and write mask in executeBindings() includes 0x8000.
	 */
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 32768L;
		}
		requestRebind();
	}

	/**
	 * Maps local field id n to dirty bit 1 << n; for example, id 9, the ranking flow, sets 0x200.
	 * Only fieldId 0 counts as a change: any other fieldId returns false, and ids above 12 are not
	 * handled.
	 */
	@Override
	protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		boolean handled = true;
		switch (localFieldId) {
			case 0:
				{
					StateFlow flow = (StateFlow) object;
					if (fieldId == 0) {
						synchronized (this) {
							mDirtyFlags |= 1L;
						}
					} else {
						handled = false;
					}
					return handled;
				}
			case 1:
				{
					StateFlow flow = (StateFlow) object;
					if (fieldId == 0) {
						synchronized (this) {
							mDirtyFlags |= 2L;
						}
					} else {
						handled = false;
					}
					return handled;
				}
			case 2:
				{
					StateFlow flow = (StateFlow) object;
					if (fieldId == 0) {
						synchronized (this) {
							mDirtyFlags |= 4L;
						}
					} else {
						handled = false;
					}
					return handled;
				}
			case 3:
				{
					StateFlow flow = (StateFlow) object;
					if (fieldId == 0) {
						synchronized (this) {
							mDirtyFlags |= 8L;
						}
					} else {
						handled = false;
					}
					return handled;
				}
			case 4:
				{
					StateFlow flow = (StateFlow) object;
					if (fieldId == 0) {
						synchronized (this) {
							mDirtyFlags |= 0x10L;
						}
					} else {
						handled = false;
					}
					return handled;
				}
			case 5:
				{
					StateFlow flow = (StateFlow) object;
					if (fieldId == 0) {
						synchronized (this) {
							mDirtyFlags |= 0x20L;
						}
					} else {
						handled = false;
					}
					return handled;
				}
			case 6:
				{
					StateFlow flow = (StateFlow) object;
					if (fieldId == 0) {
						synchronized (this) {
							mDirtyFlags |= 0x40L;
						}
					} else {
						handled = false;
					}
					return handled;
				}
			case 7:
				{
					StateFlow flow = (StateFlow) object;
					if (fieldId == 0) {
						synchronized (this) {
							mDirtyFlags |= 0x80L;
						}
					} else {
						handled = false;
					}
					return handled;
				}
			case 8:
				{
					StateFlow flow = (StateFlow) object;
					if (fieldId == 0) {
						synchronized (this) {
							mDirtyFlags |= 0x100L;
						}
					} else {
						handled = false;
					}
					return handled;
				}
			case 9:
				{
					StateFlow flow = (StateFlow) object;
					if (fieldId == 0) {
						synchronized (this) {
							mDirtyFlags |= 0x200L;
						}
					} else {
						handled = false;
					}
					return handled;
				}
			case 10:
				{
					StateFlow flow = (StateFlow) object;
					if (fieldId == 0) {
						synchronized (this) {
							mDirtyFlags |= 0x400L;
						}
					} else {
						handled = false;
					}
					return handled;
				}
			case 11:
				{
					StateFlow flow = (StateFlow) object;
					if (fieldId == 0) {
						synchronized (this) {
							mDirtyFlags |= 0x800L;
						}
					} else {
						handled = false;
					}
					return handled;
				}
			case 12:
				{
					StateFlow flow = (StateFlow) object;
					if (fieldId == 0) {
						synchronized (this) {
							mDirtyFlags |= 0x1000L;
						}
					} else {
						handled = false;
					}
					return handled;
				}
			default:
				return false;
		}
	}

	/**
	 * Id 33 goes through setViewModel(); id 61 repeats the same store, bit, notify and rebind
	 * steps inline with bit 0x4000. Any other id returns false, telling the caller the variable is
	 * not bound here.
	 */
	@Override
	public final boolean setVariable(int variableId, Object variable) {
		if (33 == variableId) {
			setViewModel((LuckyMoneyViewModel) variable);
		} else {
			if (61 != variableId) {
				return false;
			}
			viewState = (GameConfettiViewModel) variable;
			synchronized (this) {
				mDirtyFlags |= 0x4000L;
			}
			notifyPropertyChanged(61);
			requestRebind();
		}
		return true;
	}
}
