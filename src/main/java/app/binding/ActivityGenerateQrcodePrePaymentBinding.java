/*
 * Gathers typed references to the child views of the pre-payment QR code layout,
 * R.layout.activity_generate_qrcode_pre_payment. Both inflate overloads inflate that layout and
 * pass its root to bind. bind searches for 23 child ids in alphabetical order of field name and
 * hands the results to the private constructor. It either returns a binding whose fields are all
 * non-null or throws a NullPointerException naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.zenraren.customer.app.R;
import com.zenraren.customer.app.utilsClasses.custom.NDSpinner;

public final class ActivityGenerateQrcodePrePaymentBinding implements ViewBinding {
    /**
     * The inflated layout root, which bind casts to RelativeLayout. It is not one of the 23 views
     * searched for; rlToolbar below is a separate RelativeLayout found by id under it.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The voucher input.
     */
    @NonNull
    public final AppCompatEditText acetVoucher;

    /**
     * The accounts icon.
     */
    @NonNull
    public final ImageView ivAccounts;

    /**
     * The back icon.
     */
    @NonNull
    public final ImageView ivBack;

    /**
     * The voucher selection icon.
     */
    @NonNull
    public final ImageView ivSelectVoucher;

    /**
     * The accounts layout.
     */
    @NonNull
    public final LinearLayout llAccounts;

    /**
     * The discount amount layout.
     */
    @NonNull
    public final LinearLayout llDiscountAmt;

    /**
     * The payment details layout.
     */
    @NonNull
    public final LinearLayout llPaymentDetails;

    /**
     * The voucher layout.
     */
    @NonNull
    public final LinearLayout llVoucher;

    /**
     * The apply referral material text view.
     */
    @NonNull
    public final MaterialTextView mtvApplyReferral;

    /**
     * The apply voucher material text view.
     */
    @NonNull
    public final MaterialTextView mtvApplyVoucher;

    /**
     * The cancel material text view.
     */
    @NonNull
    public final MaterialTextView mtvCancel;

    /**
     * The counter time material text view.
     */
    @NonNull
    public final MaterialTextView mtvCounterTime;

    /**
     * The discount amount material text view.
     */
    @NonNull
    public final MaterialTextView mtvDiscountAmount;

    /**
     * The pay now material text view.
     */
    @NonNull
    public final MaterialTextView mtvPayNow;

    /**
     * The referral rewards material text view.
     */
    @NonNull
    public final MaterialTextView mtvReferralRewards;

    /**
     * The remark material text view.
     */
    @NonNull
    public final MaterialTextView mtvRemark;

    /**
     * The voucher text material text view.
     */
    @NonNull
    public final MaterialTextView mtvVoucherText;

    /**
     * The title material text view.
     */
    @NonNull
    public final MaterialTextView mvtTitle;

    /**
     * The apply referral relative layout.
     */
    @NonNull
    public final RelativeLayout rlApplyReferral;

    /**
     * The apply voucher relative layout.
     */
    @NonNull
    public final RelativeLayout rlApplyVoucher;

    /**
     * The toolbar relative layout.
     */
    @NonNull
    public final RelativeLayout rlToolbar;

    /**
     * The logo.
     */
    @NonNull
    public final ShapeableImageView sivLogo;

    /**
     * The accounts spinner.
     */
    @NonNull
    public final NDSpinner spAccounts;

    /**
     * Only bind calls this, after checking each view, which keeps every field non-null. Parameters
     * follow alphabetical field order. Ten of them are MaterialTextView and four are
     * RelativeLayout, root included, so two swapped arguments of the same type would compile and
     * bind the wrong views without error.
     */
    private ActivityGenerateQrcodePrePaymentBinding(
            @NonNull RelativeLayout rootView,
            @NonNull AppCompatEditText acetVoucher,
            @NonNull ImageView ivAccounts,
            @NonNull ImageView ivBack,
            @NonNull ImageView ivSelectVoucher,
            @NonNull LinearLayout llAccounts,
            @NonNull LinearLayout llDiscountAmt,
            @NonNull LinearLayout llPaymentDetails,
            @NonNull LinearLayout llVoucher,
            @NonNull MaterialTextView mtvApplyReferral,
            @NonNull MaterialTextView mtvApplyVoucher,
            @NonNull MaterialTextView mtvCancel,
            @NonNull MaterialTextView mtvCounterTime,
            @NonNull MaterialTextView mtvDiscountAmount,
            @NonNull MaterialTextView mtvPayNow,
            @NonNull MaterialTextView mtvReferralRewards,
            @NonNull MaterialTextView mtvRemark,
            @NonNull MaterialTextView mtvVoucherText,
            @NonNull MaterialTextView mvtTitle,
            @NonNull RelativeLayout rlApplyReferral,
            @NonNull RelativeLayout rlApplyVoucher,
            @NonNull RelativeLayout rlToolbar,
            @NonNull ShapeableImageView sivLogo,
            @NonNull NDSpinner spAccounts
    ) {
        // Stores the root passed in from bind; the 23 assignments after it copy each parameter
        // into the field of the same name.
        this.rootView = rootView;
        this.acetVoucher = acetVoucher;
        this.ivAccounts = ivAccounts;
        this.ivBack = ivBack;
        this.ivSelectVoucher = ivSelectVoucher;
        this.llAccounts = llAccounts;
        this.llDiscountAmt = llDiscountAmt;
        this.llPaymentDetails = llPaymentDetails;
        this.llVoucher = llVoucher;
        this.mtvApplyReferral = mtvApplyReferral;
        this.mtvApplyVoucher = mtvApplyVoucher;
        this.mtvCancel = mtvCancel;
        this.mtvCounterTime = mtvCounterTime;
        this.mtvDiscountAmount = mtvDiscountAmount;
        this.mtvPayNow = mtvPayNow;
        this.mtvReferralRewards = mtvReferralRewards;
        this.mtvRemark = mtvRemark;
        this.mtvVoucherText = mtvVoucherText;
        // mvtTitle is spelled with mvt, matching its id R.id.mvt_title, rather than the mtv prefix
        // of the other text views, and it sorts after them for that reason.
        this.mvtTitle = mvtTitle;
        this.rlApplyReferral = rlApplyReferral;
        this.rlApplyVoucher = rlApplyVoucher;
        this.rlToolbar = rlToolbar;
        this.sivLogo = sivLogo;
        this.spAccounts = spAccounts;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, so callers get
     * the root without a cast.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout for this Activity and binds it.
     *
     * @param inflater The LayoutInflater that is used to inflate the layout.
     * @param parent The optional parent to attach the inflated layout to.
     * @param attachToParent If true, the inflated layout will be attached to the parent view.
     * @return The binding for the inflated layout.
     */
    public static ActivityGenerateQrcodePrePaymentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is always false. The parent, when given, only supplies LayoutParams for the
        // root, and attaching is done separately. That way bind receives the inflated root rather
        // than the parent, which LayoutInflater returns when it attaches.
        View root = inflater.inflate(R.layout.activity_generate_qrcode_pre_payment, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it. The root
        // is added before bind runs, so a missing-view exception from bind leaves it attached.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every inflate path ends in bind, so inflated layouts get the same required-view checks
        // as roots bound directly.
        return bind(root);
    }

    /**
     * Inflates the layout for this Activity and binds it.
     *
     * @param inflater The LayoutInflater that is used to inflate the layout.
     * @return The binding for the inflated layout.
     */
    @NonNull
    public static ActivityGenerateQrcodePrePaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the root is inflated detached and without parent
        // LayoutParams, and the caller must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    /**
     * Binds the child views of the given root view.
     *
     * @param rootView The root view of the Activity.
     * @return The binding for the layout.
     */
    public static ActivityGenerateQrcodePrePaymentBinding bind(View rootView) {
        // Lives outside the labelled block so the throw can read the id of whichever lookup
        // failed.
        int id;
        // The 23 lookups are nested, each inside the non-null check of the previous one, with no
        // else branches. A null result skips the rest and falls out of the block to the throw,
        // leaving id at the failed lookup.
        missingId:
        {
            // Assigning id before each search keeps it equal to the id being looked for, which is
            // the id the error message reports.
            id = R.id.acet_voucher;
            // findChildViewById returns null when rootView is not a ViewGroup; otherwise it
            // searches each direct child's subtree in order, so the root itself is never matched.
            // A non-ViewGroup or childless root therefore fails on this first lookup, and the
            // message names acet_voucher.
            AppCompatEditText acetVoucher = ViewBindings.findChildViewById(rootView, id);
            // Only null is tested here. If the view under acet_voucher is not an
            // AppCompatEditText, the implicit cast in the assignment above throws
            // ClassCastException instead.
            if (acetVoucher != null) {
                id = R.id.iv_accounts;
                ImageView ivAccounts = ViewBindings.findChildViewById(rootView, id);
                if (ivAccounts != null) {
                    id = R.id.iv_back;
                    ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
                    if (ivBack != null) {
                        id = R.id.iv_select_voucher;
                        ImageView ivSelectVoucher = ViewBindings.findChildViewById(rootView, id);
                        if (ivSelectVoucher != null) {
                            id = R.id.ll_accounts;
                            // The four LinearLayout lookups run from ll_accounts to ll_voucher.
                            // llDiscountAmt and mtvDiscountAmount come from separate ids,
                            // ll_discount_amt and mtv_discount_amount, and both must exist.
                            LinearLayout llAccounts = ViewBindings.findChildViewById(rootView, id);
                            if (llAccounts != null) {
                                id = R.id.ll_discount_amt;
                                LinearLayout llDiscountAmt = ViewBindings.findChildViewById(rootView, id);
                                if (llDiscountAmt != null) {
                                    id = R.id.ll_payment_details;
                                    LinearLayout llPaymentDetails = ViewBindings.findChildViewById(rootView, id);
                                    if (llPaymentDetails != null) {
                                        id = R.id.ll_voucher;
                                        LinearLayout llVoucher = ViewBindings.findChildViewById(rootView, id);
                                        if (llVoucher != null) {
                                            id = R.id.mtv_apply_referral;
                                            MaterialTextView mtvApplyReferral = ViewBindings.findChildViewById(rootView, id);
                                            if (mtvApplyReferral != null) {
                                                id = R.id.mtv_apply_voucher;
                                                MaterialTextView mtvApplyVoucher = ViewBindings.findChildViewById(rootView, id);
                                                if (mtvApplyVoucher != null) {
                                                    id = R.id.mtv_cancel;
                                                    MaterialTextView mtvCancel = ViewBindings.findChildViewById(rootView, id);
                                                    if (mtvCancel != null) {
                                                        id = R.id.mtv_counter_time;
                                                        MaterialTextView mtvCounterTime = ViewBindings.findChildViewById(rootView, id);
                                                        if (mtvCounterTime != null) {
                                                            id = R.id.mtv_discount_amount;
                                                            MaterialTextView mtvDiscountAmount = ViewBindings.findChildViewById(rootView, id);
                                                            if (mtvDiscountAmount != null) {
                                                                id = R.id.mtv_pay_now;
                                                                MaterialTextView mtvPayNow = ViewBindings.findChildViewById(rootView, id);
                                                                if (mtvPayNow != null) {
                                                                    id = R.id.mtv_referral_rewards;
                                                                    MaterialTextView mtvReferralRewards = ViewBindings.findChildViewById(rootView, id);
                                                                    if (mtvReferralRewards != null) {
                                                                        id = R.id.mtv_remark;
                                                                        MaterialTextView mtvRemark = ViewBindings.findChildViewById(rootView, id);
                                                                        if (mtvRemark != null) {
                                                                            id = R.id.mtv_voucher_text;
                                                                            MaterialTextView mtvVoucherText = ViewBindings.findChildViewById(rootView, id);
                                                                            if (mtvVoucherText != null) {
                                                                                // The lookup needs a view carrying exactly this id;
                                                                                // a view whose id is spelled with the mtv prefix
                                                                                // would not match, and bind would fail here.
                                                                                id = R.id.mvt_title;
                                                                                MaterialTextView mvtTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                if (mvtTitle != null) {
                                                                                    id = R.id.rl_apply_referral;
                                                                                    RelativeLayout rlApplyReferral = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (rlApplyReferral != null) {
                                                                                        id = R.id.rl_apply_voucher;
                                                                                        RelativeLayout rlApplyVoucher = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (rlApplyVoucher != null) {
                                                                                            id = R.id.rl_toolbar;
                                                                                            RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (rlToolbar != null) {
                                                                                                id = R.id.siv_logo;
                                                                                                // sivLogo must be a ShapeableImageView or a subclass
                                                                                                // for the assignment to succeed.
                                                                                                ShapeableImageView sivLogo = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (sivLogo != null) {
                                                                                                    id = R.id.sp_accounts;
                                                                                                    // The found view must be an NDSpinner or a subclass
                                                                                                    // for the assignment to succeed. As the last lookup,
                                                                                                    // a missing sp_accounts is reported only once all 22
                                                                                                    // earlier views were found.
                                                                                                    NDSpinner spAccounts = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (spAccounts != null) {
                                                                                                        // Reached only when all 23 lookups succeeded.
                                                                                                        // rootView is cast to RelativeLayout here, after the
                                                                                                        // child searches, so a layout with all children
                                                                                                        // present but a different root class throws
                                                                                                        // ClassCastException, not the NullPointerException
                                                                                                        // below.
                                                                                                        return new ActivityGenerateQrcodePrePaymentBinding(
                                                                                                                (RelativeLayout) rootView,
                                                                                                                acetVoucher,
                                                                                                                ivAccounts,
                                                                                                                ivBack,
                                                                                                                ivSelectVoucher,
                                                                                                                llAccounts,
                                                                                                                llDiscountAmt,
                                                                                                                llPaymentDetails,
                                                                                                                llVoucher,
                                                                                                                mtvApplyReferral,
                                                                                                                mtvApplyVoucher,
                                                                                                                mtvCancel,
                                                                                                                mtvCounterTime,
                                                                                                                mtvDiscountAmount,
                                                                                                                mtvPayNow,
                                                                                                                mtvReferralRewards,
                                                                                                                mtvRemark,
                                                                                                                mtvVoucherText,
                                                                                                                mvtTitle,
                                                                                                                rlApplyReferral,
                                                                                                                rlApplyVoucher,
                                                                                                                rlToolbar,
                                                                                                                sivLogo,
                                                                                                                spAccounts
                                                                                                        );
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup. getResourceName converts the numeric id to its full
        // resource name for the message. Only the first missing view in lookup order is reported:
        // if iv_back and siv_logo were both absent, iv_back is searched first, id stays at
        // R.id.iv_back, and only that name appears.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
