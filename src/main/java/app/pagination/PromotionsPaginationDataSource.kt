/*
 * Loads promo vouchers page by page for the Android Paging library, keyed by a 1-based page number
 * with a fixed page size of 20. Each load writes the page number and size into the request object
 * passed in, calls the API with the stored token, and turns the reply into a page or an error
 * result. The same request object is changed on every load, so afterwards it holds the last
 * requested page. getRefreshKey maps the scroll position back to a page number for reloads.
 */
package app.pagination

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.util.AppUtils
import app.storage.PrefsManager
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetPromoVouchersList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.promosVouchersList.PromoVouchersList
import connectivity.ApiService
import errors.ApiErrorException
import retrofit2.HttpException
import java.io.IOException

class PromotionsPaginationDataSource(private val apiService: ApiService, private val token: String, private var requestParams: RequestGetPromoVouchersList ) : PagingSource<Int, PromoVouchersList>() {

    /**
     * A page is returned only for a successful HTTP reply whose body has code 0 and a non-null
     * details and list; every other outcome becomes LoadResult.Error.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PromoVouchersList> {
        return try {
            // Current page number
            val currentPage = params.key ?: 1
            // Request the current page with a fixed page size
            requestParams.pageNumber = currentPage
            requestParams.pageSize = 20

            // Fetch your list of items from the API
            val response = apiService.getPromoVouchersList(token, requestParams)

            if (response.isSuccessful) {
                if(response.body() != null && response.body()!!.code == 0 && response.body()!!.details != null) {
                    val promoVouchersList = response.body()!!.details!!.promoVouchersList
                    if (promoVouchersList != null) {
                        // Return the loaded data with the previous and next page keys
                        val nextKey = if (promoVouchersList.isEmpty()) null else currentPage + 1
                        val previousKey = if (currentPage == 1) null else currentPage - 1
                        return LoadResult.Page(data = promoVouchersList, prevKey = previousKey, nextKey = nextKey)
                    } else {
                        return LoadResult.Error(ApiErrorException("Response data is null"))
                    }
                }else{
                    // The message is picked by the saved language, tried in the order en, ms, then
                    // cn or zh; if none matches it stays empty, and without an errorMessage the
                    // body's plain error field is used.
                    var error = ""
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
                        error = response.body()!!.error
                    }

                    return LoadResult.Error(ApiErrorException(error))
                }
            } else {
                return LoadResult.Error(HttpException(response))
            }
        } catch (e: IOException) {
            // Network and HTTP exceptions thrown during the call become error results, so the
            // Paging library reports a failed load state.
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, PromoVouchersList>): Int? {
        // Refresh key derived from the page closest to the anchor position
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Keys are page numbers, so the anchor page's own number is its prevKey plus 1, or on
            // page 1, where prevKey is null, its nextKey minus 1; for example, prevKey 4 gives 5.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }
}
