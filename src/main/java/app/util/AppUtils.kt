/*
 * Collects standalone helpers for the app's screens: parsing and reformatting server timestamps,
 * validating typed input, copying and encoding files, showing soft keyboards and loading spinners,
 * and probing device state. Most methods work alone; getDayOfWeekShort and isSameDay read their
 * strings through parseDate, the blank checks chain toStringOrEmpty, isEmptyString and isBlank,
 * and getLanguageCode relies on isFirstBlank. The only shared state is the Glide request options,
 * built once when the object is first touched, so the application context must already be set by
 * then. Many failures are caught and turned into null, false, an empty string or a fallback path
 * instead of being thrown.
 */
package app.util

import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Base64
import android.util.Base64OutputStream
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import androidx.biometric.BiometricManager
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import common.StringUtils
import logging.AppLogger
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.zenraren.customer.app.ZenraRenApplication
import com.zenraren.customer.app.R
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern

object AppUtils {

    private val TAG = AppUtils::class.java.simpleName

    private val PLATFORM = "Android"

    /**
     * Built during object initialisation, so createLoadingDrawable runs then and one spinning
     * drawable instance is reused as the placeholder for every request that uses these options;
     * results are cached on disk in every form and loaded at high priority.
     */
    private var requestOptions = RequestOptions()
        .placeholder(createLoadingDrawable())
        .error(R.drawable.progress_animation)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .priority(Priority.HIGH)

    /**
     * Returns null for a null string, one shorter than 19 characters, or one that fails to parse.
     */
    fun parseDate(str: String?): Date? {
        if (str == null) {
            return null
        }
        var str2: String?
        try {
            // Keeps only the first 19 characters, dropping any fraction or zone suffix:
            // "2018-05-18T16:00:00.000Z" becomes "2018-05-18T16:00:00".
            str2 = str.substring(0, 19)
        } catch (e: Exception) {
            e.printStackTrace()
            str2 = null
        }
        // Turns the sample into "2018/05/18 16:00:00" to fit the slash pattern below; it is read
        // in the device's default time zone.
        val str3 = (str2 ?: return null).replace("T", " ").replace("-".toRegex(), "/")
        try {
            return SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault()).parse(str3)
        } catch (e2: Exception) {
            e2.printStackTrace()
            return null
        }
    }

    @JvmStatic
    fun isBiometricAvailable(context: Context?): Boolean {
        val biometricManager = BiometricManager.from(context!!)
        when (biometricManager.canAuthenticate()) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
                AppLogger.log(TAG, "App can authenticate using biometrics.")
                return true
            }
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                AppLogger.log(TAG, "Biometric features are currently unavailable.")
                return false
            }
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                AppLogger.log(TAG, "No biometric features available on this device.")
                return false
            }
            BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED -> {
                AppLogger.log(TAG, "BIOMETRIC_ERROR_UNSUPPORTED")
                return false
            }
            BiometricManager.BIOMETRIC_STATUS_UNKNOWN -> {
                AppLogger.log(TAG, "BIOMETRIC_STATUS_UNKNOWN")
                return false
            }
            11 -> {
                AppLogger.log(
                    TAG,
                    "The user hasn't associated any biometric credentials with their account."
                )
                return false
            }
            15 -> {
                AppLogger.log(TAG, "BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED")
                return false
            }
            else -> return false
        }
    }

    /**
     * False when either argument is null or empty, so an empty search term never counts as
     * contained.
     */
    fun containsIgnoreCase(str: String?, searchFor: String?): Boolean {
        if (!StringUtils.isNullOrEmpty(str) && !StringUtils.isNullOrEmpty(searchFor)
            && str!!.contains(searchFor!!, ignoreCase = true)
        ) {
            return true
        }
        return false
    }

    @JvmStatic
    fun isValidEmail(target: String): Boolean {
        return !TextUtils.isEmpty(target) && android.util.Patterns.EMAIL_ADDRESS.matcher(target)
            .matches()
    }

    /**
     * A month 01 to 12, an optional slash, then exactly two digits: "07/25" and "0725" pass,
     * "13/25" and "7/25" fail.
     */
    fun isValidExpiryDate(expiryDate: String?): Boolean {
        return Pattern.compile("^(0[1-9]|1[0-2])\\/?([0-9]{2})$")
            .matcher(expiryDate).matches()
    }

    fun isValidPassword(password: String?): Boolean {
        // Needs at least one digit, one lowercase and one uppercase letter, one of @#$%^&+=, no
        // whitespace anywhere, and a length of six or more.
        return Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[@#$%^&+=])(?=\\S+$).{6,}$")
            .matcher(password).matches()
    }

    /**
     * Accepts a number only if it fits one of the four prefix patterns and also Android's generic
     * phone pattern.
     */
    fun isValidPhoneNumber(phoneNumber: String): Boolean {
        if (TextUtils.isEmpty(phoneNumber)) {
            return false
        }
        // Each pattern is a prefix, then one digit other than 5, any run of dashes, then 7 or 8
        // digits; "012-3456789" fits number3 as "01", "2", "-", "3456789".
        val number1: Pattern = Pattern.compile("^(\\+?601)[0-46-9]-*[0-9]{7,8}")
        val number2: Pattern = Pattern.compile("^(601)[0-46-9]-*[0-9]{7,8}")
        val number3: Pattern = Pattern.compile("^(01)[0-46-9]-*[0-9]{7,8}")
        val number4: Pattern = Pattern.compile("^(1)[0-46-9]-*[0-9]{7,8}")
        return (number1.matcher(phoneNumber).matches()
                || number2.matcher(phoneNumber).matches()
                || number3.matcher(phoneNumber).matches()
                || number4.matcher(phoneNumber).matches()) && android.util.Patterns.PHONE.matcher(
            phoneNumber
        ).matches()
    }

    /**
     * The typed number in the +60 form, dashes removed: "012-3456789" becomes "+6" + "0123456789" =
     * "+60123456789", "60123456789" becomes "+60123456789", and a bare "123456789" gets "+60" prepended.
     */
    fun toMalaysianPhoneNumber(phone: String): String =
        if (phone.startsWith("0")) {
            "+6" + phone.replace("-", "")
        } else if (phone.startsWith("60")) {
            "+" + phone.replace("-", "")
        } else if (phone.startsWith("+60")) {
            // Already carries the full prefix, so only dashes are stripped; no earlier branch
            // catches it because it starts with "+".
            phone.replace("-", "")
        } else {
            "+60" + phone.replace("-", "")
        }

    /**
     * Only ASCII letters, underscores and spaces pass, so accented letters, digits and hyphens
     * fail, while an empty string passes.
     */
    fun isValidName(name: String?): Boolean {
        if (name == null) {
            return false
        }
        return Pattern.compile("^[a-zA-Z_ ]*\$").matcher(name).matches()
    }

    /**
     * Copies the content behind the URI into the app's cache directory under its display name and
     * returns that copy's absolute path; if the query yields no cursor or any step throws, it
     * falls back to FileUtils.getPath.
     */
    fun getFileFromUri(contentUri: Uri, context: Context): String {
        try {
            val returnCursor = context.contentResolver.query(
                contentUri, arrayOf(
                    MediaStore.Images.ImageColumns._ID,
                    MediaStore.Images.ImageColumns.TITLE,
                    MediaStore.Images.ImageColumns.DATA,
                    MediaStore.Images.ImageColumns.SIZE,
                    MediaStore.Images.ImageColumns.DATE_ADDED,
                    MediaStore.Images.ImageColumns.DISPLAY_NAME,
                    MediaStore.Images.ImageColumns.DATA,
                    MediaStore.Images.ImageColumns.MIME_TYPE,
                    MediaStore.Images.ImageColumns.DISPLAY_NAME
                ), null, null, null
            )
            if (returnCursor != null) {
                // The name comes from the first row only; the cursor is closed by use before the
                // stream is opened.
                val name = returnCursor.use {
                    it.moveToFirst()
                    it.getString(
                        it.getColumnIndexOrThrow(
                            MediaStore.MediaColumns.DISPLAY_NAME
                        )
                    )
                }
                val cacheDir = context.cacheDir
                // File(name).name keeps just the last path segment, and the canonical-path check
                // then rejects any name that would still resolve outside the cache directory.
                val file = File(cacheDir, File(name).name)
                if (!file.canonicalPath.startsWith(cacheDir.canonicalPath + File.separator)) {
                    throw IOException("Invalid file name: $name")
                }
                val iStream = context.contentResolver.openInputStream(contentUri)
                val outputStream = FileOutputStream(file)
                try {
                    // Sizes the buffer from available(), capped at 10 MiB, and loops until read
                    // returns -1, so files larger than the buffer are still copied whole.
                    val maxBufferSize = 10 * 1024 * 1024
                    val bytesAvailable = iStream!!.available()
                    val bufferSize = Math.min(bytesAvailable, maxBufferSize)
                    // a zero-length buffer would never reach the end of the stream
                    val buffers = ByteArray(if (bufferSize > 0) bufferSize else DEFAULT_BUFFER_SIZE)
                    while (true) {
                        val read = iStream.read(buffers)
                        when {
                            read == -1 -> break
                            else -> outputStream.write(buffers, 0, read)   //bytes read
                        }
                    }
                } finally {
                    // Closes both streams in finally so a failed copy does not leave them open;
                    // the partly written file stays in the cache.
                    iStream?.close()
                    outputStream.close()
                }
                Log.e("File Path", "Path " + file.path)
                Log.e("File Size", "Size " + file.length())
                return file.absolutePath
            }
        } catch (ex: Exception) {
            Log.e("Exception", ex.message ?: ex.toString())
        }
        return FileUtils.getPath(context, contentUri).toString()
    }

    /**
     * Reads a "yyyy-MM-dd'T'HH:mm:ss" string as Kuala Lumpur time and prints it as "dd/MM/yyyy" in
     * the device zone: "2018-05-18T16:00:00" gives "18/05/2018" on a device in that zone.
     */
    fun formatDateSlash(dateString: String): String {
        val fmtOld: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        val fmtNew: DateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
        val date = try {
            fmtOld.timeZone = TimeZone.getTimeZone("Asia/Kuala_Lumpur")
            // DateFormat.parse(String) accepts trailing text after the pattern, so a fraction or
            // zone suffix on the input is ignored.
            fmtOld.parse(dateString)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
        return fmtNew.format(date)
    }

    /**
     * Same parsing as formatDateSlash, printing only the two-digit day, "18" for the sample.
     */
    fun formatDayOfMonth(dateString: String): String {
        val fmtOld: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        val fmtNew: DateFormat = SimpleDateFormat("dd", Locale.ENGLISH)
        val date = try {
            fmtOld.timeZone = TimeZone.getTimeZone("Asia/Kuala_Lumpur")
            fmtOld.parse(dateString)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
        return fmtNew.format(date)
    }

    /**
     * Prints the full English month name, "18 May 2018" for the sample.
     */
    fun formatDateLong(dateString: String): String {
        val fmtOld: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        val fmtNew: DateFormat = SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH)
        val date = try {
            fmtOld.timeZone = TimeZone.getTimeZone("Asia/Kuala_Lumpur")
            fmtOld.parse(dateString)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
        return fmtNew.format(date)
    }

    /**
     * Prints the three-letter English month, "18 May 2018" for the sample and "03 Sep 2018" for a
     * September date.
     */
    fun formatDateMedium(dateString: String): String {
        val fmtOld: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        val fmtNew: DateFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
        val date = try {
            fmtOld.timeZone = TimeZone.getTimeZone("Asia/Kuala_Lumpur")
            fmtOld.parse(dateString)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
        return fmtNew.format(date)
    }

    /**
     * Prints day and short month without the year, "18 May" for the sample.
     */
    fun formatDayMonth(dateString: String): String {
        val fmtOld: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        val fmtNew: DateFormat = SimpleDateFormat("dd MMM", Locale.ENGLISH)
        val date = try {
            fmtOld.timeZone = TimeZone.getTimeZone("Asia/Kuala_Lumpur")
            fmtOld.parse(dateString)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
        return fmtNew.format(date)
    }

    /**
     * Prints only the short month, "May" for the sample.
     */
    fun formatMonthShort(dateString: String): String {
        val fmtOld: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        val fmtNew: DateFormat = SimpleDateFormat("MMM", Locale.ENGLISH)
        val date = try {
            fmtOld.timeZone = TimeZone.getTimeZone("Asia/Kuala_Lumpur")
            fmtOld.parse(dateString)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
        return fmtNew.format(date)
    }

    /**
     * Prints short month and year, "May 2018" for the sample.
     */
    fun formatMonthYear(dateString: String): String {
        val fmtOld: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        val fmtNew: DateFormat = SimpleDateFormat("MMM yyyy", Locale.ENGLISH)
        val date = try {
            fmtOld.timeZone = TimeZone.getTimeZone("Asia/Kuala_Lumpur")
            fmtOld.parse(dateString)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
        return fmtNew.format(date)
    }

    /**
     * Uses the application context instead of a caller's one, which lets the property initializer
     * above call it before any screen exists; it is started here so it animates as soon as it is
     * shown.
     */
    fun createLoadingDrawable(): CircularProgressDrawable {
        val circularProgressDrawable = CircularProgressDrawable(ZenraRenApplication.appContext)
        circularProgressDrawable.strokeWidth = 5f
        circularProgressDrawable.centerRadius = 40f
        circularProgressDrawable.setTint(
            ZenraRenApplication.appContext.resources.getColor(
                R.color.colorPrimaryLightBlue
            )
        )
        circularProgressDrawable.start()
        return circularProgressDrawable
    }

    /**
     * Rotates about the origin and returns a new bitmap whose bounds fit the rotated image, so a
     * 90-degree turn swaps width and height; the source is left as it is.
     */
    fun rotateBitmap(source: Bitmap, degree: Float): Bitmap? {
        val matrix = Matrix()
        matrix.postRotate(degree)
        return Bitmap.createBitmap(
            source, 0, 0, source.width, source.height,
            matrix, false
        )
    }

    /**
     * Reads the string at a fixed UTC+8 offset, so the sample becomes the instant 08:00 UTC
     * whatever the device zone is.
     */
    fun parseDateUtcPlus8(dateString: String): Date? {
        val fmtOld: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        val fmtNew: DateFormat = SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.ENGLISH)
        var date: Date? = null
        try {
            fmtOld.timeZone = TimeZone.getTimeZone("GMT+8")
            date = fmtOld.parse(dateString) //for example: 2018-05-18T16:00:00
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return date
    }

    /**
     * Same format, read in the device zone, so the same string can map to a different instant than
     * parseDateUtcPlus8 gives.
     */
    fun parseDateDefaultZone(dateString: String): Date? {
        val fmtOld: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        var date: Date? = null
        try {
            fmtOld.timeZone = TimeZone.getDefault()
            date = fmtOld.parse(dateString) //for example: 2018-05-18T16:00:00
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return date
    }

    /**
     * Toggles the input method forced open first and then focuses the view, so the keyboard opens
     * even if the view cannot take focus.
     */
    fun showKeyboard(content: Context, view: View) {
        val imm = content.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
        view.requestFocus()
    }

    fun View.showKeyboardForView() {
        // Focus comes first so the input method has this view as its focused target when asked to
        // show.
        requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Unlike createLoadingDrawable it uses the caller's context, a smaller radius, and cycles
     * through three theme colours.
     */
    fun createLoadingIndicator(context: Context): CircularProgressDrawable {
        val circularProgressDrawable = CircularProgressDrawable(context)
        circularProgressDrawable.apply {
            strokeWidth = 5f
            centerRadius = 30f
            setColorSchemeColors(
                ContextCompat.getColor(context, R.color.colorPrimary),
                ContextCompat.getColor(context, R.color.colorAccent),
                ContextCompat.getColor(context, R.color.colorPrimaryDark)
            )
            start()
        }
        return circularProgressDrawable
    }

    fun encodeImageToBase64(imageFile: File): String {
        // The Base64 stream must be closed, ending the inner use block, before toString so the
        // final padding bytes are flushed; DEFAULT inserts line breaks into the output.
        return ByteArrayOutputStream().use { byteArrayOutputStream ->
            Base64OutputStream(byteArrayOutputStream, Base64.DEFAULT).use {
                imageFile.inputStream().use { inputStream -> inputStream.copyTo(it) }
            }
            byteArrayOutputStream.toString()
        }
    }

    /**
     * Groups the integer part by threes and always shows two decimals: 1234567.5 gives
     * "1,234,567.50" and 0.5 gives "0.50"; separators follow the default locale and rounding is
     * half-even.
     */
    fun formatAmount(amount: Double): String {
        val formatter = DecimalFormat("###,###,###,###,##0.00")
        return formatter.format(amount)
    }

    /**
     * Reads at UTC+8 and prints in 12-hour form in the device zone, so the sample gives
     * "18/05/2018 04:00 PM" on a UTC+8 device.
     */
    fun formatDateTime12Hour(dateString: String): String {
        val fmtOld: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        val fmtNew: DateFormat = SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.ENGLISH)
        val date = try {
            fmtOld.timeZone = TimeZone.getTimeZone("GMT+8")
            fmtOld.parse(dateString) //for example: 2018-05-18T16:00:00
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
        return fmtNew.format(date) //12/03/2018 10:00 AM
    }

    /**
     * Same as formatDateTime12Hour with seconds added, "18/05/2018 04:00:00 PM" for the sample on
     * a UTC+8 device.
     */
    fun formatDateTimeWithSeconds(dateString: String): String {
        val fmtOld: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        val fmtNew: DateFormat = SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.ENGLISH)
        val date = try {
            fmtOld.timeZone = TimeZone.getTimeZone("GMT+8")
            fmtOld.parse(dateString) //for example: 2018-05-18T16:00:00
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
        return fmtNew.format(date) //12/03/2018 10:00:00 AM
    }

    /**
     * Returns "" when the package lookup throws, and whatever versionName holds otherwise, which
     * can be null.
     */
    fun getAppVersionName(): String? {
        return try {
            ZenraRenApplication.appContext.let {
                it.packageManager.getPackageInfo(it.packageName, 0)
            }.versionName
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Goes through parseDate, so the input needs at least 19 characters; the sample falls on a
     * Friday and gives "Fri".
     */
    fun getDayOfWeekShort(date: String?): String? {
        val fmtOld: Date? = parseDate(date)
        val calendar: Calendar = Calendar.getInstance()
        calendar.setTime(fmtOld!!)
        when (calendar.get(Calendar.DAY_OF_WEEK)) {
            Calendar.SUNDAY -> {
                return "Sun"
            }
            Calendar.MONDAY -> {
                return "Mon"
            }
            Calendar.TUESDAY -> {
                return "Tue"
            }
            Calendar.WEDNESDAY -> {
                return "Wed"
            }
            Calendar.THURSDAY -> {
                return "Thu"
            }
            Calendar.FRIDAY -> {
                return "Fri"
            }
            Calendar.SATURDAY -> {
                return "Sat"
            }
        }
        return null
    }

    /**
     * Whole minutes from calendar1 to calendar2, truncated toward zero: 150,000 ms gives 2, and a
     * calendar2 earlier than calendar1 gives a negative count.
     */
    fun getMinutesBetween(calendar1: Calendar, calendar2: Calendar): Long {
        return calendar2.time.time.minus(calendar1.time.time).div(1000).div(60)
    }

    fun getMimeType(uri: Uri): String? {
        return if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
            val cr = ZenraRenApplication.appContext.contentResolver
            cr.getType(uri)
        } else {
            val fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                fileExtension.lowercase(
                    Locale.getDefault()
                )
            )
        }
    }

    /**
     * Width in pixels of the default display.
     */
    fun getScreenWidth(context: Context): Int {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        return windowManager.defaultDisplay.width
    }

    /**
     * Only the view's window token is used, so any view attached to the target window will do.
     */
    fun hideKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun View.hideKeyboardForView() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
    }

    /**
     * The string is read in the device zone via parseDate, and day, month and year are compared in
     * each calendar's own zone.
     */
    fun isSameDay(date: String, cal2: Calendar): Boolean {
        val fmtOld: Date? = parseDate(date)
        val cal1: Calendar = Calendar.getInstance()
        cal1.time = fmtOld
        return try {
            cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH) &&
                    cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH) &&
                    cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
        } catch (e: Exception) {
            false
        }
    }

    /**
     * True for no arguments; otherwise only the first argument is checked and the rest are
     * ignored.
     */
    fun isFirstBlank(vararg str: String): Boolean {
        return if (str.isNotEmpty()) isBlank(str[0]) else true
    }

    /**
     * True when any network the manager lists reports CONNECTED, regardless of its type.
     */
    fun isNetworkConnected(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return cm.allNetworkInfo.any { it.state == NetworkInfo.State.CONNECTED }
    }

    /**
     * Strips only space characters, so null and "   " are blank but "\t" is not.
     */
    fun isBlank(source: Any?): Boolean {
        return isEmptyString(toStringOrEmpty(source).replace(" ", ""))
    }

    fun isNumeric(data: String): Boolean {
        return data.matches("^[0-9]+$".toRegex())
    }

    fun nullToEmpty(str: String?): String {
        return str ?: ""
    }

    /**
     * Reads the whole file into memory and encodes it as one unbroken line, unlike
     * encodeImageToBase64.
     */
    @Throws(IOException::class)
    fun encodeAttachmentToBase64(attachment: File): String {
        val encodedFile = Base64.encodeToString(attachment.readBytes(), Base64.NO_WRAP)
        return encodedFile
    }

    fun toStringOrEmpty(source: Any?): String {
        return source?.toString() ?: ""
    }

    fun emptyIfNullOrEmpty(str: String?): String {
        return if (StringUtils.isNullOrEmpty(str)) "" else str!!
    }

    /**
     * Months are zero-based as in Calendar.MONTH, so 0 is "January" and 11 is "December"; any
     * other value also gives "January".
     */
    fun getMonthName(month: Int): String {
        return when (month) {
            0 -> "January"
            1 -> "February"
            2 -> "March"
            3 -> "April"
            4 -> "May"
            5 -> "June"
            6 -> "July"
            7 -> "August"
            8 -> "September"
            9 -> "October"
            10 -> "November"
            11 -> "December"
            else -> "January"
        }
    }

    fun getRequestOptions() = requestOptions

    /**
     * Negative when calEnd is earlier than calStart.
     */
    fun getMillisBetween(calStart: Calendar, calEnd: Calendar): Long {
        return (calEnd.timeInMillis - calStart.timeInMillis)
    }

    fun isNullOrEmpty(str: String?): Boolean = StringUtils.isNullOrEmpty(str)

    /**
     * Null and the empty string count as empty; whitespace does not.
     */
    fun isEmptyString(source: Any?): Boolean {
        return toStringOrEmpty(source) == ""
    }

    /**
     * Any package the manager can resolve counts as installed; only NameNotFoundException yields
     * false.
     */
    fun isPackageInstalled(context: Context, packageName: String?): Boolean {
        return try {
            val packageManager: PackageManager = context.packageManager
            packageManager.getApplicationInfo(packageName!!, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /** The locale code of a stored language: blank is English, and Chinese, stored as "cn", is "zh". */
    fun getLanguageCode(language: String): String = if (isFirstBlank(language)) "en" else if (language == "cn") "zh" else language
}
