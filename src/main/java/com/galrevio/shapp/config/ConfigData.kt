/*
 * Holds app-wide constants: a server base address, an activity lookup address, an app id and two
 * rule pages.
 */
package com.galrevio.shapp.config

const val BASE_URL = "https://web.service-host.example:8800/"

const val URL_INFO = "https://web.service-host.example/appactivities/getAppActivityByAppIdAndName"

const val APP_ID = 0

const val APP_SECURE_RULE = "https://service-host.example/file/h5/shaba.html"

const val USER_RULE = "file:///android_asset/user_rule.html"
