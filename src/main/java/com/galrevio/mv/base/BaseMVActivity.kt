/*
 * Builds each page on one activity layout. onCreate sets the base content, makes the back arrow
 * finish the page, shows or hides the title bar and binds layoutId() into the container. It then
 * creates the view model, observes its loading and errors, and last calls initView and initData.
 * The binding exists before both hooks run, so subclasses may use mDataBinding and mViewModel in
 * them.
 */
package com.galrevio.mv.base

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.galrevio.mv.ext.showToast
import com.galrevio.shapp.R
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * Page with a title bar above the layout of layoutId(), bound into mDataBinding; mViewModel is of
 * the class named by the first type argument.
 */
abstract class BaseMVActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {
    val mContext: Context get() = this
    lateinit var mViewModel: VM
    lateinit var mDataBinding: DB

    abstract fun layoutId(): Int

    open fun isShowTitle(): Boolean = true

    open fun initView() {}

    open fun initData() {}

    open fun requestError(msg: String) {
        msg.showToast
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base layout must contain mv_back, mv_title_bar and mv_container, because each !!
        // lookup throws when its view is missing.
        setContentView(R.layout.mv_activity_base)
        findViewById<View>(R.id.mv_back)!!.setOnClickListener { finish() }
        findViewById<View>(R.id.mv_title_bar)!!.visibility = if (isShowTitle()) View.VISIBLE else View.GONE
        val container = findViewById<FrameLayout>(R.id.mv_container)!!
        mDataBinding = DataBindingUtil.inflate(layoutInflater, layoutId(), container, true)
        mViewModel = viewModelOf(this)
        observeHost(mViewModel, this, this) { requestError(it) }
        initView()
        initData()
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        // Besides setting the window title, this also writes the text into the title bar's
        // mv_title view.
        window.decorView.setBarTitle(title)
    }

    fun setRightMenu(layoutId: Int, click: () -> Unit) {
        // Replaces any menu view that an earlier call put there.
        window.decorView.setBarMenu(layoutId, click)
    }

    fun finishRefresh(refreshLayout: RefreshLayout) {
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
    }
}
