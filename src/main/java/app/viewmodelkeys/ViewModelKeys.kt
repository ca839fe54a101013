/*
 * Each object returns one fixed, fully qualified class name from the viewModel package, beside the
 * paging keys that name the pagingViewModel package. A view model moved between the two packages
 * needs its key moved and its string changed to match. The strings are literals, so a rename
 * elsewhere leaves them stale until edited here. @JvmStatic on each function lets Java call it on
 * the object's class name without INSTANCE.
 */
package app.viewmodelkeys

/** The view model class names that the component registers, one key object a view model. */
object AppVersionViewModelKey {
    @JvmStatic
    fun injectedClassName(): String = "com.zenraren.customer.app.dataClasses.viewModel.AppVersionViewModel"
}

object BillsAndPaymentsViewModelKey {
    @JvmStatic
    fun injectedClassName(): String = "com.zenraren.customer.app.dataClasses.viewModel.BillsAndPaymentsViewModel"
}

object ChangePasswordViewModelKey {
    @JvmStatic
    fun injectedClassName(): String = "com.zenraren.customer.app.dataClasses.viewModel.ChangePasswordViewModel"
}

object CreditPlusViewModelKey {
    @JvmStatic
    fun injectedClassName(): String = "com.zenraren.customer.app.dataClasses.viewModel.CreditPlusViewModel"
}

/**
 * Separate from UserDashboardViewModelKey: DashboardActivity holds both view models, this one for
 * the marketing popup and the other for the user, settings and amounts fetch.
 */
object DashboardViewModelKey {
    @JvmStatic
    fun injectedClassName(): String = "com.zenraren.customer.app.dataClasses.viewModel.DashboardViewModel"
}

object EkycViewModelKey {
    @JvmStatic
    fun injectedClassName(): String = "com.zenraren.customer.app.dataClasses.viewModel.EkycViewModel"
}

object GenerateQRCodesViewModelKey {
    @JvmStatic
    fun injectedClassName(): String = "com.zenraren.customer.app.dataClasses.viewModel.GenerateQRCodesViewModel"
}

object GetServerHealthViewModelKey {
    @JvmStatic
    fun injectedClassName(): String = "com.zenraren.customer.app.dataClasses.viewModel.GetServerHealthViewModel"
}

object GetStateFromPinViewModelKey {
    @JvmStatic
    fun injectedClassName(): String = "com.zenraren.customer.app.dataClasses.viewModel.GetStateFromPinViewModel"
}

object HomeViewModelKey {
    @JvmStatic
    fun injectedClassName(): String = "com.zenraren.customer.app.dataClasses.viewModel.HomeViewModel"
}

object JoinUnJoinMerchantViewModelKey {
    @JvmStatic
    fun injectedClassName(): String = "com.zenraren.customer.app.dataClasses.viewModel.JoinUnJoinMerchantViewModel"
}

object MakeNormalPaymentViewModelKey {
    @JvmStatic
    fun injectedClassName(): String = "com.zenraren.customer.app.dataClasses.viewModel.MakeNormalPaymentViewModel"
}

object MyIOUMerchantsListViewModelKey {
    @JvmStatic
    fun injectedClassName(): String = "com.zenraren.customer.app.dataClasses.viewModel.MyIOUMerchantsListViewModel"
}

/**
 * Distinct from NotificationsNewViewModelKey, which names a view model in the pagingViewModel
 * package.
 */
object NotificationsViewModelKey {
    @JvmStatic
    fun injectedClassName(): String = "com.zenraren.customer.app.dataClasses.viewModel.NotificationsViewModel"
}

object PayFullOutstandingViewModelKey {
    @JvmStatic
    fun injectedClassName(): String = "com.zenraren.customer.app.dataClasses.viewModel.PayFullOutstandingViewModel"
}

object PaymentMethodsPageViewModelKey {
    @JvmStatic
    fun injectedClassName(): String = "com.zenraren.customer.app.dataClasses.viewModel.PaymentMethodsPageViewModel"
}

object SignInViewModelKey {
    @JvmStatic
    fun injectedClassName(): String = "com.zenraren.customer.app.dataClasses.viewModel.SignInViewModel"
}

object SignUpViewModelKey {
    @JvmStatic
    fun injectedClassName(): String = "com.zenraren.customer.app.dataClasses.viewModel.SignUpViewModel"
}

object UserDashboardViewModelKey {
    @JvmStatic
    fun injectedClassName(): String = "com.zenraren.customer.app.dataClasses.viewModel.UserDashboardViewModel"
}

object UserInformationViewModelKey {
    @JvmStatic
    fun injectedClassName(): String = "com.zenraren.customer.app.dataClasses.viewModel.UserInformationViewModel"
}

/**
 * Distinct from VouchersListViewModelKey, which names the paging vouchers view model.
 */
object VouchersViewModelKey {
    @JvmStatic
    fun injectedClassName(): String = "com.zenraren.customer.app.dataClasses.viewModel.VouchersViewModel"
}
