package com.ellero.filterchallenge.utils

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

/**
 * Draws a white ring and a blue arc that grows clockwise from the top over 15 seconds.
 */
class CircleSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint: Paint = Paint().apply {
        color = Color.BLUE
        style = Paint.Style.STROKE
        strokeWidth = 5f
        isAntiAlias = true
    }

    private val backgroundPaint: Paint = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 5f
        isAntiAlias = true
    }

    private var cx: Float = 0f
    private var cy: Float = 0f
    private var radius: Float = 0f
    private var sweepAngle: Float = 0f
    /**
     * Assigned in init, so it is always set before any public call.
     */
    private lateinit var angleAnimator: ValueAnimator

    init {
        setupAnimator()
    }

    private fun setupAnimator() {
        // Runs once from 0 to 360, then stops with the arc full.
        angleAnimator = ValueAnimator.ofFloat(0f, 360f).apply {
            duration = 15000 // Thời gian vòng 1 đi từ 0 đến 360 độ trong 15 giây
            addUpdateListener { animation ->
                sweepAngle = animation.animatedValue as Float
                invalidate() // Gọi invalidate để vẽ lại view khi góc thay đổi
            }
        }
    }

    fun startAnimation() {
        angleAnimator.start()
    }

    fun stopAnimation() {
        if (angleAnimator.isRunning) {
            // Cancel keeps the last animated angle, so the reset below is needed.
            angleAnimator.cancel()
        }
        sweepAngle = 0f // Đưa vòng tròn về trạng thái ban đầu
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        cx = w / 2f
        cy = h / 2f
        // Half the stroke is subtracted so the ring stays inside the view. Example: 200x100 gives
        // cx 100, cy 50, radius 47.5.
        radius = min(cx, cy) - paint.strokeWidth / 2
    }

    /**
     * The arc starts at -90 degrees, which is the top, and a positive sweep runs clockwise.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Vẽ hình tròn nền trắng
        canvas.drawCircle(cx, cy, radius, backgroundPaint)

        // Vẽ hình tròn xanh dọc theo chu vi của hình tròn nền
        canvas.drawArc(
            cx - radius,
            cy - radius,
            cx + radius,
            cy + radius,
            -90f,
            sweepAngle,
            false,
            paint
        )
    }
}
