package com.galrevio.mv.ext

// In its own file: the JVM getter of String.showToast is also getShowToast(String).
fun getShowToast(msg: String) = msg.showToast
