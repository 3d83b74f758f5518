package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;
import androidx.lifecycle.LifecycleOwner;

import app.callbacks.ViewHelpers;
import app.resources.ResourceResolver;
import app.ui.layouts.IncludeTable;

import com.drasavio.android.model.AvailableMethodModel;
import com.drasavio.android.model.MethodBillingDetailModel;
import com.drasavio.android.model.MethodCountryModel;
import com.drasavio.android.model.MethodInfoModel;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.ds.components.DsAppBar;

/**
 * Binds the method detail screen: eighteen included title/image rows, two action buttons and an
 * app bar, all filled from one AvailableMethodModel.
 */
public final class MethodDetailBinding extends PaymentMethodsBinding  {

    public static final IncludeTable INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Slot count 23 covers indices 0 to 22: the root, a container, two buttons, eighteen
        // includes at 4 to 21 and the app bar at 22.
        INCLUDES = new IncludeTable(23);
        // The three arrays are parallel and must keep the same length and order; entry k of each
        // describes the include placed in binding slot includedLayoutIds[k].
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
        // Binding slots for the included rows, 4 through 21; the constructor reads these same
        // indices, so renumbering here means renumbering the casts below.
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
        // Registers the includes under index 1, the container view that holds them.
        INCLUDES.setIncludes(1, includedLayouts, includedLayoutIds, includedLayouts1);
        VIEWS_WITH_IDS = new SparseIntArray();
        // Only the app bar is looked up by view id; it lands in slot 22, read as the last
        // constructor argument.
        VIEWS_WITH_IDS.put(2131365174, 22);
    }



    /**
     * The slot array must have 23 entries, matching INCLUDES, or the casts in the private
     * constructor index past its end.
     */
    public MethodDetailBinding(View rootView) {
        this(rootView, n_2.r(rootView, 23, INCLUDES, VIEWS_WITH_IDS));
    }

    /**
     * The include slots are not passed in index order; each cast pairs a slot with a superclass
     * parameter by position, so reordering either side swaps which row shows which field.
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
        // Clearing the tags lets later lookups treat these views as already bound.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        // each included item binding points back to this binding as its container
        if (this.accountNameItem != null) {
            // The back reference lets the row route its own invalidation through this parent.
            setContainedBinding(this.accountNameItem);
        }
        if (this.accountNumberItem != null) {
            setContainedBinding(this.accountNumberItem);
        }
        if (this.usdtAddressItem != null) {
            setContainedBinding(this.usdtAddressItem);
        }
        if (this.countryItem != null) {
            setContainedBinding(this.countryItem);
        }
        if (this.bankNameItem != null) {
            setContainedBinding(this.bankNameItem);
        }
        if (this.contactEmailItem != null) {
            setContainedBinding(this.contactEmailItem);
        }
        if (this.contactNameItem != null) {
            setContainedBinding(this.contactNameItem);
        }
        if (this.corporationEinItem != null) {
            setContainedBinding(this.corporationEinItem);
        }
        if (this.corporationNameItem != null) {
            setContainedBinding(this.corporationNameItem);
        }
        if (this.dateCreatedItem != null) {
            setContainedBinding(this.dateCreatedItem);
        }
        if (this.emailItem != null) {
            setContainedBinding(this.emailItem);
        }
        if (this.holderNameItem != null) {
            setContainedBinding(this.holderNameItem);
        }
        if (this.individualSsnItem != null) {
            setContainedBinding(this.individualSsnItem);
        }
        if (this.usdtNetworkItem != null) {
            setContainedBinding(this.usdtNetworkItem);
        }
        if (this.methodNameItem != null) {
            setContainedBinding(this.methodNameItem);
        }
        if (this.phoneNumberItem != null) {
            setContainedBinding(this.phoneNumberItem);
        }
        if (this.vaiAddressItem != null) {
            setContainedBinding(this.vaiAddressItem);
        }
        if (this.walletNameItem != null) {
            setContainedBinding(this.walletNameItem);
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Attaches this binding to the root view; it must run after all fields are set.
        y(rootView);
        // Marks everything dirty so the first h() applies both data and titles.
        p();
    }

    /**
     * Applies pending changes. Flags are copied and cleared under the lock so a change arriving
     * during the pass is kept for the next pass, not lost.
     */
    @Override
    public final void h() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean trueValue = null;
        MethodBillingDetailModel billingDetail = null;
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



                // With a null model every value keeps its default: null subtitles and false flags,
                // so all optional rows hide and the primary button shows.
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


                // Billing detail may be null even when the model is not; the billing rows then get
                // null subtitles.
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


                // Country name is reached through two nullable links; either one being null leaves
                // the country subtitle null.
                if (methodInfoModel != null) {
                    // read availablePaymentMethodModel.getMethodInfo().country
                    methodInfoModelCountry = methodInfoModel.getCountry();
                }
                if (methodInfoModelCountry != null) {
                    // read availablePaymentMethodModel.getMethodInfo().country.name
                    methodInfoCountryName = methodInfoModelCountry.getName();
                }

        }


        // Primary and secondary buttons are exclusive: exactly one is visible, chosen by
        // isStripeMethod.
        if ((dirtyFlags & 0xc0000L) != 0) {

            ViewHelpers.setVisibleIfTrue(this.primaryButton, !availablePaymentMethodModelIsStripeMethod);
            ViewHelpers.setVisibleIfTrue(this.secondaryButton, availablePaymentMethodModelIsStripeMethod);

            this.accountNameItem.setSubtitle(billingDetailHolderName);
            ViewHelpers.setVisibleIfTrue(this.accountNameItem.e, availablePaymentMethodModelShowBankTransferAccountName);
            this.accountNumberItem.setSubtitle(billingDetailAccountNumber);
            ViewHelpers.setVisibleIfTrue(this.accountNumberItem.e, availablePaymentMethodModelShowBankTransferAccountNumber);
            this.usdtAddressItem.setSubtitle(availablePaymentMethodModelUsdtAddress);
            ViewHelpers.setVisibleIfTrue(this.usdtAddressItem.e, availablePaymentMethodModelShowUsdt);
            this.countryItem.setSubtitle(methodInfoCountryName);
            // The country row is tied to the general bank transfer flag, not a bank-name flag of
            // its own.
            ViewHelpers.setVisibleIfTrue(this.countryItem.e, availablePaymentMethodModelShowBankTransfer);
            this.bankNameItem.setSubtitle(billingDetailBankName);
            ViewHelpers.setVisibleIfTrue(this.bankNameItem.e, availablePaymentMethodModelShowBankTransferBankName);
            // Contact name, contact email, date created and method name rows never have their
            // visibility changed here.
            this.contactEmailItem.setSubtitle(availablePaymentMethodModelContactEmailString);
            this.contactNameItem.setSubtitle(availablePaymentMethodModelContactNameString);
            this.corporationEinItem.setSubtitle(billingDetailCorpEin);
            ViewHelpers.setVisibleIfTrue(this.corporationEinItem.e, availablePaymentMethodModelShowBankTransferCorporationEin);
            this.corporationNameItem.setSubtitle(billingDetailCorpName);
            ViewHelpers.setVisibleIfTrue(this.corporationNameItem.e, availablePaymentMethodModelShowBankTransferCorporationName);
            this.dateCreatedItem.setSubtitle(availablePaymentMethodModelDateCreated);
            this.emailItem.setSubtitle(availablePaymentMethodModelEmail);
            ViewHelpers.setVisibleIfTrue(this.emailItem.e, availablePaymentMethodModelShowEmail);
            this.holderNameItem.setSubtitle(availablePaymentMethodModelHolderName);
            ViewHelpers.setVisibleIfTrue(this.holderNameItem.e, availablePaymentMethodModelShowHolderName);
            this.individualSsnItem.setSubtitle(billingDetailIndividualSsn);
            ViewHelpers.setVisibleIfTrue(this.individualSsnItem.e, availablePaymentMethodModelShowBankTransferIndividual);
            this.usdtNetworkItem.setSubtitle(availablePaymentMethodModelUsdtNetword);
            // USDT address and USDT network rows share the showUsdt flag and so show or hide
            // together.
            ViewHelpers.setVisibleIfTrue(this.usdtNetworkItem.e, availablePaymentMethodModelShowUsdt);
            this.methodNameItem.setImageUrl(availablePaymentMethodModelLogoLink);
            this.methodNameItem.setSubtitle(availablePaymentMethodModelMethodName);
            this.phoneNumberItem.setSubtitle(availablePaymentMethodModelPhoneNumber);
            ViewHelpers.setVisibleIfTrue(this.phoneNumberItem.e, availablePaymentMethodModelShowPhone);
            this.vaiAddressItem.setSubtitle(availablePaymentMethodModelVaiAddress);
            ViewHelpers.setVisibleIfTrue(this.vaiAddressItem.e, availablePaymentMethodModelShowVaiWallet);
            this.walletNameItem.setSubtitle(billingDetailWalletName);
            ViewHelpers.setVisibleIfTrue(this.walletNameItem.e, availablePaymentMethodModelShowEWallet);
        }
        // titles are applied only on a full invalidation
        if ((dirtyFlags & 0x80000L) != 0) {

            // Titles and all-caps are static, so they are only set on a full invalidation
            // (0x80000) and not on every model change.
            trueValue = java.lang.Boolean.TRUE;
            this.accountNameItem.setAllCaps(trueValue);
            ResourceResolver.setStringResource(e, 2132021112, this.accountNameItem);
            ResourceResolver.setStringResource(e, 2132021113, this.accountNumberItem);
            ResourceResolver.setStringResource(e, 2132023561, this.usdtAddressItem);
            ResourceResolver.setStringResource(e, 2132021125, this.countryItem);
            ResourceResolver.setStringResource(e, 2132021119, this.bankNameItem);
            ResourceResolver.setStringResource(e, 2132021123, this.contactEmailItem);
            ResourceResolver.setStringResource(e, 2132021124, this.contactNameItem);
            this.corporationEinItem.setAllCaps(trueValue);
            ResourceResolver.setStringResource(e, 2132021108, this.corporationEinItem);
            this.corporationNameItem.setAllCaps(trueValue);
            ResourceResolver.setStringResource(e, 2132021109, this.corporationNameItem);
            ResourceResolver.setStringResource(e, 2132021126, this.dateCreatedItem);
            ResourceResolver.setStringResource(e, 2132023564, this.emailItem);
            ResourceResolver.setStringResource(e, 2132021128, this.holderNameItem);
            ResourceResolver.setStringResource(e, 2132021110, this.individualSsnItem);
            ResourceResolver.setStringResource(e, 2132023571, this.usdtNetworkItem);
            ResourceResolver.setStringResource(e, 2132021132, this.methodNameItem);
            ResourceResolver.setStringResource(e, 2132021137, this.phoneNumberItem);
            // The VAI address row reuses the same title resource as the USDT address row.
            ResourceResolver.setStringResource(e, 2132023561, this.vaiAddressItem);
            ResourceResolver.setStringResource(e, 2132021147, this.walletNameItem);
        }
        // Each included row then runs its own pending bindings, whether or not this pass changed
        // anything.
        this.methodNameItem.i();
        this.accountNumberItem.i();
        this.walletNameItem.i();
        this.accountNameItem.i();
        this.individualSsnItem.i();
        this.corporationEinItem.i();
        this.corporationNameItem.i();
        this.bankNameItem.i();
        this.countryItem.i();
        this.phoneNumberItem.i();
        this.holderNameItem.i();
        this.usdtAddressItem.i();
        this.vaiAddressItem.i();
        this.usdtNetworkItem.i();
        this.emailItem.i();
        this.contactNameItem.i();
        this.contactEmailItem.i();
        this.dateCreatedItem.i();
    }

    /**
     * Reports pending work if this binding or any included row is dirty; it stops at the first
     * dirty one.
     */
    @Override
    public final boolean n()  {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.methodNameItem.n()) {
            return true;
        }
        if (this.accountNumberItem.n()) {
            return true;
        }
        if (this.walletNameItem.n()) {
            return true;
        }
        if (this.accountNameItem.n()) {
            return true;
        }
        if (this.individualSsnItem.n()) {
            return true;
        }
        if (this.corporationEinItem.n()) {
            return true;
        }
        if (this.corporationNameItem.n()) {
            return true;
        }
        if (this.bankNameItem.n()) {
            return true;
        }
        if (this.countryItem.n()) {
            return true;
        }
        if (this.phoneNumberItem.n()) {
            return true;
        }
        if (this.holderNameItem.n()) {
            return true;
        }
        if (this.usdtAddressItem.n()) {
            return true;
        }
        if (this.vaiAddressItem.n()) {
            return true;
        }
        if (this.usdtNetworkItem.n()) {
            return true;
        }
        if (this.emailItem.n()) {
            return true;
        }
        if (this.contactNameItem.n()) {
            return true;
        }
        if (this.contactEmailItem.n()) {
            return true;
        }
        if (this.dateCreatedItem.n()) {
            return true;
        }
        return false;
    }

    /**
     * Resets flags to 0x80000 alone, dropping any prior bits, then invalidates every row and
     * schedules a rebind.
     */
    @Override
    public final void p() {
        synchronized(this) {
                this.dirtyFlags = 0x80000L;
        }
        this.methodNameItem.p();
        this.accountNumberItem.p();
        this.walletNameItem.p();
        this.accountNameItem.p();
        this.individualSsnItem.p();
        this.corporationEinItem.p();
        this.corporationNameItem.p();
        this.bankNameItem.p();
        this.countryItem.p();
        this.phoneNumberItem.p();
        this.holderNameItem.p();
        this.usdtAddressItem.p();
        this.vaiAddressItem.p();
        this.usdtNetworkItem.p();
        this.emailItem.p();
        this.contactNameItem.p();
        this.contactEmailItem.p();
        this.dateCreatedItem.p();
        u();
    }

    /**
     * Only variable id 5 is accepted, and it must be an AvailableMethodModel or the cast throws;
     * any other id returns false.
     */
    @Override
    public final boolean z(int variableId, Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setAvailableMethod((AvailableMethodModel) (Object) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Included rows need the same owner as this binding to observe live data.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.methodNameItem.setLifecycleOwner(lifecycleOwner);
        this.accountNumberItem.setLifecycleOwner(lifecycleOwner);
        this.walletNameItem.setLifecycleOwner(lifecycleOwner);
        this.accountNameItem.setLifecycleOwner(lifecycleOwner);
        this.individualSsnItem.setLifecycleOwner(lifecycleOwner);
        this.corporationEinItem.setLifecycleOwner(lifecycleOwner);
        this.corporationNameItem.setLifecycleOwner(lifecycleOwner);
        this.bankNameItem.setLifecycleOwner(lifecycleOwner);
        this.countryItem.setLifecycleOwner(lifecycleOwner);
        this.phoneNumberItem.setLifecycleOwner(lifecycleOwner);
        this.holderNameItem.setLifecycleOwner(lifecycleOwner);
        this.usdtAddressItem.setLifecycleOwner(lifecycleOwner);
        this.vaiAddressItem.setLifecycleOwner(lifecycleOwner);
        this.usdtNetworkItem.setLifecycleOwner(lifecycleOwner);
        this.emailItem.setLifecycleOwner(lifecycleOwner);
        this.contactNameItem.setLifecycleOwner(lifecycleOwner);
        this.contactEmailItem.setLifecycleOwner(lifecycleOwner);
        this.dateCreatedItem.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Setting a new model marks 0x40000 so the next h() reloads every value; the call to f(5)
     * notifies that variable 5 changed.
     */
    @Override
    public final void setAvailableMethod(AvailableMethodModel availableMethod) {
        this.availableMethod = availableMethod;
        synchronized(this) {
            this.dirtyFlags |= 0x40000L;
        }
        f(5);
        u();
    }




    /**
     * Local field ids 0 to 17 map to the eighteen rows in the same order they are invalidated in
     * p(); unknown ids return false.
     */
    @Override
    public final boolean s(final int localFieldId, final int fieldId, final Object object) {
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
     * Each row handler sets its own bit, 0x1 up to 0x20000, only for field id 0. h() reacts only
     * to 0x40000 and 0x80000, so these bits just keep n() true until the next pass clears them.
     */
    private boolean onChangeMethodNameItem(TitleImageBinding item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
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
