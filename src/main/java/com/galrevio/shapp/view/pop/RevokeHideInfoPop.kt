package com.galrevio.shapp.view.pop

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.galrevio.shapp.R

/**
 * Asks to confirm revoking the privacy consent; cancel only closes it, confirm closes it and calls
 * the listener.
 */
class RevokeHideInfoPop private constructor(root: View) : PopupWindow(
    root,
    ViewGroup.LayoutParams.MATCH_PARENT,
    ViewGroup.LayoutParams.MATCH_PARENT,
    true
) {
    /**
     * Inflated with no parent, so the root's own layout params are dropped and the popup's
     * MATCH_PARENT size applies.
     */
    constructor(context: Context) : this(LayoutInflater.from(context).inflate(R.layout.pop_revoke_hide_info, null))

    fun interface OnPopClickListener {
        fun onConfirm()
    }

    /**
     * Stays null until set; confirm then only closes the popup.
     */
    private var listener: OnPopClickListener? = null

    init {
        // Colour 0 is fully transparent, so only the inflated layout shows over the window.
        setBackgroundDrawable(ColorDrawable(0))
        root.findViewById<View>(R.id.tv_cancel)?.setOnClickListener { dismiss() }
        root.findViewById<View>(R.id.tv_confirm)?.setOnClickListener {
            // Dismisses first, so the popup is closed even when the listener finishes the screen.
            dismiss()
            listener?.onConfirm()
        }
    }

    fun setOnPopClickListener(listener: OnPopClickListener) {
        this.listener = listener
    }

    /** Shows the popup centred over the anchor's window. */
    fun show(anchor: View) {
        // The guard keeps a second call from showing it twice.
        if (!isShowing) showAtLocation(anchor, Gravity.CENTER, 0, 0)
    }
}
