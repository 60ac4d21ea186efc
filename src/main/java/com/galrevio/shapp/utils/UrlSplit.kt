/*
 * Splits text at each literal pipe, keeping empty pieces between adjacent pipes.
 */
package com.galrevio.shapp.utils

object UrlSplit {
    fun splitUrl(url: String): List<String> {
        return url.split("|")
    }
}
