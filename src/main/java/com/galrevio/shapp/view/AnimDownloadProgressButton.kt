package com.galrevio.shapp.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import com.galrevio.shapp.R

/**
 * A rounded bar that fills to a share (0..100) with the share written on top; in the progress
 * state (1) the fill animates up to the share given to setProgressAndStart.
 */
class AnimDownloadProgressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextView(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private var state = 0
    private var shown = 0f
    private var animator: ValueAnimator? = null

    init {
        gravity = Gravity.CENTER
        setTextColor(context.getColor(R.color.col_333))
    }

    /** 0 shows just the text on the empty bar, 1 shows the fill. */
    fun setState(state: Int) {
        this.state = state
        invalidate()
    }

    /** Writes "progress%" and animates the fill from its current share to progress. */
    fun setProgressAndStart(progress: Int) {
        // The text shows the raw value but the fill is clamped. 130 writes "130%" and fills the
        // whole bar; -5 fills nothing.
        val target = progress.coerceIn(0, 100).toFloat()
        text = "$progress%"
        // Cancelling keeps shown at its current value, so a call with 40 followed by one with 70
        // animates 40 to 70 without a jump.
        animator?.cancel()
        animator = ValueAnimator.ofFloat(shown, target).setDuration(500).apply {
            addUpdateListener {
                shown = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        val r = height / 2f
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        paint.color = context.getColor(R.color.main_color2)
        canvas.drawRoundRect(rect, r, r, paint)
        if (state == 1 && shown > 0f) {
            // The fill width is width*shown/100, so a 300 px bar at 40 fills 120 px. A radius of
            // half the height rounds the ends.
            rect.right = width * shown / 100f
            paint.color = context.getColor(R.color.main_color)
            canvas.drawRoundRect(rect, r, r, paint)
        }
        // super draws the text last so it sits on top of both bars.
        super.onDraw(canvas)
    }
}
