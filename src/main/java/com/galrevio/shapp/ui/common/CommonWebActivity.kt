/*
 * Hosts a full-screen WebView for the URL passed in startAc's "url" extra, with JavaScript, DOM
 * storage and a tagged user agent turned on. Back presses step through the page history before
 * they leave the activity. A file input on the page leads to a permission request, a single-image
 * gallery pick and compression, and the resulting Uri goes back through the page's callback. Links
 * with the payment or messaging app schemes leave as intents, other links load in the same
 * WebView, and page scripts can call two logging methods on "androidJs".
 */
package com.galrevio.shapp.ui.common

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.galrevio.mv.base.BaseMVActivity
import com.galrevio.mv.base.NoViewModel
import com.galrevio.mv.ext.showToast
import com.galrevio.shapp.R
import com.galrevio.shapp.databinding.ActivityCommonWebBinding
import com.galrevio.shapp.utils.GlideEngine
import com.tbruyelle.rxpermissions3.RxPermissions
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

class CommonWebActivity : BaseMVActivity<NoViewModel, ActivityCommonWebBinding>() {

    override fun isShowTitle(): Boolean  = false
    override fun layoutId(): Int = R.layout.activity_common_web

    companion object {
        fun startAc(context: Context, url: String) {
            val intent = Intent(context, CommonWebActivity::class.java)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }

    /**
     * Read lazily on first access in initView; the !! makes a missing "url" extra fail there.
     */
    val url : String by lazy {
        intent.getStringExtra("url")!!
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back walks the page history first and only falls to the default Back handling once
        // nothing is left.
        return if (mDataBinding.webView.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {
            mDataBinding.webView.goBack()
            // Returning true consumes the key, so the activity stays open.
            true
        }else{
            super.onKeyDown(keyCode, event)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        super.initView()
        mDataBinding.run {
            webView.requestFocus(View.FOCUS_DOWN)
            webView.isEnabled = true
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            webView.settings.javaScriptEnabled = true
            webView.settings.loadWithOverviewMode = true
            // Together with overview mode, the page is laid out by its viewport meta tag and opens
            // zoomed out to the screen width.
            webView.settings.useWideViewPort = true
            webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
            webView.settings.loadsImagesAutomatically = true

            webView.settings.domStorageEnabled = true
            webView.settings.javaScriptCanOpenWindowsAutomatically = true
            val originUserAgent = webView.settings.userAgentString

            // Pages and servers see the default agent with "&clientType-app-android" appended at
            // its end.
            val replaceMobileUserAgent = "$originUserAgent&clientType-app-android"

            webView.settings.setUserAgentString(replaceMobileUserAgent)
            webView.settings.blockNetworkImage = false

            // The mixed content setting exists only from Lollipop on, which is why it is behind a
            // version check. Compatibility mode lets an HTTPS page load some HTTP content.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webView.settings.mixedContentMode =
                    WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
            webView.settings.setSupportZoom(false)
            webView.settings.setBuiltInZoomControls(false)
            webView.webChromeClient = object : WebChromeClient() {

                // Returning true tells the WebView to wait for uploadFile, and every branch below
                // answers it once. A denial, a cancel or an empty result all send null.
                override fun onShowFileChooser(
                    webview: WebView,
                    uploadFile: ValueCallback<Array<Uri>>,
                    fileChooserParams: FileChooserParams?
                ): Boolean {
                    val rxPermissions = RxPermissions(this@CommonWebActivity)
                    // The request emits one combined value, and granted is true only if all three
                    // permissions were given.
                    rxPermissions.request(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    )
                        .subscribe { granted ->
                            if (granted) {
                                PictureSelector.create(this@CommonWebActivity)
                                    .openGallery(SelectMimeType.ofImage())
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .setSelectionMode(SelectModeConfig.SINGLE)
                                    .isDirectReturnSingle(true)
                                    .setCompressEngine(CompressFileEngine { context, source, call ->
                                        Luban.with(context)
                                            .load(source)
                                            .ignoreBy(100)
                                            .setCompressListener(object : OnNewCompressListener {
                                                override fun onStart() {

                                                }

                                                override fun onSuccess(source: String?, compressFile: File?) {
                                                    call?.onCallback(source, compressFile?.absolutePath)
                                                }

                                                override fun onError(source: String?, e: Throwable?) {
                                                    call?.onCallback(source, null)
                                                }

                                            }).launch()
                                    })
                                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                                        override fun onResult(result: ArrayList<LocalMedia>) {
                                            if (result.size > 0){
                                                var uri : Uri? = null
                                                var path = ""
                                                // Takes the compressed file first. Otherwise it
                                                // takes path, or realPath when path is empty.
                                                if (result[0].isCompressed) {
                                                    path = result[0].compressPath
                                                } else {
                                                    path = if (!TextUtils.isEmpty(result[0].path)) {
                                                        result[0].path
                                                    } else {
                                                        result[0].realPath
                                                    }
                                                }
                                                // From N on, the file is turned into a content Uri
                                                // through this app's FileProvider, whose authority
                                                // is the package name plus ".fileProvider". For
                                                // package "a.b" that is "a.b.fileProvider".
                                                // getUriForFile throws if no provider with that
                                                // authority covers the file's folder.
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //判断安卓版本
                                                    uri = FileProvider.getUriForFile(
                                                        this@CommonWebActivity,
                                                        applicationInfo.packageName + ".fileProvider",
                                                        File(path)
                                                    )
                                                } else {
                                                    // Older versions get a plain file Uri of the same
                                                    // path.
                                                    uri = Uri.fromFile(File(path))
                                                }
                                                val uris: Array<Uri> = arrayOf(uri)

                                                uploadFile.onReceiveValue(uris)
                                                Log.i("tg", "上传文件${uri}")
                                            }else{
                                                // An empty result still answers the callback, with
                                                // null.
                                                uploadFile.onReceiveValue(null)
                                            }
                                        }

                                        override fun onCancel() {
                                            uploadFile.onReceiveValue(null)
                                        }
                                    })

                            } else {
                                "请打开对应的权限".showToast
                                // A denial also answers with null after the toast, since the
                                // WebView does not offer the chooser again until the callback is
                                // answered.
                                uploadFile.onReceiveValue(null)
                            }
                        }
                    return true
                }

            }
            mDataBinding.webView.webViewClient = object : WebViewClient() {
                // Any non-empty URL returns true and is handled here: app schemes leave as
                // ACTION_VIEW intents, and every other URL is loaded again by loadUrl in the same
                // WebView. An empty URL returns false, which leaves the load to the WebView.
                override fun shouldOverrideUrlLoading(
                    webView: WebView,
                    reqUrl: String
                ): Boolean {
                    if (TextUtils.isEmpty(reqUrl)) {
                        return false
                    }
                    when {
                        // Any URL that starts with "alipay" goes to the system. When no app can
                        // open it, startActivity throws, and the catch shows a dialog whose
                        // positive button opens the download page in a browser.
                        reqUrl.startsWith("alipays:") || reqUrl.startsWith("alipay") -> try {
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(reqUrl)
                                )
                            )
                        } catch (e: Exception) {
                            val builder =
                                AlertDialog.Builder(this@CommonWebActivity)
                            builder.setMessage("未检测到支付宝客户端，请安装后重试。")
                                .setPositiveButton("立即安装") { _, _ ->
                                    val alipayUrl =
                                        Uri.parse("https://d.alipay.com")
                                    startActivity(
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            alipayUrl
                                        )
                                    )
                                }.setNegativeButton(
                                    "取消",
                                    null
                                ).show()
                        }
                        // 处理微信Url
                        reqUrl.startsWith("weixin://") -> try {
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(reqUrl)
                                )
                            )
                        } catch (e: Exception) {
                            "请安装手机微信".showToast
                        }
                        else -> webView.loadUrl(reqUrl)
                    }
                    return true
                }
            }
            webView.loadUrl(url)
            // Page scripts reach this object as "androidJs". Only methods marked
            // @JavascriptInterface are callable, and the two overloads are picked by how many
            // arguments the script passes.
            webView.addJavascriptInterface(object {

                /**
                 * js接口 含有字符串参数的消息
                 */
                @JavascriptInterface
                fun adjustEvent(msg: String, data: String) {
                    // A script call androidJs.adjustEvent("pay", "ok") logs "=====>pay==ok" under
                    // tag "tag".
                    Log.i("tag", "=====>$msg==$data")
                }

                /**
                 * js接口 单个字符串参数的消息
                 */
                @JavascriptInterface
                fun adjustEvent(msg: String) {
                    Log.i("tag", "=====>$msg")
                }

            }, "androidJs")

        }
    }

}
