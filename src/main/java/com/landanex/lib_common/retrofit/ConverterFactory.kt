/*
 * Retrofit converter factory that parses each reply body as JSON, then decodes it with Gson's
 * adapter for the declared type.
 */
package com.landanex.lib_common.retrofit

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Gson converter for replies {status, msg, data}. A reply decodes into the declared BaseData
 * subclass; a failed one (status not 0) keeps only status and msg, since its data need not have
 * the success shape.
 */
class ConverterFactory private constructor(private val gson: Gson) : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        val adapter = gson.getAdapter(TypeToken.get(type))
        return Converter<ResponseBody, Any?> { body ->
            body.use {
                val json = JsonParser.parseString(it.string())
                // A top-level array or primitive goes to the adapter untouched.
                if (json.isJsonObject) {
                    val reply = json.asJsonObject
                    val status = reply.get("status")
                    // asInt reads a number or a numeric string, so "status":"1" also counts as
                    // failure, and a non-numeric string throws NumberFormatException.
                    // {"status":1,"msg":"x","data":[]} decodes with data removed.
                    if (status != null && status.isJsonPrimitive && status.asInt != 0) reply.remove("data")
                }
                adapter.fromJsonTree(json)
            }
        }
    }

    companion object {
        fun create(gson: Gson): ConverterFactory = ConverterFactory(gson)
    }
}
