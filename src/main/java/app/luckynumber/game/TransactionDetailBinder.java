/*
 * Coroutine body that fills a transaction detail view from one LuckyNumberChoiceModel. The region
 * from the shared view model decides the subtitle's date format, and whether the footnote shows
 * the selected game type's name or the choice's type. The choice's win or betting state then sets
 * the status label's background, text and text colour, plus a signed amount. That amount goes to
 * the secondary button and is copied to the primary one. The status strings come from the
 * BalanceState held in the game region flow, such as LocalizedLuckyNumberStrings.
 */
package app.luckynumber.game;

import android.widget.TextView;

import app.ui.binding.ScrollDetailBinding;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.game.luckynumber.LuckyNumberTransactionDetailFragment;
import com.drasavio.android.model.LuckyNumberChoiceModel;
import com.drasavio.android.model.LuckyNumberGameTypeModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TransactionDetailBinder extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object data;
    public final LuckyNumberTransactionDetailFragment fragment;
    /**
     * Shared by every instance that create makes, so each new choice overwrites the same views.
     */
    public final ScrollDetailBinding binding;

    public TransactionDetailBinder(LuckyNumberTransactionDetailFragment luckyNumberTransactionDetailFragment, ScrollDetailBinding scrollDetailBinding, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = luckyNumberTransactionDetailFragment;
        this.binding = scrollDetailBinding;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        TransactionDetailBinder transactionDetailBinder = new TransactionDetailBinder(this.fragment, this.binding, continuation);
        transactionDetailBinder.data = obj;
        return transactionDetailBinder;
    }

    @Override
    public final Object invoke(Object luckyNumberChoiceModel, Object continuation) {
        return ((TransactionDetailBinder) create((LuckyNumberChoiceModel) luckyNumberChoiceModel, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        LuckyNumberChoiceModel choice = (LuckyNumberChoiceModel) this.data;
        int i = LuckyNumberTransactionDetailFragment.defaultIndex;
        LuckyNumberTransactionDetailFragment luckyNumberTransactionDetailFragment = this.fragment;
        // Both branches set the same two views from different sources. In the first branch the
        // footnote depends only on the selected game type, not on the choice. A null choice sets
        // null in each view it would fill.
        if (luckyNumberTransactionDetailFragment.getSharedViewModel().getRegion().isVietnam()) {
            this.binding.subtitleText.setText(choice != null ? choice.formatDateItemDisplay() : null);
            LuckyNumberGameTypeModel gameType = luckyNumberTransactionDetailFragment.getSharedViewModel().getSelectedGameType();
            this.binding.footnoteText.setText(gameType != null ? gameType.getName() : null);
        } else {
            this.binding.footnoteText.setText(choice != null ? choice.getType() : null);
            if (choice != null) {
                str = choice.formatDatePhilItemDisplay();
            } else {
                str = null;
            }
            this.binding.subtitleText.setText(str);
        }
        TextView secondaryButton = this.binding.secondaryButton;
        MaterialTextView statusText = this.binding.bodyText;
        String amount;
        // Status badge and signed amount depend on whether the choice won, is still open or lost
        if (choice != null && choice.isWin()) {
            statusText.setBackgroundColor(androidx.core.content.ContextCompat.getColor(statusText.getContext(), 2131099771));
            // The current value of the region flow is cast to BalanceState, so the label follows
            // its variant. For example, VARIANT_ONE's getWinRes gives 2132020196.
            statusText.setText(luckyNumberTransactionDetailFragment.getString(((BalanceState) luckyNumberTransactionDetailFragment.getSharedViewModel().getGameRegionFlow().getValue()).getWinRes()));
            // The same colour id that LocalizedLuckyNumberStrings.getColorRes returns for a
            // non-zero variant.
            statusText.setTextColor(androidx.core.content.ContextCompat.getColor(statusText.getContext(), 2131099651));
            // For example, if totalRevenue returns 500, the text is "+500". Betting shows
            // amountFormatMoney with no sign.
            amount = "+" + choice.totalRevenue();
        } else if (choice != null && choice.isBetting()) {
            statusText.setBackgroundColor(androidx.core.content.ContextCompat.getColor(statusText.getContext(), 2131099790));
            statusText.setText(luckyNumberTransactionDetailFragment.getString(((BalanceState) luckyNumberTransactionDetailFragment.getSharedViewModel().getGameRegionFlow().getValue()).getBettingRes()));
            // The same colour id that getColorRes returns for variant 0.
            statusText.setTextColor(androidx.core.content.ContextCompat.getColor(statusText.getContext(), 2131099650));
            amount = choice.amountFormatMoney();
        } else {
            statusText.setBackgroundColor(androidx.core.content.ContextCompat.getColor(statusText.getContext(), 2131099841));
            statusText.setText(luckyNumberTransactionDetailFragment.getString(((BalanceState) luckyNumberTransactionDetailFragment.getSharedViewModel().getGameRegionFlow().getValue()).getLoseRes()));
            statusText.setTextColor(androidx.core.content.ContextCompat.getColor(statusText.getContext(), 2131099769));
            amount = "-" + (choice != null ? choice.amountFormatMoney() : null);
        }
        secondaryButton.setText(amount);
        // The primary button reads the text back from the secondary button, so both always show
        // the same amount string.
        CharSequence text = this.binding.secondaryButton.getText();
        this.binding.primaryButton.setText(text);
        return Unit.INSTANCE;
    }
}
