/*
 * Fills a results table from a LuckyNumberViewModel. Text views show the single-value prizes,
 * seven included row bindings show the list prizes, and a list and an empty-state text follow the
 * game data. setVariable() stores the view model and sets bit 3. executeBindings() then reads only
 * the flows whose masks overlap the dirty bits, registers each flow so that a new value reaches
 * onFieldChange(), and applies the values before running each row's own pass. A click listener
 * built with this binding as its callback is set on the avatar image, and onItemSelected() answers
 * it by calling initialize() on the view model, if one is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.model.LuckyNumberResultModel;
import com.drasavio.commoncomponents.button.TeviButtonText;
import com.drasavio.commoncomponents.divider.TeviDivider;

import java.util.List;

import adapters.ImageBinder;
import app.base.BaseViewModel;
import app.ui.callbacks.IndexCallback;
import app.ui.callbacks.IndexClickListener;
import app.callbacks.ViewHelpers;
import app.luckynumber.game.BalanceState;
import app.luckynumber.game.LuckyNumberViewModel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import resources.ResourceResolver;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Lucky-number result screen. It observes three StateFlow fields of the view model and feeds
 * seven included prize rows. Bits 0 to 2 follow the field indices passed to updateStateFlowRegistration in executeBindings(), bit 3 is
 * set when the view model is set, and bit 4 is set by invalidateAll().
 */
public final class LuckyNumberResultBinding2 extends TableListBinding
    implements IndexCallback
{

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    // Bits 0-2: observed flows changed, bit 3: view model set, bit 4: full rebind requested.
    public long mDirtyFlags;
    public final MaterialTextView prize1Text;
    public final MaterialTextView prize2AText;
    public final MaterialTextView prize2BText;
    public final ListBinding3 prize3AList;
    public final ListBinding3 prize3BList;
    public final ListItemsBinding prize4List;
    public final ListBinding3 prize5AList;
    public final ListBinding3 prize5BList;
    public final ListBinding3 prize6List;
    public final ListItemsBinding prize7List;
    public final MaterialTextView prizeSpecialText;
    /**
     * Built once in the constructor with this binding as its IndexCallback and index 1, and
     * attached to the avatar image on each full rebind.
     */
    public final IndexClickListener retryClickListener;

    public LuckyNumberResultBinding2(View view)
    {
        // The 34 slots match INCLUDES: the row includes fill slots 18 to 24 and VIEWS_WITH_IDS
        // fills slots 25 to 33.
        this(view, mapBindings(null, view, 34, INCLUDES, VIEWS_WITH_IDS));
    }

    private LuckyNumberResultBinding2(View view, Object aobj[])
    {
        super(null, view, (TeviButtonText)aobj[27], (FrameLayout)aobj[15], (ShapeableImageView)aobj[1], (ShapeableImageView)aobj[4], (ShapeableImageView)aobj[3], (MaterialTextView)aobj[2], (RecyclerView)aobj[16], (TableRow)aobj[6], (TableRow)aobj[7], (TableRow)aobj[9], (NestedScrollView)aobj[28], (TableLayout)aobj[5], (MaterialTextView)aobj[17]);
        mDirtyFlags = -1L;
        TeviDivider tevidivider = (TeviDivider)aobj[25];
        LinearLayout linearlayout = (LinearLayout)aobj[26];
        TableRow tablerow = (TableRow)aobj[29];
        TableRow tablerow1 = (TableRow)aobj[30];
        TableRow tablerow2 = (TableRow)aobj[31];
        TableRow tablerow3 = (TableRow)aobj[32];
        TableRow tablerow4 = (TableRow)aobj[33];
        contentFrame.setTag(null);
        avatarImage.setTag(null);
        coverImage.setTag(null);
        badgeImage.setTag(null);
        titleText.setTag(null);
        ((ConstraintLayout)aobj[0]).setTag(null);
        ((LinearLayout)aobj[10]).setTag(null);
        // Each row include is stored and, when present, tied to this parent with
        // setContainedBinding(). Later methods call these fields without a check, so every row
        // slot must be filled.
        prize3AList = (ListBinding3)aobj[23];
        if (prize3AList != null)
        {
            setContainedBinding(prize3AList);
        }
        prize3BList = (ListBinding3)aobj[24];
        if (prize3BList != null)
        {
            setContainedBinding(prize3BList);
        }
        prize2AText = (MaterialTextView)aobj[11];
        prize2AText.setTag(null);
        prize2BText = (MaterialTextView)aobj[12];
        prize2BText.setTag(null);
        prize1Text = (MaterialTextView)aobj[13];
        prize1Text.setTag(null);
        prizeSpecialText = (MaterialTextView)aobj[14];
        prizeSpecialText.setTag(null);
        prize7List = (ListItemsBinding)aobj[18];
        if (prize7List != null)
        {
            setContainedBinding(prize7List);
        }
        prize6List = (ListBinding3)aobj[19];
        if (prize6List != null)
        {
            setContainedBinding(prize6List);
        }
        ((LinearLayout)aobj[8]).setTag(null);
        prize5AList = (ListBinding3)aobj[20];
        if (prize5AList != null)
        {
            setContainedBinding(prize5AList);
        }
        prize5BList = (ListBinding3)aobj[21];
        if (prize5BList != null)
        {
            setContainedBinding(prize5BList);
        }
        prize4List = (ListItemsBinding)aobj[22];
        if (prize4List != null)
        {
            setContainedBinding(prize4List);
        }
        listView.setTag(null);
        firstRow.setTag(null);
        secondRow.setTag(null);
        thirdRow.setTag(null);
        statsTable.setTag(null);
        emptyText.setTag(null);
        setRootTag(view);
        // The listener is created after the views are mapped and before invalidateAll(), so the
        // first full pass has it ready to attach.
        retryClickListener = new IndexClickListener(this, 1);
        // invalidateAll() assigns 16, replacing the all-ones start value, and also resets every prize row.
        invalidateAll();
    }

    @Override
    protected final void executeBindings()
    {
        long l;
        synchronized (this) {
            l = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The view model is read once, so all three flow reads in this pass use the same instance.
        LuckyNumberViewModel luckynumberviewmodel = viewModel;
        boolean flag;
        boolean flag1;
        int i;
        String s;
        String s1;
        String s2;
        String s3;
        List<String> list2;
        List<String> list3;
        List<String> list4;
        List<String> list5;
        List<String> list6;
        List<String> list7;
        List<String> list8;
        // 0x1f covers bits 0 to 4. When none of them is set, every value falls back to null, false
        // or 0, but no view is touched, because each block below checks its own bits.
        if ((l & 0x1fL) != 0L)
        {
            // 0x19 is bits 0, 3 and 4: the result flow changed, a new view model was set, or a
            // full rebind was asked for. For example, the mask of 8 left by setVariable() enters
            // this block and the 0x1a and 0x1c blocks, so all three flows are registered against
            // the new view model.
            if ((l & 0x19L) != 0L)
            {
                StateFlow livedataholder2;
                if (luckynumberviewmodel != null)
                {
                    livedataholder2 = luckynumberviewmodel.getResultData();
                } else
                {
                    livedataholder2 = null;
                }
                // Registers field index 0 to match bit 0 in onFieldChange(). A null holder is still passed
                // through.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, livedataholder2);
                // A null view model, flow or value leaves every prize string and list null, and
                // these nulls are passed on to the text views and rows unchanged.
                LuckyNumberResultModel luckynumberresultmodel;
                if (livedataholder2 != null)
                {
                    luckynumberresultmodel = (LuckyNumberResultModel)livedataholder2.getValue();
                } else
                {
                    luckynumberresultmodel = null;
                }
                if (luckynumberresultmodel != null)
                {
                    s3 = luckynumberresultmodel.prize2AResult();
                    s = luckynumberresultmodel.prize1Result();
                    list8 = luckynumberresultmodel.prize4Result();
                    list3 = luckynumberresultmodel.prize7Result();
                    list4 = luckynumberresultmodel.prize5AResult();
                    list5 = luckynumberresultmodel.prize3BResult();
                    list6 = luckynumberresultmodel.prize3AResult();
                    s1 = luckynumberresultmodel.prize2BResult();
                    list7 = luckynumberresultmodel.prize5BResult();
                    s2 = luckynumberresultmodel.prizeSpecialResult();
                    list2 = luckynumberresultmodel.prize6Result();
                } else
                {
                    list2 = null;
                    s = null;
                    list3 = null;
                    list7 = null;
                    s1 = null;
                    list6 = null;
                    list5 = null;
                    s2 = null;
                    list4 = null;
                    s3 = null;
                    list8 = null;
                }
            } else
            {
                s2 = null;
                s1 = null;
                list6 = null;
                list3 = null;
                list5 = null;
                s = null;
                list7 = null;
                list4 = null;
                s3 = null;
                list2 = null;
                list8 = null;
            }
            // 0x1a is bits 1, 3 and 4, which are the bits for the game-data flow.
            if ((l & 0x1aL) != 0L)
            {
                StateFlow livedataholder1;
                if (luckynumberviewmodel != null)
                {
                    livedataholder1 = luckynumberviewmodel.getGameData();
                } else
                {
                    livedataholder1 = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, livedataholder1);
                List list;
                if (livedataholder1 != null)
                {
                    list = (List)livedataholder1.getValue();
                } else
                {
                    list = null;
                }
                // A null list gives flag1 false and flag true, the same pair as a non-empty list;
                // only an empty list gives flag1 true and flag false.
                if (list != null)
                {
                    flag1 = list.isEmpty();
                } else
                {
                    flag1 = false;
                }
                flag = !flag1;
            } else
            {
                flag1 = false;
                flag = false;
            }
            // 0x1c is bits 2, 3 and 4, for the region flow; a null view model, flow or value gives
            // a colour resource of 0.
            if ((l & 0x1cL) != 0L)
            {
                StateFlow livedataholder;
                if (luckynumberviewmodel != null)
                {
                    livedataholder = luckynumberviewmodel.getGameRegionFlow();
                } else
                {
                    livedataholder = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, livedataholder);
                BalanceState balancestate;
                if (livedataholder != null)
                {
                    balancestate = (BalanceState)livedataholder.getValue();
                } else
                {
                    balancestate = null;
                }
                if (balancestate != null)
                {
                    i = balancestate.getColorRes();
                } else
                {
                    i = 0;
                }
            } else
            {
                i = 0;
            }
        } else
        {
            s2 = null;
            s1 = null;
            list6 = null;
            list3 = null;
            list5 = null;
            s = null;
            list7 = null;
            list4 = null;
            s3 = null;
            list2 = null;
            list8 = null;
            flag = false;
            flag1 = false;
            i = 0;
        }
        // Bit 4 comes only from invalidateAll(), so the listener, the enabled states and the
        // dimension-based sizing are applied once per full rebind, not on each flow change.
        if ((l & 0x10L) != 0L)
        {
            FrameLayout framelayout = contentFrame;
            ImageBinder.bindImage(framelayout, ResourceResolver.resolveFrameDimension(framelayout, 2131165563), null, null, null, null);
            avatarImage.setOnClickListener(retryClickListener);
            coverImage.setEnabled(true);
            badgeImage.setEnabled(true);
            View view = listView;
            // listView and statsTable read the dimension from their own Resources, while emptyText
            // goes through ResourceResolver; all three use the same resource id.
            ImageBinder.bindImage(view, null, null, null, view.getResources().getDimension(2131165563), listView.getResources().getDimension(2131165563));
            View view1 = statsTable;
            ImageBinder.bindImage(view1, null, null, null, view1.getResources().getDimension(2131165563), statsTable.getResources().getDimension(2131165563));
            MaterialTextView materialtextview = emptyText;
            ImageBinder.bindImage(materialtextview, null, null, null, ResourceResolver.resolveDimension(materialtextview, 2131165563), ResourceResolver.resolveDimension(emptyText, 2131165563));
        }
        // This block shares the 0x1c mask with the read above, so i always holds the colour just
        // read when it is applied.
        if ((l & 0x1cL) != 0L)
        {
            ImageBinder.setTextColorRes(titleText, i);
        }
        // This block shares the 0x19 mask with the read above, so the fallback nulls from the
        // branch that skips the read never reach these views.
        if ((l & 0x19L) != 0L)
        {
            prize3AList.setItems(list6);
            prize3BList.setItems(list5);
            TextViewBindingAdapter.setText(prize2AText, s3);
            TextViewBindingAdapter.setText(prize2BText, s1);
            TextViewBindingAdapter.setText(prize1Text, s);
            TextViewBindingAdapter.setText(prizeSpecialText, s2);
            prize7List.setItems(list3);
            prize6List.setItems(list2);
            prize5AList.setItems(list4);
            prize5BList.setItems(list7);
            prize4List.setItems(list8);
        }
        // flag is always the opposite of flag1 here, so exactly one of listView and emptyText is
        // passed true.
        if ((l & 0x1aL) != 0L)
        {
            ViewHelpers.setVisibleIfTrue(listView, flag);
            ViewHelpers.setVisibleIfTrue(emptyText, flag1);
        }
        // The rows run after their setItems() calls above, so each row's lists are in place before
        // its own pass.
        executeBindingsOn(prize7List);
        executeBindingsOn(prize6List);
        executeBindingsOn(prize5AList);
        executeBindingsOn(prize5BList);
        executeBindingsOn(prize4List);
        executeBindingsOn(prize3AList);
        executeBindingsOn(prize3BList);
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this) {
            if (mDirtyFlags != 0L)
            {
                return true;
            }
        }
        // This short-circuits in the same order the rows run in executeBindings().
        return prize7List.hasPendingBindings() || prize6List.hasPendingBindings() || prize5AList.hasPendingBindings() || prize5BList.hasPendingBindings() || prize4List.hasPendingBindings() || prize3AList.hasPendingBindings() || prize3BList.hasPendingBindings();
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this) {
            // 16 is bit 4 alone and replaces any other bits. Bits 0 to 3 are not needed, because
            // the masks 0x19, 0x1a and 0x1c each include bit 4.
            mDirtyFlags = 16L;
        }
        // Each row is invalidated too, so a full rebind reaches the rows even when their lists
        // have not changed.
        prize7List.invalidateAll();
        prize6List.invalidateAll();
        prize5AList.invalidateAll();
        prize5BList.invalidateAll();
        prize4List.invalidateAll();
        prize3AList.invalidateAll();
        prize3BList.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleowner)
    {
        super.setLifecycleOwner(lifecycleowner);
        // Every row gets the same owner as this binding, so anything a row observes follows the
        // same lifecycle.
        prize7List.setLifecycleOwner(lifecycleowner);
        prize6List.setLifecycleOwner(lifecycleowner);
        prize5AList.setLifecycleOwner(lifecycleowner);
        prize5BList.setLifecycleOwner(lifecycleowner);
        prize4List.setLifecycleOwner(lifecycleowner);
        prize3AList.setLifecycleOwner(lifecycleowner);
        prize3BList.setLifecycleOwner(lifecycleowner);
    }

    @Override
    public final boolean setVariable(int i, Object baseviewmodel)
    {
        // Only id 61 is accepted; for any other id the view model is left as it was and false is
        // returned.
        boolean flag = true;
        if (61 != i)
        {
            flag = false;
        } else
        {
            viewModel = (LuckyNumberViewModel)baseviewmodel;
            synchronized (this) {
                // Bit 3 forces all three observed reads in the next executeBindings(), which re-registers them
                // against the new view model.
                mDirtyFlags = mDirtyFlags | 8L;
            }
            // notifyPropertyChanged() tells this binding's listeners that variable 61 changed, and
            // requestRebind() schedules the pass that reads the new view model's flows.
            notifyPropertyChanged(61);
            requestRebind();
        }
        return flag;
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int j)
    {
        // Observed fields 0, 1 and 2 map to bits 0, 1 and 2, matching the indices given to updateStateFlowRegistration.
        // Only property id 0 marks a change.
        if (i == 0)
        {
            StateFlow observablefield = (StateFlow)obj;
            switch (j)
            {
            default:
                return false;

            case 0: // '\0'
                synchronized (this) {
                    mDirtyFlags = mDirtyFlags | 1L;
                }
                return true;
            }
        }
        if (i == 1)
        {
            StateFlow observablefield1 = (StateFlow)obj;
            switch (j)
            {
            default:
                return false;

            case 0: // '\0'
                synchronized (this) {
                    mDirtyFlags = mDirtyFlags | 2L;
                }
                return true;
            }
        }
        if (i == 2)
        {
            StateFlow observablefield2 = (StateFlow)obj;
            switch (j)
            {
            default:
                return false;

            case 0: // '\0'
                synchronized (this) {
                    mDirtyFlags = mDirtyFlags | 4L;
                }
                return true;
            }
        } else
        {
            return false;
        }
    }

    @Override
    public final void onItemSelected(int i)
    {
        // The index is ignored, and nothing happens if no view model has been set yet.
        BaseViewModel baseviewmodel = viewModel;
        if (baseviewmodel != null)
        {
            baseviewmodel.initialize();
        }
    }

    static 
    {
        // Include indices 6 to 10 are parent slots: 6, 7 and 9 each host one row, and 8 and 10
        // host two, giving rows in slots 18 to 24. The two count_4 rows, in slots 18 and 22, are
        // cast to ListItemsBinding and the rest to ListBinding3.
        INCLUDES = new IncludedLayouts(34);
        INCLUDES.setIncludes(6, new String[] {
            "lucky_number_include_table_row_count_4"
        }, new int[] {
            18
        }, new int[] {
            2131559308
        });
        INCLUDES.setIncludes(7, new String[] {
            "lucky_number_include_table_row_count_3"
        }, new int[] {
            19
        }, new int[] {
            2131559307
        });
        INCLUDES.setIncludes(8, new String[] {
            "lucky_number_include_table_row_count_3", "lucky_number_include_table_row_count_3"
        }, new int[] {
            20, 21
        }, new int[] {
            2131559307, 2131559307
        });
        INCLUDES.setIncludes(9, new String[] {
            "lucky_number_include_table_row_count_4"
        }, new int[] {
            22
        }, new int[] {
            2131559308
        });
        INCLUDES.setIncludes(10, new String[] {
            "lucky_number_include_table_row_count_3", "lucky_number_include_table_row_count_3"
        }, new int[] {
            23, 24
        }, new int[] {
            2131559307, 2131559307
        });
        // Slots 25 to 33 hold the divider, a layout, the button, the scroll view and five table
        // rows, in the order the constructor casts them.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131362802, 25);
        VIEWS_WITH_IDS.put(2131364084, 26);
        VIEWS_WITH_IDS.put(2131362145, 27);
        VIEWS_WITH_IDS.put(2131364730, 28);
        VIEWS_WITH_IDS.put(2131364685, 29);
        VIEWS_WITH_IDS.put(2131364687, 30);
        VIEWS_WITH_IDS.put(2131364688, 31);
        VIEWS_WITH_IDS.put(2131364689, 32);
        VIEWS_WITH_IDS.put(2131364690, 33);
    }
}
