/*
 * Holds one lenient Gson instance that serializes objects to JSON and parses JSON back by an
 * explicit or reified type.
 */
package com.sollera.zwave.data.gson

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

import java.io.Reader
import java.lang.reflect.Type

class GsonManager {

    val gson: Gson = GsonBuilder().setLenient().create()

    fun serialize(obj: Any): String{
        return gson.toJson(obj)
    }

    fun <T> deserialize(repr: String, clazz: Type): T{
        return gson.fromJson(repr, clazz)
    }

    /**
     * The anonymous TypeToken subclass keeps generic arguments, so List<Foo> is not erased to
     * List.
     */
    inline fun <reified T> deserialize(repr: String): T = deserialize(repr, object : TypeToken<T>() {}.type)

    private inline fun <reified T> deserialize(reader: Reader, type: Type = T::class.java): T{
        return gson.fromJson(reader, type)
    }
}
