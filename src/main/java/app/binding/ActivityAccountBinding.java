/*
 * Builds typed references to the child views of the account screen layout, so callers can reach
 * them without repeated id lookups. A caller either inflates R.layout.activity_account through one
 * of the two inflate overloads or hands an existing root to bind. Both paths end in bind, which
 * looks up 42 child ids in a fixed order and passes the results to the private constructor. Each
 * reference is stored in a final field and never reassigned, so one binding object stays tied to
 * the single view tree it was built from. If any required id is absent, bind throws instead of
 * returning a partly filled binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zenraren.customer.app.R;
import com.steelkiwi.library.view.BadgeHolderLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityAccountBinding implements ViewBinding {
    /**
     * The root layout view.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * The badge layout.
     */
    @NonNull
    public final BadgeHolderLayout badgeLayout;

    /**
     * The profile picture.
     */
    @NonNull
    public final CircleImageView civProfilePic;

    /**
     * The profile frame layout.
     */
    @NonNull
    public final FrameLayout flProfile;

    /**
     * The active circle image.
     */
    @NonNull
    public final ImageView ivActiveCircle;

    /**
     * The add profile picture image.
     */
    @NonNull
    public final AppCompatImageView ivAddProfilePic;

    /**
     * The close button.
     */
    @NonNull
    public final ImageView ivClose;

    /**
     * The notifications icon.
     */
    @NonNull
    public final ImageView ivNotifications;

    /**
     * The notifications badge.
     */
    @NonNull
    public final ImageView ivNotificationsBadge;

    /**
     * The account details layout.
     */
    @NonNull
    public final LinearLayout llAccountDetails;

    /**
     * The account options layout.
     */
    @NonNull
    public final LinearLayout llAccountOptions;

    /**
     * The change payment PIN layout.
     */
    @NonNull
    public final LinearLayout llChangePaymentPin;

    /**
     * The credit plus layout.
     */
    @NonNull
    public final LinearLayout llCreditPlus;

    /**
     * The FAQs layout.
     */
    @NonNull
    public final LinearLayout llFaqs;

    /**
     * The favourites layout.
     */
    @NonNull
    public final LinearLayout llFavourites;

    /**
     * The fingerprint authentication layout.
     */
    @NonNull
    public final LinearLayout llFingerAuth;

    /**
     * The Instagram layout.
     */
    @NonNull
    public final LinearLayout llInstagram;

    /**
     * The join merchant group layout.
     */
    @NonNull
    public final LinearLayout llJoinMerchantGroup;

    /**
     * The like in Facebook layout.
     */
    @NonNull
    public final LinearLayout llLikeInFb;

    /**
     * The myIOU options layout.
     */
    @NonNull
    public final LinearLayout llMyIouOptions;

    /**
     * The opportunities options layout.
     */
    @NonNull
    public final LinearLayout llOpportunitiesOptions;

    /**
     * The payment methods layout.
     */
    @NonNull
    public final LinearLayout llPaymentMethods;

    /**
     * The rate us layout.
     */
    @NonNull
    public final LinearLayout llRateUs;

    /**
     * The referral rewards layout.
     */
    @NonNull
    public final LinearLayout llReferralRewards;

    /**
     * The register as merchant layout.
     */
    @NonNull
    public final LinearLayout llRegisterAsMerchant;

    /**
     * The settings options layout.
     */
    @NonNull
    public final LinearLayout llSettingsOptions;

    /**
     * The unjoin merchant group layout.
     */
    @NonNull
    public final LinearLayout llUnjoinMerchantGroup;

    /**
     * The unjoin retail merchant group layout.
     */
    @NonNull
    public final LinearLayout llUnjoinRetailMerchantGroup;

    /**
     * The vouchers layout.
     */
    @NonNull
    public final LinearLayout llVouchers;

    /**
     * The app version material text view.
     */
    @NonNull
    public final MaterialTextView mtvAppVersion;

    /**
     * The language material text view.
     */
    @NonNull
    public final MaterialTextView mtvLanguage;

    /**
     * The user email material text view.
     */
    @NonNull
    public final MaterialTextView mtvUserEmail;

    /**
     * The user name material text view.
     */
    @NonNull
    public final MaterialTextView mtvUserName;

    /**
     * The app version relative layout.
     */
    @NonNull
    public final RelativeLayout rlAppVersion;

    /**
     * The change language relative layout.
     */
    @NonNull
    public final RelativeLayout rlChangeLanguage;

    /**
     * The customer care relative layout.
     */
    @NonNull
    public final RelativeLayout rlCustomerCare;

    /**
     * The fingerprint authentication background relative layout.
     */
    @NonNull
    public final RelativeLayout rlFingerAuthBg;

    /**
     * The privacy policy relative layout.
     */
    @NonNull
    public final RelativeLayout rlPrivacyPolicy;

    /**
     * The profile relative layout.
     */
    @NonNull
    public final RelativeLayout rlProfile;

    /**
     * The sign out relative layout.
     */
    @NonNull
    public final RelativeLayout rlSignOut;

    /**
     * The terms and conditions relative layout.
     */
    @NonNull
    public final RelativeLayout rlTermsAndConditions;

    /**
     * The toolbar.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * The title material text view.
     */
    @NonNull
    public final MaterialTextView tvTitle;

    /**
     * Private, so bind is the only way to build an instance; that keeps every field non-null,
     * because bind checks each view before calling here. Many parameters share a type: 20 are
     * LinearLayout, 8 are RelativeLayout and 5 are MaterialTextView. If two arguments of the same
     * type were swapped at the call in bind, the code would still compile and the wrong view would
     * be bound with no error.
     */
    private ActivityAccountBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull BadgeHolderLayout badgeLayout,
            @NonNull CircleImageView civProfilePic,
            @NonNull FrameLayout flProfile,
            @NonNull ImageView ivActiveCircle,
            @NonNull AppCompatImageView ivAddProfilePic,
            @NonNull ImageView ivClose,
            @NonNull ImageView ivNotifications,
            @NonNull ImageView ivNotificationsBadge,
            @NonNull LinearLayout llAccountDetails,
            @NonNull LinearLayout llAccountOptions,
            @NonNull LinearLayout llChangePaymentPin,
            @NonNull LinearLayout llCreditPlus,
            @NonNull LinearLayout llFaqs,
            @NonNull LinearLayout llFavourites,
            @NonNull LinearLayout llFingerAuth,
            @NonNull LinearLayout llInstagram,
            @NonNull LinearLayout llJoinMerchantGroup,
            @NonNull LinearLayout llLikeInFb,
            @NonNull LinearLayout llMyIouOptions,
            @NonNull LinearLayout llOpportunitiesOptions,
            @NonNull LinearLayout llPaymentMethods,
            @NonNull LinearLayout llRateUs,
            @NonNull LinearLayout llReferralRewards,
            @NonNull LinearLayout llRegisterAsMerchant,
            @NonNull LinearLayout llSettingsOptions,
            @NonNull LinearLayout llUnjoinMerchantGroup,
            @NonNull LinearLayout llUnjoinRetailMerchantGroup,
            @NonNull LinearLayout llVouchers,
            @NonNull MaterialTextView mtvAppVersion,
            @NonNull MaterialTextView mtvLanguage,
            @NonNull MaterialTextView mtvUserEmail,
            @NonNull MaterialTextView mtvUserName,
            @NonNull RelativeLayout rlAppVersion,
            @NonNull RelativeLayout rlChangeLanguage,
            @NonNull RelativeLayout rlCustomerCare,
            @NonNull RelativeLayout rlFingerAuthBg,
            @NonNull RelativeLayout rlPrivacyPolicy,
            @NonNull RelativeLayout rlProfile,
            @NonNull RelativeLayout rlSignOut,
            @NonNull RelativeLayout rlTermsAndConditions,
            @NonNull Toolbar toolbar,
            @NonNull MaterialTextView tvTitle

    ) {
        // rootView is the view the lookups searched under, not one of the 42 looked-up children.
        // bind casts it to CoordinatorLayout before passing it in, so a layout whose root is
        // another class fails with ClassCastException in bind rather than here.
        this.rootView = rootView;
        // badgeLayout is the first child field and the first id bind searches for. A root with no
        // children at all is therefore reported as missing badge_layout.
        this.badgeLayout = badgeLayout;
        this.civProfilePic = civProfilePic;
        this.flProfile = flProfile;
        this.ivActiveCircle = ivActiveCircle;
        this.ivAddProfilePic = ivAddProfilePic;
        this.ivClose = ivClose;
        this.ivNotifications = ivNotifications;
        this.ivNotificationsBadge = ivNotificationsBadge;
        // The 20 LinearLayout fields from here to llVouchers are assigned in the same alphabetical
        // order as their parameters, which is also the order bind looks them up in.
        this.llAccountDetails = llAccountDetails;
        this.llAccountOptions = llAccountOptions;
        this.llChangePaymentPin = llChangePaymentPin;
        this.llCreditPlus = llCreditPlus;
        this.llFaqs = llFaqs;
        this.llFavourites = llFavourites;
        this.llFingerAuth = llFingerAuth;
        this.llInstagram = llInstagram;
        this.llJoinMerchantGroup = llJoinMerchantGroup;
        this.llLikeInFb = llLikeInFb;
        this.llMyIouOptions = llMyIouOptions;
        this.llOpportunitiesOptions = llOpportunitiesOptions;
        this.llPaymentMethods = llPaymentMethods;
        this.llRateUs = llRateUs;
        this.llReferralRewards = llReferralRewards;
        this.llRegisterAsMerchant = llRegisterAsMerchant;
        this.llSettingsOptions = llSettingsOptions;
        this.llUnjoinMerchantGroup = llUnjoinMerchantGroup;
        this.llUnjoinRetailMerchantGroup = llUnjoinRetailMerchantGroup;
        this.llVouchers = llVouchers;
        // The four MaterialTextView fields with the mtv prefix come next. tvTitle, also a
        // MaterialTextView, is assigned last because its name sorts after toolbar.
        this.mtvAppVersion = mtvAppVersion;
        this.mtvLanguage = mtvLanguage;
        this.mtvUserEmail = mtvUserEmail;
        this.mtvUserName = mtvUserName;
        this.rlAppVersion = rlAppVersion;
        this.rlChangeLanguage = rlChangeLanguage;
        this.rlCustomerCare = rlCustomerCare;
        this.rlFingerAuthBg = rlFingerAuthBg;
        this.rlPrivacyPolicy = rlPrivacyPolicy;
        this.rlProfile = rlProfile;
        this.rlSignOut = rlSignOut;
        this.rlTermsAndConditions = rlTermsAndConditions;
        // toolbar is the androidx.appcompat Toolbar imported above, not android.widget.Toolbar, so
        // the view bind finds under R.id.toolbar must be that class or a subclass of it.
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }

    /**
     * Narrows the return type of ViewBinding.getRoot from View to CoordinatorLayout, which Java
     * allows for an override. Callers can then use CoordinatorLayout methods without casting.
     */
    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        // Returns the same root on every call: the view that was passed to bind. For a binding
        // made by inflate, that is the freshly inflated layout root, not the parent.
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
    public static ActivityAccountBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is always false, even when a parent is given. The parent still lets the
        // inflater build LayoutParams for the root from its layout attributes. Attaching is done
        // separately below, because LayoutInflater returns the parent rather than the inflated
        // root when it attaches, and bind needs the root.
        View root = inflater.inflate(R.layout.activity_account, parent, false);
        // attachToParent true needs a non-null parent, because addView is then called on it. With
        // a null parent only false is usable, which is what the one-argument overload passes.
        if (attachToParent) {
            // The root is attached before bind runs, so if bind then throws for a missing view,
            // the root stays added to parent.
            parent.addView(root);
        }
        // Both inflate overloads end here, so inflated layouts get the same missing-view check as
        // roots handed straight to bind.
        return bind(root);
    }

    /**
     * Inflates the layout for this Activity and binds it.
     *
     * @param inflater The LayoutInflater that is used to inflate the layout.
     * @return The binding for the inflated layout.
     */
    @NonNull
    public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is inflated without a parent's LayoutParams
        // and left detached. The caller attaches getRoot() itself, for example through
        // Activity.setContentView.
        return inflate(inflater, null, false);
    }

    /**
     * Binds the child views of the given root view.
     *
     * @param rootView The root view of the Activity.
     * @return The binding for the layout.
     */
    public static ActivityAccountBinding bind(View rootView) {
        // Declared outside the labelled block so the throw after the block can still read it; at
        // that point it holds the id of the lookup that returned null.
        int id;
        // Each lookup is nested inside the null check of the one before, so control reaches the
        // return only when all 42 views were found. When a lookup returns null, its if body is
        // skipped, and no enclosing if has an else. Control then falls out of the block to the
        // throw, with id unchanged since that lookup.
        missingId:
        {
            // id is written before every lookup, never after, which keeps it equal to the id of
            // the most recent search. Moving an assignment below its lookup would make the error
            // name the previous view instead.
            id = R.id.badge_layout;
            // ViewBindings.findChildViewById returns null unless rootView is a ViewGroup.
            // Otherwise it calls findViewById on each direct child in turn and returns the first
            // match. The root's own id is therefore never matched, and if two views share an id,
            // the one under the earlier child wins. A root that is not a ViewGroup fails on this
            // first lookup, so the error names badge_layout whatever the layout contains.
            BadgeHolderLayout badgeLayout = ViewBindings.findChildViewById(rootView, id);
            // This and every later check test only for null. A found view of the wrong class is
            // not reported here: the generic result is cast to the declared variable type on
            // assignment, which throws ClassCastException there instead.
            if (badgeLayout != null) {
                id = R.id.civ_profile_pic;
                // The view under civ_profile_pic must be a CircleImageView or a subclass. A plain
                // ImageView with that id would be found but would fail the implicit cast on this
                // line.
                CircleImageView civProfilePic = ViewBindings.findChildViewById(rootView, id);
                if (civProfilePic != null) {
                    id = R.id.fl_profile;
                    // flProfile and every later lookup search from rootView again, not from a view
                    // found earlier. Each search walks the root's children from the first one,
                    // whatever was matched before.
                    FrameLayout flProfile = ViewBindings.findChildViewById(rootView, id);
                    if (flProfile != null) {
                        id = R.id.iv_active_circle;
                        // Each found view is kept only in a local variable until the constructor
                        // runs. A failed bind therefore leaves no partly built binding behind.
                        ImageView ivActiveCircle = ViewBindings.findChildViewById(rootView, id);
                        if (ivActiveCircle != null) {
                            id = R.id.iv_add_profile_pic;
                            // ivAddProfilePic is declared as AppCompatImageView, narrower than the
                            // ImageView used for the neighbouring icons, so only a view of that
                            // class or a subclass satisfies this assignment.
                            AppCompatImageView ivAddProfilePic = ViewBindings.findChildViewById(rootView, id);
                            if (ivAddProfilePic != null) {
                                id = R.id.iv_close;
                                ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
                                if (ivClose != null) {
                                    id = R.id.iv_notifications;
                                    // Lookups are not cached. Calling bind again on the same root
                                    // repeats all 42 searches and returns a new binding object
                                    // that holds the same views.
                                    ImageView ivNotifications = ViewBindings.findChildViewById(rootView, id);
                                    if (ivNotifications != null) {
                                        id = R.id.iv_notifications_badge;
                                        // The badge is a separate view from ivNotifications, with
                                        // its own id, and both are required. A layout that drops
                                        // the badge image fails here even if the notifications
                                        // icon is present.
                                        ImageView ivNotificationsBadge = ViewBindings.findChildViewById(rootView, id);
                                        if (ivNotificationsBadge != null) {
                                            id = R.id.ll_account_details;
                                            // The 20 LinearLayout lookups start here and run in
                                            // alphabetical order of field name through llVouchers.
                                            // A missing one is reported only if every view sorted
                                            // before it was found.
                                            LinearLayout llAccountDetails = ViewBindings.findChildViewById(rootView, id);
                                            if (llAccountDetails != null) {
                                                id = R.id.ll_account_options;
                                                LinearLayout llAccountOptions = ViewBindings.findChildViewById(rootView, id);
                                                if (llAccountOptions != null) {
                                                    id = R.id.ll_change_payment_pin;
                                                    LinearLayout llChangePaymentPin = ViewBindings.findChildViewById(rootView, id);
                                                    if (llChangePaymentPin != null) {
                                                        id = R.id.ll_credit_plus;
                                                        LinearLayout llCreditPlus = ViewBindings.findChildViewById(rootView, id);
                                                        if (llCreditPlus != null) {
                                                            id = R.id.ll_faqs;
                                                            LinearLayout llFaqs = ViewBindings.findChildViewById(rootView, id);
                                                            if (llFaqs != null) {
                                                                id = R.id.ll_favourites;
                                                                LinearLayout llFavourites = ViewBindings.findChildViewById(rootView, id);
                                                                if (llFavourites != null) {
                                                                    id = R.id.ll_finger_auth;
                                                                    LinearLayout llFingerAuth = ViewBindings.findChildViewById(rootView, id);
                                                                    if (llFingerAuth != null) {
                                                                        id = R.id.ll_instagram;
                                                                        LinearLayout llInstagram = ViewBindings.findChildViewById(rootView, id);
                                                                        if (llInstagram != null) {
                                                                            id = R.id.ll_join_merchant_group;
                                                                            LinearLayout llJoinMerchantGroup = ViewBindings.findChildViewById(rootView, id);
                                                                            if (llJoinMerchantGroup != null) {
                                                                                id = R.id.ll_like_in_fb;
                                                                                LinearLayout llLikeInFb = ViewBindings.findChildViewById(rootView, id);
                                                                                if (llLikeInFb != null) {
                                                                                    // The resource id keeps its mixed case,
                                                                                    // R.id.ll_myIOU_options, while the field is
                                                                                    // llMyIouOptions. The lookup uses the exact id, so
                                                                                    // renaming it in the layout means changing this line
                                                                                    // to match.
                                                                                    id = R.id.ll_myIOU_options;
                                                                                    LinearLayout llMyIouOptions = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (llMyIouOptions != null) {
                                                                                        id = R.id.ll_opportunities_options;
                                                                                        LinearLayout llOpportunitiesOptions = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (llOpportunitiesOptions != null) {
                                                                                            id = R.id.ll_payment_methods;
                                                                                            LinearLayout llPaymentMethods = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (llPaymentMethods != null) {
                                                                                                id = R.id.ll_rate_us;
                                                                                                LinearLayout llRateUs = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (llRateUs != null) {
                                                                                                    id = R.id.ll_referral_rewards;
                                                                                                    LinearLayout llReferralRewards = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (llReferralRewards != null) {
                                                                                                        id = R.id.ll_register_as_merchant;
                                                                                                        LinearLayout llRegisterAsMerchant = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (llRegisterAsMerchant != null) {
                                                                                                            id = R.id.ll_settings_options;
                                                                                                            LinearLayout llSettingsOptions = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (llSettingsOptions != null) {
                                                                                                                id = R.id.ll_unjoin_merchant_group;
                                                                                                                LinearLayout llUnjoinMerchantGroup = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (llUnjoinMerchantGroup != null) {
                                                                                                                    id = R.id.ll_unjoin_retail_merchant_group;
                                                                                                                    // ll_unjoin_retail_merchant_group is a different id
                                                                                                                    // from ll_unjoin_merchant_group just above; both are
                                                                                                                    // required, and finding one does not satisfy the
                                                                                                                    // other.
                                                                                                                    LinearLayout llUnjoinRetailMerchantGroup = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (llUnjoinRetailMerchantGroup != null) {
                                                                                                                        id = R.id.ll_vouchers;
                                                                                                                        LinearLayout llVouchers = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (llVouchers != null) {
                                                                                                                            id = R.id.mtv_app_version;
                                                                                                                            // The MaterialTextView lookups begin here.
                                                                                                                            // mtvAppVersion and rlAppVersion come from different
                                                                                                                            // ids, mtv_app_version and rl_app_version, so each
                                                                                                                            // must exist in the layout.
                                                                                                                            MaterialTextView mtvAppVersion = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (mtvAppVersion != null) {
                                                                                                                                id = R.id.mtv_language;
                                                                                                                                MaterialTextView mtvLanguage = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (mtvLanguage != null) {
                                                                                                                                    id = R.id.mtv_user_email;
                                                                                                                                    MaterialTextView mtvUserEmail = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (mtvUserEmail != null) {
                                                                                                                                        id = R.id.mtv_user_name;
                                                                                                                                        MaterialTextView mtvUserName = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (mtvUserName != null) {
                                                                                                                                            id = R.id.rl_app_version;
                                                                                                                                            // The eight RelativeLayout lookups run from here to
                                                                                                                                            // rl_terms_and_conditions, in the same alphabetical
                                                                                                                                            // order as their fields.
                                                                                                                                            RelativeLayout rlAppVersion = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (rlAppVersion != null) {
                                                                                                                                                id = R.id.rl_change_language;
                                                                                                                                                RelativeLayout rlChangeLanguage = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (rlChangeLanguage != null) {
                                                                                                                                                    id = R.id.rl_customer_care;
                                                                                                                                                    RelativeLayout rlCustomerCare = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (rlCustomerCare != null) {
                                                                                                                                                        id = R.id.rl_finger_auth_bg;
                                                                                                                                                        RelativeLayout rlFingerAuthBg = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (rlFingerAuthBg != null) {
                                                                                                                                                            id = R.id.rl_privacy_policy;
                                                                                                                                                            RelativeLayout rlPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (rlPrivacyPolicy != null) {
                                                                                                                                                                id = R.id.rl_profile;
                                                                                                                                                                RelativeLayout rlProfile = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (rlProfile != null) {
                                                                                                                                                                    id = R.id.rl_sign_out;
                                                                                                                                                                    RelativeLayout rlSignOut = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (rlSignOut != null) {
                                                                                                                                                                        // This is the last RelativeLayout lookup; once it
                                                                                                                                                                        // succeeds, only toolbar and tvTitle remain to be
                                                                                                                                                                        // found.
                                                                                                                                                                        id = R.id.rl_terms_and_conditions;
                                                                                                                                                                        RelativeLayout rlTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (rlTermsAndConditions != null) {
                                                                                                                                                                            id = R.id.toolbar;
                                                                                                                                                                            // Toolbar here is the androidx.appcompat class, so
                                                                                                                                                                            // the view under R.id.toolbar must be that class or
                                                                                                                                                                            // a subclass for the assignment to succeed.
                                                                                                                                                                            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                            if (toolbar != null) {
                                                                                                                                                                                // tvTitle is the last lookup, and its id is
                                                                                                                                                                                // camelCase, R.id.tvTitle, unlike the snake_case ids
                                                                                                                                                                                // above; the search uses the id exactly as written.
                                                                                                                                                                                // Because it comes last, a missing tvTitle is
                                                                                                                                                                                // reported only when all 41 earlier views were
                                                                                                                                                                                // found.
                                                                                                                                                                                id = R.id.tvTitle;
                                                                                                                                                                                MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                if (tvTitle != null) {
                                                                                                                                                                                    // Reached only after all 42 lookups returned
                                                                                                                                                                                    // non-null. The cast of rootView to
                                                                                                                                                                                    // CoordinatorLayout happens here, after the child
                                                                                                                                                                                    // lookups. A layout with every child present but a
                                                                                                                                                                                    // different root class therefore throws
                                                                                                                                                                                    // ClassCastException, not the NullPointerException
                                                                                                                                                                                    // below. Arguments must keep the constructor's
                                                                                                                                                                                    // parameter order.
                                                                                                                                                                                    return new ActivityAccountBinding(
                                                                                                                                                                                            (CoordinatorLayout) rootView,
                                                                                                                                                                                            badgeLayout,
                                                                                                                                                                                            civProfilePic,
                                                                                                                                                                                            flProfile,
                                                                                                                                                                                            ivActiveCircle,
                                                                                                                                                                                            ivAddProfilePic,
                                                                                                                                                                                            ivClose,
                                                                                                                                                                                            ivNotifications,
                                                                                                                                                                                            ivNotificationsBadge,
                                                                                                                                                                                            llAccountDetails,
                                                                                                                                                                                            llAccountOptions,
                                                                                                                                                                                            llChangePaymentPin,
                                                                                                                                                                                            llCreditPlus,
                                                                                                                                                                                            llFaqs,
                                                                                                                                                                                            llFavourites,
                                                                                                                                                                                            llFingerAuth,
                                                                                                                                                                                            llInstagram,
                                                                                                                                                                                            llJoinMerchantGroup,
                                                                                                                                                                                            llLikeInFb,
                                                                                                                                                                                            llMyIouOptions,
                                                                                                                                                                                            llOpportunitiesOptions,
                                                                                                                                                                                            llPaymentMethods,
                                                                                                                                                                                            llRateUs,
                                                                                                                                                                                            llReferralRewards,
                                                                                                                                                                                            llRegisterAsMerchant,
                                                                                                                                                                                            llSettingsOptions,
                                                                                                                                                                                            llUnjoinMerchantGroup,
                                                                                                                                                                                            llUnjoinRetailMerchantGroup,
                                                                                                                                                                                            llVouchers,
                                                                                                                                                                                            mtvAppVersion,
                                                                                                                                                                                            mtvLanguage,
                                                                                                                                                                                            mtvUserEmail,
                                                                                                                                                                                            mtvUserName,
                                                                                                                                                                                            rlAppVersion,
                                                                                                                                                                                            rlChangeLanguage,
                                                                                                                                                                                            rlCustomerCare,
                                                                                                                                                                                            rlFingerAuthBg,
                                                                                                                                                                                            rlPrivacyPolicy,
                                                                                                                                                                                            rlProfile,
                                                                                                                                                                                            rlSignOut,
                                                                                                                                                                                            rlTermsAndConditions,
                                                                                                                                                                                            toolbar,
                                                                                                                                                                                            tvTitle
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
        // Runs only when some lookup returned null. getResourceName turns the numeric id into its
        // full resource name, so the message names the view rather than a number. Only the first
        // missing id in lookup order appears: if both iv_close and toolbar were absent, iv_close
        // is searched first, id stays at R.id.iv_close, and only that name is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
