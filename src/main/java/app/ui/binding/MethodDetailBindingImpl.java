/*
 * Fills a method detail screen from one AvailableMethodModel. setVariable stores the model and
 * sets a dirty bit; executeBindings later reads the model, its billing detail and its country,
 * writes a subtitle and a shown-or-gone state into eighteen included row bindings, and toggles two
 * buttons. Pending work lives as bits in dirtyFlags, read and cleared under the object lock, so a
 * change made during a pass lands in the next one. invalidateAll forces a full pass that also
 * applies row titles, and lifecycle owner and invalidation are pushed down to every row.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.drasavio.android.model.AvailableMethodModel;
import com.drasavio.android.model.MethodBillingDetailModel;
import com.drasavio.android.model.MethodCountryModel;
import com.drasavio.android.model.MethodInfoModel;
import com.drasavio.commoncomponents.button.TeviButton;
import app.base.BaseViewModel;
import app.callbacks.ViewHelpers;
import resources.ResourceUtils;

public final class MethodDetailBindingImpl extends PaymentMethodsBinding2 {
    /**
     * Sized for 23 view slots; the eighteen includes fill slots 4 to 21 and the single id-tagged
     * view takes slot 22.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(23);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits 0 to 17 are set by onFieldChange, one per tracked row field, bit 18 by setVariable and
     * bit 19 by invalidateAll; every read and write happens inside synchronized (this).
     */
    public long dirtyFlags;

    static {
        // One entry per included row, matched position by position with the slot and layout arrays
        // passed next.
        String[] includeNames = {"include_method_detail_item", "include_method_detail_item", "include_method_detail_item", "include_method_detail_item", "include_method_detail_item", "include_method_detail_item", "include_method_detail_item", "include_method_detail_item", "include_method_detail_item", "include_method_detail_item", "include_method_detail_item", "include_method_detail_item", "include_method_detail_item", "include_method_detail_item", "include_method_detail_item", "include_method_detail_item", "include_method_detail_item", "include_method_detail_item"};
        // All eighteen includes sit under the view at slot 1 and use the same layout resource, so
        // each row is an instance of one shared row layout.
        sIncludes.setIncludes(1, includeNames, new int[]{4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21}, new int[]{2131559060, 2131559060, 2131559060, 2131559060, 2131559060, 2131559060, 2131559060, 2131559060, 2131559060, 2131559060, 2131559060, 2131559060, 2131559060, 2131559060, 2131559060, 2131559060, 2131559060, 2131559060});
        sViewsWithIds = new SparseIntArray();
        // Exactly one view id is registered, mapped to slot 22.
        sViewsWithIds.put(2131365174, 22);
    }

    /**
     * Runs one binding pass: takes and clears the pending bits, recomputes model values when bit
     * 18 or 19 is set, writes them into rows and buttons, applies titles only on bit 19, and
     * finally runs each row's own pending bindings.
     */
    @Override
    protected final void executeBindings() {
        long dirty;
        // Snapshot and reset happen together under the lock, so a bit set by another thread after
        // this point survives for the next pass instead of being wiped unseen.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once into a local, so the whole pass uses one model even if setVariable replaces it
        // meanwhile.
        AvailableMethodModel model = this.selectedMethod;
        // 0xc0000 combines bit 18 (0x40000, set when a new model is assigned) and bit 19 (0x80000,
        // set by invalidateAll()). Either one causes every row value and visibility to be recomputed.
        long modelDirty = 0xc0000L & dirty;
        // Reused: it first holds isStripeMethod, then is flipped to mean how-to-setup visibility.
        // With a null model it stays false, so after the flip the how-to-setup button is shown and
        // the next-action button hidden.
        boolean howToSetupVisible = false;
        // Reused as well: it first receives the country name, then is overwritten with the billing
        // holder name, which becomes the account name row subtitle.
        String nameValue = null;
        boolean showUsdt;
        boolean showBankTransferBankName;
        boolean showBankTransfer;
        boolean showBankTransferAccountName;
        boolean showEWallet;
        boolean showPhone;
        boolean showBankTransferAccountNumber;
        boolean showVaiWallet;
        boolean showEmail;
        boolean showBankTransferIndividual;
        boolean showHolderName;
        boolean showBankTransferCorporationName;
        boolean showBankTransferCorporationEin;
        String methodName;
        boolean nextActionVisible;
        String phoneNumber;
        String holderName;
        String logoLink;
        String contactEmailString;
        String vaiAddress;
        String email;
        String dateCreated;
        String usdtNetword;
        String contactNameString;
        String walletName;
        String bankName;
        String individualSsn;
        String countryName;
        String corpName;
        String corpEin;
        String usdtAddress;
        String accountNumber;
        // Skipped entirely when only row field bits 0 to 17 are set.
        if (modelDirty != 0L) {
            MethodBillingDetailModel billingDetail;
            MethodInfoModel methodInfo;
            // A null model yields false for every flag and null for every string, so every row
            // with a visibility toggle is hidden and every subtitle cleared.
            if (model != null) {
                methodName = model.getMethodName();
                showUsdt = model.isShowUsdt();
                usdtAddress = model.getUsdtAddress();
                showBankTransferBankName = model.isShowBankTransferBankName();
                billingDetail = model.getBillingDetail();
                showBankTransfer = model.isShowBankTransfer();
                phoneNumber = model.getPhoneNumber();
                holderName = model.getHolderName();
                showBankTransferAccountName = model.isShowBankTransferAccountName();
                logoLink = model.logoLink();
                showEWallet = model.isShowEWallet();
                showPhone = model.isShowPhone();
                showBankTransferAccountNumber = model.isShowBankTransferAccountNumber();
                contactEmailString = model.getContactEmailString();
                showVaiWallet = model.isShowVaiWallet();
                showEmail = model.isShowEmail();
                showBankTransferIndividual = model.isShowBankTransferIndividual();
                vaiAddress = model.getVaiAddress();
                email = model.getEmail();
                dateCreated = model.getDateCreated();
                usdtNetword = model.getUsdtNetword();
                showHolderName = model.isShowHolderName();
                showBankTransferCorporationName = model.isShowBankTransferCorporationName();
                methodInfo = model.getMethodInfo();
                showBankTransferCorporationEin = model.isShowBankTransferCorporationEin();
                contactNameString = model.getContactNameString();
                // This one flag decides which of the two buttons is shown.
                howToSetupVisible = model.isStripeMethod();
            } else {
                showUsdt = false;
                showBankTransferBankName = false;
                showBankTransfer = false;
                showBankTransferAccountName = false;
                showEWallet = false;
                showPhone = false;
                showBankTransferAccountNumber = false;
                showVaiWallet = false;
                showEmail = false;
                showBankTransferIndividual = false;
                showHolderName = false;
                showBankTransferCorporationName = false;
                showBankTransferCorporationEin = false;
                methodName = null;
                usdtAddress = null;
                billingDetail = null;
                phoneNumber = null;
                holderName = null;
                logoLink = null;
                contactEmailString = null;
                vaiAddress = null;
                email = null;
                dateCreated = null;
                usdtNetword = null;
                methodInfo = null;
                contactNameString = null;
            }
            String billingHolderName;
            // Account, bank, wallet, corporation and SSN values come from the billing detail
            // rather than the model itself; a model without billing detail leaves them all null.
            if (billingDetail != null) {
                walletName = billingDetail.getWalletName();
                corpEin = billingDetail.getCorpEin();
                accountNumber = billingDetail.getAccountNumber();
                bankName = billingDetail.getBankName();
                // Kept apart from the model's own holder name: this value feeds the account name
                // row, while the model's getHolderName feeds the holder name row.
                billingHolderName = billingDetail.getHolderName();
                individualSsn = billingDetail.getIndividualSsn();
                corpName = billingDetail.getCorpName();
            } else {
                corpName = null;
                walletName = null;
                corpEin = null;
                accountNumber = null;
                bankName = null;
                billingHolderName = null;
                individualSsn = null;
            }
            MethodCountryModel country;
            // Country is reached through methodInfo with each hop null-checked, so a missing
            // method info or country leaves the country name null instead of throwing.
            if (methodInfo != null) {
                country = methodInfo.getCountry();
            } else {
                country = null;
            }
            // Stripe methods show the next-action button, all others the how-to-setup button
            boolean notStripe = !howToSetupVisible;
            if (country != null) {
                // A country whose name is null gives the same result as no country at all.
                nameValue = country.getName();
            }
            // Example: isStripeMethod true gives nextActionVisible true and howToSetupVisible
            // false; false gives the reverse.
            nextActionVisible = howToSetupVisible;
            howToSetupVisible = notStripe;
            countryName = nameValue;
            nameValue = billingHolderName;
        } else {
            // These defaults never reach a view, because the next block checks the same mask; they
            // only satisfy Java's definite-assignment rule.
            nextActionVisible = false;
            showUsdt = false;
            showBankTransferBankName = false;
            showBankTransfer = false;
            showBankTransferAccountName = false;
            showEWallet = false;
            showPhone = false;
            showBankTransferAccountNumber = false;
            showVaiWallet = false;
            showEmail = false;
            showBankTransferIndividual = false;
            showHolderName = false;
            showBankTransferCorporationName = false;
            showBankTransferCorporationEin = false;
            corpEin = null;
            corpName = null;
            contactEmailString = null;
            contactNameString = null;
            accountNumber = null;
            usdtAddress = null;
            countryName = null;
            bankName = null;
            dateCreated = null;
            email = null;
            holderName = null;
            individualSsn = null;
            usdtNetword = null;
            logoLink = null;
            methodName = null;
            phoneNumber = null;
            vaiAddress = null;
            walletName = null;
        }
        // No view is written unless the model bits are set, so a pass triggered only by row field
        // bits changes nothing on screen here.
        if (modelDirty != 0L) {
            ViewHelpers.setVisibleOrGone(this.primaryButton, howToSetupVisible);
            ViewHelpers.setVisibleOrGone(this.secondaryButton, nextActionVisible);
            // Each row receives its subtitle before its visibility, so a hidden row still holds
            // the latest value, null included.
            this.methodCard1.setSubtitle(nameValue);
            ViewHelpers.setVisibleOrGone(this.methodCard1.getRoot(), showBankTransferAccountName);
            this.methodCard2.setSubtitle(accountNumber);
            ViewHelpers.setVisibleOrGone(this.methodCard2.getRoot(), showBankTransferAccountNumber);
            this.methodCard3.setSubtitle(usdtAddress);
            // showUsdt drives two rows: this address row and the network row set further down.
            ViewHelpers.setVisibleOrGone(this.methodCard3.getRoot(), showUsdt);
            this.methodCard4.setSubtitle(countryName);
            ViewHelpers.setVisibleOrGone(this.methodCard4.getRoot(), showBankTransfer);
            this.methodCard5.setSubtitle(bankName);
            ViewHelpers.setVisibleOrGone(this.methodCard5.getRoot(), showBankTransferBankName);
            // The contact email, contact name, date created and method name rows get no visibility
            // call here, so whatever visibility they already had stays as it is.
            this.methodText1.setSubtitle(contactEmailString);
            this.methodText2.setSubtitle(contactNameString);
            this.methodText3.setSubtitle(corpEin);
            ViewHelpers.setVisibleOrGone(this.methodText3.getRoot(), showBankTransferCorporationEin);
            this.methodText4.setSubtitle(corpName);
            ViewHelpers.setVisibleOrGone(this.methodText4.getRoot(), showBankTransferCorporationName);
            this.methodText5.setSubtitle(dateCreated);
            this.methodText6.setSubtitle(email);
            ViewHelpers.setVisibleOrGone(this.methodText6.getRoot(), showEmail);
            this.methodText7.setSubtitle(holderName);
            ViewHelpers.setVisibleOrGone(this.methodText7.getRoot(), showHolderName);
            this.methodText8.setSubtitle(individualSsn);
            ViewHelpers.setVisibleOrGone(this.methodText8.getRoot(), showBankTransferIndividual);
            this.methodText9.setSubtitle(usdtNetword);
            ViewHelpers.setVisibleOrGone(this.methodText9.getRoot(), showUsdt);
            // The method name row also gets the logo image from logoLink, set before its subtitle.
            this.methodText10.setImageUrl(logoLink);
            this.methodText10.setSubtitle(methodName);
            this.methodText11.setSubtitle(phoneNumber);
            ViewHelpers.setVisibleOrGone(this.methodText11.getRoot(), showPhone);
            this.methodText12.setSubtitle(vaiAddress);
            ViewHelpers.setVisibleOrGone(this.methodText12.getRoot(), showVaiWallet);
            this.methodText13.setSubtitle(walletName);
            ViewHelpers.setVisibleOrGone(this.methodText13.getRoot(), showEWallet);
        }
        // Titles are applied once, after invalidateAll() has marked everything dirty
        if ((dirty & 0x80000L) != 0L) {
            // Only the account name, corporation EIN and corporation name rows are switched to all
            // caps.
            Boolean allCaps = Boolean.TRUE;
            this.methodCard1.setAllCaps(allCaps);
            // Titles are fetched through the root view's resources at pass time, so they follow
            // the configuration current when invalidateAll ran.
            this.methodCard1.setTitle(getRoot().getResources().getString(2132021112));
            this.methodCard2.setTitle(getRoot().getResources().getString(2132021113));
            this.methodCard3.setTitle(getRoot().getResources().getString(2132023561));
            this.methodCard4.setTitle(getRoot().getResources().getString(2132021125));
            this.methodCard5.setTitle(getRoot().getResources().getString(2132021119));
            this.methodText1.setTitle(getRoot().getResources().getString(2132021123));
            this.methodText2.setTitle(getRoot().getResources().getString(2132021124));
            this.methodText3.setAllCaps(allCaps);
            this.methodText3.setTitle(getRoot().getResources().getString(2132021108));
            this.methodText4.setAllCaps(allCaps);
            this.methodText4.setTitle(getRoot().getResources().getString(2132021109));
            this.methodText5.setTitle(getRoot().getResources().getString(2132021126));
            this.methodText6.setTitle(getRoot().getResources().getString(2132023564));
            this.methodText7.setTitle(getRoot().getResources().getString(2132021128));
            this.methodText8.setTitle(getRoot().getResources().getString(2132021110));
            this.methodText9.setTitle(getRoot().getResources().getString(2132023571));
            this.methodText10.setTitle(getRoot().getResources().getString(2132021132));
            this.methodText11.setTitle(getRoot().getResources().getString(2132021137));
            this.methodText12.setTitle(getRoot().getResources().getString(2132023561));
            this.methodText13.setTitle(getRoot().getResources().getString(2132021147));
        }
        // Runs on every pass whatever the dirty bits, so values just pushed into a row reach its
        // views now rather than waiting for that row's own later rebind.
        executeBindingsOn(this.methodText10);
        executeBindingsOn(this.methodCard2);
        executeBindingsOn(this.methodText13);
        executeBindingsOn(this.methodCard1);
        executeBindingsOn(this.methodText8);
        executeBindingsOn(this.methodText3);
        executeBindingsOn(this.methodText4);
        executeBindingsOn(this.methodCard5);
        executeBindingsOn(this.methodCard4);
        executeBindingsOn(this.methodText11);
        executeBindingsOn(this.methodText7);
        executeBindingsOn(this.methodCard3);
        executeBindingsOn(this.methodText12);
        executeBindingsOn(this.methodText9);
        executeBindingsOn(this.methodText6);
        executeBindingsOn(this.methodText2);
        executeBindingsOn(this.methodText1);
        executeBindingsOn(this.methodText5);
    }

    /**
     * Reports pending work if any own bit is set or any included row has pending bindings; the row
     * checks run outside the lock and stop at the first true.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.methodText10.hasPendingBindings() || this.methodCard2.hasPendingBindings() || this.methodText13.hasPendingBindings() || this.methodCard1.hasPendingBindings() || this.methodText8.hasPendingBindings() || this.methodText3.hasPendingBindings() || this.methodText4.hasPendingBindings() || this.methodCard5.hasPendingBindings() || this.methodCard4.hasPendingBindings() || this.methodText11.hasPendingBindings() || this.methodText7.hasPendingBindings() || this.methodCard3.hasPendingBindings() || this.methodText12.hasPendingBindings() || this.methodText9.hasPendingBindings() || this.methodText6.hasPendingBindings() || this.methodText2.hasPendingBindings() || this.methodText1.hasPendingBindings() || this.methodText5.hasPendingBindings();
    }

    /**
     * Replaces all bits with bit 19 alone instead of adding it; bit 19 passes both checks in
     * executeBindings, so one pass redoes values, visibility and titles.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 524288L;
        }
        // Each row is invalidated too, so its own next pass rebinds everything; requestRebind then
        // schedules this binding's pass.
        this.methodText10.invalidateAll();
        this.methodCard2.invalidateAll();
        this.methodText13.invalidateAll();
        this.methodCard1.invalidateAll();
        this.methodText8.invalidateAll();
        this.methodText3.invalidateAll();
        this.methodText4.invalidateAll();
        this.methodCard5.invalidateAll();
        this.methodCard4.invalidateAll();
        this.methodText11.invalidateAll();
        this.methodText7.invalidateAll();
        this.methodCard3.invalidateAll();
        this.methodText12.invalidateAll();
        this.methodText9.invalidateAll();
        this.methodText6.invalidateAll();
        this.methodText2.invalidateAll();
        this.methodText1.invalidateAll();
        this.methodText5.invalidateAll();
        requestRebind();
    }

    /**
     * Maps a change on tracked field k, for k from 0 to 17, to dirty bit k, i.e. 1L << k; for
     * example field 5 sets 0x20. Only fieldId 0 counts: any other fieldId, or a field number
     * outside 0 to 17, returns false and sets nothing. executeBindings reads none of these bits,
     * but they keep hasPendingBindings true until the next pass clears them.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = true;
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 7:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x80L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 8:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x100L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 9:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x200L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 10:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x400L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 11:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x800L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 12:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 13:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 14:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 15:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 16:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 17:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            default:
                return false;
        }
    }

    /**
     * Hands the same owner to this binding and to all eighteen rows, so rows observing
     * lifecycle-aware data follow the screen's lifecycle.
     */
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.methodText10.setLifecycleOwner(lifecycleOwner);
        this.methodCard2.setLifecycleOwner(lifecycleOwner);
        this.methodText13.setLifecycleOwner(lifecycleOwner);
        this.methodCard1.setLifecycleOwner(lifecycleOwner);
        this.methodText8.setLifecycleOwner(lifecycleOwner);
        this.methodText3.setLifecycleOwner(lifecycleOwner);
        this.methodText4.setLifecycleOwner(lifecycleOwner);
        this.methodCard5.setLifecycleOwner(lifecycleOwner);
        this.methodCard4.setLifecycleOwner(lifecycleOwner);
        this.methodText11.setLifecycleOwner(lifecycleOwner);
        this.methodText7.setLifecycleOwner(lifecycleOwner);
        this.methodCard3.setLifecycleOwner(lifecycleOwner);
        this.methodText12.setLifecycleOwner(lifecycleOwner);
        this.methodText9.setLifecycleOwner(lifecycleOwner);
        this.methodText6.setLifecycleOwner(lifecycleOwner);
        this.methodText2.setLifecycleOwner(lifecycleOwner);
        this.methodText1.setLifecycleOwner(lifecycleOwner);
        this.methodText5.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Accepts only variable id 5, the selected method; any other id returns false and changes
     * nothing. The cast throws ClassCastException for a value of another type, while null is
     * accepted and renders the empty state.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean z10;
        if (5 == variableId) {
            this.selectedMethod = (AvailableMethodModel) value;
            synchronized (this) {
                // Bit 18 refreshes values and visibility but not titles, which need bit 19.
                this.dirtyFlags |= 0x40000L;
            }
            // Observers of property 5 are told before the rebind is scheduled.
            notifyPropertyChanged(5);
            // Schedules a pass instead of binding at once, so several setVariable calls before the
            // next frame share a single pass.
            requestRebind();
            z10 = true;
        } else {
            z10 = false;
        }
        return z10;
    }

    /**
     * Forwards every view straight to the superclass in the received order; no invalidateAll runs
     * here, so titles appear only after something calls it.
     */
    public MethodDetailBindingImpl(Object dataBindingComponent, View root, TeviButton btnHowToSetup, TeviButton btnNextAction, TitleImageBinding accountNameRow, TitleImageBinding accountNumberRow, TitleImageBinding usdtAddressRow, TitleImageBinding bankTransferRow, TitleImageBinding bankNameRow, TitleImageBinding contactEmailRow, TitleImageBinding contactNameRow, TitleImageBinding corpEinRow, TitleImageBinding corpNameRow, TitleImageBinding dateCreatedRow, TitleImageBinding emailRow, TitleImageBinding holderNameRow, TitleImageBinding individualSsnRow, TitleImageBinding usdtNetworkRow, TitleImageBinding methodNameRow, TitleImageBinding phoneNumberRow, TitleImageBinding vaiAddressRow, TitleImageBinding walletNameRow) {
        super(dataBindingComponent, root, btnHowToSetup, btnNextAction, accountNameRow, accountNumberRow, usdtAddressRow, bankTransferRow, bankNameRow, contactEmailRow, contactNameRow, corpEinRow, corpNameRow, dateCreatedRow, emailRow, holderNameRow, individualSsnRow, usdtNetworkRow, methodNameRow, phoneNumberRow, vaiAddressRow, walletNameRow);
    }
}
