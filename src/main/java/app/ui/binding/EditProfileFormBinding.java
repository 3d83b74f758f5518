/*
 * Abstract binding that holds twenty-one typed view references for a profile edit form, plus a
 * VotingViewModel field for subclasses to set. The constructor only stores the views and passes 2,
 * the root and the component to the base constructor. It maps no views and binds nothing itself,
 * so all binding behavior comes from subclasses.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

import app.voting.VotingViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.input.TeviInputTextField;
import com.drasavio.ds.components.DsAppBar;

public abstract class EditProfileFormBinding extends n_2 {
  /**
   * Every view field is final and set once in the constructor; subclasses bind against these
   * references.
   */
  public final MaterialButton saveButton;

  public final SwitchCompat firstSwitch;

  public final SwitchCompat secondSwitch;

  public final AppCompatEditText firstEditText;

  public final AppCompatEditText secondEditText;

  public final AppCompatEditText thirdEditText;

  public final AppCompatEditText fourthEditText;

  public final TeviInputTextField inputField;

  public final AppCompatEditText textEditText;

  public final ShapeableImageView firstAvatar;

  public final ShapeableImageView secondAvatar;

  public final RecyclerView recyclerList;

  public final NestedScrollView scrollContainer;

  public final DsAppBar appBar;

  public final MaterialTextView firstLabel;

  public final MaterialTextView secondLabel;

  public final MaterialTextView thirdLabel;

  public final MaterialTextView fourthLabel;

  public final MaterialTextView fifthLabel;

  public final MaterialTextView sixthLabel;

  public final MaterialTextView seventhLabel;

  /**
   * Parameters fill the fields strictly by position, and their names do not match the fields.
   * valueColor fills firstSwitch and index0 fills secondSwitch. index1 to index4 fill the four
   * edit texts, index5 the input field and index6 textEditText. index7 and index8 fill the
   * avatars, index9 the list and itemsDelegate the app bar. label1 to label7 fill the labels in
   * order.
   */
  public EditProfileFormBinding(Object contentAdapter, View viewStrategy,
      MaterialButton ButtonStrategy, SwitchCompat valueColor,
      SwitchCompat index0, AppCompatEditText index1, AppCompatEditText index2,
      AppCompatEditText index3, AppCompatEditText index4,
      TeviInputTextField index5, AppCompatEditText index6,
      ShapeableImageView index7, ShapeableImageView index8,
      RecyclerView index9, NestedScrollView scrollView, DsAppBar itemsDelegate,
      MaterialTextView label1, MaterialTextView label2, MaterialTextView label3,
      MaterialTextView label4, MaterialTextView label5, MaterialTextView label6,
      MaterialTextView label7) {
    super(2,viewStrategy,contentAdapter);
    this.saveButton = ButtonStrategy;
    this.firstSwitch = valueColor;
    this.secondSwitch = index0;
    this.firstEditText = index1;
    this.secondEditText = index2;
    this.thirdEditText = index3;
    this.fourthEditText = index4;
    this.inputField = index5;
    this.textEditText = index6;
    this.firstAvatar = index7;
    this.secondAvatar = index8;
    this.recyclerList = index9;
    this.scrollContainer = scrollView;
    this.appBar = itemsDelegate;
    this.firstLabel = label1;
    this.secondLabel = label2;
    this.thirdLabel = label3;
    this.fourthLabel = label4;
    this.fifthLabel = label5;
    this.sixthLabel = label6;
    this.seventhLabel = label7;
  }

  // variables
  public VotingViewModel viewModel;
}
