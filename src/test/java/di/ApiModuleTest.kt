package di

import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestGetVouchersList
import com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit.RequestSignInUser
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class ApiModuleTest {
    private val server = MockWebServer()

    @After
    fun tearDown() {
        System.clearProperty("backend.url")
        server.shutdown()
    }

    @Test
    fun backendUrlPointsTheMainAndHealthApisAtTheLocalServer() = runBlocking {
        server.start()
        System.setProperty("backend.url", server.url("/").toString())
        repeat(3) { server.enqueue(MockResponse().setBody("""{"code":0,"details":{"access_token":"t-1"}}""")) }
        val converter = ApiModule.provideGsonConverterFactory(ApiModule.provideGson())
        val client = ApiModule.provideOkHttpClient(ApiModule.provideLoggingInterceptor(), ApiModule.provideInterceptor())
        val api = ApiModule.provideApiService(ApiModule.provideBnplRetrofit(converter, client))
        val health = ApiModule.provideApiServiceV2(ApiModule.provideHealthRetrofit(converter, client))

        val signIn = api.signInUser(RequestSignInUser("a@b.c", "pw", "phone", "Android", "id", "en", "123456"))
        assertEquals("t-1", signIn.body()!!.details!!.accessToken)
        val login = server.takeRequest()
        assertEquals("POST /api/signInUser HTTP/1.1", login.requestLine)
        assertEquals("a@b.c", com.google.gson.JsonParser.parseString(login.body.readUtf8()).asJsonObject["email_or_phone_no"].asString)

        api.getVouchersList("Bearer t-1", RequestGetVouchersList(7, 20, 1))
        assertEquals("Bearer t-1", server.takeRequest().getHeader("Authorization"))

        health.U()
        assertEquals("GET /health HTTP/1.1", server.takeRequest().requestLine)
    }
}
