/*
 * Wires a transaction detail screen built from one inflated root. The constructor lets mapBindings
 * collect 82 view slots and casts them into the superclass's typed fields. It then clears the tags
 * of the root and app bar, creates a click callback and calls invalidateAll. executeBindings does
 * only one thing: when bit 0x2 is set, it attaches that callback to the app bar. The binding also
 * serves as the PositionCallback, and onPositionChanged forwards to viewResult() on the
 * WithdrawViewModel that setVariable with id 61 installs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.base.BaseViewModel;
import app.ui.callbacks.PositionCallback;
import app.ui.callbacks.ClickCallback;
import app.wallet.WithdrawViewModel;

import com.drasavio.commoncomponents.transaction.TransactionItem;
import com.drasavio.ds.components.DsAppBar;

public final class TransactionDetailBinding2 extends TransactionDetailBinding implements PositionCallback {
  // view id -> index in the mapped bindings
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each entry names the slot mapBindings fills for a view id; the slots run from 2 to 81 with
    // no gaps.
    sViewsWithIds.put(2131366257, 2);
    sViewsWithIds.put(2131365473, 3);
    sViewsWithIds.put(2131365475, 4);
    sViewsWithIds.put(2131365232, 5);
    sViewsWithIds.put(2131366212, 6);
    sViewsWithIds.put(2131364043, 7);
    sViewsWithIds.put(2131365875, 8);
    sViewsWithIds.put(2131366148, 9);
    sViewsWithIds.put(2131363396, 10);
    sViewsWithIds.put(2131364044, 11);
    sViewsWithIds.put(2131365968, 12);
    sViewsWithIds.put(2131365379, 13);
    sViewsWithIds.put(2131363310, 14);
    sViewsWithIds.put(2131366282, 15);
    sViewsWithIds.put(2131362595, 16);
    sViewsWithIds.put(2131365368, 17);
    sViewsWithIds.put(2131366261, 18);
    sViewsWithIds.put(2131363582, 19);
    sViewsWithIds.put(2131365554, 20);
    sViewsWithIds.put(2131366269, 21);
    sViewsWithIds.put(2131363581, 22);
    sViewsWithIds.put(2131365548, 23);
    sViewsWithIds.put(2131366246, 24);
    sViewsWithIds.put(2131363580, 25);
    sViewsWithIds.put(2131366189, 26);
    sViewsWithIds.put(2131365988, 27);
    sViewsWithIds.put(2131364060, 28);
    sViewsWithIds.put(2131363579, 29);
    sViewsWithIds.put(2131365849, 30);
    sViewsWithIds.put(2131365848, 31);
    sViewsWithIds.put(2131364045, 32);
    sViewsWithIds.put(2131363968, 33);
    sViewsWithIds.put(2131365675, 34);
    sViewsWithIds.put(2131363559, 35);
    sViewsWithIds.put(2131365674, 36);
    sViewsWithIds.put(2131364068, 37);
    sViewsWithIds.put(2131363899, 38);
    sViewsWithIds.put(2131363907, 39);
    sViewsWithIds.put(2131363904, 40);
    sViewsWithIds.put(2131363903, 41);
    sViewsWithIds.put(2131363972, 42);
    sViewsWithIds.put(2131364023, 43);
    sViewsWithIds.put(2131363937, 44);
    sViewsWithIds.put(2131364027, 45);
    sViewsWithIds.put(2131364026, 46);
    sViewsWithIds.put(2131363978, 47);
    sViewsWithIds.put(2131364046, 48);
    sViewsWithIds.put(2131366208, 49);
    sViewsWithIds.put(2131363312, 50);
    sViewsWithIds.put(2131366311, 51);
    sViewsWithIds.put(2131362610, 52);
    sViewsWithIds.put(2131364047, 53);
    sViewsWithIds.put(2131365877, 54);
    sViewsWithIds.put(2131365876, 55);
    sViewsWithIds.put(2131365768, 56);
    sViewsWithIds.put(2131365764, 57);
    sViewsWithIds.put(2131363599, 58);
    sViewsWithIds.put(2131364048, 59);
    sViewsWithIds.put(2131366207, 60);
    sViewsWithIds.put(2131366206, 61);
    sViewsWithIds.put(2131365979, 62);
    sViewsWithIds.put(2131365978, 63);
    sViewsWithIds.put(2131364049, 64);
    sViewsWithIds.put(2131366211, 65);
    sViewsWithIds.put(2131366209, 66);
    sViewsWithIds.put(2131366210, 67);
    sViewsWithIds.put(2131366147, 68);
    sViewsWithIds.put(2131366145, 69);
    sViewsWithIds.put(2131366146, 70);
    sViewsWithIds.put(2131365767, 71);
    sViewsWithIds.put(2131365765, 72);
    sViewsWithIds.put(2131365766, 73);
    sViewsWithIds.put(2131364050, 74);
    sViewsWithIds.put(2131365852, 75);
    sViewsWithIds.put(2131365850, 76);
    sViewsWithIds.put(2131364451, 77);
    // The two expandable rows' texts and arrows, toggled by dividerFooter and dividerExtra.
    sViewsWithIds.put(R.id.label_footer, 78);
    sViewsWithIds.put(R.id.icon_footer, 79);
    sViewsWithIds.put(R.id.label_extra, 80);
    sViewsWithIds.put(R.id.icon_extra, 81);
  }

  /**
   * Built in the constructor with this binding as its first argument; executeBindings hands it to
   * the app bar as its click listener.
   */
  public final ClickCallback mCallback105;

  /**
   * Starts at -1 so every bit is set and the first executeBindings() runs every branch; invalidateAll() narrows it to 0x2
   * right after.
   */
  public long mDirtyFlags = -1L;

  public TransactionDetailBinding2(View _root) {
    // 82 slots, one more than the highest index (81) in sViewsWithIds.
    this(_root, mapBindings(null, _root, 82, null, sViewsWithIds));
  }
  /**
   * Splitting construction lets the mapped array be used both for the super(...) arguments and for
   * the tag-clearing calls that follow.
   */
  private TransactionDetailBinding2(View _root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order; a non-null view at a slot
    // whose type differs from its cast makes construction fail with ClassCastException.
    super(null, _root
      , (ConstraintLayout) bindings[16]
      , (ConstraintLayout) bindings[52]
      , (AppCompatImageView) bindings[14]
      , (AppCompatImageView) bindings[50]
      , (AppCompatImageView) bindings[10]
      , (AppCompatImageView) bindings[35]
      , (AppCompatImageView) bindings[25]
      , (AppCompatImageView) bindings[22]
      , (AppCompatImageView) bindings[19]
      , (AppCompatImageView) bindings[58]
      , (TransactionItem) bindings[38]
      , (TransactionItem) bindings[41]
      , (TransactionItem) bindings[40]
      , (TransactionItem) bindings[39]
      , (TransactionItem) bindings[44]
      , (TransactionItem) bindings[42]
      , (TransactionItem) bindings[47]
      , (TransactionItem) bindings[43]
      , (TransactionItem) bindings[46]
      , (TransactionItem) bindings[45]
      , (View) bindings[32]
      , (View) bindings[48]
      , (DsAppBar) bindings[1]
      , (AppCompatTextView) bindings[5]
      , (AppCompatTextView) bindings[17]
      , (AppCompatTextView) bindings[13]
      , (AppCompatTextView) bindings[3]
      , (AppCompatTextView) bindings[4]
      , (AppCompatTextView) bindings[23]
      , (AppCompatTextView) bindings[20]
      , (AppCompatTextView) bindings[36]
      , (AppCompatTextView) bindings[57]
      , (AppCompatTextView) bindings[72]
      , (AppCompatTextView) bindings[73]
      , (AppCompatTextView) bindings[71]
      , (AppCompatTextView) bindings[31]
      , (AppCompatTextView) bindings[30]
      , (AppCompatTextView) bindings[76]
      , (AppCompatTextView) bindings[55]
      , (AppCompatTextView) bindings[63]
      , (AppCompatTextView) bindings[27]
      , (AppCompatTextView) bindings[69]
      , (AppCompatTextView) bindings[70]
      , (AppCompatTextView) bindings[68]
      , (AppCompatTextView) bindings[9]
      , (AppCompatTextView) bindings[26]
      , (AppCompatTextView) bindings[61]
      , (AppCompatTextView) bindings[66]
      , (AppCompatTextView) bindings[67]
      , (AppCompatTextView) bindings[65]
      , (AppCompatTextView) bindings[24]
      , (View) bindings[2]
      , (AppCompatTextView) bindings[18]
      , (AppCompatTextView) bindings[21]
      , (View) bindings[15]
      , (View) bindings[51]
      , (AppCompatTextView) bindings[78]
      , (AppCompatImageView) bindings[79]
      , (AppCompatTextView) bindings[80]
      , (AppCompatImageView) bindings[81]
      );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Clears the tags on the root layout and the app bar, then setRootTag(_root) registers this
    // binding on the root.
    appBar.setTag(null);
    setRootTag(_root);
    // listeners
    mCallback105 = new ClickCallback(this, 1, 1);
    // invalidateAll() must run after mCallback105 is set, because the 0x2 pass in executeBindings() attaches that callback
    // to the app bar.
    invalidateAll();
  }

  @Override
  protected final boolean onFieldChange(int index, Object object, int fieldId) {
    // Always false: nothing observable is registered here, so no field change ever marks the
    // binding dirty.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 61 stores the view model that onPositionChanged later reads; a non-null value that is not
    // a WithdrawViewModel throws ClassCastException on the cast.
    if (61 == variableId) {
      this.viewModel = (WithdrawViewModel) variable;
      synchronized(this) {
        // Bit 0x1 marks the view model dirty, but executeBindings() only tests 0x2, so a new view model rebinds
        // nothing.
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(61);
      requestRebind();
    }
    else  {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags = 0;
    // Swapping the mask for 0 under the lock gives this pass its own copy, and requests that
    // arrive meanwhile set bits for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0x2 is set only by invalidateAll(), so the click listener is attached once per full rebind.
    if ((dirtyFlags & 0x2L) != 0) {
      // setOnClickListener replaces any earlier listener, so repeated full rebinds attach the same
      // callback again rather than stacking several.
      this.appBar.setOnClickListener(mCallback105);
    }
  }
  @Override
  public final boolean hasPendingBindings() {
      // Returns true while any flag is still set, including the initial -1 before the first invalidateAll().
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public final void invalidateAll() {
      synchronized(this) {
          // Overwrites the mask with 0x2, dropping any pending 0x1 from setVariable; since
          // executeBindings never tests 0x1, no work is lost.
          mDirtyFlags = 0x2L;
      }
      requestRebind();
  }

  @Override
  public final void onPositionChanged(int position) {
      // Reads the field once into a local so that the null check and the call use the same
      // reference even if setVariable replaces it on another thread.
      WithdrawViewModel vmTransactionViewModel = this.viewModel;
      // localize variables for thread safety

      if (vmTransactionViewModel != null) {
          // With no view model set, a position change is ignored; the position argument itself is
          // never used.
          vmTransactionViewModel.viewResult();
      }

  }

}
