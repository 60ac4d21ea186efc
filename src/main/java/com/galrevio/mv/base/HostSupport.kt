package com.galrevio.mv.base

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.galrevio.shapp.R
import java.lang.reflect.ParameterizedType

/**
 * View model of the class named by owner's first type argument. NewInstanceFactory: the view
 * models have no-argument constructors, and the default factory of the activity and fragment
 * versions here needs a lifecycle class that lifecycle 2.6 no longer has.
 */
@Suppress("UNCHECKED_CAST")
internal fun <VM : BaseViewModel> viewModelOf(owner: ViewModelStoreOwner): VM {
    // The page class must extend the base class directly and pass its type arguments. A further
    // subclass without them makes this cast throw.
    val vmClass = (owner.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>
    return ViewModelProvider(owner, ViewModelProvider.NewInstanceFactory())[vmClass]
}

/** Shows a loading dialog while vm loads and passes its errors to onError, for owner's lifetime. */
internal fun observeHost(vm: BaseViewModel, owner: LifecycleOwner, context: Context, onError: (String) -> Unit) {
    // One dialog per host, made on the first show and reused after that.
    var dialog: Dialog? = null
    vm.loadingLd.observe(owner) { show ->
        if (show) {
            if (dialog == null) {
                // Not cancelable, so the user cannot close it while a load runs.
                dialog = AlertDialog.Builder(context).setView(ProgressBar(context)).setCancelable(false).create()
            }
            dialog?.show()
        } else {
            dialog?.dismiss()
        }
    }
    vm.errorLd.observe(owner) { onError(it) }
    // Dismissing on destroy keeps a showing dialog from outliving its window.
    owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) dialog?.dismiss()
    })
}

/** Fills the title bar's text. */
internal fun View.setBarTitle(title: CharSequence?) {
    findViewById<TextView>(R.id.mv_title)?.text = title
}

/** Puts layoutId at the right end of the title bar; a click on it calls click. */
internal fun View.setBarMenu(layoutId: Int, click: () -> Unit) {
    // Throws when the view has no mv_right.
    val right = findViewById<FrameLayout>(R.id.mv_right)!!
    // The previous menu is cleared, so repeated calls replace the menu rather than stack it.
    right.removeAllViews()
    val menu = LayoutInflater.from(context).inflate(layoutId, right, false)
    right.addView(menu)
    menu.setOnClickListener { click() }
}
