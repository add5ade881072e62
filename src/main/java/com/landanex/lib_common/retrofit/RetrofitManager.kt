/*
 * Builds one Retrofit instance in init, and every service interface made through create shares it.
 * Each request first passes through paramsInterceptor, which adds device and app headers, and then
 * through a logging interceptor set to NONE. Responses are parsed by ConverterFactory using a Gson
 * that writes nulls and uses the "yyyy-MM-dd HH:mm:ss" date pattern. Calls can return RxJava2
 * types. Timeouts and the base URL are read from ProjectConfig once, when the object is first
 * used.
 */
package com.landanex.lib_common.retrofit

import android.os.Build
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.landanex.lib_common.base.BaseApplication
import com.landanex.lib_common.config.ProjectConfig
import com.landanex.lib_common.utils.AppUtils
import com.landanex.lib_common.utils.DensityUtil
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

object RetrofitManager {
    private val gson: Gson
    private val okHttpClient: OkHttpClient
    private val retrofit: Retrofit
    /**
     * reified lets callers write create<Api>(); Api::class.java is then passed to the Class
     * overload below.
     */
    inline fun <reified T : Any> create(): T {
        return create(T::class.java)
    }

    fun <T> create(serviceClass: Class<T>): T {
        return retrofit.create(serviceClass)
    }

    private fun logInterceptor(): HttpLoggingInterceptor {
        val interceptor = HttpLoggingInterceptor()
        // At NONE the interceptor stays in the chain but logs nothing; raise the level to see
        // traffic.
        interceptor.level = HttpLoggingInterceptor.Level.NONE
        return interceptor
    }

    private fun paramsInterceptor(): Interceptor {
        return Interceptor { chain ->
            val oldRequest = chain.request()
            val builder = oldRequest.newBuilder()
            // Keeps the original method, body and URL, so only headers differ from the incoming
            // request.
            builder.method(oldRequest.method, oldRequest.body).url(oldRequest.url)
            // Sends "1" only when the SIM state is READY and the emulator check is false; for
            // example, an emulator with a ready SIM still sends "0".
            val simType =
                if (AppUtils.isSimCardPresent(BaseApplication.baseApplication) && !AppUtils.isEmulator()) "1" else "0"

            // addHeader appends, so a request that already carries one of these names sends both
            // values.
            builder.addHeader("Connection", "keep-alive")
            builder.addHeader("ptype", "2")
            builder.addHeader("phonemodel", Build.MODEL)
            builder.addHeader("osversion", Build.VERSION.RELEASE)
            builder.addHeader("simtype", simType)
            builder.addHeader("simid", "")
            builder.addHeader("deviceid", AppUtils.getDeviceId(BaseApplication.baseApplication))
            builder.addHeader("mac", AppUtils.getMacAddress(BaseApplication.baseApplication))
            builder.addHeader("appversion", ProjectConfig.VERSION_NAME)
            builder.addHeader("appversionid", ProjectConfig.VERSION_CODE.toString())
            builder.addHeader("channelid", ProjectConfig.CHANNEL_ID.toString())
            builder.addHeader("ruserid", ProjectConfig.RUSER_ID)
            builder.addHeader("useragent", System.getProperty("http.agent"))
            // hasSimCard returns 0 or 1, so this is "0" or "1"; unlike simtype, any SIM state
            // other than ABSENT or UNKNOWN counts as 1.
            builder.addHeader("simcard", AppUtils.hasSimCard(BaseApplication.baseApplication).toString())
            builder.addHeader("phonenumber", "")
            builder.addHeader("deviceid_res", AppUtils.getDeviceidRes(BaseApplication.baseApplication))
            // Height comes first, for example "2400X1080".
            builder.addHeader(
                "resolution",
                DensityUtil.getHeigth(BaseApplication.baseApplication)
                    .toString() + "X" + DensityUtil.getWidth(BaseApplication.baseApplication)
            )

            chain.proceed(builder.build())
        }
    }

    init {
        // serializeNulls writes null fields as JSON null instead of leaving them out.
        gson = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").serializeNulls().create()
        // Interceptors run in the order they are added, so the logger would see the headers added
        // by paramsInterceptor.
        okHttpClient = OkHttpClient.Builder().readTimeout(ProjectConfig.READ_TIMEOUT.toLong(), TimeUnit.SECONDS)
            .connectTimeout(ProjectConfig.CONNECT_TIMEOUT.toLong(), TimeUnit.SECONDS)
            .writeTimeout(ProjectConfig.WRITE_TIMEOUT.toLong(), TimeUnit.SECONDS)
            .addInterceptor(paramsInterceptor())
            .addInterceptor(logInterceptor()).build()
        retrofit = Retrofit.Builder().client(okHttpClient).addConverterFactory(ConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(ProjectConfig.BASE_URL).build()
    }
}
