package com.galrevio.mv.network

import com.galrevio.shapp.config.BASE_URL
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {
    /**
     * While the system property shapp.server (e.g. http://127.0.0.1:5555) is set, every request
     * goes to that scheme, host and port instead; it is read per request.
     */
    val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor(Interceptor { chain ->
                val request = chain.request()
                val server = System.getProperty("shapp.server")
                if (server.isNullOrEmpty()) return@Interceptor chain.proceed(request)
                // HttpUrl.get throws when the value is not a valid http or https address.
                val target = HttpUrl.get(server)
                // The path and query built from BASE_URL are kept; only the scheme, host and port
                // change.
                val url = request.url().newBuilder()
                    .scheme(target.scheme()).host(target.host()).port(target.port()).build()
                chain.proceed(request.newBuilder().url(url).build())
            })
            .build()
    }

    /**
     * Uses the shared client, so the server override applies to every service built from it.
     */
    val instance: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
