/*
 * Loads transaction records page by page for the Android Paging library, keyed by a 1-based page
 * number with a fixed size of 20. Each load overwrites pageNumber and pageSize on the request
 * object, calls the transactions API with the stored token, and takes the items from the reply's
 * details.data. A reply becomes a page only when the HTTP call succeeds, code is 0, and both
 * details and data are present. Other cases become error results that carry a server message where
 * one exists. getRefreshKey turns the scroll anchor back into the page number to reload.
 */
package app.pagination

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.util.AppUtils
import app.storage.PrefsManager
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetTransactionsList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetTransactionsList
import connectivity.ApiService
import errors.ApiErrorException
import retrofit2.HttpException
import java.io.IOException

class TransactionPaginationDataSource(private val apiService: ApiService, private val token: String, private var requestParams: RequestGetTransactionsList ) :
    PagingSource<Int, ResponseGetTransactionsList.Transaction>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ResponseGetTransactionsList.Transaction> {
        return try {
            // Current page number
            val currentPage = params.key ?: 1
            // Request the current page with a fixed page size
            requestParams.pageNumber = currentPage
            requestParams.pageSize = 20

            // Fetch your list of items from the API
            val response = apiService.getTransactionsList(token, requestParams)

            if (response.isSuccessful) {
                if (response.body() != null && response.body()!!.code == 0) {
                    // Code 0 alone is not enough: a success code with no details is still treated
                    // as a failure and reported through the server's message fields.
                    if (response.body()!!.details != null) {
                        val transactionsPage = response.body()!!.details!!
                        val transactions = transactionsPage.data
                        if (transactions != null) {
                            // Return the loaded data with the previous and next page keys
                            val nextKey = if (transactions.isEmpty()) null else currentPage + 1
                            val previousKey = if (currentPage == 1) null else currentPage - 1
                            return LoadResult.Page(
                                data = transactions,
                                prevKey = previousKey,
                                nextKey = nextKey
                            )
                        } else {
                            return LoadResult.Error(ApiErrorException("Response data is null"))
                        }
                    }else{
                        // The localized message takes priority over the plain error field; the
                        // stored language is matched in the order en, ms, then cn or zh, and an
                        // unmatched language leaves the message empty.
                        var error = ""
                        if(response.body()!!.errorMessage != null) {
                            val lang = PrefsManager.getAppString("DEFAULT_LANGUAGE")!!
                            if (AppUtils.containsIgnoreCase(lang, "en")) {
                                error = response.body()!!.errorMessage!!.en!!
                            } else if (AppUtils.containsIgnoreCase(lang, "ms")) {
                                error = response.body()!!.errorMessage!!.ms!!
                            } else if (AppUtils.containsIgnoreCase(lang, "cn") || AppUtils.containsIgnoreCase(lang,
                                    "zh")) {
                                error = response.body()!!.errorMessage!!.cn!!
                            }
                        }else{
                            error = response.body()!!.error!!
                        }

                        return LoadResult.Error(ApiErrorException(error))
                    }
                }else{
                    var error = ""
                    // A missing body is checked first, so the later lookups on the body run only
                    // when it exists.
                    if(response.body() == null) {
                        error = "Response body is null"
                    } else if(response.body()!!.errorMessage != null) {
                        val lang = PrefsManager.getAppString("DEFAULT_LANGUAGE")!!
                        if (AppUtils.containsIgnoreCase(lang, "en")) {
                            error = response.body()!!.errorMessage!!.en!!
                        } else if (AppUtils.containsIgnoreCase(lang, "ms")) {
                            error = response.body()!!.errorMessage!!.ms!!
                        } else if (AppUtils.containsIgnoreCase(lang, "cn") || AppUtils.containsIgnoreCase(lang,
                                "zh")) {
                            error = response.body()!!.errorMessage!!.cn!!
                        }
                    }else{
                        error = response.body()!!.error!!
                    }

                    return LoadResult.Error(ApiErrorException(error))
                }
            } else {
                return LoadResult.Error(HttpException(response))
            }
        } catch (e: IOException) {
            // Only I/O and HTTP exceptions are converted into error results here.
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, ResponseGetTransactionsList.Transaction>): Int? {
        // Refresh key derived from the page closest to the anchor position
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // The anchor page's own number comes from its neighbours: prevKey 2 gives 3, or on the
            // first page nextKey 2 gives 1.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }
}
