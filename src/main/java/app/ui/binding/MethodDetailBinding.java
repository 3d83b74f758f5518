/*
 * Shows one AvailableMethodModel across eighteen included title rows, two buttons and an app bar.
 * The public constructor lets mapBindings() collect 23 views and included bindings, hands them to
 * PaymentMethodsBinding, links every row as a contained binding and then calls invalidateAll().
 * setAvailableMethod(), or setVariable() with id 5, marks the model bit and requests a rebind.
 * executeBindings() then reads the model, its billing detail and its method info country. It
 * writes subtitles and visibility flags, plus titles on a full invalidation, and finally runs each
 * row's own bindings. Every method that touches the one dirtyFlags word does so inside
 * synchronized(this).
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.callbacks.ViewHelpers;
import resources.ResourceResolver;

import com.drasavio.android.model.AvailableMethodModel;
import com.drasavio.android.model.MethodBillingDetailModel;
import com.drasavio.android.model.MethodCountryModel;
import com.drasavio.android.model.MethodInfoModel;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.ds.components.DsAppBar;

/**
 * The row fields, both buttons and the availableMethod field that this class reads and writes are
 * all inherited from PaymentMethodsBinding.
 */
public final class MethodDetailBinding extends PaymentMethodsBinding  {
    // PaymentMethodsBinding's rows, first..eighteenth, in its constructor order: account name,
    // account number, USDT address, country, bank name, contact email, contact name, corporation
    // EIN, corporation name, date created, email, holder name, individual SSN, USDT network,
    // method name, phone number, VAI address, wallet name.

    public static final IncludedLayouts INCLUDES;
    /**
     * The static block below fills both tables once. INCLUDES describes the eighteen included
     * rows, and VIEWS_WITH_IDS holds the one plain view found by id. mapBindings() uses both
     * whenever a binding is built.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // 23 is the length of the bindings array. Slot 0 is the root CoordinatorLayout, slot 1 the
        // LinearLayout, slots 2 and 3 the buttons, slots 4 to 21 the included rows and slot 22 the
        // app bar.
        INCLUDES = new IncludedLayouts(23);
        // These are three parallel arrays of 18 entries each. Entry i gives an included layout's
        // name, the binding slot it fills and its layout resource id, so the first entry fills
        // slot 4 and the last fills slot 21. A row can only be added or removed by changing all
        // three arrays, the count 23 and the constructor's casts together.
        String[] includedLayouts = new String[] {
                "include_method_detail_item",
                "include_method_detail_item",
                "include_method_detail_item",
                "include_method_detail_item",
                "include_method_detail_item",
                "include_method_detail_item",
                "include_method_detail_item",
                "include_method_detail_item",
                "include_method_detail_item",
                "include_method_detail_item",
                "include_method_detail_item",
                "include_method_detail_item",
                "include_method_detail_item",
                "include_method_detail_item",
                "include_method_detail_item",
                "include_method_detail_item",
                "include_method_detail_item",
                "include_method_detail_item"
        };
        int[] includedLayoutIds = new int[] {
                4,
                5,
                6,
                7,
                8,
                9,
                10,
                11,
                12,
                13,
                14,
                15,
                16,
                17,
                18,
                19,
                20,
                21
        };
        int[] includedLayouts1 = new int []{
                2131559060,
                2131559060,
                2131559060,
                2131559060,
                2131559060,
                2131559060,
                2131559060,
                2131559060,
                2131559060,
                2131559060,
                2131559060,
                2131559060,
                2131559060,
                2131559060,
                2131559060,
                2131559060,
                2131559060,
                2131559060
        };
        // Index 1 names the view that holds the includes, which is the LinearLayout the
        // constructor later reads from slot 1.
        INCLUDES.setIncludes(1, includedLayouts, includedLayoutIds, includedLayouts1);
        VIEWS_WITH_IDS = new SparseIntArray();
        // The view with this id is placed in slot 22, which the constructor casts to DsAppBar and
        // passes as the last argument.
        VIEWS_WITH_IDS.put(2131365174, 22);
    }



    /**
     * mapBindings() walks the view tree under rootView once and returns the 23-slot array that the
     * private constructor unpacks. null is passed as the binding component.
     */
    public MethodDetailBinding(View rootView) {
        this(rootView, mapBindings(null, rootView, 23, INCLUDES, VIEWS_WITH_IDS));
    }

    /**
     * Each slot is cast to the type the parent constructor expects, so a slot holding a different
     * view type fails here with ClassCastException. The included slots are passed in a fixed,
     * non-sequential order. Slot 7 becomes the first row argument, slot 5 the second and slot 4
     * the fifteenth. That order has to match the row list in the class comment, or subtitles and
     * titles land on the wrong rows.
     */
    private MethodDetailBinding(View rootView, Object[] bindings) {
        super(
                null,
                rootView,
                (TeviButton) bindings[2],
                (TeviButton) bindings[3],
                (TitleImageBinding) bindings[7],
                (TitleImageBinding) bindings[5],
                (TitleImageBinding) bindings[15],
                (TitleImageBinding) bindings[12],
                (TitleImageBinding) bindings[11],
                (TitleImageBinding) bindings[20],
                (TitleImageBinding) bindings[19],
                (TitleImageBinding) bindings[9],
                (TitleImageBinding) bindings[10],
                (TitleImageBinding) bindings[21],
                (TitleImageBinding) bindings[18],
                (TitleImageBinding) bindings[14],
                (TitleImageBinding) bindings[8],
                (TitleImageBinding) bindings[17],
                (TitleImageBinding) bindings[4],
                (TitleImageBinding) bindings[13],
                (TitleImageBinding) bindings[16],
                (TitleImageBinding) bindings[6],
                (DsAppBar) bindings[22]
        );
        // These calls clear the tags that mapBindings() read to locate each view, as is done for
        // the root CoordinatorLayout and the LinearLayout further down.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        // each included item binding points back to this binding as its container
        if (this.firstItem != null) {
            setContainedBinding(this.firstItem);
        }
        if (this.secondItem != null) {
            setContainedBinding(this.secondItem);
        }
        if (this.thirdItem != null) {
            setContainedBinding(this.thirdItem);
        }
        if (this.fourthItem != null) {
            setContainedBinding(this.fourthItem);
        }
        if (this.fifthItem != null) {
            setContainedBinding(this.fifthItem);
        }
        if (this.sixthItem != null) {
            setContainedBinding(this.sixthItem);
        }
        if (this.seventhItem != null) {
            setContainedBinding(this.seventhItem);
        }
        if (this.eighthItem != null) {
            setContainedBinding(this.eighthItem);
        }
        if (this.ninthItem != null) {
            setContainedBinding(this.ninthItem);
        }
        if (this.tenthItem != null) {
            setContainedBinding(this.tenthItem);
        }
        if (this.eleventhItem != null) {
            setContainedBinding(this.eleventhItem);
        }
        if (this.twelfthItem != null) {
            setContainedBinding(this.twelfthItem);
        }
        if (this.thirteenthItem != null) {
            setContainedBinding(this.thirteenthItem);
        }
        if (this.fourteenthItem != null) {
            setContainedBinding(this.fourteenthItem);
        }
        if (this.fifteenthItem != null) {
            setContainedBinding(this.fifteenthItem);
        }
        if (this.sixteenthItem != null) {
            setContainedBinding(this.sixteenthItem);
        }
        if (this.seventeenthItem != null) {
            setContainedBinding(this.seventeenthItem);
        }
        if (this.eighteenthItem != null) {
            setContainedBinding(this.eighteenthItem);
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // This stores the binding on the root view so it can be looked up from that view later. It
        // must come before invalidateAll() so that the rebind request refers to a fully set-up
        // binding.
        setRootTag(rootView);
        // Marks everything dirty so the first executeBindings() applies both data and titles.
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        // The flags are copied and zeroed in one locked step. A change reported while this pass
        // runs sets fresh bits for the next pass, so it is not wiped by the reset here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean trueValue = null;
        // Every local starts as null or false. Those defaults are exactly what the rows receive
        // when the model, its billing detail, its method info or the country is null.
        MethodBillingDetailModel billingDetail = null;
        // The model is read once, outside the lock, so the whole pass works on one object even if
        // setAvailableMethod() replaces the field meanwhile.
        AvailableMethodModel availablePaymentMethodModel = this.availableMethod;
        boolean availablePaymentMethodModelShowEWallet = false;
        java.lang.String methodInfoCountryName = null;
        boolean availablePaymentMethodModelIsStripeMethod = false;
        boolean availablePaymentMethodModelShowBankTransferBankName = false;
        MethodInfoModel methodInfoModel = null;
        MethodCountryModel methodInfoModelCountry = null;
        java.lang.String billingDetailHolderName = null;
        java.lang.String billingDetailWalletName = null;
        java.lang.String availablePaymentMethodModelPhoneNumber = null;
        java.lang.String billingDetailCorpEin = null;
        java.lang.String availablePaymentMethodModelUsdtAddress = null;
        java.lang.String availablePaymentMethodModelEmail = null;
        java.lang.String billingDetailIndividualSsn = null;
        java.lang.String availablePaymentMethodModelDateCreated = null;
        java.lang.String availablePaymentMethodModelVaiAddress = null;
        java.lang.String availablePaymentMethodModelMethodName = null;
        java.lang.String availablePaymentMethodModelHolderName = null;
        boolean availablePaymentMethodModelShowUsdt = false;
        java.lang.String availablePaymentMethodModelContactNameString = null;
        java.lang.String availablePaymentMethodModelContactEmailString = null;
        java.lang.String billingDetailAccountNumber = null;
        java.lang.String availablePaymentMethodModelLogoLink = null;
        java.lang.String billingDetailCorpName = null;
        java.lang.String availablePaymentMethodModelUsdtNetword = null;
        boolean availablePaymentMethodModelShowBankTransferIndividual = false;
        boolean availablePaymentMethodModelShowBankTransfer = false;
        boolean availablePaymentMethodModelShowPhone = false;
        boolean availablePaymentMethodModelShowEmail = false;
        boolean availablePaymentMethodModelShowBankTransferCorporationEin = false;
        java.lang.String billingDetailBankName = null;
        boolean availablePaymentMethodModelShowBankTransferCorporationName = false;
        boolean availablePaymentMethodModelShowBankTransferAccountName = false;
        boolean availablePaymentMethodModelShowBankTransferAccountNumber = false;
        boolean availablePaymentMethodModelShowHolderName = false;
        boolean availablePaymentMethodModelShowVaiWallet = false;

        // 0x40000 is set by the model setter, 0x80000 by a full invalidation
        if ((dirtyFlags & 0xc0000L) != 0) {



                // With a null model none of these getters run. Every subtitle below is then null
                // and every visibility flag false, so isStripeMethod stays false: the primary
                // button is passed true and the secondary button false.
                if (availablePaymentMethodModel != null) {
                    // read availablePaymentMethodModel.methodName
                    availablePaymentMethodModelMethodName = availablePaymentMethodModel.getMethodName();
                    // read availablePaymentMethodModel.showUsdt
                    availablePaymentMethodModelShowUsdt = availablePaymentMethodModel.isShowUsdt();
                    // read availablePaymentMethodModel.usdtAddress
                    availablePaymentMethodModelUsdtAddress = availablePaymentMethodModel.getUsdtAddress();
                    // read availablePaymentMethodModel.showBankTransferBankName
                    availablePaymentMethodModelShowBankTransferBankName = availablePaymentMethodModel.isShowBankTransferBankName();
                    // read availablePaymentMethodModel.billingDetail
                    billingDetail = availablePaymentMethodModel.getBillingDetail();
                    // read availablePaymentMethodModel.showBankTransfer
                    availablePaymentMethodModelShowBankTransfer = availablePaymentMethodModel.isShowBankTransfer();
                    // read availablePaymentMethodModel.phoneNumber
                    availablePaymentMethodModelPhoneNumber = availablePaymentMethodModel.getPhoneNumber();
                    // read availablePaymentMethodModel.holderName
                    availablePaymentMethodModelHolderName = availablePaymentMethodModel.getHolderName();
                    // read availablePaymentMethodModel.showBankTransferAccountName
                    availablePaymentMethodModelShowBankTransferAccountName = availablePaymentMethodModel.isShowBankTransferAccountName();
                    // read availablePaymentMethodModel.logoLink()
                    availablePaymentMethodModelLogoLink = availablePaymentMethodModel.logoLink();
                    // read availablePaymentMethodModel.showEWallet
                    availablePaymentMethodModelShowEWallet = availablePaymentMethodModel.isShowEWallet();
                    // read availablePaymentMethodModel.showPhone
                    availablePaymentMethodModelShowPhone = availablePaymentMethodModel.isShowPhone();
                    // read availablePaymentMethodModel.showBankTransferAccountNumber
                    availablePaymentMethodModelShowBankTransferAccountNumber = availablePaymentMethodModel.isShowBankTransferAccountNumber();
                    // read availablePaymentMethodModel.contactEmailString
                    availablePaymentMethodModelContactEmailString = availablePaymentMethodModel.getContactEmailString();
                    // read availablePaymentMethodModel.showVaiWallet
                    availablePaymentMethodModelShowVaiWallet = availablePaymentMethodModel.isShowVaiWallet();
                    // read availablePaymentMethodModel.showEmail
                    availablePaymentMethodModelShowEmail = availablePaymentMethodModel.isShowEmail();
                    // read availablePaymentMethodModel.showBankTransferIndividual
                    availablePaymentMethodModelShowBankTransferIndividual = availablePaymentMethodModel.isShowBankTransferIndividual();
                    // read availablePaymentMethodModel.vaiAddress
                    availablePaymentMethodModelVaiAddress = availablePaymentMethodModel.getVaiAddress();
                    // read availablePaymentMethodModel.email
                    availablePaymentMethodModelEmail = availablePaymentMethodModel.getEmail();
                    // read availablePaymentMethodModel.dateCreated
                    availablePaymentMethodModelDateCreated = availablePaymentMethodModel.getDateCreated();
                    // read availablePaymentMethodModel.usdtNetword
                    availablePaymentMethodModelUsdtNetword = availablePaymentMethodModel.getUsdtNetword();
                    // read availablePaymentMethodModel.showHolderName
                    availablePaymentMethodModelShowHolderName = availablePaymentMethodModel.isShowHolderName();
                    // read availablePaymentMethodModel.showBankTransferCorporationName
                    availablePaymentMethodModelShowBankTransferCorporationName = availablePaymentMethodModel.isShowBankTransferCorporationName();
                    // read availablePaymentMethodModel.methodInfo
                    methodInfoModel = availablePaymentMethodModel.getMethodInfo();
                    // read availablePaymentMethodModel.showBankTransferCorporationEin
                    availablePaymentMethodModelShowBankTransferCorporationEin = availablePaymentMethodModel.isShowBankTransferCorporationEin();
                    // read availablePaymentMethodModel.contactNameString
                    availablePaymentMethodModelContactNameString = availablePaymentMethodModel.getContactNameString();
                    // read availablePaymentMethodModel.isStripeMethod
                    availablePaymentMethodModelIsStripeMethod = availablePaymentMethodModel.isStripeMethod();
                }


                // Billing detail values are read only when the model returned a billing detail.
                // Otherwise the holder name, account number, bank name, SSN, EIN, corporation name
                // and wallet name subtitles stay null.
                if (billingDetail != null) {
                    // read availablePaymentMethodModel.getBillingDetail().walletName
                    billingDetailWalletName = billingDetail.getWalletName();
                    // read availablePaymentMethodModel.getBillingDetail().corpEin
                    billingDetailCorpEin = billingDetail.getCorpEin();
                    // read availablePaymentMethodModel.getBillingDetail().accountNumber
                    billingDetailAccountNumber = billingDetail.getAccountNumber();
                    // read availablePaymentMethodModel.getBillingDetail().bankName
                    billingDetailBankName = billingDetail.getBankName();
                    // read availablePaymentMethodModel.getBillingDetail().holderName
                    billingDetailHolderName = billingDetail.getHolderName();
                    // read availablePaymentMethodModel.getBillingDetail().individualSsn
                    billingDetailIndividualSsn = billingDetail.getIndividualSsn();
                    // read availablePaymentMethodModel.getBillingDetail().corpName
                    billingDetailCorpName = billingDetail.getCorpName();
                }


                // The country name takes two null-guarded steps, method info and then country. A
                // null at either step leaves the fourth row's subtitle null without throwing.
                if (methodInfoModel != null) {
                    // read availablePaymentMethodModel.getMethodInfo().country
                    methodInfoModelCountry = methodInfoModel.getCountry();
                }
                if (methodInfoModelCountry != null) {
                    // read availablePaymentMethodModel.getMethodInfo().country.name
                    methodInfoCountryName = methodInfoModelCountry.getName();
                }

        }


        // This block uses the same mask as the read block, so values are written only in a pass
        // that also read them. For example, flags of 0x40000 give 0x40000 & 0xc0000 = 0x40000 and
        // run both blocks. A lone row bit such as 0x8 gives 0 and skips both, leaving every
        // subtitle as it was.
        if ((dirtyFlags & 0xc0000L) != 0) {

            // The Stripe flag is passed inverted to the primary button and unchanged to the
            // secondary button, so the two always receive opposite values.
            ViewHelpers.setVisibleIfTrue(this.primaryButton, !availablePaymentMethodModelIsStripeMethod);
            ViewHelpers.setVisibleIfTrue(this.secondaryButton, availablePaymentMethodModelIsStripeMethod);

            // Each row gets its subtitle before its visibility flag. The subtitle is written even
            // when the flag is false, so a hidden row still holds the latest value.
            this.firstItem.setSubtitle(billingDetailHolderName);
            ViewHelpers.setVisibleIfTrue(this.firstItem.getRoot(), availablePaymentMethodModelShowBankTransferAccountName);
            this.secondItem.setSubtitle(billingDetailAccountNumber);
            ViewHelpers.setVisibleIfTrue(this.secondItem.getRoot(), availablePaymentMethodModelShowBankTransferAccountNumber);
            // The third and fourteenth rows both take showUsdt, so their flags are always equal in
            // a given pass.
            this.thirdItem.setSubtitle(availablePaymentMethodModelUsdtAddress);
            ViewHelpers.setVisibleIfTrue(this.thirdItem.getRoot(), availablePaymentMethodModelShowUsdt);
            // The country row's visibility comes from showBankTransfer, while its subtitle comes
            // from the method info country.
            this.fourthItem.setSubtitle(methodInfoCountryName);
            ViewHelpers.setVisibleIfTrue(this.fourthItem.getRoot(), availablePaymentMethodModelShowBankTransfer);
            this.fifthItem.setSubtitle(billingDetailBankName);
            ViewHelpers.setVisibleIfTrue(this.fifthItem.getRoot(), availablePaymentMethodModelShowBankTransferBankName);
            // This method never changes visibility for the sixth, seventh, tenth and fifteenth
            // rows. They only receive subtitles, and the fifteenth also gets an image.
            this.sixthItem.setSubtitle(availablePaymentMethodModelContactEmailString);
            this.seventhItem.setSubtitle(availablePaymentMethodModelContactNameString);
            this.eighthItem.setSubtitle(billingDetailCorpEin);
            ViewHelpers.setVisibleIfTrue(this.eighthItem.getRoot(), availablePaymentMethodModelShowBankTransferCorporationEin);
            this.ninthItem.setSubtitle(billingDetailCorpName);
            ViewHelpers.setVisibleIfTrue(this.ninthItem.getRoot(), availablePaymentMethodModelShowBankTransferCorporationName);
            this.tenthItem.setSubtitle(availablePaymentMethodModelDateCreated);
            this.eleventhItem.setSubtitle(availablePaymentMethodModelEmail);
            ViewHelpers.setVisibleIfTrue(this.eleventhItem.getRoot(), availablePaymentMethodModelShowEmail);
            this.twelfthItem.setSubtitle(availablePaymentMethodModelHolderName);
            ViewHelpers.setVisibleIfTrue(this.twelfthItem.getRoot(), availablePaymentMethodModelShowHolderName);
            this.thirteenthItem.setSubtitle(billingDetailIndividualSsn);
            ViewHelpers.setVisibleIfTrue(this.thirteenthItem.getRoot(), availablePaymentMethodModelShowBankTransferIndividual);
            this.fourteenthItem.setSubtitle(availablePaymentMethodModelUsdtNetword);
            ViewHelpers.setVisibleIfTrue(this.fourteenthItem.getRoot(), availablePaymentMethodModelShowUsdt);
            // The fifteenth row is the only one given an image URL, taken from the model's
            // logoLink().
            this.fifteenthItem.setImageUrl(availablePaymentMethodModelLogoLink);
            this.fifteenthItem.setSubtitle(availablePaymentMethodModelMethodName);
            this.sixteenthItem.setSubtitle(availablePaymentMethodModelPhoneNumber);
            ViewHelpers.setVisibleIfTrue(this.sixteenthItem.getRoot(), availablePaymentMethodModelShowPhone);
            this.seventeenthItem.setSubtitle(availablePaymentMethodModelVaiAddress);
            ViewHelpers.setVisibleIfTrue(this.seventeenthItem.getRoot(), availablePaymentMethodModelShowVaiWallet);
            this.eighteenthItem.setSubtitle(billingDetailWalletName);
            ViewHelpers.setVisibleIfTrue(this.eighteenthItem.getRoot(), availablePaymentMethodModelShowEWallet);
        }
        // titles are applied only on a full invalidation
        if ((dirtyFlags & 0x80000L) != 0) {

            // Titles and all-caps are static, so they are only set on a full invalidation
            // (0x80000) and not on every model change. Each title is the row's string resource.
            trueValue = java.lang.Boolean.TRUE;
            // All-caps is set only for the first, eighth and ninth rows. Each title is looked up
            // through the root view's Resources at the moment 0x80000 is handled. A pass started
            // by setAvailableMethod() alone (0x40000 & 0x80000 = 0) skips this block and keeps the
            // earlier titles.
            this.firstItem.setAllCaps(trueValue);
            this.firstItem.setTitle(getRoot().getResources().getString(2132021112));
            this.secondItem.setTitle(getRoot().getResources().getString(2132021113));
            this.thirdItem.setTitle(getRoot().getResources().getString(2132023561));
            this.fourthItem.setTitle(getRoot().getResources().getString(2132021125));
            this.fifthItem.setTitle(getRoot().getResources().getString(2132021119));
            this.sixthItem.setTitle(getRoot().getResources().getString(2132021123));
            this.seventhItem.setTitle(getRoot().getResources().getString(2132021124));
            this.eighthItem.setAllCaps(trueValue);
            this.eighthItem.setTitle(getRoot().getResources().getString(2132021108));
            this.ninthItem.setAllCaps(trueValue);
            this.ninthItem.setTitle(getRoot().getResources().getString(2132021109));
            this.tenthItem.setTitle(getRoot().getResources().getString(2132021126));
            this.eleventhItem.setTitle(getRoot().getResources().getString(2132023564));
            this.twelfthItem.setTitle(getRoot().getResources().getString(2132021128));
            this.thirteenthItem.setTitle(getRoot().getResources().getString(2132021110));
            this.fourteenthItem.setTitle(getRoot().getResources().getString(2132023571));
            this.fifteenthItem.setTitle(getRoot().getResources().getString(2132021132));
            this.sixteenthItem.setTitle(getRoot().getResources().getString(2132021137));
            this.seventeenthItem.setTitle(getRoot().getResources().getString(2132023561));
            this.eighteenthItem.setTitle(getRoot().getResources().getString(2132021147));
        }
        // Each row's pending bindings run right after the parent has written to it, so the new
        // subtitles and titles reach the row views in this same pass. These calls run on every
        // pass, even when neither mask matched, and list the rows in the same order as
        // hasPendingBindings(), invalidateAll() and setLifecycleOwner().
        executeBindingsOn(this.fifteenthItem);
        executeBindingsOn(this.secondItem);
        executeBindingsOn(this.eighteenthItem);
        executeBindingsOn(this.firstItem);
        executeBindingsOn(this.thirteenthItem);
        executeBindingsOn(this.eighthItem);
        executeBindingsOn(this.ninthItem);
        executeBindingsOn(this.fifthItem);
        executeBindingsOn(this.fourthItem);
        executeBindingsOn(this.sixteenthItem);
        executeBindingsOn(this.twelfthItem);
        executeBindingsOn(this.thirdItem);
        executeBindingsOn(this.seventeenthItem);
        executeBindingsOn(this.fourteenthItem);
        executeBindingsOn(this.eleventhItem);
        executeBindingsOn(this.seventhItem);
        executeBindingsOn(this.sixthItem);
        executeBindingsOn(this.tenthItem);
    }

    @Override
    public final boolean hasPendingBindings()  {
        // This binding's own flags are checked first, then each row in turn. The method returns
        // true at the first row with work left, and false only after this binding and all eighteen
        // rows report nothing pending.
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.fifteenthItem.hasPendingBindings()) {
            return true;
        }
        if (this.secondItem.hasPendingBindings()) {
            return true;
        }
        if (this.eighteenthItem.hasPendingBindings()) {
            return true;
        }
        if (this.firstItem.hasPendingBindings()) {
            return true;
        }
        if (this.thirteenthItem.hasPendingBindings()) {
            return true;
        }
        if (this.eighthItem.hasPendingBindings()) {
            return true;
        }
        if (this.ninthItem.hasPendingBindings()) {
            return true;
        }
        if (this.fifthItem.hasPendingBindings()) {
            return true;
        }
        if (this.fourthItem.hasPendingBindings()) {
            return true;
        }
        if (this.sixteenthItem.hasPendingBindings()) {
            return true;
        }
        if (this.twelfthItem.hasPendingBindings()) {
            return true;
        }
        if (this.thirdItem.hasPendingBindings()) {
            return true;
        }
        if (this.seventeenthItem.hasPendingBindings()) {
            return true;
        }
        if (this.fourteenthItem.hasPendingBindings()) {
            return true;
        }
        if (this.eleventhItem.hasPendingBindings()) {
            return true;
        }
        if (this.seventhItem.hasPendingBindings()) {
            return true;
        }
        if (this.sixthItem.hasPendingBindings()) {
            return true;
        }
        if (this.tenthItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than OR-ed, so pending row bits or 0x40000 are
                // dropped. No data is skipped, because 0x80000 & 0xc0000 is non-zero: the next
                // pass reloads the model and also applies titles.
                this.dirtyFlags = 0x80000L;
        }
        // Every row is invalidated before the single requestRebind(), so all rows are already
        // dirty when the next pass reaches them through executeBindingsOn().
        this.fifteenthItem.invalidateAll();
        this.secondItem.invalidateAll();
        this.eighteenthItem.invalidateAll();
        this.firstItem.invalidateAll();
        this.thirteenthItem.invalidateAll();
        this.eighthItem.invalidateAll();
        this.ninthItem.invalidateAll();
        this.fifthItem.invalidateAll();
        this.fourthItem.invalidateAll();
        this.sixteenthItem.invalidateAll();
        this.twelfthItem.invalidateAll();
        this.thirdItem.invalidateAll();
        this.seventeenthItem.invalidateAll();
        this.fourteenthItem.invalidateAll();
        this.eleventhItem.invalidateAll();
        this.seventhItem.invalidateAll();
        this.sixthItem.invalidateAll();
        this.tenthItem.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the only one accepted, and any other id returns false with no state
        // changed. A value that is not an AvailableMethodModel fails the cast with
        // ClassCastException, while null passes and becomes the current model.
        if (5 == variableId) {
            setAvailableMethod((AvailableMethodModel) (Object) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner goes to this binding first and then to each of the eighteen rows. A row left
        // out of this list would keep whatever owner it had before.
        super.setLifecycleOwner(lifecycleOwner);
        this.fifteenthItem.setLifecycleOwner(lifecycleOwner);
        this.secondItem.setLifecycleOwner(lifecycleOwner);
        this.eighteenthItem.setLifecycleOwner(lifecycleOwner);
        this.firstItem.setLifecycleOwner(lifecycleOwner);
        this.thirteenthItem.setLifecycleOwner(lifecycleOwner);
        this.eighthItem.setLifecycleOwner(lifecycleOwner);
        this.ninthItem.setLifecycleOwner(lifecycleOwner);
        this.fifthItem.setLifecycleOwner(lifecycleOwner);
        this.fourthItem.setLifecycleOwner(lifecycleOwner);
        this.sixteenthItem.setLifecycleOwner(lifecycleOwner);
        this.twelfthItem.setLifecycleOwner(lifecycleOwner);
        this.thirdItem.setLifecycleOwner(lifecycleOwner);
        this.seventeenthItem.setLifecycleOwner(lifecycleOwner);
        this.fourteenthItem.setLifecycleOwner(lifecycleOwner);
        this.eleventhItem.setLifecycleOwner(lifecycleOwner);
        this.seventhItem.setLifecycleOwner(lifecycleOwner);
        this.sixthItem.setLifecycleOwner(lifecycleOwner);
        this.tenthItem.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Setting a new model marks 0x40000 so the next executeBindings() reloads every value; the call to notifyPropertyChanged(5)
     * notifies that variable 5 changed.
     */
    @Override
    public final void setAvailableMethod(AvailableMethodModel availableMethod) {
        // The field is written before the lock is taken. The bit is OR-ed in, so bits already
        // pending stay set. Passing the same model again still marks 0x40000 and triggers another
        // pass.
        this.availableMethod = availableMethod;
        synchronized(this) {
            this.dirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }




    /**
     * Local field ids 0 to 17 map to the eighteen rows in the same order they are invalidated in
     * invalidateAll(); unknown ids return false.
     */
    @Override
    protected final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMethodNameItem((TitleImageBinding) object, fieldId);
            case 1 :
                return onChangeAccountNumberItem((TitleImageBinding) object, fieldId);
            case 2 :
                return onChangeWalletNameItem((TitleImageBinding) object, fieldId);
            case 3 :
                return onChangeAccountNameItem((TitleImageBinding) object, fieldId);
            case 4 :
                return onChangeIndividualSsnItem((TitleImageBinding) object, fieldId);
            case 5 :
                return onChangeCorporationEinItem((TitleImageBinding) object, fieldId);
            case 6 :
                return onChangeCorporationNameItem((TitleImageBinding) object, fieldId);
            case 7 :
                return onChangeBankNameItem((TitleImageBinding) object, fieldId);
            case 8 :
                return onChangeCountryItem((TitleImageBinding) object, fieldId);
            case 9 :
                return onChangePhoneNumberItem((TitleImageBinding) object, fieldId);
            case 10 :
                return onChangeHolderNameItem((TitleImageBinding) object, fieldId);
            case 11 :
                return onChangeUsdtAddressItem((TitleImageBinding) object, fieldId);
            case 12 :
                return onChangeVaiAddressItem((TitleImageBinding) object, fieldId);
            case 13 :
                return onChangeUsdtNetworkItem((TitleImageBinding) object, fieldId);
            case 14 :
                return onChangeEmailItem((TitleImageBinding) object, fieldId);
            case 15 :
                return onChangeContactNameItem((TitleImageBinding) object, fieldId);
            case 16 :
                return onChangeContactEmailItem((TitleImageBinding) object, fieldId);
            case 17 :
                return onChangeDateCreatedItem((TitleImageBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each row handler sets its own bit, 0x1 up to 0x20000, only for field id 0. executeBindings() reacts only
     * to 0x40000 and 0x80000, so these bits just keep hasPendingBindings() true until the next pass clears them.
     */
    private boolean onChangeMethodNameItem(TitleImageBinding item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            // Returning true reports that the row change was taken up, so the caller can schedule
            // a rebind.
            return true;
        }
        return false;
    }
    /**
     * Each handler's bit is 1 shifted left by its local field id: id 1 gives 0x2, id 7 gives 0x80
     * and id 17 gives 0x20000. All eighteen bits therefore lie below 0x40000 and never overlap the
     * model bit or the full-invalidation bit.
     */
    private boolean onChangeAccountNumberItem(TitleImageBinding item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWalletNameItem(TitleImageBinding item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountNameItem(TitleImageBinding item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIndividualSsnItem(TitleImageBinding item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCorporationEinItem(TitleImageBinding item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCorporationNameItem(TitleImageBinding item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBankNameItem(TitleImageBinding item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountryItem(TitleImageBinding item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneNumberItem(TitleImageBinding item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHolderNameItem(TitleImageBinding item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUsdtAddressItem(TitleImageBinding item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVaiAddressItem(TitleImageBinding item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUsdtNetworkItem(TitleImageBinding item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmailItem(TitleImageBinding item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContactNameItem(TitleImageBinding item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContactEmailItem(TitleImageBinding item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDateCreatedItem(TitleImageBinding item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
