/*
 * Loads notification pages for the Android Paging library, sending each page number to
 * getAllNotifications and turning the reply into a page or an error result. Before each call, load
 * writes the page number (1 when there is no key) and a page size of 20 into the shared request
 * object. A reply counts as valid only with a body, code 0 and non-null details. Otherwise the
 * error message is taken from the body, in the stored app language where possible. getRefreshKey
 * picks the page to reload around the anchor position.
 */
package app.pagination

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import app.storage.PrefsManager
import app.util.AppUtils
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetAllNotifications
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseNotifications.Details.Data
import errors.ApiError
import java.io.IOException
import retrofit2.HttpException
import connectivity.ApiService

class NotificationPaginationDataSource(
    private val apiService: ApiService,
    private val token: String,
    private val requestParams: RequestGetAllNotifications
) : PagingSource<Int, Data>() {

    override fun getRefreshKey(state: PagingState<Int, Data>): Int? {
        // Checks prevKey first: prevKey 2 gives 3, and on page 1 (no prevKey) nextKey 2 gives 1.
        // Returns null when there is no anchor.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(
                    1
                )
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Data> {
        return try {
            val currentPage = params.key ?: 1

            // This mutates the request object passed to the constructor, so each load overwrites
            // the previous page number.
            requestParams.pageNumber = currentPage
            requestParams.pageSize = 20
            val response = apiService.getAllNotifications(token, requestParams)
            if (response.isSuccessful) {
                // All three conditions must hold. A null body, a non-zero code or null details all
                // go to the localized-error branch.
                if (response.body() != null && response.body()!!.code == 0 && response.body()!!.details != null) {
                    val list = response.body()!!.details!!.data
                    if (list != null) {
                        // An empty page means there is no next page
                        val nextKey =
                            if (list.isEmpty()) null else currentPage + 1

                        LoadResult.Page(
                            data = list,
                            prevKey = if (currentPage == 1) null else currentPage - 1,
                            nextKey = nextKey
                        )
                    } else {
                        LoadResult.Error(ApiError("Response data is null"))
                    }
                } else {
                    // When errorMessage is present, the stored language is tested with
                    // AppUtils.containsIgnoreCase against "en", then "ms", then "cn" or "zh". The
                    // first match picks that translation, and no match gives an empty message.
                    // Without errorMessage, the plain error field is used, or an empty string.
                    LoadResult.Error(
                        ApiError(
                            if (response.body()?.errorMessage != null) {
                                // A missing DEFAULT_LANGUAGE preference is treated as an empty
                                // string.
                                val language = PrefsManager.getAppString("DEFAULT_LANGUAGE") ?: ""
                                if (AppUtils.containsIgnoreCase(language, "en")
                                ) response.body()!!.errorMessage!!.en ?: ""
                                else if (AppUtils.containsIgnoreCase(language, "ms")
                                ) response.body()!!.errorMessage!!.ms ?: ""
                                else if (AppUtils.containsIgnoreCase(language, "cn") ||
                                    AppUtils.containsIgnoreCase(language, "zh")
                                ) response.body()!!.errorMessage!!.cn ?: ""
                                else ""
                            } else {
                                response.body()?.error ?: ""
                            }
                        ))
                }
            } else {
                // Non-2xx replies never reach the error-message parsing above. They are wrapped as
                // HttpException.
                LoadResult.Error(HttpException(response))

            }
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }
    }
}
