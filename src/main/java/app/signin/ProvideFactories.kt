/*
 * Each object forwards to one di.ApiModule or di.AppModule method and returns the result
 * unchanged, holding no state of its own. @JvmStatic lets the Java component call provide() on the
 * object itself. The network chain runs from Gson to GsonConverterFactory, then the logging and
 * header interceptors into an OkHttpClient. That converter and client go into one of four Retrofit
 * builders, and each Retrofit goes to its matching service factory.
 */
package app.signin

import android.app.Application
import android.content.Context
import app.coroutines.AppDispatchers
import app.util.ConnectionLiveData
import com.google.gson.Gson
import connectivity.ApiService
import connectivity.MyIouMerchantApiService
import di.ApiModule
import di.AppModule
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/*
 * The factories DaggerAppComponent calls for each app-wide binding; each hands on to di.ApiModule
 * or di.AppModule. Main host: ProvideClient -> ProvideApiService; health: ProvideHealthClient ->
 * ProvideHealthApiService; postcode: ProvideRetrofitClient -> ProvidePostcodeApiService; merchant
 * directory: ProvideMerchantDirectoryClient -> ProvideMyIouMerchantApiService.
 */

object ProvideContext {
    @JvmStatic fun provide(application: Application): Context = AppModule.provideAppContext(application)
}

object ProvideConnectionLiveData {
    @JvmStatic fun provide(context: Context): ConnectionLiveData = AppModule.provideConnectivityMonitor(context)
}

object ProvideDispatchers {
    @JvmStatic fun provide(): AppDispatchers = AppModule.provideDispatcherProvider()
}

object ProvideGson {
    @JvmStatic fun provide(): Gson = ApiModule.provideGson()
}

object ProvideGsonConverterFactory {
    @JvmStatic fun provide(gson: Gson): GsonConverterFactory = ApiModule.provideGsonConverterFactory(gson)
}

object ProvideHttpLoggingInterceptor {
    @JvmStatic fun provide(): HttpLoggingInterceptor = ApiModule.provideLoggingInterceptor()
}

object ProvideInterceptor {
    @JvmStatic fun provide(): Interceptor = ApiModule.provideInterceptor()
}

/**
 * Both interceptors go into the one client, so the header interceptor and the logging run for
 * every call made through a Retrofit built on this client.
 */
object ProvideOkHttpClient {
    @JvmStatic fun provide(logging: HttpLoggingInterceptor, headers: Interceptor): OkHttpClient =
        ApiModule.provideOkHttpClient(logging, headers)
}

object ProvideClient {
    @JvmStatic fun provide(converter: GsonConverterFactory, client: OkHttpClient): Retrofit =
        ApiModule.provideBnplRetrofit(converter, client)
}

object ProvideHealthClient {
    @JvmStatic fun provide(converter: GsonConverterFactory, client: OkHttpClient): Retrofit =
        ApiModule.provideHealthRetrofit(converter, client)
}

object ProvideRetrofitClient {
    @JvmStatic fun provide(converter: GsonConverterFactory, client: OkHttpClient): Retrofit =
        ApiModule.provideWorldPostRetrofit(converter, client)
}

object ProvideMerchantDirectoryClient {
    @JvmStatic fun provide(converter: GsonConverterFactory, client: OkHttpClient): Retrofit =
        ApiModule.provideApiCallRetrofit(converter, client)
}

/**
 * ProvideApiService, ProvideHealthApiService and ProvidePostcodeApiService all return ApiService.
 * The Retrofit handed in is what decides which host the service calls, so a mismatched client
 * still gives a working service, but aimed at the other host.
 */
object ProvideApiService {
    @JvmStatic fun provide(retrofit: Retrofit): ApiService = ApiModule.provideApiService(retrofit)
}

object ProvideHealthApiService {
    @JvmStatic fun provide(retrofit: Retrofit): ApiService = ApiModule.provideApiServiceV2(retrofit)
}

object ProvidePostcodeApiService {
    @JvmStatic fun provide(retrofit: Retrofit): ApiService = ApiModule.provideApiServiceAlt(retrofit)
}

object ProvideMyIouMerchantApiService {
    @JvmStatic fun provide(retrofit: Retrofit): MyIouMerchantApiService = ApiModule.provideMerchantService(retrofit)
}
