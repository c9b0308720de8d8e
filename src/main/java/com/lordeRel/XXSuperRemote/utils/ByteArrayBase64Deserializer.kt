/*
 * Lets Gson read a JSON string as a ByteArray by Base64-decoding it without line wrapping; a null
 * element is decoded as an empty string.
 */
package com.lordeRel.XXSuperRemote.utils

import android.util.Base64
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class ByteArrayBase64Deserializer : JsonDeserializer<ByteArray> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ByteArray {
        return Base64.decode(json?.asString ?: "", Base64.NO_WRAP )
    }
}
