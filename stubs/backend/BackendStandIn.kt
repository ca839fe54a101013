/*
 * STAND-IN for the backend the app cannot reach here (main API, server health, postcode lookup and
 * merchant directory hosts), and for the SMS gateway: every OTP it issues is printed to stdout.
 * It is not the real service. One local HTTP server (127.0.0.1 only) keeps its state in memory,
 * seeded from seed.json; sign-up, sign-in, cards, PIN, payments, vouchers and notifications change
 * that state and the lists answer from it. Start it alone with `main` (see README).
 * No optical reading of ID card photos can be had here: verifyIdCard answers with the details the customer's
 * record holds; a customer with none on record gets a MyKad number in its YYMMDD-PB-#### form whose birth date
 * (aged 21 to 60) and serial come from a SHA-256 digest of the front photo and the customer id, the name from the
 * record (else the e-mail's local part in capitals) and the address from the record or the default billing address.
 * QR codes and barcodes are drawn with ZXing core as base64 PNG pictures.
 */
package backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.UUID
import javax.imageio.ImageIO
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.round
import kotlin.math.sin
import kotlin.math.sqrt

class BackendStandIn(seed: InputStream) {

    constructor(seed: File) : this(seed.inputStream())

    private class Failure(val text: String) : Exception(text)

    private val gson: Gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    /**
     * All state is this tree parsed from the seed and held in memory. Nothing is written back to
     * seed.json, so every sign-up, card, payment and voucher is lost when the process ends.
     */
    private val db: JsonObject = seed.reader().use { JsonParser.parseReader(it).asJsonObject }
    private val random = SecureRandom()
    /**
     * OTPs have no expiry here. One stays valid until a consuming check removes it or a newer OTP
     * for the same phone key replaces it.
     */
    private val otps = HashMap<String, String>()          // phone -> last OTP issued
    private val verifiedPhones = HashSet<String>()        // phones that passed checkOTP (sign-up)
    private val tokens = HashMap<String, Int>()           // access token -> cust_id
    private val pendingQr = HashMap<Int, JsonObject>()    // merchant-scan QR codes by transaction_id
    private var server: HttpServer? = null

    fun start(port: Int = 0): Int {
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        s.createContext("/") { ex -> handle(ex) }
        s.start()
        server = s
        return s.address.port
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    // ---- HTTP ----

    private fun handle(ex: HttpExchange) {
        try {
            val path = ex.requestURI.path.replace(Regex("/+"), "/").trimEnd('/')
            val query = (ex.requestURI.rawQuery ?: "").split('&').filter { '=' in it }
                .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
            val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
            val body = if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject
            synchronized(this) {
                when {
                    path == "/health" -> send(ex, 200, obj("health"))
                    path == "/pincode" -> send(ex, 200, postcode(query["postalcode"], query["countrycode"]))
                    path == "/3ds" -> {  // the card gateway's 3-D Secure step: approves at once and redirects as a gateway does
                        ex.responseHeaders.add("Location", "/3ds/success?transactionid=${query["transactionid"]}")
                        ex.sendResponseHeaders(302, -1)
                        ex.close()
                    }
                    path == "/3ds/success" -> send(ex, 200, "<html><body><p>3-D Secure stand-in: ${query["transactionid"]} authorised.</p></body></html>")
                    path.startsWith("/Files/") -> obj("pages").getAsJsonObject(path.removePrefix("/Files/"))?.let {
                        send(ex, 200, "<html><head><title>${it.s("title")}</title></head><body><h1>${it.s("title")}</h1>" +
                            it.getAsJsonArray("paragraphs").joinToString("") { p -> "<p>${p.asString}</p>" } + "</body></html>")
                    } ?: send(ex, 404, jo("error" to "not found"))
                    path.startsWith("/merchant/") -> directory(ex, path.removePrefix("/merchant/"), query, body)
                    path.startsWith("/api/") && ex.requestMethod == "POST" -> api(ex, path.removePrefix("/api/"), body)
                    else -> send(ex, 404, jo("error" to "not found"))
                }
            }
        } catch (e: Exception) {
            send(ex, 400, jo("error" to e.toString()))
        }
    }

    private fun send(ex: HttpExchange, status: Int, reply: Any) {
        val bytes = (if (reply is JsonElement) gson.toJson(reply) else reply.toString()).toByteArray()
        ex.responseHeaders.add("Content-Type", if (reply is JsonElement) "application/json; charset=utf-8" else "text/html; charset=utf-8")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun envelope(code: Int, details: JsonElement?, message: String, error: String = if (code == 0) "" else message) =
        jo("code" to code, "error" to error, "version" to db.get("apiVersion").asString, "details" to details,
            "error_message" to jo("en" to message, "ms" to message, "cn" to message))

    private val publicEndpoints = setOf("getAppVersions", "sendOtp", "sendOTP", "resetPassword", "checkOTP",
        "checkPhoneNumber", "signUpNewUser", "signInUser", "sendLoginOTP")

    private fun api(ex: HttpExchange, endpoint: String, b: JsonObject) {
        if (endpoint in publicEndpoints) return answer(ex) { public(endpoint, b) }
        val token = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()
        val custId = tokens[token] ?: return send(ex, 401, envelope(401, null, "Session expired, please sign in again"))
        val user = list("users").objects().first { it.i("cust_id") == custId }
        if (endpoint == "addCardErrorMessage") {  // success carries the text of the card error asked for
            val text = obj("cardErrors").s(b.i("error_code").toString()) ?: "Card error ${b.i("error_code")}"
            return send(ex, 200, envelope(0, null, text, text))
        }
        answer(ex) { protected(endpoint, b, user, "http://" + (ex.requestHeaders.getFirst("Host") ?: "127.0.0.1"), token!!) }
    }

    private fun answer(ex: HttpExchange, work: () -> JsonElement?) {
        val reply = try {
            envelope(0, work(), "Success")
        } catch (f: Failure) {
            envelope(1, null, f.text)
        }
        send(ex, 200, reply)
    }

    // ---- pre-login endpoints ----

    private fun public(endpoint: String, b: JsonObject): JsonElement? = when (endpoint) {
        "getAppVersions" -> obj("appVersion").copy("os_type" to b.i("os_type"))
        "sendOtp", "sendOTP" -> { issueOtp(b.s("phone_no") ?: fail("Phone number is required")); ok() }
        "checkPhoneNumber" -> { if (findUser(b.s("phone_no")) != null) fail("This phone number is already registered"); ok() }
        "checkOTP" -> {
            val phone = b.s("phone_no") ?: fail("Phone number is required")
            checkOtp(phone, b.s("code"), consume = false)
            verifiedPhones.add(phone)
            ok()
        }
        "signUpNewUser" -> signUp(b)
        "sendLoginOTP" -> { issueOtp(passwordUser(b).s("phone_no")!!); ok() }
        "signInUser" -> {
            val user = passwordUser(b)
            checkOtp(user.s("phone_no")!!, b.s("otp_signin"), consume = true)
            b.s("default_language")?.let { user.addProperty("default_language", it) }
            val token = UUID.randomUUID().toString()
            // The token stays valid until signOut removes it or the process restarts. The
            // expires_in of 86400 seconds reported with it is never checked.
            tokens[token] = user.i("cust_id")
            jo("cust_id" to user.i("cust_id"), "token_type" to "Bearer", "access_token" to token, "expires_in" to 86400,
                "mobile_user_detail" to userDetail(user))
        }
        "resetPassword" -> {
            val user = findUser(b.s("phone_no")) ?: fail("This phone number is not registered")
            checkOtp(user.s("phone_no")!!, b.s("sms_code"), consume = true)
            user.addProperty("password", b.s("new_password")?.takeIf { it.isNotEmpty() } ?: fail("A new password is required"))
            ok()
        }
        else -> fail("Unknown endpoint $endpoint")
    }

    private fun findUser(login: String?): JsonObject? =
        list("users").objects().firstOrNull { login != null && (phoneKey(it.s("phone_no")) == phoneKey(login) || it.s("email").equals(login, true)) }

    /** The app sends Malaysian numbers as +60..., the records may hold the local 0... form: both are one phone. */
    private fun phoneKey(phone: String?): String? = phone?.filter(Char::isDigit)?.let { if (it.startsWith("60")) "0" + it.drop(2) else it }

    private fun passwordUser(b: JsonObject): JsonObject {
        val user = findUser(b.s("email_or_phone_no"))
        if (user == null || user.s("password") != b.s("password")) fail("Incorrect e-mail/phone number or password")
        return user
    }

    private fun issueOtp(phone: String) {
        val otp = String.format("%06d", random.nextInt(1_000_000))
        otps[phoneKey(phone)!!] = otp
        println("OTP for $phone: $otp")
    }

    private fun checkOtp(phone: String, code: String?, consume: Boolean) {
        if (code == null || otps[phoneKey(phone)] != code) fail("Invalid or expired OTP")
        if (consume) otps.remove(phoneKey(phone))
    }

    private fun signUp(b: JsonObject): JsonElement {
        val phone = b.s("phone_no") ?: fail("Phone number is required")
        if (phone !in verifiedPhones) fail("Please verify your phone number first")
        if (findUser(phone) != null || findUser(b.s("email")) != null) fail("This phone number or e-mail is already registered")
        if (b.s("password").isNullOrEmpty()) fail("A password is required")
        val settings = obj("customerSetting")
        val credit = settings.d("default_approved_credit_limit")
        val id = nextId("users", "cust_id")
        val user = jo("cust_id" to id, "cust_code" to "C%06d".format(id), "phone_no" to phone, "mobile_no" to phone,
            "email" to b.s("email"), "password" to b.s("password"), "cust_name" to "", "status" to "Active",
            "approved_credits" to credit, "available_credits" to credit, "retail_approved_credit" to credit,
            "retail_available_credit" to credit, "referral_approved_credit" to 0.0, "referral_available_credit" to 0.0,
            "credit_currency" to settings.s("currency"), "primary_currency" to settings.s("currency"), "default_language" to "en",
            "referral_code" to "R%05d".format(id), "is_accept_terms" to b.bool("is_accept_terms"),
            "is_accept_privacy_policy" to b.bool("is_accept_privacy_policy"), "is_ekyc_complete" to false,
            "is_id_photo_complete" to false, "is_email_verified" to false, "is_enable_face_id" to false,
            "is_apply_referral_code" to false, "is_3ds" to true, "last_updated" to now())
        list("users").add(user)
        verifiedPhones.remove(phone)
        b.s("referral_code")?.takeIf { it.isNotEmpty() }?.let { applyReferral(user, it) }
        return ok()
    }

    // ---- endpoints that need a token ----

    private fun protected(endpoint: String, b: JsonObject, user: JsonObject, base: String, token: String): JsonElement? {
        val cust = user.i("cust_id")
        fun set(key: String, value: Any?): JsonElement = ok().also { user.add(key, tree(value)) }
        return when (endpoint) {
            "signOut" -> { tokens.remove(token); ok() }
            "getUserInformation" -> userDetail(user)
            "getCustomerSetting" -> obj("customerSetting")
            "getUserDashboardAmountDetails" -> dashboard(user)
            "getDashboardPopup" -> list("popups").byKey("mobile_app_news_id", b.i("popup_marketing_id")) ?: fail("Pop-up not found")
            "enableDisableFingerAuth" -> set("is_enable_face_id", b.bool("is_enable_face_id"))
            "updateDefaultLanguage" -> set("default_language", b.s("default_language") ?: fail("Language is required"))
            "updateUserInformation" -> {
                for (k in listOf("cust_name", "id", "birth_date", "address")) b.s(k)?.let { user.addProperty(k, it) }
                set("last_updated", now())
            }
            "triggerEmailVerification" -> { println("Verification e-mail for ${user.s("email")} (cust_id $cust)"); ok() }
            "uploadAvatar" -> {
                set("avatar_image_link", "data:image/${b.s("image_extentions") ?: "png"};base64,${b.s("avatar_image") ?: fail("No image")}")
                jo("avatar_image_link" to user.s("avatar_image_link"))
            }
            "removeAvatar" -> { user.remove("avatar_image_link"); jo("avatar_image_link" to "") }
            "getBanksList" -> jo("bank_list" to list("banks").filterObjects { b.s("name").isNullOrEmpty() || it.s("bank_name")!!.contains(b.s("name")!!, true) })
            "uploadBankStatement" -> upload(user, b, "bank_statement_upload_file_list", "is_upload_bank_statement")
            "uploadCreditCardStatement" -> upload(user, b, "upload_file_list", "is_upload_credit_card_statement")
            "uploadEComBills" -> upload(user, b, "ecom_billing_address_upload_file_list", "is_ecom_shipping_address_upload")
            "uploadCreditCardStatementStatus" -> set("is_upload_credit_card_statement_later", b.bool("is_upload_credit_card_statement_later"))
            "joinMerchantGroup" -> joinGroup(user, b)
            "unJoinMerchantGroup", "leaveMerchantGroup" -> {
                val joined = list("joinedGroups").filterObjects { it.i("cust_id") == cust && it.i("merchant_id") == b.i("merchant_id") }
                if (joined.size() == 0) fail("You have not joined this merchant")
                joined.forEach { list("joinedGroups").remove(it) }
                ok()
            }
            "getBillingAddressesList" -> page(list("addresses").filterObjects {
                it.i("cust_id") == cust && (b.s("city").isNullOrEmpty() || it.s("city") == b.s("city")) &&
                    (b.s("post_code").isNullOrEmpty() || it.s("post_code") == b.s("post_code"))
            }, b)
            "addBillingAddress" -> addAddress(user, b)
            "addCardDetails" -> jo("card_token" to addCard(user, b).s("card_token"))
            "addCardDetails3DS" -> jo("gateway_sms_otp_url" to "$base/3ds?transactionid=card-${addCard(user, b).i("payment_method_id")}")
            "deleteCard" -> {
                val card = ownCard(cust, b.i("payment_method_id"))
                list("cards").remove(card)
                if (card.bool("is_default")) cardsOf(cust).firstOrNull()?.addProperty("is_default", true)
                ok()
            }
            "setDefaultCard" -> {
                val card = ownCard(cust, b.i("payment_method_id"))
                cardsOf(cust).forEach { it.addProperty("is_default", false) }
                card.addProperty("is_default", true)
                ok()
            }
            "getPaymentMethodsList" -> page(array(cardsOf(cust).filter {
                b.s("payment_method_type").isNullOrEmpty() || it.s("payment_method_type") == b.s("payment_method_type")
            }.map { it.without("card_token") }), b)
            "applyReferralCode" -> { applyReferral(user, b.s("referral_code") ?: fail("Referral code is required")); ok() }
            "verifyIdCard" -> verifyId(user, b)
            "verifySelfieAndIdCardPhoto" -> {
                if (!user.bool("is_id_photo_complete")) fail("Please verify your ID card first")
                // No face comparison is made here. Any non-empty selfie completes eKYC once a
                // front ID photo has been accepted.
                if (b.s("selfie_image").isNullOrEmpty()) fail("No selfie image")
                user.addProperty("is_ekyc_complete", true)
                verifyId(user, b).copy("status" to 1)
            }
            "sendOtpForPaymentPinNumber" -> { issueOtp(user.s("phone_no")!!); ok() }
            "checkOtpForPaymentPin" -> { checkOtp(user.s("phone_no")!!, b.s("code"), consume = false); ok() }
            "setPaymentPinNumber" -> set("pass_code", pin(b.s("payment_pass_code")))
            "changePaymentPinNumber" -> {
                if (user.s("pass_code") != b.s("old_payment_pass_code")) fail("The current payment PIN is incorrect")
                set("pass_code", pin(b.s("new_payment_pass_code")))
            }
            "resetPaymentPinNumber" -> {
                checkOtp(user.s("phone_no")!!, b.s("sms_code"), consume = true)
                set("pass_code", pin(b.s("new_pass_code")))
            }
            "getMerchantDetailsFromQR", "getStaticQRTnxDetails" -> merchantFromQr(b.s("qr_information"))
            "getPrePaymentDetails", "getPrePaymentDetailsForPayment" -> quote(user, b).without("voucher")
            "makeQRNormalPayment", "makeNormalTransaction3DS", "makeQRMultiCurrencyPayment" -> {
                checkPayer(user, b)
                if (b.has("is_accept_terms") && !b.bool("is_accept_terms")) fail("Please accept the terms")
                record(user, b, merchant(b.i("merchant_id"), b.s("merchant_code")), base)
            }
            "generatePaymentQrCode" -> generateQr(user, b)
            "getPOSPaymentOptionsForMerchantScan" -> posOptions(user, b.i("transaction_id")).first
            "makePOSPaymentForMerchantScan" -> {
                checkPayer(user, b)
                val (options, request) = posOptions(user, b.i("transaction_id"))
                pendingQr.remove(b.i("transaction_id"))
                record(user, request.copy("payment_method_id" to b.i("payment_method_id"), "payment_type" to b.s("payment_type")),
                    merchant(options.i("merchant_id"), null), base)
            }
            "payOutstandingOtc" -> payOtc(user, b)
            "getUpcomingTxns", "getCompletedTxns" ->
                page(array(txnsOf(cust).filter { unpaid(it).isNotEmpty() == (endpoint == "getUpcomingTxns") }.map { billRow(it) }), b)
            "getUpcomingTxnById" -> upcomingById(ownTxn(cust, b.i("transaction_id")))
            "payFullOutstandingForTransaction" -> payInstalments(user, b, unpaid(ownTxn(cust, b.i("transaction_id"))), base)
            "payAllOutstandingAmount" -> payInstalments(user, b, txnsOf(cust).flatMap { unpaid(it) }, base)
            "getTransactionsList" -> transactionsList(user, b)
            "getTransactionDetailsByID" -> txnRow(historyOf(cust).firstOrNull { it.i("transaction_id") == b.i("transaction_id") } ?: fail("Transaction not found"))
            "getTransactionDetailsImages" -> page(ownTxn(cust, b.i("transaction_id")).getAsJsonArray("images") ?: JsonArray(), jo("page_size" to 100))
            "uploadUserImagesWithTransaction" -> uploadTxnImages(user, b)
            "getAllNotifications" -> page(array(notesOf(cust).reversed()), b)
            "getNotificationDetailsById" -> ownNotification(cust, b.i("app_notification_history_id"))
            "updateNotificationStatus" -> updateNotifications(cust, b)
            "getPromoVouchersList" -> page(array(list("campaigns").objects().map { campaign(user, it) }), b)
            "getPromoVoucherById" -> campaign(user, list("campaigns").byKey("voucher_campaign_id", b.i("voucher_campaign_id")) ?: fail("Promotion not found"))
            "claimVoucher" -> claimVoucher(user, b.i("voucher_campaign_id"))
            "getVouchersList" -> page(vouchersOf(cust), b)
            "getVoucherDetailsByID" -> vouchersOf(cust).byKey("voucher_campaign_detail_id", b.i("voucher_campaign_detail_id")) ?: fail("Voucher not found")
            "applyVoucher" -> { takeVoucherCode(cust, b.s("voucher_no")); usableVoucher(cust, b.s("voucher_no"), null) }
            "getServicesList" -> page(array(list("services").objects().map { it.copy("url_link" to "$base/${it.s("url_link")}") }), b)
            "getMerchantsListNearMe" -> {
                val rows = list("merchants").objects().map { it.copy("distance" to money(km(b.d("latitude"), b.d("longitude"), it.d("latitude"), it.d("longitude")))) }
                    .filter { (b.i("distance") == 0 || it.d("distance") <= b.i("distance")) && (!b.bool("is_merchant_plus") || it.bool("is_merchant_plus")) }
                page(array(rows.sortedBy { it.d("distance") }), b)
            }
            else -> fail("Unknown endpoint $endpoint")
        }
    }

    private fun userDetail(user: JsonObject): JsonObject {
        val cust = user.i("cust_id")
        val joined = list("joinedGroups").objects().lastOrNull { it.i("cust_id") == cust }
        return user.without("password", "pass_code").copy("have_pass_code" to (user.s("pass_code") != null),
            "is_add_payment_method" to cardsOf(cust).isNotEmpty(),
            "is_add_billing_address" to list("addresses").objects().any { it.i("cust_id") == cust },
            "is_join_merchant" to (joined != null), "merchant_id" to joined?.i("merchant_id"), "merchant_code" to joined?.s("merchant_code"),
            "merchant_name" to joined?.s("merchant_name"), "merchant_address" to joined?.s("merchant_address"),
            "have_pending_credit_limit_request" to list("uploads").objects().any { it.i("cust_id") == cust },
            "have_max_credit_limit" to (user.d("approved_credits") >= obj("customerSetting").d("max_credlit_limit_after_upload_credit_card_statement")),
            "have_reject_credit_limit_request_90_days" to user.bool("have_reject_credit_limit_request_90_days"),
            "disable_credit_limit_request" to user.bool("disable_credit_limit_request"), "is_3ds" to user.bool("is_3ds"),
            "have_bill_outstanding" to txnsOf(cust).any { unpaid(it).isNotEmpty() },
            *listOf("is_upload_bank_statement", "is_ecom_shipping_address_upload", "is_upload_credit_card_statement").map { it to user.bool(it) }.toTypedArray(),
            *listOf("visa_bind_card_amount", "master_bind_card_amount").map { it to obj("customerSetting").get(it) }.toTypedArray(),
            "is_show_apply_referral_code_screen" to !user.bool("is_apply_referral_code"),
            "app_notification_history_total" to notesOf(cust).size,
            "app_notification_history_new" to notesOf(cust).count { it.i("status") == 0 })
    }

    private fun pin(code: String?): String = code?.takeIf { it.length == 6 && it.all(Char::isDigit) } ?: fail("The payment PIN must be 6 digits")

    /**
     * The files are only stored. No credit limit is ever raised and no request is ever decided, so
     * have_pending_credit_limit_request stays true for this customer from then on.
     */
    private fun upload(user: JsonObject, b: JsonObject, listKey: String, flag: String): JsonElement {
        val files = b.getAsJsonArray(listKey)
        if (files == null || files.size() == 0) fail("No file to upload")
        list("uploads").add(jo("cust_id" to user.i("cust_id"), "kind" to listKey, "files" to files))
        user.addProperty(flag, true)
        return JsonPrimitive(files.size())
    }

    private fun merchant(id: Int, code: String?): JsonObject =
        list("merchants").objects().firstOrNull { it.i("merchant_id") == id || (code != null && it.s("merchant_code") == code) } ?: fail("Merchant not found")

    private fun joinGroup(user: JsonObject, b: JsonObject): JsonElement {
        val merchant = merchant(b.i("merchant_id"), b.s("merchant_code"))
        if (!merchant.bool("is_allow_join_group")) fail("This merchant does not accept group members")
        val cust = user.i("cust_id")
        if (list("joinedGroups").objects().any { it.i("cust_id") == cust && it.i("merchant_id") == merchant.i("merchant_id") })
            fail("You have already joined this merchant")
        val row = jo("cust_id" to cust, "merchant_id" to merchant.i("merchant_id"), "merchant_code" to merchant.s("merchant_code"),
            "merchant_name" to merchant.s("merchant_name"), "merchant_address" to merchant.s("address"),
            "request_no" to "JR%06d".format(list("joinedGroups").size() + 1), "created_on" to now())
        list("joinedGroups").add(row)
        return jo("request_no" to row.s("request_no"), "created_on" to row.s("created_on"))
    }

    private val addressKeys = listOf("address1", "address2", "city", "state", "country", "post_code")

    private fun addAddress(user: JsonObject, b: JsonObject): JsonElement {
        for (k in addressKeys - "address2") if (b.s(k).isNullOrEmpty()) fail("Please fill in $k")
        val mine = list("addresses").objects().filter { it.i("cust_id") == user.i("cust_id") }
        val isDefault = b.bool("is_default") || mine.isEmpty()
        if (isDefault) mine.forEach { it.addProperty("is_default", false) }
        val id = nextId("addresses", "billing_address_id")
        list("addresses").add(jo("billing_address_id" to id, "cust_id" to user.i("cust_id"), "is_default" to isDefault, "created_on" to now())
            .copy(*addressKeys.map { it to (b.s(it) ?: "") }.toTypedArray()))
        return JsonPrimitive(id)
    }

    private fun cardsOf(cust: Int): List<JsonObject> = list("cards").objects().filter { it.i("cust_id") == cust }

    private fun ownCard(cust: Int, id: Int): JsonObject = cardsOf(cust).firstOrNull { it.i("payment_method_id") == id } ?: fail("Card not found")

    private fun addCard(user: JsonObject, b: JsonObject): JsonObject {
        val number = (b.s("card_num") ?: "").filter(Char::isDigit)
        // All card checks are local: digit count, Luhn, expiry and CVV format. No card network is
        // asked, and the CVV is not kept in the stored card.
        if (number.length !in 13..19 || !luhn(number)) fail("The card number is not valid")
        val month = b.s("card_expiry_month")?.toIntOrNull() ?: fail("The expiry month is not valid")
        val year = b.s("card_expiry_year")?.toIntOrNull()?.let { if (it < 100) it + 2000 else it } ?: fail("The expiry year is not valid")
        val today = Calendar.getInstance()
        if (month !in 1..12 || year * 12 + month < today.get(Calendar.YEAR) * 12 + today.get(Calendar.MONTH) + 1) fail("The card has expired")
        if (b.s("card_cvv")?.let { it.length in 3..4 && it.all(Char::isDigit) } != true) fail("The CVV is not valid")
        val cust = user.i("cust_id")
        val mask = "**** **** **** " + number.takeLast(4)
        val expiry = "%02d/%d".format(month, year)
        if (cardsOf(cust).any { it.s("card_num_mask") == mask && it.s("card_expiry") == expiry }) fail("This card has already been added")
        val isDefault = b.bool("is_default") || cardsOf(cust).isEmpty()
        if (isDefault) cardsOf(cust).forEach { it.addProperty("is_default", false) }
        val card = jo("payment_method_id" to nextId("cards", "payment_method_id"), "cust_id" to cust, "payment_method_type" to "card",
            "card_name" to (b.s("card_holder_name") ?: ""), "card_short_name" to (b.s("card_short_name") ?: ""),
            "card_num_mask" to mask, "card_expiry" to expiry, "bank_logo_link" to "", "is_default" to isDefault, "created_on" to now(),
            "bank_name" to when (number[0]) { '4' -> "Visa"; '5', '2' -> "Mastercard"; '3' -> "American Express"; else -> "Card" },
            "card_token" to UUID.randomUUID().toString())
        list("cards").add(card)
        return card
    }

    private fun luhn(n: String): Boolean = n.reversed().mapIndexed { i, c ->
        val d = c - '0'
        if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d
    }.sum() % 10 == 0

    private fun applyReferral(user: JsonObject, code: String) {
        if (user.bool("is_apply_referral_code")) fail("A referral code has already been applied")
        val referrer = list("users").objects().firstOrNull { it.s("referral_code").equals(code, true) }
        if (referrer == null || referrer === user) fail("The referral code is not valid")
        val reward = obj("customerSetting").d("referral_reward")
        for (k in listOf("referral_available_credit", "referral_approved_credit")) referrer.addProperty(k, referrer.d(k) + reward)
        user.addProperty("is_apply_referral_code", true)
    }

    /** Image reading is not rebuilt: the ID card answers with the record's details, or makes them (see the top of this file). */
    private fun verifyId(user: JsonObject, b: JsonObject): JsonObject {
        if (b.s("front_image").isNullOrEmpty() && b.s("selfie_image").isNullOrEmpty()) fail("No image")
        if (!user.has("customer_ekyc_id")) {
            user.addProperty("customer_ekyc_id", user.i("cust_id"))
            user.addProperty("journey_id", UUID.randomUUID().toString())
        }
        if (b.has("front_image")) user.addProperty("is_id_photo_complete", true)
        val card = user.getAsJsonObject("id_card") ?: (if (!user.s("id").isNullOrEmpty()) jo("id" to user.s("id"), "birth_date" to user.s("birth_date"))
            else madeIdCard(user, b.s("front_image") ?: b.s("selfie_image")!!)).also { user.add("id_card", it) }
        val name = user.s("cust_name")?.takeIf { it.isNotBlank() } ?: user.s("email")?.substringBefore('@')?.replace(Regex("[._-]+"), " ")?.uppercase()
        val address = user.s("address") ?: list("addresses").objects().firstOrNull { it.i("cust_id") == user.i("cust_id") && it.bool("is_default") }
            ?.let { a -> listOf("address1", "address2", "post_code", "city", "state").mapNotNull { a.s(it)?.takeIf(String::isNotEmpty) }.joinToString(", ") }
        return jo("country_code" to (b.s("country_code") ?: user.s("country") ?: "MY"), "card_id_num" to card.s("id"),
            "card_id_full_name" to name, "card_idbod" to card.s("birth_date"), "card_id_address" to (address ?: ""),
            "card_id_nation" to (user.s("nationality") ?: "Malaysian"), "card_id_document_type" to "MyKad",
            "customer_ekyc_id" to user.i("customer_ekyc_id"), "journey_id" to user.s("journey_id"))
    }

    /** A MyKad number (YYMMDD, place-of-birth code 14, four-digit serial) drawn from a digest of the photo and the customer. */
    private fun madeIdCard(user: JsonObject, photo: String): JsonObject {
        val digest = MessageDigest.getInstance("SHA-256").digest((photo + user.i("cust_id")).toByteArray())
        fun n(i: Int) = (digest[i].toInt() and 0xff) shl 8 or (digest[i + 1].toInt() and 0xff)
        val born = Calendar.getInstance().apply { add(Calendar.YEAR, -21); add(Calendar.DAY_OF_YEAR, -(n(0) % (39 * 365))) }.time
        return jo("id" to SimpleDateFormat("yyMMdd").format(born) + "14" + "%04d".format(n(2) % 10000),
            "birth_date" to SimpleDateFormat("yyyy-MM-dd").format(born))
    }

    // ---- QR and payments ----

    private fun merchantFromQr(qr: String?): JsonObject {
        // A QR matches the first seeded merchant whose code appears anywhere in its text. No QR
        // payload format is parsed, and the amount is always returned as 0.
        val merchant = list("merchants").objects().firstOrNull { qr != null && qr.contains(it.s("merchant_code")!!) } ?: fail("This QR code is not recognised")
        val stamp = System.currentTimeMillis()
        return merchant.copy("payment_id" to "P$stamp", "order_num" to "O$stamp", "total_amount" to 0.0, "transaction_type" to "QR",
            "merchant_payment_type_list" to db.get("paymentTypes"))
    }

    private fun checkPayer(user: JsonObject, b: JsonObject) {
        if (user.s("pass_code") == null) fail("Please set up your payment PIN first")
        if (b.s("payment_pass_code") != user.s("pass_code")) fail("The payment PIN is incorrect")
        ownCard(user.i("cust_id"), b.i("payment_method_id"))
    }

    /** Prices a purchase: voucher, referral credit, tenure and the instalment schedule. */
    private fun quote(user: JsonObject, b: JsonObject): JsonObject {
        if (b.d("payment_amount") <= 0) fail("The amount must be more than zero")
        val rate = b.d("currency_rate").takeIf { it > 0 } ?: 1.0
        val amount = money(b.d("payment_amount") / rate)
        val voucher = b.s("voucher_no")?.takeIf { it.isNotEmpty() }?.let { usableVoucher(user.i("cust_id"), it, amount) }
        val referral = if (!b.bool("use_referral_available_credit")) 0.0
            else money(minOf(b.d("total_discount_from_referral_available_credit"), user.d("referral_available_credit"), amount))
        val discount = voucher?.let { voucherDiscount(it, amount - referral) } ?: 0.0
        val total = money(amount - discount - referral)
        return jo("amount" to amount, "quote_amount" to b.d("payment_amount"), "total_amount" to total,
            "payment_type" to (b.s("payment_type") ?: "payment"), "payment_description" to (b.s("payment_description") ?: ""),
            "discount_amount" to discount, "max_discount_amount" to (voucher?.d("max_discount_amount") ?: 0.0),
            "total_discount_amount" to money(discount + referral), "use_referral_available_credit" to (referral > 0),
            "total_discount_from_referral_available_credit" to referral, "voucher_type" to (voucher?.i("voucher_type") ?: 0),
            "voucher_no" to voucher?.s("voucher_no"), "is_global_merchant" to b.bool("is_global_merchant"), "currency_id" to b.i("currency_id"),
            "base_currency_code" to (b.s("base_currency_code") ?: user.s("credit_currency")),
            "currency_code" to (b.s("currency_code") ?: user.s("credit_currency")), "currency_rate" to rate,
            "detail_transaction_schedule" to schedule(total, b.i("tenure").takeIf { it > 0 } ?: 3, rate), "voucher" to voucher)
    }

    private fun schedule(total: Double, tenure: Int, rate: Double): JsonArray {
        val part = money(total / tenure)
        val due = Calendar.getInstance(KUALA_LUMPUR)
        return array((1..tenure).map { n ->
            val amount = if (n == tenure) money(total - part * (tenure - 1)) else part
            jo("order_number" to n, "total_amount" to amount, "quote_total_amount" to money(amount * rate),
                "payment_percent" to money(100.0 * amount / total), "next_payment_date" to format(due.time), "is_first_payment" to (n == 1))
                .also { due.add(Calendar.MONTH, 1) }
        })
    }

    /** Records a purchase: the first instalment is charged to the card now, the rest is taken from the credit. */
    private fun record(user: JsonObject, b: JsonObject, merchant: JsonObject, base: String): JsonObject {
        val q = quote(user, b)
        val plan = q.getAsJsonArray("detail_transaction_schedule").objects()
        val onCredit = money(plan.drop(1).sumOf { it.d("total_amount") })
        if (onCredit > user.d("available_credits")) fail("Your available credit is not enough for this payment")
        adjustCredit(user, -onCredit)
        user.addProperty("referral_available_credit", money(user.d("referral_available_credit") - q.d("total_discount_from_referral_available_credit")))
        q.get("voucher").takeIf { it.isJsonObject }?.asJsonObject?.let { v -> list("vouchers").objects().first { it.s("voucher_no") == v.s("voucher_no") }.addProperty("is_used", true) }
        // Nothing is sent to a card gateway. The first instalment counts as paid as soon as it is
        // recorded, before the 3-D Secure link in the reply is opened.
        plan.forEach { it.addProperty("paid", it.bool("is_first_payment")) }
        val id = nextId("txns", "transaction_id")
        val txn = q.without("voucher").copy("transaction_id" to id, "transaction_no" to "T%08d".format(id), "cust_id" to user.i("cust_id"),
            "payment_method_id" to b.i("payment_method_id"), "transaction_date" to now(), "status" to "R",
            "merchant_address" to merchant.s("address"))
            .copy(*listOf("merchant_id", "merchant_code", "merchant_name", "merchant_logo", "latitude", "longitude", "city", "state", "post_code", "country")
                .map { it to merchant.get(it) }.toTypedArray())
        list("txns").add(txn)
        // The notice is only stored, for the notification endpoints to list. No push message is
        // sent.
        notify(user, "Payment successful", "You paid ${txn.s("merchant_name")} ${q.s("currency_code")} ${txn.d("total_amount")}.")
        return txn.copy("payment3_ds_link" to "$base/3ds?transactionid=$id", "transastion_no" to txn.s("transaction_no"))
    }

    private fun adjustCredit(user: JsonObject, delta: Double) {
        for (k in listOf("available_credits", "retail_available_credit")) user.addProperty(k, money(user.d(k) + delta))
    }

    private fun qrCode(user: JsonObject, id: Int, number: String, content: String, minutes: Int) = jo("transaction_id" to id,
        "transactio_no" to number, "payment_id" to "P$number", "order_num" to "O$number", "qr_content" to content,
        "image_content" to picture(content, BarcodeFormat.QR_CODE, 300, 300),
        "barcode_image_content" to picture(content, BarcodeFormat.CODE_128, 600, 160), "customer_fullname" to user.s("cust_name"),
        "customer_phone" to user.s("phone_no"), "created_on" to now(), "expired_on" to format(Date(System.currentTimeMillis() + minutes * 60_000L)))

    /** The text drawn as a black-on-white code, a PNG in plain base64 (as the app decodes it). */
    private fun picture(text: String, format: BarcodeFormat, width: Int, height: Int): String {
        val matrix = MultiFormatWriter().encode(text, format, width, height)
        val image = BufferedImage(matrix.width, matrix.height, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until matrix.width) for (y in 0 until matrix.height) image.setRGB(x, y, if (matrix.get(x, y)) 0x000000 else 0xFFFFFF)
        return Base64.getEncoder().encodeToString(ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray())
    }

    private fun generateQr(user: JsonObject, b: JsonObject): JsonObject {
        checkPayer(user, b)
        val id = 900000 + pendingQr.size + 1
        val row = qrCode(user, id, "Q%08d".format(id), "ZR-PAY-$id-${user.i("cust_id")}", 5).copy("cust_id" to user.i("cust_id"),
            "payment_method_id" to b.i("payment_method_id"),
            "voucher_no" to (b.s("voucher_no") ?: ""), "use_referral_available_credit" to b.bool("use_referral_available_credit"),
            "total_discount_from_referral_available_credit" to b.d("total_discount_from_referral_available_credit"))
        pendingQr[id] = row
        return row
    }

    /** No merchant till exists here: a shown QR code is charged by the first seeded merchant, for the seed's posAmount. */
    private fun posOptions(user: JsonObject, id: Int): Pair<JsonObject, JsonObject> {
        val qr = pendingQr[id]?.takeIf { it.i("cust_id") == user.i("cust_id") } ?: fail("Transaction not found")
        val merchant = list("merchants").objects().first()
        val request = jo("payment_amount" to db.get("posAmount").asDouble, "voucher_no" to qr.s("voucher_no"),
            "use_referral_available_credit" to qr.bool("use_referral_available_credit"),
            "total_discount_from_referral_available_credit" to qr.d("total_discount_from_referral_available_credit"))
        val options = quote(user, request).without("voucher").copy("transaction_id" to id, "transaction_no" to qr.s("transactio_no"),
            "transaction_date" to qr.s("created_on"), "payment_amount" to request.d("payment_amount"), "merchant_id" to merchant.i("merchant_id"),
            "merchant_code" to merchant.s("merchant_code"), "merchant_name" to merchant.s("merchant_name"),
            "merchant_logo" to merchant.s("merchant_logo"), "merchant_address" to merchant.s("address"),
            "payment_method_id" to qr.i("payment_method_id"))
        return options to request
    }

    private fun payOtc(user: JsonObject, b: JsonObject): JsonObject {
        if (b.s("payment_pass_code") != user.s("pass_code")) fail("The payment PIN is incorrect")
        val owed = money(txnsOf(user.i("cust_id")).flatMap { unpaid(it) }.sumOf { it.d("total_amount") })
        if (owed == 0.0) fail("You have no outstanding amount")
        val n = 800000 + nextId("otc", "transaction_id")
        // Nothing here ever scans or settles this code. It is only added to the otc list, so the
        // outstanding instalments stay unpaid.
        return qrCode(user, n, "OTC%08d".format(n), "ZR-OTC-${user.i("cust_id")}-$owed", 24 * 60).also { list("otc").add(it) }
    }

    private fun txnsOf(cust: Int): List<JsonObject> = list("txns").objects().filter { it.i("cust_id") == cust }

    /** Purchases and recorded payments, the rows of the transaction history. */
    private fun historyOf(cust: Int): List<JsonObject> = txnsOf(cust) + list("payments").objects().filter { it.i("cust_id") == cust }

    private fun ownTxn(cust: Int, id: Int): JsonObject = txnsOf(cust).firstOrNull { it.i("transaction_id") == id } ?: fail("Transaction not found")

    private fun plan(txn: JsonObject): List<JsonObject> = txn.getAsJsonArray("detail_transaction_schedule")?.objects() ?: emptyList()

    private fun unpaid(txn: JsonObject): List<JsonObject> = plan(txn).filter { !it.bool("paid") }

    private fun late(item: JsonObject): Boolean = !item.bool("paid") && item.s("next_payment_date")!! < now().take(10)

    private fun sum(items: List<JsonObject>): Double = money(items.sumOf { it.d("total_amount") })

    /** Pays whole instalments, earliest due first, as far as payment_amount reaches (all of them when it is absent). */
    private fun payInstalments(user: JsonObject, b: JsonObject, owed: List<JsonObject>, base: String): JsonObject {
        checkPayer(user, b)
        if (owed.isEmpty()) fail("You have no outstanding amount")
        if (money(b.d("payment_amount")) > sum(owed)) fail("The amount is more than the outstanding ${sum(owed)}")
        var left = if (b.d("payment_amount") > 0) money(b.d("payment_amount")) else sum(owed)
        val items = owed.sortedBy { it.s("next_payment_date") }.takeWhile { (it.d("total_amount") <= left).also { fits -> if (fits) left = money(left - it.d("total_amount")) } }
        if (items.isEmpty()) fail("The amount does not cover the next instalment")
        val total = sum(items)
        items.forEach { it.addProperty("paid", true) }
        adjustCredit(user, total)
        val id = 500000 + list("payments").size() + 1
        val payment = jo("transaction_id" to id, "transaction_no" to "B%08d".format(id - 500000), "cust_id" to user.i("cust_id"),
            "total_amount" to total, "amount" to total, "payment_type" to (b.s("payment_type") ?: "outstanding"),
            "payment_description" to (b.s("payment_description") ?: "Outstanding payment"), "payment_method_id" to b.i("payment_method_id"),
            "transaction_date" to now(), "status" to "R")
        list("payments").add(payment)
        notify(user, "Payment received", "We received your payment of ${user.s("credit_currency")} $total.")
        return payment.copy("payment3_ds_link" to "$base/3ds?transactionid=$id")
    }

    private fun billRow(txn: JsonObject): JsonObject {
        val next = unpaid(txn).firstOrNull()
        return jo(*listOf("cust_id", "merchant_id", "merchant_code", "merchant_name", "merchant_logo", "merchant_address", "transaction_id",
            "transaction_no", "transaction_date").map { it to txn.get(it) }.toTypedArray())
            .copy(*listOf("city", "state", "post_code", "country", "latitude", "longitude").map { "merchant_$it" to txn.get(it) }.toTypedArray())
            .copy("transaction_amount" to txn.d("amount"), "transaction_total_amount" to txn.d("total_amount"),
                "remain_forthcoming_transaction" to unpaid(txn).size, "next_payment_date" to next?.s("next_payment_date"),
                "next_payment_transaction_id" to next?.let { txn.i("transaction_id") },
                "next_payment_transaction_no" to next?.let { txn.s("transaction_no") + "-" + it.i("order_number") },
                "next_payment_transaction_total_amount" to (next?.d("total_amount") ?: 0.0), "have_pending_payment_late" to plan(txn).any { late(it) })
    }

    private fun upcomingById(txn: JsonObject): JsonObject {
        val owed = unpaid(txn)
        val lateAmount = sum(owed.filter { late(it) })
        val sameMerchant = txnsOf(txn.i("cust_id")).filter { it.i("merchant_id") == txn.i("merchant_id") }
        return txnRow(txn).copy("total_amount" to txn.d("total_amount"), "total_amount_paid" to money(txn.d("total_amount") - sum(owed)),
            "remain_forthcoming_transaction" to owed.size,
            "late_payment" to lateAmount, "late_payment_retail" to lateAmount,
            "forthcoming_transaction_list" to array(plan(txn).map {
                jo("transaction_id" to txn.i("transaction_id"), "transaction_no" to txn.s("transaction_no") + "-" + it.i("order_number"),
                    "amount" to it.d("total_amount"), "total_amount" to it.d("total_amount"), "next_payment_date" to it.s("next_payment_date"),
                    "tenure" to it.i("order_number"), "status" to if (it.bool("paid")) "R" else "A",
                    "is_late_payment_transaction" to late(it), "have_late_payment_transaction" to false)
            }),
            "pay_outstanding_current_transaction_by_merchant_detail" to jo("merchant_id" to txn.i("merchant_id"),
                "transaction_id" to txn.i("transaction_id"), "payment_amount" to sum(owed), "payment_type" to txn.s("payment_type"),
                "total_late_payment_amount" to lateAmount),
            "pay_outstanding_all_transaction_by_merchant_detail" to jo("merchant_id" to txn.i("merchant_id"),
                "payment_amount" to sum(sameMerchant.flatMap { unpaid(it) }), "payment_type" to txn.s("payment_type")))
    }

    /**
     * One row of the transaction history (purchases and recorded payments), keys as the app's models spell them:
     * total_amount is the price before voucher and referral credit, amount what was charged after them.
     */
    private fun txnRow(txn: JsonObject): JsonObject {
        val images = txn.getAsJsonArray("images")?.objects() ?: emptyList()
        val price = txn.d("total_amount") + txn.d("total_discount_amount")
        return txn.without("detail_transaction_schedule", "images").copy("transastion_no" to txn.s("transaction_no"),
            "total_amount" to money(price), "amount" to txn.d("total_amount"),
            "use_exchange_rate" to (txn.s("currency_code") != txn.s("base_currency_code")),
            "payment_transaction_id" to txn.i("transaction_id"), "invoice_no" to "INV-" + txn.s("transaction_no"),
            "currency_code" to (txn.s("currency_code") ?: "RM"), "quote_currency_code" to (txn.s("currency_code") ?: "RM"),
            "quote_total_amount" to money(price * (txn.d("currency_rate").takeIf { it > 0 } ?: 1.0)),
            "trx_count" to plan(txn).size, "trx_index" to 1, "is_upload_confirm_file" to images.isNotEmpty(),
            "total_file_uploaded" to images.size, "total_file_upload_status_pending" to images.count { it.i("status") == 0 },
            "total_file_upload_status_approved" to images.count { it.i("status") == 5 },
            "total_file_upload_status_reject" to images.count { it.i("status") == 6 },
            "all_file_upload_is_verified" to (images.isNotEmpty() && images.all { it.i("status") == 5 }),
            "require_upload_transaction_confirm_file" to txn.bool("require_upload_transaction_confirm_file"), "total_late_payment_amount" to sum(plan(txn).filter { late(it) }))
    }

    private fun transactionsList(user: JsonObject, b: JsonObject): JsonObject {
        fun blank(k: String) = b.s(k).isNullOrEmpty()
        val all = historyOf(user.i("cust_id")).filter { t ->
            (b.i("payment_method_id") == 0 || t.i("payment_method_id") == b.i("payment_method_id")) &&
                (blank("payment_type") || t.s("payment_type").equals(b.s("payment_type"), true)) &&
                (blank("status") || t.s("status").equals(b.s("status"), true)) &&
                (blank("from_date") || t.s("transaction_date")!!.take(10) >= day(b.s("from_date")!!)) &&
                (blank("to_date") || t.s("transaction_date")!!.take(10) <= day(b.s("to_date")!!))
        }
        return page(array(all.sortedByDescending { it.s("transaction_date") }.map { txnRow(it) }), b)
    }

    private fun uploadTxnImages(user: JsonObject, b: JsonObject): JsonElement {
        val txn = ownTxn(user.i("cust_id"), b.i("transaction_id"))
        val files = b.getAsJsonArray("upload_file_list")?.objects() ?: emptyList()
        if (files.isEmpty()) fail("No file to upload")
        val images = txn.getAsJsonArray("images") ?: JsonArray().also { txn.add("images", it) }
        // Image statuses as the app reads them: 0 pending, 5 approved, 6 to upload again; a new upload replaces the one it names.
        for (f in files) images.objects().firstOrNull { it.i("id") == f.i("transaction_confirm_upload_rejected_id") }?.let { images.remove(it) }
        // Nothing in this server approves or rejects an upload. Every new image keeps status 0, so
        // all_file_upload_is_verified stays false for it.
        for (f in files) images.add(jo("id" to (images.objects().maxOfOrNull { it.i("id") } ?: 0) + 1, "cust_id" to user.i("cust_id"), "transaction_id" to txn.i("transaction_id"),
            "customer_transaction_confirm_type_id" to f.i("customer_transaction_confirm_type_id"), "title" to f.s("title"),
            "description" to f.s("description"), "file_extention" to f.s("file_extention"), "status" to 0, "is_deleted" to false,
            "customer_upload_file" to "data:image/${f.s("file_extention") ?: "png"};base64,${f.s("file_content")}", "created_on" to now()))
        return JsonPrimitive(files.size)
    }

    private fun dashboard(user: JsonObject): JsonObject {
        val owed = txnsOf(user.i("cust_id")).flatMap { t -> unpaid(t).map { t to it } }.sortedBy { it.second.s("next_payment_date") }
        val monthEnd = Calendar.getInstance(KUALA_LUMPUR).apply { set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH)) }.time
        val thisMonth = sum(owed.map { it.second }.filter { it.s("next_payment_date")!! <= format(monthEnd) })
        val lateAmount = sum(owed.map { it.second }.filter { late(it) })
        val next = owed.firstOrNull()
        val info = jo("payment_amount" to sum(owed.map { it.second }), "payment_type" to "outstanding", "total_late_payment_amount" to lateAmount)
        return jo("cust_id" to user.i("cust_id"), "next_payment_balance_this_month" to thisMonth, "next_payment_retail_balance_this_month" to thisMonth,
            "late_payment_balance" to lateAmount, "late_payment_retail_balance" to lateAmount,
            "next_payment_date" to next?.second?.s("next_payment_date"), "next_payment_transaction_id" to next?.first?.i("transaction_id"),
            "next_payment_transaction_no" to next?.first?.s("transaction_no"),
            "next_payment_transaction_total_amount" to (next?.second?.d("total_amount") ?: 0.0),
            "pay_outstanding_payment_balance_infor" to info, "pay_outstanding_retail_balance_infor" to info)
            .copy(*listOf("approved_credits", "available_credits", "retail_approved_credit", "retail_available_credit").map { it to user.d(it) }.toTypedArray())
    }

    private fun km(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val r = Math.PI / 180
        val h = sin((lat2 - lat1) * r / 2).pow(2) + cos(lat1 * r) * cos(lat2 * r) * sin((lon2 - lon1) * r / 2).pow(2)
        return 2 * 6371 * asin(sqrt(h))
    }

    // ---- notifications and vouchers ----

    private fun notesOf(cust: Int): List<JsonObject> = list("notifications").objects().filter { it.i("mobile_user_id") == cust }

    private fun notify(user: JsonObject, title: String, body: String) {
        list("notifications").add(jo("app_notification_history_id" to nextId("notifications", "app_notification_history_id"),
            "app_notification_main_id" to 1, "mobile_user_id" to user.i("cust_id"), "title" to title, "body_content" to body,
            "data_content" to "", "type_notification_id" to 1, "status" to 0, "created_on" to now(), "last_updated" to now()))
    }

    private fun ownNotification(cust: Int, id: Int): JsonObject =
        notesOf(cust).firstOrNull { it.i("app_notification_history_id") == id } ?: fail("Notification not found")

    /** Status 6 deletes a notification; any other status is stored (0 is new, 2 opened). */
    private fun updateNotifications(cust: Int, b: JsonObject): JsonObject {
        when {
            b.bool("delete_all") -> notesOf(cust).forEach { list("notifications").remove(it) }
            b.bool("open_all") -> notesOf(cust).forEach { it.addProperty("status", 2); it.addProperty("open_date", now()) }
            else -> {
                val note = ownNotification(cust, b.i("app_notification_history_id"))
                if (b.i("status") == 6) list("notifications").remove(note) else note.addProperty("status", b.i("status"))
                note.addProperty("last_updated", now())
            }
        }
        val left = notesOf(cust)
        return jo("has_more" to false, "total" to left.size, "data" to jo("app_notification_history_new" to left.count { it.i("status") == 0 },
            "app_notification_history_total" to left.size, "app_notification_history_list" to array(left),
            "app_type_notification_group_list" to JsonArray()))
    }

    private fun campaign(user: JsonObject, c: JsonObject): JsonObject {
        val claimed = list("vouchers").objects().count { it.i("cust_id") == user.i("cust_id") && it.i("voucher_campaign_id") == c.i("voucher_campaign_id") }
        return c.copy("merchant_list" to merchantsOf(c), "can_claim_voucher" to
            (c.i("total_remain_voucher") > 0 && claimed < c.i("max_voucher_claim_per_customer") && c.s("end_date")!! >= now()))
    }

    private fun merchantsOf(c: JsonObject?): JsonArray =
        list("merchants").filterObjects { m -> c?.getAsJsonArray("merchant_ids")?.any { it.asInt == m.i("merchant_id") } ?: false }

    private fun claimVoucher(user: JsonObject, campaignId: Int): JsonObject {
        val c = list("campaigns").byKey("voucher_campaign_id", campaignId) ?: fail("Promotion not found")
        if (!campaign(user, c).bool("can_claim_voucher")) fail("This voucher can no longer be claimed")
        c.addProperty("total_remain_voucher", c.i("total_remain_voucher") - 1)
        val id = nextId("vouchers", "voucher_campaign_detail_id")
        val v = jo("voucher_campaign_detail_id" to id, "voucher_campaign_id" to campaignId, "cust_id" to user.i("cust_id"),
            "voucher_no" to "V%06d".format(id), "title" to c.s("title_en"), "description" to c.s("description_en"),
            "campaign_start_date" to c.s("start_date"), "campaign_end_date" to c.s("end_date"), "voucher_detail_start_date" to now(),
            "voucher_detail_end_date" to c.s("end_date"), "is_used" to false, "is_expired" to false, "created_on" to now())
            .copy(*listOf("discount_amount", "max_discount_amount", "min_total_amount", "voucher_type", "currency_code", "is_merchant_voucher")
                .map { it to c.get(it) }.toTypedArray())
        list("vouchers").add(v)
        return withMerchants(v)
    }

    private fun withMerchants(v: JsonObject): JsonObject = v.copy("is_expired" to (v.s("voucher_detail_end_date")!! < now()),
        "total_discount_amount" to v.d("discount_amount"),
        "merchant_list" to merchantsOf(list("campaigns").byKey("voucher_campaign_id", v.i("voucher_campaign_id"))))

    private fun vouchersOf(cust: Int): JsonArray = array(list("vouchers").objects().filter { it.i("cust_id") == cust }.map { withMerchants(it) })

    /** The customer's own voucher with this number, unused and unexpired (and, given an amount, one that amount reaches). */
    private fun usableVoucher(cust: Int, no: String?, amount: Double?): JsonObject {
        val v = list("vouchers").objects().firstOrNull { it.i("cust_id") == cust && it.s("voucher_no").equals(no, true) } ?: fail("Voucher not found")
        if (v.bool("is_used")) fail("This voucher has already been used")
        if (v.s("voucher_detail_end_date")!! < now()) fail("This voucher has expired")
        if (amount != null && amount < v.d("min_total_amount")) fail("The minimum amount for this voucher is ${v.d("min_total_amount")}")
        return withMerchants(v)
    }

    /** A voucher code that exists and no customer holds yet becomes this customer's voucher. */
    private fun takeVoucherCode(cust: Int, no: String?) {
        list("vouchers").objects().firstOrNull { it.i("cust_id") == 0 && it.s("voucher_no").equals(no, true) }?.let {
            it.addProperty("cust_id", cust)
            it.addProperty("voucher_detail_start_date", now())
            it.addProperty("created_on", now())
        }
    }

    /** voucher_type 2 is a whole percentage (capped by max_discount_amount) of the amount after referral credit, as the app takes it; 1 a fixed amount. */
    private fun voucherDiscount(v: JsonObject, amount: Double): Double {
        val d = if (v.i("voucher_type") == 2) amount * v.d("discount_amount").toInt() / 100 else v.d("discount_amount")
        val cap = v.d("max_discount_amount")
        return money(minOf(amount, if (cap > 0) minOf(d, cap) else d))
    }

    // ---- the other hosts ----

    private fun postcode(code: String?, country: String?): JsonObject {
        val found = list("postcodes").filterObjects { it.s("postalCode") == code && (country.isNullOrEmpty() || it.s("country").equals(country, true)) }
        return jo("status" to (found.size() > 0), "result" to found)
    }

    private fun directory(ex: HttpExchange, path: String, query: Map<String, String>, b: JsonObject) {
        // Any non-blank x-api-key is accepted. Its value is never compared with a key.
        if (ex.requestHeaders.getFirst("x-api-key").isNullOrBlank()) return send(ex, 401, jo("status" to "error", "message" to "missing x-api-key"))
        val dir = obj("directory")
        val data: JsonObject? = when {
            path == "categories" -> jo("catagories" to dir.get("categories"))
            path == "locations" -> jo("state" to dir.get("states"))
            path == "tags" -> jo("tags" to dir.get("tags"))
            path == "subcategories" -> jo("sub_catagories" to (dir.getAsJsonObject("subcategories").get(query["term_taxonomy_id"] ?: "") ?: JsonArray()))
            path.startsWith("details/") -> dir.getAsJsonArray("merchants").byKey("id", path.substringAfter('/').toIntOrNull() ?: -1)
            path == "list" -> {
                fun blank(k: String) = b.s(k).isNullOrEmpty()
                val tags = b.getAsJsonArray("tags")?.map { it.asInt } ?: emptyList()
                val rows = dir.getAsJsonArray("merchants").filterObjects { m ->
                    (blank("category") || term(dir.getAsJsonArray("categories"), m.s("category"), b.s("category"))) &&
                        (blank("sub_category") || dir.getAsJsonObject("subcategories").entrySet()
                            .any { term(it.value.asJsonArray, m.s("sub_category"), b.s("sub_category")) }) &&
                        (blank("state") || m.getAsJsonArray("address_list").objects().any { it.s("state").equals(b.s("state"), true) }) &&
                        (blank("keyword") || m.s("post_title")!!.contains(b.s("keyword")!!, true)) &&
                        (tags.isEmpty() || m.getAsJsonArray("tags").objects().any { it.i("term_taxonomy_id") in tags })
                }
                jo("merchants" to page(rows, b.copy("page_number" to b.i("page"))).get("data"), "page" to b.i("page").coerceAtLeast(1),
                    "page_size" to b.i("page_size"))
            }
            else -> null
        }
        if (data == null) send(ex, 404, jo("status" to "error", "message" to "not found")) else send(ex, 200, jo("status" to "success", "data" to data))
    }

    // ---- helpers ----

    private fun list(name: String): JsonArray = db.getAsJsonArray(name) ?: JsonArray().also { db.add(name, it) }

    private fun obj(name: String): JsonObject = db.getAsJsonObject(name)

    private fun nextId(name: String, key: String): Int = (list(name).objects().maxOfOrNull { it.i(key) } ?: 0) + 1

    private fun ok(): JsonElement = JsonPrimitive(1)

    private fun fail(text: String): Nothing = throw Failure(text)

    /** One 1-based page of rows as {data, has_more, total}, from the request's page_number and page_size (20 when absent). */
    private fun page(rows: JsonArray, b: JsonObject): JsonObject {
        val size = b.i("page_size").takeIf { it > 0 } ?: 20
        val from = (b.i("page_number").coerceAtLeast(1) - 1) * size
        return jo("data" to array((from until minOf(from + size, rows.size())).map { rows[it] }),
            "has_more" to (from + size < rows.size()), "total" to rows.size())
    }

    private fun tree(value: Any?): JsonElement = value as? JsonElement ?: gson.toJsonTree(value)

    private fun jo(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().apply { pairs.forEach { add(it.first, tree(it.second)) } }

    private fun JsonObject.copy(vararg pairs: Pair<String, Any?>): JsonObject = deepCopy().apply { pairs.forEach { add(it.first, tree(it.second)) } }

    private fun JsonObject.without(vararg keys: String): JsonObject = deepCopy().apply { keys.forEach { remove(it) } }

    private fun array(items: List<JsonElement>): JsonArray = JsonArray().apply { items.forEach { add(it) } }

    private fun JsonArray.objects(): List<JsonObject> = map { it.asJsonObject }

    /** A filter value names a term by its slug or by its term_taxonomy_id (the app sends the id). */
    private fun term(terms: JsonArray, slug: String?, wanted: String?): Boolean = slug.equals(wanted, true) ||
        terms.objects().any { it.s("slug") == slug && it.i("term_taxonomy_id").toString() == wanted }

    private fun JsonArray.filterObjects(keep: (JsonObject) -> Boolean): JsonArray = array(objects().filter(keep))

    private fun JsonArray.byKey(key: String, value: Int): JsonObject? = objects().firstOrNull { it.i(key) == value }

    private fun JsonObject.s(k: String): String? = get(k)?.takeIf { !it.isJsonNull }?.asString

    private fun JsonObject.i(k: String): Int = get(k)?.takeIf { !it.isJsonNull }?.asInt ?: 0

    private fun JsonObject.d(k: String): Double = get(k)?.takeIf { !it.isJsonNull }?.asDouble ?: 0.0

    private fun JsonObject.bool(k: String): Boolean = get(k)?.takeIf { !it.isJsonNull }?.asBoolean ?: false

    private fun money(v: Double): Double = round(v * 100) / 100

    /** Times are written as Kuala Lumpur wall time, as the server the app talks to writes them (the app reads them so). */
    private fun format(d: Date): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").apply { timeZone = KUALA_LUMPUR }.format(d)

    private fun now(): String = format(Date())

    /** A filter date as yyyy-MM-dd; the app sends "dd MMM yyyy" (e.g. 15 Nov 2026), ISO dates pass as they are. */
    private fun day(text: String): String = if (text[0].isDigit() && text.getOrNull(4) == '-') text.take(10)
        else SimpleDateFormat("yyyy-MM-dd").format(SimpleDateFormat("dd MMM yyyy", java.util.Locale.ENGLISH).parse(text))

    companion object {
        private val KUALA_LUMPUR: TimeZone = TimeZone.getTimeZone("Asia/Kuala_Lumpur")

        /** Starts the stand-in on the port given (default 8080), prints its URL and blocks. Args: [port] [seed.json]. */
        @JvmStatic
        fun main(args: Array<String>) {
            val seed = File(args.getOrNull(1) ?: "stubs/backend/seed.json")
            val port = BackendStandIn(seed).start(args.getOrNull(0)?.toInt() ?: 8080)
            println("Backend stand-in listening on http://127.0.0.1:$port/")
            Thread.currentThread().join()
        }
    }
}
