package app.pagination

import app.storage.PrefsManager
import app.util2.AppUtils
import c1.n0_2
import c1.o0_2
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetVouchersList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetVouchersList
import connectivity.ApiService
import errors.ErrorMessageException
import java.io.IOException
import nn.j_2

class VouchersPaginationDataSource(
    private val apiService: ApiService,
    private val token: String,
    private var requestParams: RequestGetVouchersList,
    private val searchString: String
) : n0_2<Int, ResponseGetVouchersList.Voucher>() {

    // Puts available vouchers (neither used nor expired) first.
    class VoucherAvailabilityComparator<T> : java.util.Comparator<ResponseGetVouchersList.Voucher> {
        /**
         * compareValues orders false before true, and a reads o2 while b reads o1, so an available
         * o1 sorts ahead of an unavailable o2. sortedWith is stable, so the server order is kept
         * inside each group.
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
         * Same ordering as VoucherAvailabilityComparator, applied to search results only.
         */
        override fun compare(o1: ResponseGetVouchersList.Voucher, o2: ResponseGetVouchersList.Voucher): Int {
            val a: Boolean = (o2.isUsed == false && o2.isExpired == false)
            val b: Boolean = (o1.isUsed == false && o1.isExpired == false)
            return compareValues(a, b)
        }
    }

    override suspend fun e(params: n0_2.a_2<Int>): n0_2.b_2<Int, ResponseGetVouchersList.Voucher> {
        return try {
            // A null key means the first load, which starts at page 1.
            val page = params.a() ?: 1
            // The shared request object is changed on every load, so its page fields hold whatever
            // was last sent.
            requestParams.pageNumber = page
            requestParams.pageSize = 20

            val response = apiService.getVouchersList(
                token,
                requestParams
            )
            if (response.d()) {
                // A code other than 0, or missing details, is treated as a server error and
                // handled in the branch below.
                if (response.a() != null && response.a()!!.code == 0 && response.a()!!.details != null) {
                    val vouchersList = response.a()!!.details!!.vouchersList
                    if (vouchersList != null) {

                        var filteredList: List<ResponseGetVouchersList.Voucher> = arrayListOf()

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
                        // With an empty search every title matches, so the whole page is sorted
                        // directly. Sorting only reorders within one page of 20.
                        if (searchString.isEmpty()) {
                            filteredList = vouchersList.sortedWith(
                                VoucherAvailabilityComparator<ResponseGetVouchersList.Voucher>()
                            )
                        } else {
                            filteredList = filteredList.sortedWith(
                                VoucherFilterComparator<ResponseGetVouchersList.Voucher>()
                            )
                        }

                        // Paging stops at the first page whose filtered list is empty, so during a
                        // search a page with no matches ends loading.
                        val nextKey =
                            if (filteredList.isEmpty()) null
                            else page + 1

                        // Page 1 has nothing before it.
                        val prevKey = if (page == 1) null
                        else page - 1

                        n0_2.b_2.b_3(filteredList, prevKey, nextKey)

                    } else {
                        n0_2.b_2.a_2(ErrorMessageException("Response data is null"))
                    }
                } else {
                    // The localized message takes precedence over the plain error field. Languages
                    // are tested in order, so a setting containing both "en" and "ms" picks
                    // English, and an unmatched language gives an empty message.
                    val errorText =
                        if (response.a()!!.errorMessage != null) {
                            val defLanguage =
                                PrefsManager.getAppString("DEFAULT_LANGUAGE")!!
                            when {
                                AppUtils.containsIgnoreCase(
                                    defLanguage,
                                    "en"
                                ) ->
                                    response.a()!!.errorMessage!!.en!!
                                AppUtils.containsIgnoreCase(
                                    defLanguage,
                                    "ms"
                                ) ->
                                    response.a()!!.errorMessage!!.ms!!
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
                                    response.a()!!.errorMessage!!.cn!!

                                else ->
                                    ""
                            }
                        } else {
                            response.a()!!.error!!
                        }
                    n0_2.b_2.a_2(ErrorMessageException(errorText))
                }
            } else {
                // An unsuccessful HTTP response is reported as j_2 wrapping that response.
                n0_2.b_2.a_2(j_2(response))
            }
        } catch (e: IOException) {
            // IOException for network failures.
            n0_2.b_2.a_2(e)
        } catch (e: j_2) {
            n0_2.b_2.a_2(e)
        }
    }

    /**
     * Without an anchor position there is no refresh key. Otherwise the key comes from the
     * anchor's page: e() plus 1, or failing that d() minus 1, so 3 gives 4.
     */
    override fun c(state: o0_2<Int, ResponseGetVouchersList.Voucher>): Int? {
        val anchorPosition = state.c() ?: return null
        return (state.b(anchorPosition)?.e())?.plus(1)
            ?: state.b(anchorPosition)?.d()?.minus(1)
    }

}
