/*
 * Wraps five app.pagination data sources in AndroidX Paging Pagers and returns their PagingData
 * flows; the other three classes only hold an ApiService. Each get method builds a new Pager whose
 * factory lambda captures the token and request params. Every refresh or invalidation therefore
 * makes a fresh data source with those same values, so a new token or filter needs a new call and
 * a new flow. No state is shared between calls or classes.
 */
package app.paging

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.coroutines.AppDispatchers
import app.pagination.MerchantsPaginationDataSource
import app.pagination.NotificationPaginationDataSource
import app.pagination.PromotionsPaginationDataSource
import app.pagination.TransactionPaginationDataSource
import app.pagination.VouchersPaginationDataSource
import com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOURequestRetrofit.RequestGetMerchantsList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getMerchantsList.Merchant
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetAllNotifications
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetPromoVouchersList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetTransactionsList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetVouchersList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetTransactionsList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetVouchersList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseNotifications
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.promosVouchersList.PromoVouchersList
import connectivity.ApiService
import connectivity.MyIouMerchantApiService
import kotlinx.coroutines.flow.Flow

/*
 * The paged lists the paging view models collect (called pagingRepository.X there): each call
 * starts a new Pager over the matching app.pagination data source, 20 items a page.
 */

private const val PAGE_SIZE = 20

/**
 * Uses the merchant directory service, not ApiService like the other sources here.
 */
class MerchantsPagingSource(private val merchantApiService: MyIouMerchantApiService) {
    /**
     * Only pageSize is set, so PagingConfig's defaults apply: Pager asks the data source for 60
     * items on the first load (three pages of 20) and 20 on each later load. It prefetches once
     * the user is within 20 items of either end.
     */
    fun getMerchantsList(token: String, params: RequestGetMerchantsList): Flow<PagingData<Merchant>> =
        Pager(PagingConfig(PAGE_SIZE)) { MerchantsPaginationDataSource(merchantApiService, token, params) }.flow
}

class NotificationsNewPagingSource(private val apiService: ApiService) {
    /**
     * The returned flow is cold: nothing is fetched, and no data source is made, until a collector
     * starts.
     */
    fun getAllNotifications(
        token: String,
        params: RequestGetAllNotifications
    ): Flow<PagingData<ResponseNotifications.Details.Data>> =
        Pager(PagingConfig(PAGE_SIZE)) { NotificationPaginationDataSource(apiService, token, params) }.flow
}

class PromotionsListPagingSource(private val apiService: ApiService) {
    fun getPromosVouchersList(token: String, params: RequestGetPromoVouchersList): Flow<PagingData<PromoVouchersList>> =
        Pager(PagingConfig(PAGE_SIZE)) { PromotionsPaginationDataSource(apiService, token, params) }.flow
}

class TransactionListPagingSource(private val apiService: ApiService) {
    fun getTransactionsList(
        token: String,
        params: RequestGetTransactionsList
    ): Flow<PagingData<ResponseGetTransactionsList.Transaction>> =
        Pager(PagingConfig(PAGE_SIZE)) { TransactionPaginationDataSource(apiService, token, params) }.flow
}

class VouchersListPagingSource(private val apiService: ApiService, private val dispatchers: AppDispatchers) {
    /**
     * searchString goes to the data source apart from params, so a new search means calling
     * getVouchers again and collecting the new flow.
     */
    fun getVouchers(
        token: String,
        params: RequestGetVouchersList,
        searchString: String
    ): Flow<PagingData<ResponseGetVouchersList.Voucher>> =
        Pager(PagingConfig(PAGE_SIZE)) { VouchersPaginationDataSource(apiService, token, params, searchString) }.flow
}

/** The completed, forthcoming and nearby lists have no data source yet; their view models call nothing. */
class CompletedListPagingSource(private val apiService: ApiService)

class ForthcomingListPagingSource(private val apiService: ApiService)

class MerchantsNearByPagingSource(private val apiService: ApiService)
