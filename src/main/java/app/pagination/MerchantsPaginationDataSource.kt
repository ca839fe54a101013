/*
 * Loads merchants one page at a time for the Android Paging library, turning each page number into
 * a merchant API call and the reply into a page or an error result. Before each call, load writes
 * the requested page number (1 when there is no key) and a fixed page size of 20 into the request
 * object passed to the constructor. When the list refreshes, getRefreshKey gives the page number
 * to load first.
 */
package app.pagination

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOURequestRetrofit.RequestGetMerchantsList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getMerchantsList.Merchant
import connectivity.MerchantApiService
import errors.ApiError
import java.io.IOException
import retrofit2.HttpException

class MerchantsPaginationDataSource(
    private val apiMyIOUMerchantService: MerchantApiService,
    private val token: String,
    private val requestParams: RequestGetMerchantsList
) : PagingSource<Int, Merchant>() {

    override fun getRefreshKey(state: PagingState<Int, Merchant>): Int? {
        // Returns the number of the loaded page nearest the anchor: nextKey 4 gives 3, and on the
        // last page (no nextKey) prevKey 2 gives 3. Returns null when there is no anchor.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
                ?: state.closestPageToPosition(anchorPosition)?.prevKey?.plus(
                    1
                )
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Merchant> {
        return try {
            val currentPage = params.key ?: 1

            // Every load overwrites page and pageSize on the same shared requestParams instance.
            requestParams.page = currentPage
            requestParams.pageSize = 20
            val response = apiMyIOUMerchantService.getMerchantsList(token, requestParams)
            if (response.isSuccessful) {
                val data = response.body()!!
                val merchants = data.getMerchantsListData.merchantsList
                // The status must be exactly "success"; any other value gives the generic error
                // below, even with HTTP 200.
                if (data.status == "success") {
                    if (merchants != null) {
                        // An empty page means there is no next page
                        val nextKey =
                            if (merchants.isEmpty()) null else currentPage + 1

                        // On page 1, prevKey is null, so paging stops loading earlier pages. On
                        // page 3, prevKey is 2 and nextKey is 4.
                        LoadResult.Page(
                            data = merchants,
                            prevKey = if (currentPage == 1) null else currentPage - 1,
                            nextKey = nextKey
                        )
                    } else {
                        LoadResult.Error(ApiError("Response data is null"))
                    }
                } else {
                    LoadResult.Error(ApiError("Api response is not successful"))
                }
            } else {
                // A non-2xx reply becomes an HttpException wrapped in an error result, not a
                // thrown exception.
                LoadResult.Error(HttpException(response))

            }
        } catch (e: IOException) {
            // Network failures are returned as error results, so the pager shows an error state
            // rather than crashing.
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }
    }
}
