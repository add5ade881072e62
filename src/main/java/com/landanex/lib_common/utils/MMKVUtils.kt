/*
 * Thin wrapper over MMKV's default instance with typed getters and setters, where lists are stored
 * as JSON strings through Gson. getList reifies T to build the List<T> type that Gson decodes
 * into, so getList<UserData>(key) yields UserData items.
 */
package com.landanex.lib_common.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV

/**
 * Key-value storage in MMKV. It needs MMKV.initialize first (BaseApplication does it).
 */
object MMKVUtils {
    /**
     * Fetched on every access, so this works only after MMKV has been initialised.
     */
    private val mmkv: MMKV get() = MMKV.defaultMMKV()

    fun setString(key: String, value: String) {
        mmkv.encode(key, value)
    }

    fun getString(key: String, default: String? = null): String? = mmkv.decodeString(key, default)

    fun setBoolean(key: String, value: Boolean) {
        mmkv.encode(key, value)
    }

    fun getBoolean(key: String, default: Boolean = false): Boolean = mmkv.decodeBool(key, default)

    fun setInt(key: String, value: Int) {
        mmkv.encode(key, value)
    }

    /**
     * An absent key and a stored 0 both give 0.
     */
    fun getInt(key: String): Int = mmkv.decodeInt(key, 0)

    fun getLong(key: String): Long = mmkv.decodeLong(key, 0L)

    /**
     * Stored as a JSON array.
     */
    fun <T> setList(key: String, list: List<T>) {
        setString(key, Gson().toJson(list))
    }

    /**
     * An absent key gives an empty list.
     */
    inline fun <reified T> getList(key: String): List<T> =
        Gson().fromJson(getString(key, "[]"), TypeToken.getParameterized(List::class.java, T::class.java).type)
}
