/*
 * Loads vouchers page by page for Paging. Each load writes the page number and a fixed size of 20
 * into the shared request object, calls getVouchersList with the token, keeps vouchers whose title
 * contains the search text ignoring case, and sorts them so available ones come first. The
 * server's localized or plain error text, a non-successful HTTP response or a network IOException
 * is returned as LoadResult.Error rather than thrown. Page keys are plain page numbers starting at
 * 1, and getRefreshKey maps a scroll position back to one of them.
 */
package app.pagination

import app.storage.PrefsManager
import app.util.AppUtils
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetVouchersList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetVouchersList
import connectivity.ApiService
import errors.ErrorMessageException
import java.io.IOException
import retrofit2.HttpException

/**
 * requestParams is kept and changed across loads, so each call overwrites pageNumber and pageSize
 * on the same object the caller passed in.
 */
class VouchersPaginationDataSource(
    private val apiService: ApiService,
    private val token: String,
    private var requestParams: RequestGetVouchersList,
    private val searchString: String
) : PagingSource<Int, ResponseGetVouchersList.Voucher>() {

    // Puts available vouchers (neither used nor expired) first.
    class VoucherAvailabilityComparator<T> : java.util.Comparator<ResponseGetVouchersList.Voucher> {
        /**
         * compareValues puts false before true, and a describes o2 while b describes o1. If o1 is
         * available and o2 is used, a is false and b is true, giving -1, so o1 sorts first. Two
         * available or two unavailable vouchers give 0.
         */
        override fun compare(o1: ResponseGetVouchersList.Voucher, o2: ResponseGetVouchersList.Voucher): Int {
            val a: Boolean = (o2.isUsed == false && o2.isExpired == false)
            val b: Boolean = (o1.isUsed == false && o1.isExpired == false)
            return compareValues(a, b)
        }
    }

    // Puts available vouchers (neither used nor expired) first among the search results.
    class VoucherFilterComparator<T> : java.util.Comparator<ResponseGetVouchersList.Voucher> {
        /**
         * This uses the same reversed-argument comparison as VoucherAvailabilityComparator and is
         * used only for search results. The type parameter T is not used.
         */
        override fun compare(o1: ResponseGetVouchersList.Voucher, o2: ResponseGetVouchersList.Voucher): Int {
            val a: Boolean = (o2.isUsed == false && o2.isExpired == false)
            val b: Boolean = (o1.isUsed == false && o1.isExpired == false)
            return compareValues(a, b)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ResponseGetVouchersList.Voucher> {
        return try {
            // Paging passes a null key on the first load, so numbering starts at page 1.
            val page = params.key ?: 1
            requestParams.pageNumber = page
            requestParams.pageSize = 20

            // This is a suspend call. A network failure here surfaces as IOException and is caught
            // below.
            val response = apiService.getVouchersList(
                token,
                requestParams
            )
            if (response.isSuccessful) {
                // A successful HTTP status still counts as failure unless the body has code 0 and
                // non-null details. Otherwise the else branch builds an error message.
                if (response.body() != null && response.body()!!.code == 0 && response.body()!!.details != null) {
                    val vouchersList = response.body()!!.details!!.vouchersList
                    if (vouchersList != null) {

                        var filteredList: List<ResponseGetVouchersList.Voucher> = arrayListOf()

                        // Matches are appended in order, so the filtered list keeps the page's
                        // server order before sorting.
                        vouchersList.forEach { voucher ->
                            voucher.title!!.let {
                                if (it.contains(
                                        searchString,
                                        ignoreCase = true
                                    )
                                ) {
                                    filteredList = filteredList.plus(voucher)
                                }
                            }
                        }
                        // An empty search string matches every title anyway, so the whole page is
                        // sorted instead. Because sortedWith is stable, vouchers keep their server
                        // order within the available and unavailable groups.
                        if (searchString.isEmpty()) {
                            filteredList = vouchersList.sortedWith(
                                VoucherAvailabilityComparator<ResponseGetVouchersList.Voucher>()
                            )
                        } else {
                            filteredList = filteredList.sortedWith(
                                VoucherFilterComparator<ResponseGetVouchersList.Voucher>()
                            )
                        }

                        // Paging stops at the first page the server returns empty, so during a
                        // search a page with no matches does not end loading.
                        val nextKey =
                            if (vouchersList.isEmpty()) null
                            else page + 1

                        // Page 1 has no previous page, and page 3 gives a prevKey of 2.
                        val prevKey = if (page == 1) null
                        else page - 1

                        // During a search the page may hold fewer than 20 items, or none, because
                        // non-matching vouchers are dropped.
                        LoadResult.Page(filteredList, prevKey, nextKey)

                    } else {
                        LoadResult.Error(ErrorMessageException("Response data is null"))
                    }
                } else {
                    // A body errorMessage is picked by the stored DEFAULT_LANGUAGE, checked for
                    // en, then ms, then cn or zh, with an empty string as the fallback. Without an
                    // errorMessage, a null body gives a fixed text, and otherwise the body's error
                    // field is used.
                    val errorText =
                        if (response.body()?.errorMessage != null) {
                            val defLanguage =
                                PrefsManager.getAppString("DEFAULT_LANGUAGE")!!
                            when {
                                AppUtils.containsIgnoreCase(
                                    defLanguage,
                                    "en"
                                ) ->
                                    response.body()!!.errorMessage!!.en!!
                                AppUtils.containsIgnoreCase(
                                    defLanguage,
                                    "ms"
                                ) ->
                                    response.body()!!.errorMessage!!.ms!!
                                AppUtils.containsIgnoreCase(
                                    defLanguage,
                                    "cn"
                                )
                                        ||
                                AppUtils.containsIgnoreCase(
                                    defLanguage,
                                    "zh"
                                )
                                ->
                                    response.body()!!.errorMessage!!.cn!!

                                else ->
                                    ""
                            }
                        } else if (response.body() == null) {
                            "Response body is null"
                        } else {
                            response.body()!!.error!!
                        }
                    LoadResult.Error(ErrorMessageException(errorText))
                }
            } else {
                // An unsuccessful HTTP response is reported as HttpException wrapping that response.
                LoadResult.Error(HttpException(response))
            }
        } catch (e: IOException) {
            // IOException for network failures.
            LoadResult.Error(e)
        } catch (e: HttpException) {
            // An HttpException thrown during the call is returned as an error result the same way.
            LoadResult.Error(e)
        }
    }

    /**
     * Without an anchor position there is no refresh key. Otherwise the key comes from the
     * anchor's page: prevKey plus 1, or failing that nextKey minus 1, so 3 gives 4.
     */
    override fun getRefreshKey(state: PagingState<Int, ResponseGetVouchersList.Voucher>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        // prevKey plus 1 and nextKey minus 1 both name the anchor's own page. For example, a page
        // with prevKey null and nextKey 2 falls through to the second lookup and gives 1.
        return (state.closestPageToPosition(anchorPosition)?.prevKey)?.plus(1)
            ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
    }

}
