/*
 * Binds two notification rows through NotificationsAdapter under Robolectric and checks each row's
 * type label, unread dot and date views. Data goes in through submitData on the main dispatcher,
 * and the main looper is idled so that both items are delivered before any row is bound. Rows are
 * then created and bound by hand against a RecyclerView, with no layout pass.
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
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseNotifications
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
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
class NotificationsAdapterTest {
    private fun note(id: Int, type: Int, status: Int, daysAgo: Int): ResponseNotifications.Details.Data {
        // createdOn is the current time moved back daysAgo days and formatted as local time with
        // no zone, so which date view a row uses depends only on daysAgo.
        val created = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -daysAgo) }
        val createdOn = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).format(created.time)
        return ResponseNotifications.Details.Data(id, 1, "Title $id", "Body $id", "", "", "", createdOn, "", "", "",
            createdOn, status, 0, 0, 0, "", id, type, "", false, false, 2)
    }

    /**
     * Creates a holder of view type 0 and binds it to the position directly, so every call returns
     * a fresh row view.
     */
    private fun row(adapter: NotificationsAdapter, list: RecyclerView, position: Int): View =
        adapter.createViewHolder(list, 0).also { adapter.bindViewHolder(it, position) }.itemView

    @Test
    fun rowsShowTypeLabelUnreadDotAndRelativeDate() {
        ZenraRenApplication.appContext = RuntimeEnvironment.getApplication()
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val adapter = NotificationsAdapter(context)
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context); this.adapter = adapter }
        // Type 1000 with status 0 made 30 days ago, and type 4000 with status 2 made now: the test
        // expects the first to read as an unread payment with a full date, and the second as a
        // read OTC payment marked today.
        val old = note(1, 1000, 0, 30)
        val today = note(2, 4000, 2, 0)
        // submitData suspends while the data is collected, so it runs in a coroutine on Main, and
        // idleMainLooper drains that work before itemCount is read.
        CoroutineScope(Dispatchers.Main).launch { adapter.submitData(PagingData.from(listOf(old, today))) }
        ShadowLooper.idleMainLooper()
        assertEquals(2, adapter.itemCount)

        val unread = row(adapter, list, 0)
        assertEquals(context.getString(R.string.payments), unread.findViewById<TextView>(R.id.mtv_notification_type).text.toString())
        assertEquals(View.VISIBLE, unread.findViewById<View>(R.id.iv_active_circle).visibility)
        // A month-old row shows its day and month, not a weekday.
        assertEquals(View.VISIBLE, unread.findViewById<View>(R.id.mtv_notification_date).visibility)
        assertEquals(View.GONE, unread.findViewById<View>(R.id.mtv_notification_date_recent).visibility)

        val read = row(adapter, list, 1)
        assertEquals(context.getString(R.string.otc_payment), read.findViewById<TextView>(R.id.mtv_notification_type).text.toString())
        assertEquals(View.GONE, read.findViewById<View>(R.id.iv_active_circle).visibility)
        // A row made today puts its text in the recent-date view, which must read the today
        // string.
        assertEquals(context.getString(R.string.today), read.findViewById<TextView>(R.id.mtv_notification_date_recent).text.toString())
    }
}
