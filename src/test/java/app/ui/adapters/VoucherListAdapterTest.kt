/*
 * Feeds three vouchers through VoucherListAdapter's paging data and checks each row's discount
 * title, the text and enabled state of its use-now button, and which listener call each tap
 * produces. The listener is set before any row is bound, and rows are bound by hand. Every
 * callback appends to one list, so the order of all events is asserted at once.
 */
package app.ui.adapters

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenraren.customer.app.R
import com.zenraren.customer.app.ZenraRenApplication
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseGetVouchersList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import run.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(AppTestRunner::class)
class VoucherListAdapterTest {
    private fun voucher(no: String, type: Int, amount: Double, used: Boolean, expired: Boolean) = ResponseGetVouchersList.Voucher().apply {
        // voucherCampaignId comes from the voucher number's hash, so each voucher has its own; the
        // RM currency code shows up in the amount title.
        voucherNo = no; voucherCampaignId = no.hashCode(); voucherType = type; discountAmount = amount; currencyCode = "RM"
        isUsed = used; isExpired = expired; description = "Min spend RM50"; campaignEndDate = "2026-12-31T23:59:59"
    }

    @Test
    fun rowsShowTheDiscountAndOnlyAnUnusedUnexpiredVoucherCanBeUsed() {
        ZenraRenApplication.appContext = RuntimeEnvironment.getApplication()
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val adapter = VoucherListAdapter(context)
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context); this.adapter = adapter }
        val events = mutableListOf<String>()
        adapter.setOnVoucherActionListener(object : VoucherListAdapter.OnVoucherActionListener {
            override fun onVoucherClick(voucher: ResponseGetVouchersList.Voucher) { events += "info ${voucher.voucherNo}" }
            override fun onVoucherExpired(voucher: ResponseGetVouchersList.Voucher) { events += "expired ${voucher.voucherNo}" }
            override fun onUseVoucher(voucher: ResponseGetVouchersList.Voucher) { events += "use ${voucher.voucherNo}" }
            override fun onVoucherUsed(voucher: ResponseGetVouchersList.Voucher) { events += "used ${voucher.voucherNo}" }
        })
        // V1 is unused and current, V2 used and expired, V3 unused but expired. Type 1 shows a
        // currency amount with two decimals; type 2 shows a percentage cut to a whole number, so
        // 12.7 reads as 12% off rather than 13%.
        val vouchers = listOf(voucher("V1", 1, 10.0, false, false), voucher("V2", 2, 12.7, true, true), voucher("V3", 1, 5.0, false, true))
        CoroutineScope(Dispatchers.Main).launch { adapter.submitData(PagingData.from(vouchers)) }
        ShadowLooper.idleMainLooper()
        assertEquals(3, adapter.itemCount)

        // Each holder is created for view type 0 and bound to its own position; titleView,
        // useNowView, useNowLayout and infoIconView are the holder's own fields.
        val rows = (0..2).map { p -> adapter.createViewHolder(list, 0).also { adapter.bindViewHolder(it, p) } }
        assertEquals("RM10.00 off", rows[0].titleView.text.toString())
        assertEquals("12% off", rows[1].titleView.text.toString())
        assertEquals(context.getString(R.string.use_now), rows[0].useNowView.text.toString())
        // A voucher both used and expired reads "used".
        assertEquals(context.getString(R.string.used), rows[1].useNowView.text.toString())
        assertEquals(context.getString(R.string.expired), rows[2].useNowView.text.toString())
        // The expired row's button is disabled, yet clicking its layout below still reports
        // onVoucherExpired.
        assertEquals(false, rows[2].useNowView.isEnabled)

        // Clicking each row's use-now layout in order gives use, used and expired, one call per
        // state; the info icon then adds onVoucherClick.
        rows.forEach { it.useNowLayout.performClick() }
        rows[0].infoIconView.performClick()
        assertEquals(listOf("use V1", "used V2", "expired V3", "info V1"), events)
    }
}
