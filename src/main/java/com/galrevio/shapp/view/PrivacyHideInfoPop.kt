/*
 * A consent popup. The public constructor inflates pop_privacy_hide_info without a parent and
 * passes it to the private one. init wires four views to the listener: the two clause views report
 * positions 0 and 1, while agree and disagree first dismiss the popup and then notify.
 */
package com.galrevio.shapp.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.galrevio.shapp.R

/**
 * Full-screen consent popup naming the user rules (clause 0) and the privacy policy (clause 1);
 * it stays until the user agrees or disagrees.
 */
class PrivacyHideInfoPop private constructor(root: View) : PopupWindow(
    root,
    ViewGroup.LayoutParams.MATCH_PARENT,
    ViewGroup.LayoutParams.MATCH_PARENT,
    true
) {
    constructor(context: Context) : this(LayoutInflater.from(context).inflate(R.layout.pop_privacy_hide_info, null))

    interface OnPopClickListener {
        fun onClause(position: Int)
        fun onDisagree()
        fun onAgree()
    }

    private var listener: OnPopClickListener? = null

    init {
        // A transparent ColorDrawable gives the window a background, and with isOutsideTouchable
        // false, taps outside do not dismiss it.
        setBackgroundDrawable(ColorDrawable(0))
        isOutsideTouchable = false
        // A view missing from the layout just gets no handler. If no listener is set, clause taps
        // do nothing, while agree and disagree still dismiss.
        root.findViewById<View>(R.id.tv_user_rule)?.setOnClickListener { listener?.onClause(0) }
        root.findViewById<View>(R.id.tv_privacy)?.setOnClickListener { listener?.onClause(1) }
        root.findViewById<View>(R.id.tv_disagree)?.setOnClickListener {
            // The popup is dismissed before the listener runs, so the callback already sees
            // isShowing as false.
            dismiss()
            listener?.onDisagree()
        }
        root.findViewById<View>(R.id.tv_agree)?.setOnClickListener {
            dismiss()
            listener?.onAgree()
        }
    }

    fun setOnPopClickListener(listener: OnPopClickListener) {
        this.listener = listener
    }

    /** Shows the popup centred over the anchor's window. */
    fun show(anchor: View) {
        // Calling show again while the popup is open does nothing.
        if (!isShowing) showAtLocation(anchor, Gravity.CENTER, 0, 0)
    }
}
