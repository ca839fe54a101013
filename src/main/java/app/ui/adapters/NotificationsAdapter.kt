/*
 * Turns paged notification records into styled list cards. Each record's type id picks the logo
 * tint, icon and label. The creation timestamp picks between a short relative-day label and a
 * day-month date, and the status flag shows or hides a marker dot. onCreateViewHolder inflates
 * rows that NotificationViewHolder caches, and onBindViewHolder fills them and sends taps to the
 * listener from setListener. NotificationDiffCallback lets the paging library match records by
 * history id and rebind only those whose data changed.
 */
package app.ui.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.zenraren.customer.app.R
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.ResponseNotifications
import app.util.AppUtils
import org.joda.time.Days
import org.joda.time.LocalDate
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class NotificationsAdapter(
  private val context: Context
) : PagingDataAdapter<ResponseNotifications.Details.Data, NotificationsAdapter.NotificationViewHolder>(
  NotificationDiffCallback
) {

  /**
   * Stays null until setListener is called, and the click handler set in onBindViewHolder
   * dereferences it, so it must be set before any row can be tapped.
   */
  private var listener: OnNotificationClickListener? = null

  override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
    val notification = getItem(position)!!

    // Every branch sets all four properties (card tint, icon, label text, label colour) because
    // recycled holders keep the previous binding's values, so a branch that skipped one would show
    // stale styling.
    when (notification.typeNotificationId) {
      1000 -> {
        holder.cardLogo.background.setTint(context.resources.getColor(R.color.colorPrimaryThickBlue))
        holder.icon.setImageDrawable(context.resources.getDrawable(R.drawable.myiou_logo_white))
        holder.type.text = context.getString(R.string.payments)
        holder.type.setTextColor(context.resources.getColor(R.color.colorPrimaryThickBlue))
      }
      1004, 1005 -> {
        holder.cardLogo.background.setTint(context.resources.getColor(R.color.colorSecondaryGreen))
        holder.icon.setImageDrawable(context.resources.getDrawable(R.drawable.myiou_logo_white))
        holder.type.text = "Credit+"
        holder.type.setTextColor(context.resources.getColor(R.color.colorSecondaryGreen))
      }
      2101, 2102, 2103 -> {
        holder.cardLogo.background.setTint(context.resources.getColor(R.color.colorPrimaryRed))
        holder.icon.setImageDrawable(context.resources.getDrawable(R.drawable.myiou_logo_white))
        holder.type.text = "Merchant+"
        holder.type.setTextColor(context.resources.getColor(R.color.colorPrimaryRed))
      }
      4000 -> {
        holder.cardLogo.background.setTint(context.resources.getColor(R.color.colorSecondaryRed))
        holder.icon.setImageDrawable(context.resources.getDrawable(R.drawable.myiou_logo_white))
        holder.type.text = context.getString(R.string.otc_payment)
        holder.type.setTextColor(context.resources.getColor(R.color.colorSecondaryRed))
      }
      1007 -> {
        holder.cardLogo.background.setTint(context.resources.getColor(R.color.colorGrayBlack))
        holder.icon.setImageDrawable(context.resources.getDrawable(R.drawable.myiou_logo_white))
        holder.type.text = context.getString(R.string.forthcoming_remainder)
        holder.type.setTextColor(context.resources.getColor(R.color.colorGrayBlack))
      }
      3001, 3100 -> {
        holder.cardLogo.background.setTint(context.resources.getColor(R.color.colorSecondaryViolet))
        holder.icon.setImageDrawable(context.resources.getDrawable(R.drawable.myiou_logo_white))
        holder.type.text = context.getString(R.string.myiou_campaign)
        holder.type.setTextColor(context.resources.getColor(R.color.colorSecondaryViolet))
      }
      3002 -> {
        holder.cardLogo.background.setTint(context.resources.getColor(R.color.colorPrimaryLightBlue))
        holder.icon.setImageDrawable(context.resources.getDrawable(R.drawable.myiou_logo_white))
        holder.type.text = context.getString(R.string.myiou_merchant_campaign)
        holder.type.setTextColor(context.resources.getColor(R.color.colorPrimaryLightBlue))
      }
      else -> {
        // Any type id not listed above falls back to a white card with the colour logo and the
        // general label.
        holder.cardLogo.background.setTint(context.resources.getColor(R.color.white))
        holder.icon.setImageDrawable(context.resources.getDrawable(R.drawable.myiou_logo_color))
        holder.type.text = context.getString(R.string.general)
        holder.type.setTextColor(context.resources.getColor(R.color.colorPrimaryLightBlue))
      }
    }

    // format date
    val date = Calendar.getInstance()
    // The pattern has no zone, so the text is read in the device's default time zone, and
    // Locale.ENGLISH keeps parsing the same on any device locale; parse ignores trailing
    // characters after the pattern but throws ParseException when the start does not match.
    date.time = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).parse(notification.createdOn!!)

    val dateNow = Calendar.getInstance()

    // days elapsed since the notification was created
    val diff = Days.daysBetween(LocalDate(date), LocalDate(dateNow)).days

    // Joda counts whole calendar days between local dates, so a record from late yesterday gives 1
    // just after midnight; 0 to 6 shows the relative label, while 7 or more, or a negative value
    // from a future timestamp, shows the day-month date.
    if (diff in 0..6) {
      // Both views get their visibility set in each branch so a recycled holder never shows both
      // dates or neither.
      holder.recentDate.visibility = TextView.VISIBLE
      holder.date.visibility = TextView.GONE
      // set value
      if (AppUtils.isSameDay(notification.createdOn!!, Calendar.getInstance())) {
        holder.recentDate.text = context.getString(R.string.today)
      } else {
        holder.recentDate.text = AppUtils.getDayOfWeekShort(notification.createdOn!!)
      }
    } else {
      holder.recentDate.visibility = TextView.GONE
      holder.date.visibility = TextView.VISIBLE
      // set value
      holder.date.text = AppUtils.formatDayMonth(notification.createdOn!!)
    }

    holder.title.text = AppUtils.emptyIfNullOrEmpty(notification.title)
    holder.body.text = AppUtils.emptyIfNullOrEmpty(notification.bodyContent)
    // Must run after the text is set, because it scans the current text and turns web URLs, email
    // addresses and phone numbers into clickable spans.
    Linkify.addLinks(holder.body, Linkify.ALL)
    // Only a status of exactly 0 shows the dot, and any other value hides it.
    if (notification.status == 0) {
      holder.activeCircle.visibility = ImageView.VISIBLE
    } else {
      holder.activeCircle.visibility = ImageView.GONE
    }

    // Replaces the recycled view's earlier handler on each bind and passes the position and record
    // captured at bind time.
    holder.itemView.setOnClickListener {
      listener!!.onItemClick(position, notification)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
    val inflater = context.getSystemService(
      Context.LAYOUT_INFLATER_SERVICE
    ) as LayoutInflater
    // attachToRoot is false so the parent's layout params apply while RecyclerView does the
    // attaching itself.
    val itemView = inflater.inflate(R.layout.item_notification, parent, false)

    return NotificationViewHolder(itemView)
  }

  fun setListener(listener: OnNotificationClickListener) {
    this.listener = listener
  }


  /**
   * Looks each view up once per holder so binding never repeats findViewById.
   */
  inner class NotificationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val cardLogo: MaterialCardView = itemView.findViewById(R.id.mcv_notification_logo)
    val icon: ImageView = itemView.findViewById(R.id.iv_notif_image)
    val type: MaterialTextView = itemView.findViewById(R.id.mtv_notification_type)
    val title: MaterialTextView = itemView.findViewById(R.id.mtv_notification_title)
    val body: MaterialTextView = itemView.findViewById(R.id.mtv_notification_body)
    val recentDate: MaterialTextView = itemView.findViewById(R.id.mtv_notification_date_recent)
    val date: MaterialTextView = itemView.findViewById(R.id.mtv_notification_date)
    val activeCircle: ImageView = itemView.findViewById(R.id.iv_active_circle)
  }

  interface OnNotificationClickListener {
    fun onItemClick(position: Int, notification: ResponseNotifications.Details.Data)
  }

  object NotificationDiffCallback : DiffUtil.ItemCallback<ResponseNotifications.Details.Data>() {
    override fun areItemsTheSame(oldItem: ResponseNotifications.Details.Data, newItem: ResponseNotifications.Details.Data): Boolean {
      // Identity is the history id, so a record whose other fields change is updated in place
      // instead of being removed and reinserted.
      return oldItem.appNotificationHistoryId == newItem.appNotificationHistoryId
    }

    /**
     * Relies on the equals of the Data type, and if that is only reference equality, every newly
     * loaded instance counts as changed and is rebound.
     */
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: ResponseNotifications.Details.Data, newItem: ResponseNotifications.Details.Data): Boolean {
      return oldItem == newItem
    }
  }
}
