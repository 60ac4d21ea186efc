/*
 * Hosts a page in a shared fragment layout with an optional title bar and no back arrow. onCreate
 * builds the view model from the first type argument and sends its loading state to a dialog and
 * its errors to requestError. onCreateView inflates the base layout and binds layoutId() into its
 * container, then onViewCreated calls initView and the first onResume calls lazyLoadData. setTitle
 * and setRightMenu use the inflated base view, so they work only after onCreateView.
 */
package com.galrevio.mv.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.galrevio.mv.ext.showToast
import com.galrevio.shapp.R
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * Fragment counterpart of BaseMVActivity (title bar without a back arrow); lazyLoadData runs the
 * first time the fragment resumes.
 */
abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {
    /**
     * requireContext throws while the fragment is not attached, so read this only between attach
     * and detach.
     */
    val mContext: Context get() = requireContext()
    lateinit var mViewModel: VM
    lateinit var mDataBinding: DB
    private lateinit var baseView: View
    /**
     * Kept per fragment instance: a fragment that comes back from the back stack and resumes again
     * does not rerun lazyLoadData.
     */
    private var loaded = false

    abstract fun layoutId(): Int

    /** A fragment shows the title bar only when it overrides this to true. */
    open fun isShowTitle(): Boolean = false

    open fun initView(savedInstanceState: Bundle?) {}

    open fun lazyLoadData() {}

    open fun requestError(msg: String) {
        msg.showToast
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewModelOf reads the generic superclass of the runtime class, so a page must extend
        // BaseFragment directly with concrete type arguments.
        mViewModel = viewModelOf(this)
        observeHost(mViewModel, this, requireContext()) { requestError(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        baseView = inflater.inflate(R.layout.mv_fragment_base, container, false)
        baseView.findViewById<View>(R.id.mv_back)!!.visibility = View.GONE
        baseView.findViewById<View>(R.id.mv_title_bar)!!.visibility = if (isShowTitle()) View.VISIBLE else View.GONE
        // attachToRoot true puts the page layout inside mv_container, while baseView is returned
        // unattached for the fragment manager to add.
        mDataBinding = DataBindingUtil.inflate(inflater, layoutId(), baseView.findViewById(R.id.mv_container), true)
        return baseView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            loaded = true
            lazyLoadData()
        }
    }

    fun setTitle(title: String) {
        baseView.setBarTitle(title)
    }

    fun setRightMenu(layoutId: Int, click: () -> Unit) {
        baseView.setBarMenu(layoutId, click)
    }

    fun finishRefresh(refreshLayout: RefreshLayout) {
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
    }
}
