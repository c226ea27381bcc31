package li.yapp.sdk.core.presentation.view.customview

import android.content.Context
import app.ui.callbacks.DragGestureState
import app.ui.callbacks.PinchGestureState
import app.ui.callbacks.RotateGestureState
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.hypot

/**
 * The photo being trimmed into a frame: two fingers pinch it larger or smaller and turn it, one
 * finger drags it, at most thresholdMovement px from where it was centred.
 */
open class YLTrimmingImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs) {
    private var thresholdMovement = Int.MAX_VALUE
    private var baseX = 0f
    private var baseY = 0f

    private val pinchGestureDetector = PinchGestureDetector(object : PinchGestureDetector.PinchGestureListener {
        override fun onPinch(scaleFactor: Float) {
            scaleX *= scaleFactor
            scaleY *= scaleFactor
        }
    })

    private val rotateGestureDetector = RotateGestureDetector(object : RotateGestureDetector.RotateGestureListener {
        override fun onRotate(deltaAngle: Float) {
            rotation += deltaAngle
        }
    })

    private val dragGestureDetector = DragGestureDetector(object : DragGestureDetector.DragGestureListener {
        override fun onDrag(dx: Float, dy: Float) {
            val limit = thresholdMovement.toFloat()
            translationX = (translationX + dx).coerceIn(baseX - limit, baseX + limit)
            translationY = (translationY + dy).coerceIn(baseY - limit, baseY + limit)
        }
    })

    /** The furthest (px) the photo may be dragged from where it was centred. */
    fun setThresholdMovement(threshold: Int) {
        thresholdMovement = threshold
    }

    /** The size (px) of the photo on screen. */
    fun setSize(width: Int, height: Int) {
        layoutParams = layoutParams.apply {
            this.width = width
            this.height = height
        }
    }

    /** Centres the photo vertically in a frame of the given height (px). */
    fun moveVerticalCenter(frameHeight: Int) {
        baseY = (frameHeight - layoutParams.height) / 2f
        translationY = baseY
    }

    /** Centres the photo horizontally in a frame of the given width (px). */
    fun moveHorizontalCenter(frameWidth: Int) {
        baseX = (frameWidth - layoutParams.width) / 2f
        translationX = baseX
    }

    /** Turns the photo further by angle degrees. */
    fun addRotateAngle(angle: Float) {
        rotation = (rotation + angle) % 360f
    }

    /** Clears every move, scale and turn. */
    fun resetPosition() {
        baseX = 0f
        baseY = 0f
        translationX = 0f
        translationY = 0f
        scaleX = 1f
        scaleY = 1f
        rotation = 0f
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The view moves with the photo, so the gestures read the fingers in screen coordinates.
        val screenEvent = MotionEvent.obtain(event)
        screenEvent.setLocation(event.rawX, event.rawY)
        if (event.pointerCount >= 2) {
            val parentEvent = MotionEvent.obtain(event)
            parentEvent.transform(matrix)
            pinchGestureDetector.onTouchEvent(parentEvent)
            rotateGestureDetector.onTouchEvent(parentEvent)
            parentEvent.recycle()
        }
        dragGestureDetector.onTouchEvent(screenEvent)
        screenEvent.recycle()
        return true
    }

    /** Reads the change of the distance between two fingers as a scale factor. */
    class PinchGestureDetector(listener: PinchGestureListener) {
        interface PinchGestureListener {
            fun onPinch(scaleFactor: Float)
        }

        private val state = PinchGestureState(listener)

        fun onTouchEvent(event: MotionEvent) {
            if (event.pointerCount < 2) return
            state.currentSpan = hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1))
            when (event.actionMasked) {
                MotionEvent.ACTION_POINTER_DOWN -> state.previousSpan = state.currentSpan
                MotionEvent.ACTION_MOVE -> {
                    if (state.previousSpan > 0f && state.currentSpan > 0f) {
                        state.scaleFactor = state.currentSpan / state.previousSpan
                        state.listener.onPinch(state.scaleFactor)
                    }
                    state.previousSpan = state.currentSpan
                }
                else -> {
                    state.previousSpan = 0f
                    state.scaleFactor = 1f
                }
            }
        }
    }

    /** Reads the turn of the line between two fingers, in degrees, about their midpoint. */
    class RotateGestureDetector(listener: RotateGestureListener) {
        interface RotateGestureListener {
            fun onRotate(deltaAngle: Float)
        }

        private val state = RotateGestureState(listener)

        fun onTouchEvent(event: MotionEvent) {
            if (event.pointerCount < 2) return
            state.angle = Math.toDegrees(
                atan2((event.getY(1) - event.getY(0)).toDouble(), (event.getX(1) - event.getX(0)).toDouble()),
            ).toFloat()
            state.pivotX = (event.getX(0) + event.getX(1)) / 2f
            state.pivotY = (event.getY(0) + event.getY(1)) / 2f
            when (event.actionMasked) {
                MotionEvent.ACTION_POINTER_DOWN -> {
                    state.rotating = true
                    state.previousAngle = state.angle
                }
                MotionEvent.ACTION_MOVE -> {
                    if (state.rotating) {
                        var delta = state.angle - state.previousAngle
                        if (abs(delta) > 180f) delta -= Math.signum(delta) * 360f
                        state.deltaAngle = delta
                        state.listener.onRotate(delta)
                    }
                    state.previousAngle = state.angle
                }
                else -> state.rotating = false
            }
        }
    }

    /** Reads the move of one finger, in px. */
    class DragGestureDetector(listener: DragGestureListener) {
        interface DragGestureListener {
            fun onDrag(dx: Float, dy: Float)
        }

        private val state = DragGestureState(listener).apply { pointerId = MotionEvent.INVALID_POINTER_ID }

        fun onTouchEvent(event: MotionEvent) {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    state.pointerId = event.getPointerId(0)
                    state.x = event.x
                    state.y = event.y
                }
                MotionEvent.ACTION_MOVE -> {
                    if (event.pointerCount == 1 && event.getPointerId(0) == state.pointerId) {
                        state.listener.onDrag(event.x - state.x, event.y - state.y)
                    }
                    state.x = event.x
                    state.y = event.y
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> state.pointerId = MotionEvent.INVALID_POINTER_ID
                else -> {
                    // Another finger: the drag goes on from where the first finger now is.
                    state.x = event.x
                    state.y = event.y
                }
            }
        }
    }
}
