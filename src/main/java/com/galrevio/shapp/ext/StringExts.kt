/*
 * Maps lowercase channel keys to display names, returning an empty string for any key not listed.
 */
package com.galrevio.shapp.ext

fun String.getPlatformChange(): String {
    // Matching is exact and case-sensitive, so an uppercase key yields the empty string; lenovo
    // and lianxiang share one name.
    return when (this) {
        "wandoujia" -> "豌豆荚"
        "huawei" -> "华为"
        "lenovo" -> "联想"
        "xiaomi" -> "小米"
        "yingyongbao" -> "应用宝"
        "lianxiang" -> "联想"
        "pc6" -> "pc6"
        "liqu" -> "厉趣"
        "p360" -> "360"
        "oppo" -> "oppo"
        "vivo" -> "vivo"
        "baidu" -> "百度"
        "meizu" -> "魅族"
        "sogou" -> "搜狗"
        "samsung" -> "三星"
        else -> ""
    }
}
