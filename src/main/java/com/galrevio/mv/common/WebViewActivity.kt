/*
 * Web page screen that does not build on BaseMVActivity: startAc packs the address and title into
 * an intent, and onCreate reads them back to fill the title bar and load the page.
 */
package com.galrevio.mv.common

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.galrevio.shapp.R

/** Shows the page at extra "url" under a title bar with extra "title". */
class WebViewActivity : AppCompatActivity() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mv_activity_web)
        findViewById<View>(R.id.mv_back)!!.setOnClickListener { finish() }
        findViewById<TextView>(R.id.mv_title)!!.text = intent.getStringExtra("title")
        val webView = findViewById<WebView>(R.id.mv_web)!!
        webView.settings.javaScriptEnabled = true
        // Setting a WebViewClient keeps link navigation inside this WebView rather than handing it
        // to another app.
        webView.webViewClient = WebViewClient()
        // A missing url extra is replaced before the call, since loadUrl takes a non-null String.
        webView.loadUrl(intent.getStringExtra("url") ?: "")
    }

    companion object {
        fun startAc(context: Context, url: String, title: String) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }
}
