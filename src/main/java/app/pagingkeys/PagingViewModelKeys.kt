/*
 * Each object returns one fixed, fully qualified class name of a view model in the pagingViewModel
 * package. The strings are plain literals, so renaming or moving a view model leaves its key
 * unchanged until the string here is edited to match.
 */
package app.pagingkeys

/** The view model class names that the component registers, one key object a view model. */
object CompletedListViewModelKey {
    @JvmStatic
    fun injectedClassName(): String = "com.zenraren.customer.app.dataClasses.pagingViewModel.CompletedListViewModel"
}

object ForthcomingListViewModelKey {
    @JvmStatic
    fun injectedClassName(): String = "com.zenraren.customer.app.dataClasses.pagingViewModel.ForthcomingListViewModel"
}

object MerchantsNearByViewModelKey {
    @JvmStatic
    fun injectedClassName(): String = "com.zenraren.customer.app.dataClasses.pagingViewModel.MerchantsNearByViewModel"
}

object MerchantsViewModelKey {
    @JvmStatic
    fun injectedClassName(): String = "com.zenraren.customer.app.dataClasses.pagingViewModel.MerchantsViewModel"
}

object NotificationsNewViewModelKey {
    @JvmStatic
    fun injectedClassName(): String = "com.zenraren.customer.app.dataClasses.pagingViewModel.NotificationsNewViewModel"
}

object PromotionsViewModelKey {
    @JvmStatic
    fun injectedClassName(): String = "com.zenraren.customer.app.dataClasses.pagingViewModel.PromotionsViewModel"
}

object TransactionViewModelKey {
    @JvmStatic
    fun injectedClassName(): String = "com.zenraren.customer.app.dataClasses.pagingViewModel.TransactionViewModel"
}

object VouchersListViewModelKey {
    @JvmStatic
    fun injectedClassName(): String = "com.zenraren.customer.app.dataClasses.pagingViewModel.VouchersListViewModel"
}
