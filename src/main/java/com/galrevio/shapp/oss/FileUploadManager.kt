package com.galrevio.shapp.oss

import com.galrevio.mv.network.RetrofitClient
import com.galrevio.shapp.config.BASE_URL
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import java.io.File
import java.io.IOException

/**
 * Uploads local files to the server's file/upload endpoint and hands back their addresses.
 */
object FileUploadManager {

    /**
     * Posts the file at path as multipart part "file" and returns the address in the answer's
     * data; an HTTP error or a code other than 200 throws with the server's message.
     */
    suspend fun upload(path: String): String = withContext(Dispatchers.IO) {
        val file = File(path)
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("file", file.name, RequestBody.create(MediaType.parse("application/octet-stream"), file))
            .build()
        val request = Request.Builder().url("${BASE_URL}file/upload").post(body).build()
        // execute blocks the thread, which is why the body runs on Dispatchers.IO. use closes the
        // response even when a throw leaves early.
        RetrofitClient.client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("上传失败(${response.code()})")
            val json = JsonParser.parseString(response.body()?.string() ?: "").asJsonObject
            // A missing or JSON-null code counts as 0 and so fails like any other code that isn't
            // 200.
            val code = json.get("code")?.takeUnless { it.isJsonNull }?.asInt ?: 0
            if (code != 200) {
                throw IOException(json.get("msg")?.takeUnless { it.isJsonNull }?.asString ?: "上传失败")
            }
            json.get("data").asString
        }
    }
}
