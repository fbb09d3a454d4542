/*
 * Loads a Drawable from an https URL or a local file path and reports the outcome as a Result
 * instead of throwing.
 */
package com.ironsource.sdk.utils.a

import android.graphics.drawable.Drawable
import android.webkit.URLUtil
import java.io.File

class c_2 private constructor(private val connectionFactory: a_2) : d_2 {
    constructor() : this(b_2)

    /**
     * The stream from connectionFactory.a is closed by use after decoding, and File(url).name
     * passes the last path segment as the source name, for example "icon.png".
     */
    private fun b(url: String): Result<Drawable> {
        val drawable = connectionFactory.a(url).use {
            Drawable.createFromStream(it, File(url).name)
        }
        return if (drawable != null)
            Result.success(drawable)
        else
            Result.failure(Exception("failed to create a drawable"))
    }

    /**
     * Any string that is not https, including http, is treated as a file path, and any exception
     * is wrapped into a failure.
     */
    override fun a(url: String): Result<Drawable> = try {
        when (URLUtil.isHttpsUrl(url)) {
            true -> b(url)
            false -> {
                val file = File(url)
                if (file.exists()) {
                    Drawable.createFromPath(file.path)?.let {
                        Result.success(it)
                    } ?: Result.failure(Exception("failed to create a drawable"))
                } else {
                    Result.failure(Exception("file does not exists"))
                }
            }
        }
    } catch (e: Exception) {
        Result.failure(e)
    }
}
