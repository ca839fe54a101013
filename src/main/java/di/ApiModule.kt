/*
 * Hand-written providers that build the HTTP stack. Gson feeds a converter factory, and a header
 * interceptor plus a BASIC logging interceptor feed one OkHttpClient with 60-second timeouts. That
 * client and converter go into one of several Retrofit builders, each pinned to its own base URL,
 * and service interfaces are then created from whichever Retrofit the caller passes. Nothing is
 * cached, so every call builds a new object. Callers must supply dependencies in order: Gson,
 * converter, interceptors, client, Retrofit, service.
 */
package di

import com.google.gson.Gson
import connectivity.ApiService
import connectivity.MerchantApiService
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object ApiModule {

    val BASE_URL: String get() = host("https://bnpl.lender.example")

    /**
     * The Java system property backend.url (e.g. http://127.0.0.1:8080/), when set, replaces all
     * four hosts: main, health, postcode and merchant directory.
     */
    private fun host(default: String): String = System.getProperty("backend.url")?.trimEnd('/') ?: default

    fun provideWorldPostRetrofit(
        gsonConverterFactory: GsonConverterFactory,
        okHttpClient: OkHttpClient
    ): Retrofit {
        // Every Retrofit builder here differs only in its base URL and shares the converter and
        // client it is given.
        return Retrofit.Builder()
            .baseUrl(host("https://api.worldpostallocations.com"))
            .addConverterFactory(gsonConverterFactory)
            .client(okHttpClient)
            .build()
    }


    fun provideHealthRetrofit(
        gsonConverterFactory: GsonConverterFactory,
        okHttpClient: OkHttpClient
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(host("https://cp-server-health-api.lender.example"))
            .addConverterFactory(gsonConverterFactory)
            .client(okHttpClient)
            .build()
    }

    fun provideApiCallRetrofit(
        gsonConverterFactory: GsonConverterFactory,
        okHttpClient: OkHttpClient
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(host("https://apicall.lender.example"))
            .addConverterFactory(gsonConverterFactory)
            .client(okHttpClient)
            .build()
    }

    fun provideApiService(retrofit: Retrofit): ApiService {
        return retrofit.create(ApiService::class.java)
    }

    /**
     * Builds the same ApiService interface as provideApiService; only the Retrofit argument
     * decides which host it calls.
     */
    fun provideApiServiceV2(retrofit: Retrofit): ApiService {
        return retrofit.create(ApiService::class.java)
    }

    fun provideApiServiceAlt(retrofit: Retrofit): ApiService {
        return retrofit.create(ApiService::class.java)
    }

     fun provideGson(): Gson {
        return Gson()
    }

    /**
     * Alias of BASE_URL, so it too reflects backend.url at the moment of reading.
     */
    val baseUrl: String
        get() = BASE_URL

    /** The same value, for the Kotlin callers that ask for it as a function. */
    @JvmName("baseUrlValue")
    fun getBaseUrl(): String = baseUrl

    /**
     * Adds three fixed headers to each request passing through the client and forwards the rebuilt
     * request. Because addHeader appends, a request already carrying Accept or Content-Type ends
     * up with two values.
     */
    fun provideInterceptor() = Interceptor { chain ->
        val request = chain.request().newBuilder()
            .addHeader("Accept", "application/json;charset=UTF-8")
            .addHeader("Request-Type", "Android")
            .addHeader("Content-Type", "application/json;charset=UTF-8")
            .build()
        chain.proceed(request)
    }

    fun provideMerchantService(retrofit: Retrofit): MerchantApiService {

        return retrofit.create(MerchantApiService::class.java)
    }


    /**
     * BASIC logs only the request and response lines, with no headers or bodies.
     */
    fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BASIC
        }
    }

    fun provideGsonConverterFactory(gson: Gson): GsonConverterFactory {
        return GsonConverterFactory.create(gson)
    }


    /**
     * Interceptors run in the order added, so the logger wraps the header interceptor and sees the
     * request before those headers are attached.
     */
    fun provideOkHttpClient(
        loggingInterceptor: HttpLoggingInterceptor,
        headerInterceptor: Interceptor
    ): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .addInterceptor(headerInterceptor)
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    /**
     * Main backend client; it uses BASE_URL and so honours the same override as the other hosts.
     */
    fun provideBnplRetrofit(
        gsonConverterFactory: GsonConverterFactory,
        okHttpClient: OkHttpClient
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(gsonConverterFactory)
            .client(okHttpClient)
            .build()
    }

}
