/*
 * Draws a spinner of eight short, round-capped spokes around the centre of a square view, with
 * their opacity fading in a rotating pattern. Construction colours the paint, builds one direction
 * per spoke and starts a looping 0–255 animator whose value drives each redraw. Measuring sets the
 * square size, stroke width, radius and centre that drawing relies on. Attaching to a window
 * restarts the animator if needed, and detaching cancels it and empties the spoke list, which
 * attaching rebuilds.
 */
package com.dortalor.android.sdk.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.core.content.ContextCompat
import kotlin.math.min

import com.dortalor.android.sdk.R

class CommonCircleLoading : View {

    companion object {}

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    /**
     * Distance from the centre to the outer end of each spoke, set in onMeasure.
     */
    private var radius: Float = 0f
    private var centerX: Float = 0f
    private var centerY: Float = 0f
    /**
     * A value of -1 means the width has not yet been derived; onMeasure replaces it once, from the
     * first measured size.
     */
    private var strokeWidth: Float = -1f
    /**
     * Latest animator value, from 0 to 255; onDraw uses 255 minus this value.
     */
    private var alpha: Float = 255f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Unit (sin, cos) pairs, one per spoke; angle 0 points straight up, and the steps go clockwise
     * because x adds the sine and y subtracts the cosine.
     */
    private val points = ArrayList<Pair<Double, Double>>()
    private val animator = ValueAnimator.ofFloat(0f, 255f)

    private fun init(context: Context) {
        paint.apply {
            this.isAntiAlias = true
            this.strokeCap = Paint.Cap.ROUND
            this.style = Paint.Style.FILL
            color = ContextCompat.getColor(context, R.color.a)
        }
        points.clear()
        // One (sin, cos) direction per spoke, every 45 degrees
        for (i in 0 until 360 step 45) {
            val angle = Math.toRadians(i.toDouble()).toFloat()
            val sin = Math.sin(angle.toDouble())
            val cos = Math.cos(angle.toDouble())
            points.add(Pair(sin, cos))
        }
        startAnimation(500)
    }


    /**
     * The animator runs linearly from 0 to 255 over the given milliseconds and repeats without
     * end; each frame stores its value in alpha and redraws.
     */
    fun startAnimation(duration: Long) {
        animator.apply {
            this.duration = duration
            addUpdateListener {
                alpha = it.animatedValue as Float
                if (context != null) {
                    invalidate()
                } else {
                    stopAnimation()
                }
            }
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }

    fun stopAnimation() {
        try {
            animator.cancel()
        }catch (e: Exception) {}
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (points.isEmpty()) {
            for (i in 0 until 360 step 45) {
                val angle = Math.toRadians(i.toDouble())
                points.add(Pair(Math.sin(angle), Math.cos(angle)))
            }
        }
        // Restarts the animator after a detach has cancelled it.
        if (!animator.isStarted) {
            animator.start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimation()
        // onAttachedToWindow rebuilds the spokes if the list is empty.
        points.clear()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Counts down from 8 to 1 as the spokes are drawn, giving each spoke a different opacity
        // offset.
        var lastIndex = 8
        points.forEach {
            // With animator value 0 this is 255, so the first spoke gets 255-255+255 = 255 and the
            // last gets 255-31.875+255 = 478.125, wrapped to 223; with value 255 the first spoke
            // gets 0 and the last gets 223.
            val alpha = 255 - alpha
            val x1 = centerX + radius * it.first
            val y1 = centerY - radius * it.second
            val x2 = centerX + (radius - strokeWidth) * it.first
            val y2 = centerY - (radius - strokeWidth) * it.second
            // Each spoke is offset by 1/8 of the alpha range, wrapped back into 0..255
            paint.alpha =
                (255 - (lastIndex--.times(255) * 0.125) + alpha).run { if (this > 255) this - 255 else this }.toInt()
            // Each line runs from the outer radius inward by strokeWidth along the spoke's
            // direction.
            canvas.drawLine(
                x1.toFloat(),
                y1.toFloat(),
                x2.toFloat(),
                y2.toFloat(),
                paint
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val size = measuredWidth.coerceAtMost(measuredHeight)
        setMeasuredDimension(size, size)
        if (strokeWidth < 0f) {
            // For example, size 100 gives 100/8 = 12 in integer division, and then a radius of 50
            // - 6 = 44, which keeps the round caps inside the view.
            strokeWidth = (size / 8).toFloat()
        }
        radius = min(size, size) / 2 - strokeWidth / 2
        paint.strokeWidth = strokeWidth
        centerX = size / 2f
        centerY = size / 2f
    }
}
