// Replacement for a zoomable image view: an AppCompatImageView that fits its image in the centre and
// zooms it by pinching (between minZoom and maxZoom) or double-tapping (in, or back out), and pans it
// by dragging while zoomed. canScrollHorizontally is true only while a zoomed image has more to show on
// that side, so a pager around it turns the page only at the image's edge.
package com.ortiz.touchview

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

open class TouchImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var minZoom = 1f
    var maxZoom = 3f
    var doubleTapZoom = 2.5f

    var currentZoom = 1f
        private set

    val isZoomed: Boolean get() = currentZoom > minZoom + 0.001f

    /** The zoom and pan applied on top of the centred fit; null until the view is made. */
    private var zoomMatrix: Matrix? = Matrix()

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            zoomBy(detector.scaleFactor, detector.focusX, detector.focusY)
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent) = true

        override fun onDoubleTap(e: MotionEvent): Boolean {
            if (isZoomed) resetZoom() else zoomBy(doubleTapZoom / currentZoom, e.x, e.y)
            return true
        }

        // A drag pans without momentum and a double-tap jumps to the new zoom, unlike the
        // library's view, which flings after a drag and animates double-tap zoom.
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (!isZoomed) return false
            zoomMatrix?.postTranslate(-distanceX, -distanceY)
            applyMatrix()
            return true
        }
    })

    init {
        scaleType = ScaleType.MATRIX
    }

    fun resetZoom() {
        currentZoom = minZoom
        zoomMatrix?.reset()
        applyMatrix()
    }

    /** Zooms to the scale, centred on the view. */
    fun setZoom(scale: Float) {
        zoomBy(scale / currentZoom, width / 2f, height / 2f)
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        // Called by the super constructor too, before the fields are set.
        if (zoomMatrix != null) resetZoom()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        applyMatrix()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        if (isZoomed) parent?.requestDisallowInterceptTouchEvent(canScrollHorizontally(1) || canScrollHorizontally(-1))
        return true
    }

    override fun canScrollHorizontally(direction: Int): Boolean {
        if (!isZoomed) return false
        val rect = imageRect() ?: return false
        return if (direction < 0) rect.left < -0.5f else rect.right > width + 0.5f
    }

    private fun zoomBy(factor: Float, focusX: Float, focusY: Float) {
        val zoom = (currentZoom * factor).coerceIn(minZoom, maxZoom)
        val applied = zoom / currentZoom
        currentZoom = zoom
        zoomMatrix?.postScale(applied, applied, focusX, focusY)
        applyMatrix()
    }

    /** The fit matrix: the whole image, centred. */
    private fun fitMatrix(): Matrix? {
        val d = drawable ?: return null
        if (width == 0 || height == 0 || d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) return null
        val scale = minOf(width.toFloat() / d.intrinsicWidth, height.toFloat() / d.intrinsicHeight)
        return Matrix().apply {
            setScale(scale, scale)
            postTranslate((width - d.intrinsicWidth * scale) / 2f, (height - d.intrinsicHeight * scale) / 2f)
        }
    }

    private fun imageRect(): RectF? {
        val d = drawable ?: return null
        val matrix = fitMatrix() ?: return null
        zoomMatrix?.let { matrix.postConcat(it) }
        return RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat()).also { matrix.mapRect(it) }
    }

    /** Keeps the image over the view (centred on a side where it is smaller) and shows it. */
    private fun applyMatrix() {
        val zoom = zoomMatrix ?: return
        val rect = imageRect() ?: return
        zoom.postTranslate(edgeShift(rect.left, rect.right, width), edgeShift(rect.top, rect.bottom, height))
        imageMatrix = fitMatrix()!!.apply { postConcat(zoom) }
    }

    private fun edgeShift(start: Float, end: Float, size: Int): Float = when {
        end - start <= size -> (size - (end - start)) / 2f - start
        start > 0 -> -start
        end < size -> size - end
        else -> 0f
    }
}
