/*
 * STAND-IN for the backend the app cannot reach here (main API, server health, postcode lookup and
 * merchant directory hosts), and for the SMS gateway: every OTP it issues is printed to stdout.
 * It is not the real service. One local HTTP server (127.0.0.1 only) keeps its state in memory,
 * seeded from seed.json; sign-up, sign-in, cards, PIN, payments, vouchers and notifications change
 * that state and the lists answer from it. Start it alone with `main` (see README).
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
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.io.InputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.UUID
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
    private val db: JsonObject = seed.reader().use { JsonParser.parseReader(it).asJsonObject }
    private val random = SecureRandom()
    private val otps = HashMap<String, String>()          // phone -> last OTP issued
    private val verifiedPhones = HashSet<String>()        // phones that passed checkOTP (sign-up)
    private val tokens = HashMap<String, Int>()           // access token -> cust_id
    private val pendingQr = HashMap<Int, JsonObject>()    // merchant-scan QR codes by transaction_id
    private var server: HttpServer? = null

    private fun list(name: String): JsonArray = db.getAsJsonArray(name) ?: JsonArray().also { db.add(name, it) }
    private fun obj(name: String): JsonObject = db.getAsJsonObject(name)
    private fun nextId(name: String, key: String): Int = (list(name).maxOfOrNull { it.asJsonObject.i(key) } ?: 0) + 1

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
            val path = ex.requestURI.path.trimEnd('/')
            val query = (ex.requestURI.rawQuery ?: "").split('&').filter { '=' in it }
                .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
            val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
            val body = if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject
            synchronized(this) {
                when {
                    path == "/health" -> send(ex, 200, obj("health"))
                    path == "/pincode" -> send(ex, 200, postcode(query["postalcode"], query["countrycode"]))
                    path == "/3ds" -> sendHtml(ex, "3-D Secure stand-in: transaction ${query["transactionid"]} authorised.")
                    path.startsWith("/merchant/") -> directory(ex, path.removePrefix("/merchant/"), query, body)
                    path.startsWith("/api/") && ex.requestMethod == "POST" -> api(ex, path.removePrefix("/api/"), body)
                    else -> send(ex, 404, JsonObject().apply { addProperty("error", "not found") })
                }
            }
        } catch (e: Exception) {
            send(ex, 400, JsonObject().apply { addProperty("error", e.toString()) })
        }
    }

    private fun send(ex: HttpExchange, status: Int, json: JsonElement) {
        val bytes = gson.toJson(json).toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun sendHtml(ex: HttpExchange, text: String) {
        val bytes = "<html><body><p>$text</p></body></html>".toByteArray()
        ex.responseHeaders.add("Content-Type", "text/html; charset=utf-8")
        ex.sendResponseHeaders(200, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun envelope(code: Int, details: JsonElement?, message: String, error: String = if (code == 0) "" else message): JsonObject = JsonObject().apply {
        addProperty("code", code)
        addProperty("error", error)
        addProperty("version", obj("appVersion").s("version"))
        add("details", details ?: JsonNull.INSTANCE)
        add("error_message", JsonObject().apply { addProperty("en", message); addProperty("ms", message); addProperty("cn", message) })
    }

    private val publicEndpoints = setOf("getAppVersions", "sendOtp", "sendOTP", "resetPassword", "checkOTP",
        "checkPhoneNumber", "signUpNewUser", "signInUser", "sendLoginOTP")

    private fun api(ex: HttpExchange, endpoint: String, b: JsonObject) {
        val base = "http://" + (ex.requestHeaders.getFirst("Host") ?: "127.0.0.1")
        if (endpoint in publicEndpoints) {
            answer(ex) { public(endpoint, b) }
            return
        }
        val token = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()
        val custId = tokens[token]
        if (custId == null) {
            send(ex, 401, envelope(401, null, "Session expired, please sign in again"))
            return
        }
        val user = list("users").map { it.asJsonObject }.first { it.i("cust_id") == custId }
        if (endpoint == "addCardErrorMessage") {  // success carries the text of the card error asked for
            val code = b.i("error_code").toString()
            val text = obj("cardErrors").s(code) ?: "Card error $code"
            send(ex, 200, envelope(0, null, text, text))
            return
        }
        answer(ex) { protected(endpoint, b, user, base, token!!) }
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
        "getAppVersions" -> obj("appVersion").deepCopy().apply { addProperty("os_type", b.i("os_type")) }
        "sendOtp", "sendOTP" -> { issueOtp(b.s("phone_no") ?: fail("Phone number is required")); ok() }
        "checkPhoneNumber" -> {
            if (findUser(b.s("phone_no")) != null) fail("This phone number is already registered")
            ok()
        }
        "checkOTP" -> {
            val phone = b.s("phone_no") ?: fail("Phone number is required")
            checkOtp(phone, b.s("code"), consume = false)
            verifiedPhones.add(phone)
            ok()
        }
        "signUpNewUser" -> signUp(b)
        "sendLoginOTP" -> {
            issueOtp(passwordUser(b).s("phone_no")!!)
            ok()
        }
        "signInUser" -> signIn(b)
        "resetPassword" -> {
            val user = findUser(b.s("phone_no")) ?: fail("This phone number is not registered")
            checkOtp(user.s("phone_no")!!, b.s("sms_code"), consume = true)
            user.addProperty("password", b.s("new_password")?.takeIf { it.isNotEmpty() } ?: fail("A new password is required"))
            ok()
        }
        else -> fail("Unknown endpoint $endpoint")
    }

    private fun ok(): JsonElement = JsonPrimitive(1)

    private fun fail(text: String): Nothing = throw Failure(text)

    private fun findUser(login: String?): JsonObject? = login?.let { id ->
        list("users").map { it.asJsonObject }.firstOrNull { it.s("phone_no") == id || it.s("email").equals(id, ignoreCase = true) }
    }

    private fun passwordUser(b: JsonObject): JsonObject {
        val user = findUser(b.s("email_or_phone_no")) ?: fail("Incorrect e-mail/phone number or password")
        if (user.s("password") != b.s("password")) fail("Incorrect e-mail/phone number or password")
        return user
    }

    private fun issueOtp(phone: String): String {
        val otp = String.format("%06d", random.nextInt(1_000_000))
        otps[phone] = otp
        println("OTP for $phone: $otp")
        return otp
    }

    private fun checkOtp(phone: String, code: String?, consume: Boolean) {
        if (code == null || otps[phone] != code) fail("Invalid or expired OTP")
        if (consume) otps.remove(phone)
    }

    private fun signUp(b: JsonObject): JsonElement {
        val phone = b.s("phone_no") ?: fail("Phone number is required")
        if (phone !in verifiedPhones) fail("Please verify your phone number first")
        if (findUser(phone) != null || findUser(b.s("email")) != null) fail("This phone number or e-mail is already registered")
        if (b.s("password").isNullOrEmpty()) fail("A password is required")
        val credit = obj("customerSetting").d("default_approved_credit_limit")
        val id = nextId("users", "cust_id")
        val user = JsonObject().apply {
            addProperty("cust_id", id)
            addProperty("cust_code", "C%06d".format(id))
            addProperty("phone_no", phone)
            addProperty("mobile_no", phone)
            addProperty("email", b.s("email"))
            addProperty("password", b.s("password"))
            addProperty("cust_name", "")
            addProperty("status", "Active")
            addProperty("approved_credits", credit)
            addProperty("available_credits", credit)
            addProperty("retail_approved_credit", credit)
            addProperty("retail_available_credit", credit)
            addProperty("referral_approved_credit", 0.0)
            addProperty("referral_available_credit", 0.0)
            addProperty("credit_currency", obj("customerSetting").s("currency") ?: "RM")
            addProperty("primary_currency", obj("customerSetting").s("currency") ?: "RM")
            addProperty("default_language", "en")
            addProperty("referral_code", "R%05d".format(id))
            addProperty("is_accept_terms", b.bool("is_accept_terms"))
            addProperty("is_accept_privacy_policy", b.bool("is_accept_privacy_policy"))
            addProperty("is_ekyc_complete", false)
            addProperty("is_id_photo_complete", false)
            addProperty("is_email_verified", false)
            addProperty("is_enable_face_id", false)
            addProperty("is_apply_referral_code", false)
            addProperty("last_updated", now())
        }
        list("users").add(user)
        verifiedPhones.remove(phone)
        b.s("referral_code")?.takeIf { it.isNotEmpty() }?.let { applyReferral(user, it) }
        return ok()
    }

    private fun signIn(b: JsonObject): JsonElement {
        val user = passwordUser(b)
        checkOtp(user.s("phone_no")!!, b.s("otp_signin"), consume = true)
        b.s("default_language")?.let { user.addProperty("default_language", it) }
        b.s("device_id_reg")?.let { user.addProperty("device_id_reg", it) }
        val token = UUID.randomUUID().toString()
        tokens[token] = user.i("cust_id")
        return JsonObject().apply {
            addProperty("cust_id", user.i("cust_id"))
            addProperty("token_type", "Bearer")
            addProperty("access_token", token)
            addProperty("expires_in", 86400)
            add("mobile_user_detail", userDetail(user))
        }
    }

    // ---- endpoints that need a token ----

    private fun protected(endpoint: String, b: JsonObject, user: JsonObject, base: String, token: String): JsonElement? {
        val cust = user.i("cust_id")
        return when (endpoint) {
            "signOut" -> { tokens.remove(token); ok() }
            "getUserInformation" -> userDetail(user)
            "getCustomerSetting" -> obj("customerSetting")
            "getUserDashboardAmountDetails" -> dashboard(user)
            "getDashboardPopup" -> list("popups").byKey("mobile_app_news_id", b.i("popup_marketing_id")) ?: fail("Pop-up not found")
            "enableDisableFingerAuth" -> { user.addProperty("is_enable_face_id", b.bool("is_enable_face_id")); ok() }
            "updateDefaultLanguage" -> { user.addProperty("default_language", b.s("default_language") ?: fail("Language is required")); ok() }
            "updateUserInformation" -> {
                for (k in listOf("cust_name", "id", "birth_date", "address")) b.s(k)?.let { user.addProperty(k, it) }
                user.addProperty("last_updated", now()); ok()
            }
            "triggerEmailVerification" -> { println("Verification e-mail for ${user.s("email")} (cust_id $cust)"); ok() }
            "uploadAvatar" -> {
                val image = b.s("avatar_image") ?: fail("No image")
                user.addProperty("avatar_image_link", "data:image/${b.s("image_extentions") ?: "png"};base64,$image")
                JsonObject().apply { addProperty("avatar_image_link", user.s("avatar_image_link")) }
            }
            "removeAvatar" -> { user.remove("avatar_image_link"); JsonObject().apply { addProperty("avatar_image_link", "") } }
            "getBanksList" -> JsonObject().apply {
                add("bank_list", list("banks").filterObjects { b.s("name").isNullOrEmpty() || it.s("bank_name")!!.contains(b.s("name")!!, true) })
            }
            "uploadBankStatement" -> upload(user, b, "bank_statement_upload_file_list", "is_upload_bank_statement")
            "uploadCreditCardStatement" -> upload(user, b, "upload_file_list", "is_upload_credit_card_statement")
            "uploadEComBills" -> upload(user, b, "ecom_billing_address_upload_file_list", "is_ecom_shipping_address_upload")
            "uploadCreditCardStatementStatus" -> {
                user.addProperty("is_upload_credit_card_statement_later", b.bool("is_upload_credit_card_statement_later")); ok()
            }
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
            }, b.i("page_number"), b.i("page_size"))
            "addBillingAddress" -> addAddress(user, b)
            "addCardDetails" -> JsonObject().apply { addProperty("card_token", addCard(user, b).s("card_token")) }
            "addCardDetails3DS" -> {
                val card = addCard(user, b)
                JsonObject().apply { addProperty("gateway_sms_otp_url", "$base/3ds?transactionid=${card.i("payment_method_id")}") }
            }
            "deleteCard" -> {
                val card = ownCard(cust, b.i("payment_method_id"))
                list("cards").remove(card)
                if (card.bool("is_default")) cardsOf(cust).firstOrNull()?.addProperty("is_default", true)
                ok()
            }
            "setDefaultCard" -> {
                val card = ownCard(cust, b.i("payment_method_id"))
                cardsOf(cust).forEach { it.addProperty("is_default", false) }
                card.addProperty("is_default", true); ok()
            }
            "getPaymentMethodsList" -> page(JsonArray().apply { cardsOf(cust).filter {
                b.s("payment_method_type").isNullOrEmpty() || it.s("payment_method_type") == b.s("payment_method_type")
            }.forEach { add(it.without("card_token")) } }, b.i("page_number"), b.i("page_size"))
            "applyReferralCode" -> { applyReferral(user, b.s("referral_code") ?: fail("Referral code is required")); ok() }
            "verifyIdCard" -> verifyId(user, b)
            "verifySelfieAndIdCardPhoto" -> {
                if (!user.bool("is_id_photo_complete")) fail("Please verify your ID card first")
                if (b.s("selfie_image").isNullOrEmpty()) fail("No selfie image")
                user.addProperty("is_ekyc_complete", true)
                verifyId(user, b).apply { addProperty("status", 1) }
            }
            "sendOtpForPaymentPinNumber" -> { issueOtp(user.s("phone_no")!!); ok() }
            "checkOtpForPaymentPin" -> { checkOtp(user.s("phone_no")!!, b.s("code"), consume = false); ok() }
            "setPaymentPinNumber" -> { user.addProperty("pass_code", pin(b.s("payment_pass_code"))); ok() }
            "changePaymentPinNumber" -> {
                if (user.s("pass_code") != b.s("old_payment_pass_code")) fail("The current payment PIN is incorrect")
                user.addProperty("pass_code", pin(b.s("new_payment_pass_code"))); ok()
            }
            "resetPaymentPinNumber" -> {
                checkOtp(user.s("phone_no")!!, b.s("sms_code"), consume = true)
                user.addProperty("pass_code", pin(b.s("new_pass_code"))); ok()
            }
            "getMerchantDetailsFromQR", "getStaticQRTnxDetails" -> merchantFromQr(b.s("qr_information"))
            "getPrePaymentDetails", "getPrePaymentDetailsForPayment" -> quote(user, b).without("voucher")
            "makeQRNormalPayment", "makeNormalTransaction3DS", "makeQRMultiCurrencyPayment" -> purchase(user, b, base)
            "generatePaymentQrCode" -> generateQr(user, b)
            "getPOSPaymentOptionsForMerchantScan" -> posOptions(user, b)
            "makePOSPaymentForMerchantScan" -> posPayment(user, b, base)
            "payOutstandingOtc" -> payOtc(user, b)
            "getUpcomingTxns", "getCompletedTxns" -> {
                val upcoming = endpoint == "getUpcomingTxns"
                page(JsonArray().apply { txnsOf(cust).filter { unpaid(it).isNotEmpty() == upcoming }.forEach { add(billRow(it)) } },
                    b.i("page_number"), b.i("page_size"))
            }
            "getUpcomingTxnById" -> upcomingById(ownTxn(cust, b.i("transaction_id")))
            "payFullOutstandingForTransaction" -> {
                val txn = ownTxn(cust, b.i("transaction_id"))
                payInstalments(user, b, unpaid(txn), base)
            }
            "payAllOutstandingAmount" -> payInstalments(user, b, txnsOf(cust).flatMap { unpaid(it) }, base)
            "getTransactionsList" -> transactionsList(user, b)
            "getTransactionDetailsByID" -> txnRow(ownTxn(cust, b.i("transaction_id")))
            "getTransactionDetailsImages" -> page(ownTxn(cust, b.i("transaction_id")).getAsJsonArray("images") ?: JsonArray(), 1, 100)
            "uploadUserImagesWithTransaction" -> uploadTxnImages(user, b)
            "getAllNotifications" -> page(JsonArray().apply {
                list("notifications").filterObjects { it.i("mobile_user_id") == cust }.reversed().forEach { add(it) }
            }, b.i("page_number"), b.i("page_size"))
            "getNotificationDetailsById" -> ownNotification(cust, b.i("app_notification_history_id"))
            "updateNotificationStatus" -> updateNotifications(cust, b)
            "getPromoVouchersList" -> page(JsonArray().apply { list("campaigns").forEach { add(campaign(user, it.asJsonObject)) } },
                b.i("page_number"), b.i("page_size"))
            "getPromoVoucherById" -> campaign(user, list("campaigns").byKey("voucher_campaign_id", b.i("voucher_campaign_id")) ?: fail("Promotion not found"))
            "claimVoucher" -> claimVoucher(user, b.i("voucher_campaign_id"))
            "getVouchersList" -> page(vouchersOf(cust), b.i("page_number"), b.i("page_size"))
            "getVoucherDetailsByID" -> vouchersOf(cust).byKey("voucher_campaign_detail_id", b.i("voucher_campaign_detail_id")) ?: fail("Voucher not found")
            "applyVoucher" -> usableVoucher(cust, b.s("voucher_no"), null)
            "getServicesList" -> page(list("services"), b.i("page_number"), b.i("page_size"))
            "getMerchantsListNearMe" -> nearMe(b)
            else -> fail("Unknown endpoint $endpoint")
        }
    }

    private fun userDetail(user: JsonObject): JsonObject = user.without("password", "pass_code", "device_id_reg").apply {
        val cust = user.i("cust_id")
        addProperty("have_pass_code", user.s("pass_code") != null)
        addProperty("is_add_payment_method", cardsOf(cust).isNotEmpty())
        addProperty("is_add_billing_address", list("addresses").any { it.asJsonObject.i("cust_id") == cust })
        addProperty("is_join_merchant", list("joinedGroups").any { it.asJsonObject.i("cust_id") == cust })
        addProperty("have_bill_outstanding", txnsOf(cust).any { unpaid(it).isNotEmpty() })
        addProperty("is_show_apply_referral_code_screen", !user.bool("is_apply_referral_code"))
        val notes = list("notifications").filterObjects { it.i("mobile_user_id") == cust }
        addProperty("app_notification_history_total", notes.size())
        addProperty("app_notification_history_new", notes.count { it.asJsonObject.i("status") == 0 })
    }

    private fun pin(code: String?): String = code?.takeIf { it.length == 6 && it.all(Char::isDigit) } ?: fail("The payment PIN must be 6 digits")

    private fun upload(user: JsonObject, b: JsonObject, listKey: String, flag: String): JsonElement {
        val files = b.getAsJsonArray(listKey)
        if (files == null || files.size() == 0) fail("No file to upload")
        list("uploads").add(JsonObject().apply { addProperty("cust_id", user.i("cust_id")); addProperty("kind", listKey); add("files", files) })
        user.addProperty(flag, true)
        return JsonPrimitive(files.size())
    }

    private fun joinGroup(user: JsonObject, b: JsonObject): JsonElement {
        val merchant = list("merchants").byKey("merchant_id", b.i("merchant_id"))
            ?: list("merchants").filterObjects { it.s("merchant_code") == b.s("merchant_code") }.firstOrNull()?.asJsonObject
            ?: fail("Merchant not found")
        if (!merchant.bool("is_allow_join_group")) fail("This merchant does not accept group members")
        val cust = user.i("cust_id")
        if (list("joinedGroups").any { it.asJsonObject.i("cust_id") == cust && it.asJsonObject.i("merchant_id") == merchant.i("merchant_id") })
            fail("You have already joined this merchant")
        val row = JsonObject().apply {
            addProperty("cust_id", cust)
            addProperty("merchant_id", merchant.i("merchant_id"))
            addProperty("request_no", "JR%06d".format(list("joinedGroups").size() + 1))
            addProperty("created_on", now())
        }
        list("joinedGroups").add(row)
        return row.without("cust_id", "merchant_id")
    }

    private fun addAddress(user: JsonObject, b: JsonObject): JsonElement {
        for (k in listOf("address1", "city", "state", "country", "post_code")) if (b.s(k).isNullOrEmpty()) fail("Please fill in $k")
        val cust = user.i("cust_id")
        val mine = list("addresses").filterObjects { it.i("cust_id") == cust }
        val isDefault = b.bool("is_default") || mine.size() == 0
        if (isDefault) mine.forEach { it.asJsonObject.addProperty("is_default", false) }
        val row = JsonObject().apply {
            addProperty("billing_address_id", nextId("addresses", "billing_address_id"))
            addProperty("cust_id", cust)
            for (k in listOf("address1", "address2", "city", "state", "country", "post_code")) addProperty(k, b.s(k) ?: "")
            addProperty("is_default", isDefault)
            addProperty("created_on", now())
        }
        list("addresses").add(row)
        return JsonPrimitive(row.i("billing_address_id"))
    }

    private fun cardsOf(cust: Int): List<JsonObject> = list("cards").map { it.asJsonObject }.filter { it.i("cust_id") == cust }

    private fun ownCard(cust: Int, id: Int): JsonObject = cardsOf(cust).firstOrNull { it.i("payment_method_id") == id } ?: fail("Card not found")

    private fun addCard(user: JsonObject, b: JsonObject): JsonObject {
        val number = (b.s("card_num") ?: "").filter(Char::isDigit)
        if (number.length !in 13..19 || !luhn(number)) fail("The card number is not valid")
        val month = b.s("card_expiry_month")?.toIntOrNull() ?: fail("The expiry month is not valid")
        val year = b.s("card_expiry_year")?.toIntOrNull()?.let { if (it < 100) it + 2000 else it } ?: fail("The expiry year is not valid")
        val today = Calendar.getInstance()
        if (month !in 1..12 || year * 12 + month < today.get(Calendar.YEAR) * 12 + today.get(Calendar.MONTH) + 1) fail("The card has expired")
        if (b.s("card_cvv")?.let { it.length in 3..4 && it.all(Char::isDigit) } != true) fail("The CVV is not valid")
        val cust = user.i("cust_id")
        if (cardsOf(cust).any { it.s("card_num_mask")!!.takeLast(4) == number.takeLast(4) && it.s("card_expiry") == "%02d/%d".format(month, year) })
            fail("This card has already been added")
        val isDefault = b.bool("is_default") || cardsOf(cust).isEmpty()
        if (isDefault) cardsOf(cust).forEach { it.addProperty("is_default", false) }
        val card = JsonObject().apply {
            addProperty("payment_method_id", nextId("cards", "payment_method_id"))
            addProperty("cust_id", cust)
            addProperty("payment_method_type", "card")
            addProperty("card_name", b.s("card_holder_name") ?: "")
            addProperty("card_short_name", b.s("card_short_name") ?: "")
            addProperty("card_num_mask", "**** **** **** " + number.takeLast(4))
            addProperty("card_expiry", "%02d/%d".format(month, year))
            addProperty("bank_name", when (number[0]) { '4' -> "Visa"; '5', '2' -> "Mastercard"; '3' -> "American Express"; else -> "Card" })
            addProperty("bank_logo_link", "")
            addProperty("is_default", isDefault)
            addProperty("created_on", now())
            addProperty("card_token", UUID.randomUUID().toString())
        }
        list("cards").add(card)
        return card
    }

    private fun luhn(n: String): Boolean = n.reversed().mapIndexed { i, c ->
        val d = c - '0'
        if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d
    }.sum() % 10 == 0

    private fun applyReferral(user: JsonObject, code: String) {
        if (user.bool("is_apply_referral_code")) fail("A referral code has already been applied")
        val referrer = list("users").map { it.asJsonObject }.firstOrNull { it.s("referral_code").equals(code, true) }
        if (referrer == null || referrer === user) fail("The referral code is not valid")
        val reward = obj("customerSetting").d("referral_reward")
        referrer.addProperty("referral_available_credit", referrer.d("referral_available_credit") + reward)
        referrer.addProperty("referral_approved_credit", referrer.d("referral_approved_credit") + reward)
        user.addProperty("is_apply_referral_code", true)
    }

    private fun verifyId(user: JsonObject, b: JsonObject): JsonObject {
        if (b.s("front_image").isNullOrEmpty() && b.s("selfie_image").isNullOrEmpty()) fail("No image")
        if (!user.has("customer_ekyc_id")) {
            user.addProperty("customer_ekyc_id", user.i("cust_id"))
            user.addProperty("journey_id", UUID.randomUUID().toString())
        }
        if (b.has("front_image")) user.addProperty("is_id_photo_complete", true)
        return JsonObject().apply {
            addProperty("country_code", b.s("country_code") ?: user.s("country") ?: "MY")
            addProperty("card_id_num", user.s("id") ?: "")
            addProperty("card_id_full_name", user.s("cust_name") ?: "")
            addProperty("card_idbod", user.s("birth_date") ?: "")
            addProperty("card_id_address", user.s("address") ?: "")
            addProperty("card_id_nation", user.s("nationality") ?: "")
            addProperty("card_id_document_type", "MyKad")
            addProperty("customer_ekyc_id", user.i("customer_ekyc_id"))
            addProperty("journey_id", user.s("journey_id"))
        }
    }

    // ---- merchants, QR and payments ----

    private fun merchantFromQr(qr: String?): JsonObject {
        val merchant = list("merchants").map { it.asJsonObject }.firstOrNull { m -> qr != null && qr.contains(m.s("merchant_code")!!) }
            ?: fail("This QR code is not recognised")
        return merchant.deepCopy().apply {
            addProperty("payment_id", "P" + System.currentTimeMillis())
            addProperty("order_num", "O" + System.currentTimeMillis())
            addProperty("total_amount", 0.0)
            addProperty("transaction_type", "QR")
            add("merchant_payment_type_list", db.get("paymentTypes"))
        }
    }

    private fun checkPayer(user: JsonObject, b: JsonObject) {
        if (user.s("pass_code") == null) fail("Please set up your payment PIN first")
        if (b.s("payment_pass_code") != user.s("pass_code")) fail("The payment PIN is incorrect")
        ownCard(user.i("cust_id"), b.i("payment_method_id"))
    }

    /** Prices a purchase: voucher, referral credit, tenure and the instalment schedule. */
    private fun quote(user: JsonObject, b: JsonObject): JsonObject {
        val amount = b.d("payment_amount")
        if (amount <= 0) fail("The amount must be more than zero")
        val rate = b.d("currency_rate").takeIf { it > 0 } ?: 1.0
        val baseAmount = money(amount / rate)
        var discount = 0.0
        var voucher: JsonObject? = null
        b.s("voucher_no")?.takeIf { it.isNotEmpty() }?.let { no ->
            voucher = usableVoucher(user.i("cust_id"), no, baseAmount)
            discount = voucherDiscount(voucher!!, baseAmount)
        }
        val referral = if (b.bool("use_referral_available_credit"))
            minOf(b.d("total_discount_from_referral_available_credit"), user.d("referral_available_credit"), baseAmount - discount) else 0.0
        val total = money(baseAmount - discount - referral)
        val tenure = b.i("tenure").takeIf { it > 0 } ?: 3
        return JsonObject().apply {
            addProperty("total_amount", total)
            addProperty("payment_type", b.s("payment_type") ?: "payment")
            addProperty("payment_description", b.s("payment_description") ?: "")
            addProperty("discount_amount", money(discount))
            addProperty("max_discount_amount", voucher?.d("max_discount_amount") ?: 0.0)
            addProperty("total_discount_amount", money(discount + referral))
            addProperty("use_referral_available_credit", referral > 0)
            addProperty("total_discount_from_referral_available_credit", money(referral))
            addProperty("voucher_type", voucher?.i("voucher_type") ?: 0)
            addProperty("is_global_merchant", b.bool("is_global_merchant"))
            addProperty("currency_id", b.i("currency_id"))
            addProperty("base_currency_code", b.s("base_currency_code") ?: user.s("credit_currency"))
            addProperty("currency_code", b.s("currency_code") ?: user.s("credit_currency"))
            addProperty("currency_rate", rate)
            add("detail_transaction_schedule", schedule(total, tenure, rate))
            if (voucher != null) add("voucher", voucher)
        }
    }

    private fun schedule(total: Double, tenure: Int, rate: Double): JsonArray = JsonArray().apply {
        val part = money(total / tenure)
        val due = Calendar.getInstance()
        for (n in 1..tenure) {
            val amount = if (n == tenure) money(total - part * (tenure - 1)) else part
            add(JsonObject().apply {
                addProperty("order_number", n)
                addProperty("total_amount", amount)
                addProperty("quote_total_amount", money(amount * rate))
                addProperty("payment_percent", money(100.0 * amount / total))
                addProperty("next_payment_date", format(due.time))
                addProperty("is_first_payment", n == 1)
            })
            due.add(Calendar.MONTH, 1)
        }
    }

    /** Records a purchase: the first instalment is charged to the card now, the rest uses credit. */
    private fun purchase(user: JsonObject, b: JsonObject, base: String): JsonObject {
        checkPayer(user, b)
        if (b.has("is_accept_terms") && !b.bool("is_accept_terms")) fail("Please accept the terms")
        val merchant = list("merchants").byKey("merchant_id", b.i("merchant_id"))
            ?: list("merchants").filterObjects { it.s("merchant_code") == b.s("merchant_code") }.firstOrNull()?.asJsonObject
            ?: fail("Merchant not found")
        val q = quote(user, b)
        return record(user, b, merchant, q, base)
    }

    private fun record(user: JsonObject, b: JsonObject, merchant: JsonObject, q: JsonObject, base: String): JsonObject {
        val plan = q.getAsJsonArray("detail_transaction_schedule").map { it.asJsonObject }
        val onCredit = money(plan.drop(1).sumOf { it.d("total_amount") })
        if (onCredit > user.d("available_credits")) fail("Your available credit is not enough for this payment")
        adjustCredit(user, -onCredit)
        user.addProperty("referral_available_credit", money(user.d("referral_available_credit") - q.d("total_discount_from_referral_available_credit")))
        q.getAsJsonObject("voucher")?.addProperty("is_used", true)
        val id = nextId("txns", "transaction_id")
        val txn = q.without("voucher").apply {
            addProperty("transaction_id", id)
            addProperty("transaction_no", "T%08d".format(id))
            addProperty("cust_id", user.i("cust_id"))
            addProperty("amount", money(b.d("payment_amount") / q.d("currency_rate")))
            addProperty("quote_amount", b.d("payment_amount"))
            addProperty("payment_method_id", b.i("payment_method_id"))
            addProperty("voucher_no", b.s("voucher_no"))
            addProperty("transaction_date", now())
            addProperty("status", "Active")
            for (k in listOf("merchant_id", "merchant_code", "merchant_name", "merchant_logo", "latitude", "longitude", "city", "state", "post_code", "country"))
                add(k, merchant.get(k) ?: JsonNull.INSTANCE)
            addProperty("merchant_address", merchant.s("address"))
            getAsJsonArray("detail_transaction_schedule").forEach { it.asJsonObject.addProperty("paid", it.asJsonObject.bool("is_first_payment")) }
        }
        list("txns").add(txn)
        notify(user, "Payment successful", "You paid ${txn.s("merchant_name")} ${q.s("currency_code")} ${txn.d("total_amount")}.")
        return txn.deepCopy().apply {
            addProperty("payment3_ds_link", "$base/3ds?transactionid=$id")
            addProperty("transastion_no", txn.s("transaction_no"))
        }
    }

    private fun adjustCredit(user: JsonObject, delta: Double) {
        user.addProperty("available_credits", money(user.d("available_credits") + delta))
        user.addProperty("retail_available_credit", money(user.d("retail_available_credit") + delta))
    }

    private fun generateQr(user: JsonObject, b: JsonObject): JsonObject {
        checkPayer(user, b)
        val id = 900000 + pendingQr.size + 1
        val row = JsonObject().apply {
            addProperty("transaction_id", id)
            addProperty("transactio_no", "Q%08d".format(id))
            addProperty("payment_id", "P$id")
            addProperty("order_num", "O$id")
            addProperty("qr_content", "ZR-PAY-$id-${user.i("cust_id")}")
            addProperty("image_content", "")
            addProperty("barcode_image_content", "")
            addProperty("customer_fullname", user.s("cust_name"))
            addProperty("customer_phone", user.s("phone_no"))
            addProperty("created_on", now())
            addProperty("expired_on", format(Date(System.currentTimeMillis() + 5 * 60_000)))
            addProperty("voucher_no", b.s("voucher_no") ?: "")
            addProperty("use_referral_available_credit", b.bool("use_referral_available_credit"))
            addProperty("total_discount_from_referral_available_credit", b.d("total_discount_from_referral_available_credit"))
            addProperty("cust_id", user.i("cust_id"))
        }
        pendingQr[id] = row
        return row
    }

    /** The merchant side of a merchant-scan payment is not here: the pending QR is priced at the merchant's seeded POS amount. */
    private fun posOptions(user: JsonObject, b: JsonObject): JsonObject {
        val qr = pendingQr[b.i("transaction_id")]?.takeIf { it.i("cust_id") == user.i("cust_id") } ?: fail("Transaction not found")
        val merchant = list("merchants")[0].asJsonObject
        val request = JsonObject().apply {
            addProperty("payment_amount", db.get("posAmount")?.asDouble ?: 100.0)
            addProperty("voucher_no", qr.s("voucher_no"))
            addProperty("use_referral_available_credit", qr.bool("use_referral_available_credit"))
            addProperty("total_discount_from_referral_available_credit", qr.d("total_discount_from_referral_available_credit"))
        }
        return quote(user, request).without("voucher").apply {
            addProperty("transaction_id", qr.i("transaction_id"))
            addProperty("transaction_no", qr.s("transactio_no"))
            addProperty("transaction_date", qr.s("created_on"))
            addProperty("payment_amount", request.d("payment_amount"))
            for (k in listOf("merchant_id", "merchant_code", "merchant_name", "merchant_logo")) add(k, merchant.get(k))
            addProperty("merchant_address", merchant.s("address"))
        }
    }

    private fun posPayment(user: JsonObject, b: JsonObject, base: String): JsonObject {
        checkPayer(user, b)
        val options = posOptions(user, b)
        val qr = pendingQr.remove(b.i("transaction_id"))!!
        val request = JsonObject().apply {
            addProperty("payment_amount", options.d("payment_amount"))
            addProperty("payment_method_id", b.i("payment_method_id"))
            addProperty("payment_type", b.s("payment_type"))
            addProperty("voucher_no", qr.s("voucher_no"))
            addProperty("use_referral_available_credit", qr.bool("use_referral_available_credit"))
            addProperty("total_discount_from_referral_available_credit", qr.d("total_discount_from_referral_available_credit"))
        }
        return record(user, request, list("merchants").byKey("merchant_id", options.i("merchant_id"))!!, quote(user, request), base)
    }

    private fun payOtc(user: JsonObject, b: JsonObject): JsonObject {
        if (b.s("payment_pass_code") != user.s("pass_code")) fail("The payment PIN is incorrect")
        val owed = txnsOf(user.i("cust_id")).flatMap { unpaid(it) }
        if (owed.isEmpty()) fail("You have no outstanding amount")
        val n = list("payments").size() + 1
        return JsonObject().apply {
            addProperty("transaction_id", n)
            addProperty("transactio_no", "B%08d".format(n))
            addProperty("payment_id", "P-OTC-$n")
            addProperty("order_num", "OTC$n")
            addProperty("qr_content", "ZR-OTC-${user.i("cust_id")}-${money(owed.sumOf { it.d("total_amount") })}")
            addProperty("image_content", "")
            addProperty("barcode_image_content", "")
            addProperty("customer_fullname", user.s("cust_name"))
            addProperty("customer_phone", user.s("phone_no"))
            addProperty("created_on", now())
            addProperty("expired_on", format(Date(System.currentTimeMillis() + 24 * 3600_000)))
        }
    }

    private fun txnsOf(cust: Int): List<JsonObject> = list("txns").map { it.asJsonObject }.filter { it.i("cust_id") == cust }

    private fun ownTxn(cust: Int, id: Int): JsonObject = txnsOf(cust).firstOrNull { it.i("transaction_id") == id } ?: fail("Transaction not found")

    private fun unpaid(txn: JsonObject): List<JsonObject> =
        txn.getAsJsonArray("detail_transaction_schedule").map { it.asJsonObject }.filter { !it.bool("paid") }

    private fun late(item: JsonObject): Boolean = item.s("next_payment_date")!! < format(startOfToday())

    private fun startOfToday(): Date = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0)
    }.time

    private fun payInstalments(user: JsonObject, b: JsonObject, items: List<JsonObject>, base: String): JsonObject {
        checkPayer(user, b)
        if (items.isEmpty()) fail("You have no outstanding amount")
        val total = money(items.sumOf { it.d("total_amount") })
        if (b.has("payment_amount") && b.d("payment_amount") > 0 && money(b.d("payment_amount")) != total)
            fail("The amount to pay is $total")
        items.forEach { it.addProperty("paid", true) }
        adjustCredit(user, total)
        val n = list("payments").size() + 1
        val payment = JsonObject().apply {
            addProperty("transaction_id", 500000 + n)
            addProperty("transaction_no", "B%08d".format(n))
            addProperty("cust_id", user.i("cust_id"))
            addProperty("total_amount", total)
            addProperty("amount", total)
            addProperty("payment_type", b.s("payment_type") ?: "outstanding")
            addProperty("payment_description", b.s("payment_description") ?: "Outstanding payment")
            addProperty("payment_method_id", b.i("payment_method_id"))
            addProperty("transaction_date", now())
            addProperty("status", "Completed")
        }
        list("payments").add(payment)
        notify(user, "Payment received", "We received your payment of ${user.s("credit_currency")} $total.")
        txnsOf(user.i("cust_id")).filter { unpaid(it).isEmpty() }.forEach { it.addProperty("status", "Completed") }
        return payment.deepCopy().apply { addProperty("payment3_ds_link", "$base/3ds?transactionid=${payment.i("transaction_id")}") }
    }

    private fun billRow(txn: JsonObject): JsonObject {
        val next = unpaid(txn).firstOrNull()
        return JsonObject().apply {
            for (k in listOf("cust_id", "merchant_id", "merchant_code", "merchant_name", "merchant_logo", "merchant_address", "transaction_id",
                "transaction_no", "transaction_date", "amount", "total_amount", "city", "state", "post_code", "country", "latitude", "longitude"))
                add(k, txn.get(k) ?: JsonNull.INSTANCE)
            for (k in listOf("city", "state", "post_code", "country", "latitude", "longitude")) add("merchant_$k", txn.get(k) ?: JsonNull.INSTANCE)
            addProperty("transaction_amount", txn.d("amount"))
            addProperty("transaction_total_amount", txn.d("total_amount"))
            addProperty("remain_forthcoming_transaction", unpaid(txn).size)
            addProperty("next_payment_date", next?.s("next_payment_date"))
            addProperty("next_payment_transaction_id", if (next == null) null else txn.i("transaction_id"))
            addProperty("next_payment_transaction_no", if (next == null) null else txn.s("transaction_no") + "-" + next.i("order_number"))
            addProperty("next_payment_transaction_total_amount", next?.d("total_amount") ?: 0.0)
            addProperty("have_pending_payment_late", unpaid(txn).any { late(it) })
        }
    }

    private fun upcomingById(txn: JsonObject): JsonObject = txnRow(txn).apply {
        val owed = unpaid(txn)
        val lateAmount = money(owed.filter { late(it) }.sumOf { it.d("total_amount") })
        addProperty("transaction_no", txn.s("transaction_no"))
        addProperty("total_amount_paid", money(txn.d("total_amount") - owed.sumOf { it.d("total_amount") }))
        addProperty("remain_forthcoming_transaction", owed.size)
        addProperty("late_payment", lateAmount)
        addProperty("late_payment_retail", lateAmount)
        add("forthcoming_transaction_list", JsonArray().apply {
            txn.getAsJsonArray("detail_transaction_schedule").forEach { e ->
                val item = e.asJsonObject
                add(JsonObject().apply {
                    addProperty("transaction_id", txn.i("transaction_id"))
                    addProperty("transaction_no", txn.s("transaction_no") + "-" + item.i("order_number"))
                    addProperty("amount", item.d("total_amount"))
                    addProperty("total_amount", item.d("total_amount"))
                    addProperty("next_payment_date", item.s("next_payment_date"))
                    addProperty("tenure", item.i("order_number"))
                    addProperty("status", if (item.bool("paid")) "Paid" else "Unpaid")
                    addProperty("is_late_payment_transaction", !item.bool("paid") && late(item))
                    addProperty("have_late_payment_transaction", false)
                })
            }
        })
        add("pay_outstanding_current_transaction_by_merchant_detail", JsonObject().apply {
            addProperty("merchant_id", txn.i("merchant_id"))
            addProperty("transaction_id", txn.i("transaction_id"))
            addProperty("payment_amount", money(owed.sumOf { it.d("total_amount") }))
            addProperty("payment_type", txn.s("payment_type"))
            addProperty("total_late_payment_amount", lateAmount)
        })
        add("pay_outstanding_all_transaction_by_merchant_detail", JsonObject().apply {
            addProperty("merchant_id", txn.i("merchant_id"))
            addProperty("payment_amount", money(txnsOf(txn.i("cust_id")).filter { it.i("merchant_id") == txn.i("merchant_id") }
                .sumOf { t -> unpaid(t).sumOf { it.d("total_amount") } }))
            addProperty("payment_type", txn.s("payment_type"))
        })
    }

    /** One row of the transaction history (purchases and recorded payments); keys as the app's models spell them. */
    private fun txnRow(txn: JsonObject): JsonObject = txn.without("detail_transaction_schedule", "images").apply {
        val images = txn.getAsJsonArray("images")?.map { it.asJsonObject } ?: emptyList()
        addProperty("transastion_no", txn.s("transaction_no"))
        addProperty("payment_transaction_id", txn.i("transaction_id"))
        addProperty("invoice_no", "INV-" + txn.s("transaction_no"))
        addProperty("currency_code", txn.s("currency_code") ?: "RM")
        addProperty("quote_currency_code", txn.s("currency_code") ?: "RM")
        addProperty("quote_total_amount", money(txn.d("total_amount") * (txn.d("currency_rate").takeIf { it > 0 } ?: 1.0)))
        addProperty("trx_count", txn.getAsJsonArray("detail_transaction_schedule")?.size() ?: 1)
        addProperty("trx_index", 1)
        addProperty("is_upload_confirm_file", images.isNotEmpty())
        addProperty("total_file_uploaded", images.size)
        addProperty("total_file_upload_status_pending", images.count { it.i("status") == 0 })
        addProperty("total_file_upload_status_approved", images.count { it.i("status") == 1 })
        addProperty("total_file_upload_status_reject", images.count { it.i("status") == 2 })
        addProperty("all_file_upload_is_verified", images.isNotEmpty() && images.all { it.i("status") == 1 })
        addProperty("require_upload_transaction_confirm_file", false)
        addProperty("total_late_payment_amount", money(txn.getAsJsonArray("detail_transaction_schedule")
            ?.map { it.asJsonObject }?.filter { !it.bool("paid") && late(it) }?.sumOf { it.d("total_amount") } ?: 0.0))
    }

    private fun transactionsList(user: JsonObject, b: JsonObject): JsonObject {
        val all = (txnsOf(user.i("cust_id")) + list("payments").map { it.asJsonObject }.filter { it.i("cust_id") == user.i("cust_id") })
            .filter { t ->
                (b.i("payment_method_id") == 0 || t.i("payment_method_id") == b.i("payment_method_id")) &&
                    (b.s("payment_type").isNullOrEmpty() || t.s("payment_type") == b.s("payment_type")) &&
                    (b.s("status").isNullOrEmpty() || t.s("status").equals(b.s("status"), true)) &&
                    (b.s("from_date").isNullOrEmpty() || t.s("transaction_date")!! >= b.s("from_date")!!) &&
                    (b.s("to_date").isNullOrEmpty() || t.s("transaction_date")!!.take(10) <= b.s("to_date")!!)
            }.sortedByDescending { it.s("transaction_date") }
        return page(JsonArray().apply { all.forEach { add(txnRow(it)) } }, b.i("page_number"), b.i("page_size"))
    }

    private fun uploadTxnImages(user: JsonObject, b: JsonObject): JsonElement {
        val txn = ownTxn(user.i("cust_id"), b.i("transaction_id"))
        val files = b.getAsJsonArray("upload_file_list")?.map { it.asJsonObject } ?: emptyList()
        if (files.isEmpty()) fail("No file to upload")
        val images = txn.getAsJsonArray("images") ?: JsonArray().also { txn.add("images", it) }
        files.forEach { f ->
            images.add(JsonObject().apply {
                addProperty("id", images.size() + 1)
                addProperty("cust_id", user.i("cust_id"))
                addProperty("transaction_id", txn.i("transaction_id"))
                addProperty("customer_transaction_confirm_type_id", f.i("customer_transaction_confirm_type_id"))
                addProperty("title", f.s("title"))
                addProperty("description", f.s("description"))
                addProperty("file_extention", f.s("file_extention"))
                addProperty("customer_upload_file", "data:image/${f.s("file_extention") ?: "png"};base64,${f.s("file_content")}")
                addProperty("status", 0)
                addProperty("is_deleted", false)
                addProperty("created_on", now())
            })
        }
        return JsonPrimitive(files.size)
    }

    private fun dashboard(user: JsonObject): JsonObject {
        val cust = user.i("cust_id")
        val owed = txnsOf(cust).flatMap { t -> unpaid(t).map { t to it } }.sortedBy { it.second.s("next_payment_date") }
        val monthEnd = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH)) }.time
        val thisMonth = money(owed.filter { it.second.s("next_payment_date")!! <= format(monthEnd) }.sumOf { it.second.d("total_amount") })
        val lateAmount = money(owed.filter { late(it.second) }.sumOf { it.second.d("total_amount") })
        val next = owed.firstOrNull()
        return JsonObject().apply {
            addProperty("cust_id", cust)
            for (k in listOf("approved_credits", "available_credits", "retail_approved_credit", "retail_available_credit")) addProperty(k, user.d(k))
            addProperty("next_payment_balance_this_month", thisMonth)
            addProperty("next_payment_retail_balance_this_month", thisMonth)
            addProperty("late_payment_balance", lateAmount)
            addProperty("late_payment_retail_balance", lateAmount)
            addProperty("next_payment_date", next?.second?.s("next_payment_date"))
            addProperty("next_payment_transaction_id", next?.first?.i("transaction_id"))
            addProperty("next_payment_transaction_no", next?.first?.s("transaction_no"))
            addProperty("next_payment_transaction_total_amount", next?.second?.d("total_amount") ?: 0.0)
            val info = JsonObject().apply {
                addProperty("payment_amount", money(owed.sumOf { it.second.d("total_amount") }))
                addProperty("payment_type", "outstanding")
                addProperty("total_late_payment_amount", lateAmount)
            }
            add("pay_outstanding_payment_balance_infor", info)
            add("pay_outstanding_retail_balance_infor", info)
        }
    }

    private fun nearMe(b: JsonObject): JsonObject {
        val lat = b.d("latitude")
        val lon = b.d("longitude")
        val rows = list("merchants").map { it.asJsonObject.deepCopy() }
            .onEach { it.addProperty("distance", money(km(lat, lon, it.d("latitude"), it.d("longitude")))) }
            .filter { (b.i("distance") == 0 || it.d("distance") <= b.i("distance")) && (!b.bool("is_merchant_plus") || it.bool("is_merchant_plus")) }
            .sortedBy { it.d("distance") }
        return page(JsonArray().apply { rows.forEach { add(it) } }, b.i("page_number"), b.i("page_size"))
    }

    private fun km(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val r = Math.PI / 180
        val h = sin((lat2 - lat1) * r / 2).pow(2) + cos(lat1 * r) * cos(lat2 * r) * sin((lon2 - lon1) * r / 2).pow(2)
        return 2 * 6371 * asin(sqrt(h))
    }

    // ---- notifications and vouchers ----

    private fun notify(user: JsonObject, title: String, body: String) {
        list("notifications").add(JsonObject().apply {
            addProperty("app_notification_history_id", nextId("notifications", "app_notification_history_id"))
            addProperty("app_notification_main_id", 1)
            addProperty("mobile_user_id", user.i("cust_id"))
            addProperty("title", title)
            addProperty("body_content", body)
            addProperty("data_content", "")
            addProperty("type_notification_id", 1)
            addProperty("status", 0)
            addProperty("created_on", now())
            addProperty("last_updated", now())
        })
    }

    private fun ownNotification(cust: Int, id: Int): JsonObject =
        list("notifications").filterObjects { it.i("mobile_user_id") == cust && it.i("app_notification_history_id") == id }
            .firstOrNull()?.asJsonObject ?: fail("Notification not found")

    private fun updateNotifications(cust: Int, b: JsonObject): JsonObject {
        val mine = list("notifications").filterObjects { it.i("mobile_user_id") == cust }.map { it.asJsonObject }
        when {
            b.bool("delete_all") -> mine.forEach { list("notifications").remove(it) }
            b.bool("open_all") -> mine.forEach { it.addProperty("status", 2); it.addProperty("open_date", now()) }
            else -> {
                val note = ownNotification(cust, b.i("app_notification_history_id"))
                if (b.i("status") == 6) list("notifications").remove(note) else note.addProperty("status", b.i("status"))
                note.addProperty("last_updated", now())
            }
        }
        val left = list("notifications").filterObjects { it.i("mobile_user_id") == cust }
        return JsonObject().apply {
            add("data", JsonObject().apply {
                addProperty("app_notification_history_new", left.count { it.asJsonObject.i("status") == 0 })
                addProperty("app_notification_history_total", left.size())
                add("app_notification_history_list", left)
                add("app_type_notification_group_list", JsonArray())
            })
            addProperty("has_more", false)
            addProperty("total", left.size())
        }
    }

    private fun campaign(user: JsonObject, c: JsonObject): JsonObject = c.deepCopy().apply {
        val claimed = list("vouchers").count { it.asJsonObject.i("cust_id") == user.i("cust_id") && it.asJsonObject.i("voucher_campaign_id") == c.i("voucher_campaign_id") }
        addProperty("can_claim_voucher", c.i("total_remain_voucher") > 0 && claimed < c.i("max_voucher_claim_per_customer") && c.s("end_date")!! >= now())
        add("merchant_list", merchantsOf(c))
    }

    private fun merchantsOf(c: JsonObject): JsonArray = list("merchants").filterObjects { m ->
        c.getAsJsonArray("merchant_ids")?.any { it.asInt == m.i("merchant_id") } ?: false
    }

    private fun claimVoucher(user: JsonObject, campaignId: Int): JsonObject {
        val c = list("campaigns").byKey("voucher_campaign_id", campaignId) ?: fail("Promotion not found")
        if (!campaign(user, c).bool("can_claim_voucher")) fail("This voucher can no longer be claimed")
        c.addProperty("total_remain_voucher", c.i("total_remain_voucher") - 1)
        val id = nextId("vouchers", "voucher_campaign_detail_id")
        val v = JsonObject().apply {
            addProperty("voucher_campaign_detail_id", id)
            addProperty("voucher_campaign_id", campaignId)
            addProperty("cust_id", user.i("cust_id"))
            addProperty("voucher_no", "V%06d".format(id))
            addProperty("title", c.s("title_en"))
            addProperty("description", c.s("description_en"))
            for (k in listOf("discount_amount", "max_discount_amount", "min_total_amount", "voucher_type", "currency_code", "is_merchant_voucher")) add(k, c.get(k))
            addProperty("campaign_start_date", c.s("start_date"))
            addProperty("campaign_end_date", c.s("end_date"))
            addProperty("voucher_detail_start_date", now())
            addProperty("voucher_detail_end_date", c.s("end_date"))
            addProperty("is_used", false)
            addProperty("is_expired", false)
            addProperty("created_on", now())
        }
        list("vouchers").add(v)
        return withMerchants(v)
    }

    private fun withMerchants(v: JsonObject): JsonObject = v.deepCopy().apply {
        addProperty("is_expired", v.s("voucher_detail_end_date")!! < now())
        addProperty("total_discount_amount", v.d("discount_amount"))
        add("merchant_list", merchantsOf(list("campaigns").byKey("voucher_campaign_id", v.i("voucher_campaign_id")) ?: JsonObject()))
    }

    private fun vouchersOf(cust: Int): JsonArray = JsonArray().apply {
        list("vouchers").filterObjects { it.i("cust_id") == cust }.forEach { add(withMerchants(it.asJsonObject)) }
    }

    /** The customer's own voucher with this number, unused and unexpired (and, given an amount, one it applies to). */
    private fun usableVoucher(cust: Int, no: String?, amount: Double?): JsonObject {
        val v = list("vouchers").filterObjects { it.i("cust_id") == cust && it.s("voucher_no").equals(no, true) }.firstOrNull()?.asJsonObject
            ?: fail("Voucher not found")
        if (v.bool("is_used")) fail("This voucher has already been used")
        if (v.s("voucher_detail_end_date")!! < now()) fail("This voucher has expired")
        if (amount != null && amount < v.d("min_total_amount")) fail("The minimum amount for this voucher is ${v.d("min_total_amount")}")
        return if (amount == null) withMerchants(v) else v
    }

    /** voucher_type 2 is a percentage (capped by max_discount_amount), 1 a fixed amount. */
    private fun voucherDiscount(v: JsonObject, amount: Double): Double {
        val d = if (v.i("voucher_type") == 2) amount * v.d("discount_amount") / 100 else v.d("discount_amount")
        val cap = v.d("max_discount_amount")
        return money(minOf(amount, if (cap > 0) minOf(d, cap) else d))
    }

    // ---- other hosts ----

    private fun postcode(code: String?, country: String?): JsonObject {
        val found = list("postcodes").filterObjects { it.s("postalCode") == code && (country.isNullOrEmpty() || it.s("country").equals(country, true)) }
        return JsonObject().apply { addProperty("status", found.size() > 0); add("result", found) }
    }

    private fun directory(ex: HttpExchange, path: String, query: Map<String, String>, b: JsonObject) {
        if (ex.requestHeaders.getFirst("x-api-key").isNullOrBlank()) {
            send(ex, 401, JsonObject().apply { addProperty("status", "error"); addProperty("message", "missing x-api-key") })
            return
        }
        val dir = obj("directory")
        val data: JsonObject? = when {
            path == "categories" -> JsonObject().apply { add("catagories", dir.get("categories")) }
            path == "locations" -> JsonObject().apply { add("state", dir.get("states")) }
            path == "tags" -> JsonObject().apply { add("tags", dir.get("tags")) }
            path == "subcategories" -> JsonObject().apply {
                add("sub_catagories", dir.getAsJsonObject("subcategories").get(query["term_taxonomy_id"] ?: "") ?: JsonArray())
            }
            path.startsWith("details/") -> dir.getAsJsonArray("merchants").byKey("id", path.substringAfter('/').toIntOrNull() ?: -1)
            path == "list" -> directoryList(dir.getAsJsonArray("merchants"), b)
            else -> null
        }
        if (data == null) send(ex, 404, JsonObject().apply { addProperty("status", "error"); addProperty("message", "not found") })
        else send(ex, 200, JsonObject().apply { addProperty("status", "success"); add("data", data) })
    }

    private fun directoryList(merchants: JsonArray, b: JsonObject): JsonObject {
        fun blank(k: String) = b.s(k).isNullOrEmpty()
        val tags = b.getAsJsonArray("tags")?.map { it.asInt } ?: emptyList()
        val rows = merchants.filterObjects { m ->
            (blank("category") || m.s("category").equals(b.s("category"), true)) &&
                (blank("sub_category") || m.s("sub_category").equals(b.s("sub_category"), true)) &&
                (blank("state") || m.getAsJsonArray("address_list").any { it.asJsonObject.s("state").equals(b.s("state"), true) }) &&
                (blank("keyword") || m.s("post_title")!!.contains(b.s("keyword")!!, true)) &&
                (tags.isEmpty() || m.getAsJsonArray("tags").any { it.asJsonObject.i("term_taxonomy_id") in tags })
        }
        val paged = page(rows, b.i("page"), b.i("page_size"))
        return JsonObject().apply {
            add("merchants", paged.get("data"))
            addProperty("page", b.i("page").coerceAtLeast(1))
            addProperty("page_size", b.i("page_size"))
        }
    }

    // ---- helpers ----

    /** One 1-based page: {data, has_more, total}. */
    private fun page(rows: JsonArray, pageNumber: Int, pageSize: Int): JsonObject {
        val size = if (pageSize > 0) pageSize else 20
        val from = (pageNumber.coerceAtLeast(1) - 1) * size
        return JsonObject().apply {
            add("data", JsonArray().apply { for (i in from until minOf(from + size, rows.size())) add(rows[i]) })
            addProperty("has_more", from + size < rows.size())
            addProperty("total", rows.size())
        }
    }

    private fun JsonArray.filterObjects(keep: (JsonObject) -> Boolean): JsonArray =
        JsonArray().also { out -> forEach { if (keep(it.asJsonObject)) out.add(it) } }

    private fun JsonArray.byKey(key: String, value: Int): JsonObject? = map { it.asJsonObject }.firstOrNull { it.i(key) == value }

    private fun JsonObject.without(vararg keys: String): JsonObject = deepCopy().apply { keys.forEach { remove(it) } }

    private fun JsonObject.s(k: String): String? = get(k)?.takeIf { !it.isJsonNull }?.asString

    private fun JsonObject.i(k: String): Int = get(k)?.takeIf { !it.isJsonNull }?.asInt ?: 0

    private fun JsonObject.d(k: String): Double = get(k)?.takeIf { !it.isJsonNull }?.asDouble ?: 0.0

    private fun JsonObject.bool(k: String): Boolean = get(k)?.takeIf { !it.isJsonNull }?.asBoolean ?: false

    private fun money(v: Double): Double = round(v * 100) / 100

    private fun format(d: Date): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(d)

    private fun now(): String = format(Date())

    companion object {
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
