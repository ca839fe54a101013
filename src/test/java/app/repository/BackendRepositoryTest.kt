/*
 * Each test starts the backend on a fresh port, points the backend.url system property at it, and
 * builds ApiService from ApiModule's providers, so requests go through the OkHttp client and
 * Gson-backed Retrofit those providers make. After each test the backend is stopped and the
 * property cleared. signIn drives the two-step login: an OTP request whose code is read from what
 * the call prints to standard output, then a sign-in with that code. It yields the bearer header
 * that the paging test reuses.
 */
package app.repository

import android.app.Application
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import org.robolectric.RuntimeEnvironment
import app.network.service.DashboardService
import app.network.service.UserAuthRepository
import app.pagination.NotificationPaginationDataSource
import app.payment.model.LoginRequest
import backend.BackendStandIn
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetAllNotifications
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetUserInformation
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestSignInUser
import connectivity.ApiService
import di.ApiModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import network.ApiResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream

/** The repositories and a paging source through the real Retrofit and OkHttp stack against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackendRepositoryTest {
    private val backend = BackendStandIn(File("stubs/backend/seed.json"))
    private lateinit var api: ApiService
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun startBackend() {
        // backend.start() supplies the port, so the URL is rebuilt for every test rather than
        // fixed.
        System.setProperty("backend.url", "http://127.0.0.1:${backend.start()}/")
        val client = ApiModule.provideOkHttpClient(ApiModule.provideLoggingInterceptor(), ApiModule.provideInterceptor())
        api = ApiModule.provideApiService(ApiModule.provideBnplRetrofit(ApiModule.provideGsonConverterFactory(ApiModule.provideGson()), client))
    }

    @After
    fun stopBackend() {
        backend.stop()
        // Cleared so that a later test does not pick up the address of a server that is already
        // stopped.
        System.clearProperty("backend.url")
    }

    private fun signIn(): String = runBlocking {
        val repository = SignInRepository(context, UserAuthRepository(api))
        val printed = ByteArrayOutputStream()
        val console = System.out
        // Standard output is swapped for a buffer only for the OTP call, so the printed code can
        // be read. Autoflush true makes each line land in the buffer at once, and finally restores
        // the console even if the call throws.
        System.setOut(PrintStream(printed, true))
        try {
            repository.signInUserOtp(LoginRequest(EMAIL, PASSWORD)).first()
        } finally {
            System.setOut(console)
        }
        // Takes the six digits after a line of the form "OTP for <digits>: 123456"; the !! fails
        // the test when no such line was printed.
        val otp = Regex("OTP for \\d+: (\\d{6})").find(printed.toString())!!.groupValues[1]
        val signedIn = repository.signInUser(RequestSignInUser(EMAIL, PASSWORD, "Robolectric", "Android", "", "en", otp)).first()
        // first() takes the first emission, so the cast fails if the repository emits anything
        // other than Success first; the seeded account is expected to be customer 1.
        val details = (signedIn as ApiResult.Success).data!!.details!!
        assertEquals(1, details.custId)
        assertEquals(EMAIL, details.mobileUserDetail!!.email)
        "Bearer " + details.accessToken
    }

    @Test
    fun signInWithPasswordAndOtpGivesTheUsersToken() {
        assertTrue(signIn().length > "Bearer ".length)
    }

    @Test
    fun aRefusedTokenGivesTheErrorPath() = runBlocking {
        // A token the backend never issued must come back as ApiResult.Error with code 401 and the
        // session-expired message, not as a thrown exception.
        val result = DashboardRepository(context, DashboardService(api)).getUserInformation("Bearer not-issued", RequestGetUserInformation(1)).first()
        val error = result as ApiResult.Error
        assertEquals(401, error.code)
        assertTrue(error.message!!.endsWith(context.getString(com.zenraren.customer.app.R.string.session_expired_login_again)))
    }

    @Test
    fun theNotificationsSourceLoadsItsSecondPage() = runBlocking {
        val source = NotificationPaginationDataSource(api, signIn(), RequestGetAllNotifications(1, 20, 1))
        // With pages of 20, the refresh gives nextKey 2; appending key 2 then gives prevKey 1 and
        // no nextKey, so the seeded notifications fill exactly two pages.
        val first = source.load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page
        assertEquals(2, first.nextKey)
        val second = source.load(PagingSource.LoadParams.Append(2, 20, false)) as PagingSource.LoadResult.Page
        assertEquals(1, second.prevKey)
        assertEquals(null, second.nextKey)
        // A refresh while the second page is on screen reloads that page.
        assertEquals(2, source.getRefreshKey(PagingState(listOf(first, second), first.data.size, PagingConfig(20), 0)))
    }

    private companion object {
        const val EMAIL = "demo@zenraren.example"
        const val PASSWORD = "Demo@1234"
    }
}
