/*
 * A RecyclerView that scrolls itself in steady steps and can repeat its items without end. Any
 * adapter set on it is wrapped in NestingRecyclerViewAdapter, which reports Int.MAX_VALUE items
 * while looping and folds each position back onto the inner adapter. Scrolling begins only once
 * startAutoScroll has run, the view is inflated and an adapter is set. Each step is a
 * smoothScrollBy, and onScrolled starts the next step once the distance moved reaches the speed.
 */
package com.dalnebex.studios.autoscrollcontent

import ad.widget.show.TouchState
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.Interpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar
import kotlin.math.abs

class AutoScrollContent(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) : RecyclerView(context, attributeSet, defStyle) {

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    class IdentityInterpolator : Interpolator {
        override fun getInterpolation(input: Float): Float {
            return input
        }
    }

    /**
     * Wraps the given adapter and forwards each call to it, translating positions whenever looping
     * is on.
     */
    class NestingRecyclerViewAdapter<out VH : RecyclerView.ViewHolder>(private val autoScrollRecyclerView: AutoScrollContent, private val adapter: Adapter<VH>) : Adapter<RecyclerView.ViewHolder>() {

        /**
         * Folds a looping position onto the inner range. With 5 items, position 12 gives 12 % 5 =
         * 2, and positions below the count pass through unchanged.
         */
        fun getIndex(position: Int) = if (position >= adapter.itemCount) position % adapter.itemCount else position
        fun getPosition(index: Int) = if (isLoopEnabled) getIndex(index) else index
        val isLoopEnabled: Boolean get() = autoScrollRecyclerView.loopEnabled
        /**
         * Int.MAX_VALUE lets the list scroll as if it were endless while looping; otherwise the
         * inner count is used as it is.
         */
        override fun getItemCount() = if (isLoopEnabled) Int.MAX_VALUE else adapter.itemCount
        override fun getItemId(position: Int) = adapter.getItemId(getPosition(position))
        override fun getItemViewType(position: Int) = adapter.getItemViewType(getPosition(position))

        // The holders come from the nested adapter, so they have its holder type
        @Suppress("UNCHECKED_CAST")
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = adapter.onBindViewHolder(holder as VH, getPosition(position))

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return adapter.onCreateViewHolder(parent, viewType)
        }

        /**
         * The observer is also registered on the inner adapter, so that adapter's notify calls
         * reach the RecyclerView through the wrapper.
         */
        override fun registerAdapterDataObserver(observer: AdapterDataObserver) {
            super.registerAdapterDataObserver(observer)
            adapter.registerAdapterDataObserver(observer)
        }

        override fun setHasStableIds(hasStableIds: Boolean) {
            super.setHasStableIds(hasStableIds)
            adapter.setHasStableIds(hasStableIds)
        }

        override fun unregisterAdapterDataObserver(observer: AdapterDataObserver) {
            super.unregisterAdapterDataObserver(observer)
            adapter.unregisterAdapterDataObserver(observer)
        }
    }

    private var adapterSet = false
    private var horizontalOffset = 0
    private var itemClickListener: ((vh: ViewHolder?, index: Int) -> Unit)? = null
    private var canTouch = false
    var interpolator: Interpolator = IdentityInterpolator()
    private var laidOut = false
    /**
     * Changing the loop flag changes the item count, so the data set is refreshed and scrolling
     * rescheduled, but only once an adapter exists.
     */
    var loopEnabled = false
        set(loop) {
            field = loop
            adapter?.let {
                it.notifyDataSetChanged()
                scheduleScroll()
            }
        }
    private var reverse = false
    private var scrollPaused = false
    private var scrollSpeed = 40
    private var started = false
    private var touching = false
    private var verticalOffset = 0

    fun getReverse(): Boolean = reverse

    fun setReverse(reverse: Boolean) {
        this.reverse = reverse
        syncLayoutDirection()
        scheduleScroll()
    }

    fun setCanTouch(canTouch: Boolean) {
        this.canTouch = canTouch
    }

    fun setItemClickListener(onItemClicked: (vh: ViewHolder?, index: Int) -> Unit) {
        itemClickListener = onItemClicked
    }

    private fun wrapAdapter(adapter: Adapter<ViewHolder>) = NestingRecyclerViewAdapter(this, adapter)

    /**
     * A tap counts as a click only if the release comes less than 200 ms after the down time
     * stored in TouchState. The child under the down point then reports its looped index.
     */
    private fun dispatchItemClick() {
        val i = Calendar.getInstance().timeInMillis
        if (i - TouchState.getDownTime() < 200) {
            val view = findChildViewUnder(TouchState.getDownX(), TouchState.getDownY())
            if (view != null && itemClickListener != null) {
                findContainingViewHolder(view)?.let { vh ->
                    val index = (adapter as NestingRecyclerViewAdapter<ViewHolder>).getIndex(vh.adapterPosition)
                    itemClickListener?.invoke(vh, index)
                }
            }
        }
    }

    /**
     * Does nothing before startAutoScroll. The step it schedules uses a speed one higher (41 px
     * for a speed of 40), and the speed is restored afterwards.
     */
    fun restartScroll() {
        if (started) {
            touching = false
            scrollSpeed++
            scheduleScroll()
            scrollSpeed--
        }
    }

    /**
     * Sets started, which scheduleScroll requires, then applies the direction and takes the first
     * step.
     */
    fun startAutoScroll(speed: Int, reverse: Boolean) {
        this.reverse = reverse
        scrollSpeed = speed
        started = true
        syncLayoutDirection()
        scheduleScroll()
    }

    private fun syncLayoutDirection() {
        (layoutManager as? LinearLayoutManager)?.let {
            it.reverseLayout = reverse
        }
    }

    /**
     * Moves the same distance on both axes, so one method serves both horizontal and vertical
     * lists. Reverse negates the distance, so a speed of 40 gives -40.
     */
    private fun scrollStep() {
        if (!scrollPaused) {
            var dx = abs(scrollSpeed)
            if (reverse) dx = -dx
            smoothScrollBy(dx, dx, interpolator)
        }
    }

    /**
     * Skips while a smooth scroll is settling, so steps do not pile up. laidOut is set only in
     * onFinishInflate, so stepping here needs the view to have been inflated.
     */
    private fun scheduleScroll() {
        if (!started) return
        if (scrollState == SCROLL_STATE_SETTLING) return
        //Only scroll once inflated and an adapter has been set
        if (laidOut && adapterSet) {
            verticalOffset = 0
            horizontalOffset = scrollSpeed
            scrollStep()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        laidOut = true
    }

    override fun onInterceptTouchEvent(motionEvent: MotionEvent): Boolean {
        if (canTouch) {
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    touching = true
                    TouchState.setDownX(motionEvent.x)
                    TouchState.setDownY(motionEvent.y)
                    TouchState.setDownTime(Calendar.getInstance().timeInMillis)
                    restartScroll()
                }
                // Claiming move events routes drags to onTouchEvent instead of to the children.
                MotionEvent.ACTION_MOVE -> return true
                MotionEvent.ACTION_UP -> {
                    dispatchItemClick()
                    restartScroll()
                    return false
                }
            }
            super.onInterceptTouchEvent(motionEvent)
        }
        return false
    }

    /**
     * Chains the scroll by summing the distance per axis and starting a new step once the sum
     * reaches the speed. At speed 40, moves of 15, 15 and 12 add up to 42 and trigger the next
     * step. A dx of zero means a vertical scroll, so dy is summed instead.
     */
    override fun onScrolled(dx: Int, dy: Int) {
        if (touching) {
            horizontalOffset = 0
            verticalOffset = 0
            return //Auto scroll will resume after the touch
        }
        if (dx == 0) {
            verticalOffset += dy
            if (abs(verticalOffset) >= abs(scrollSpeed)) {
                verticalOffset = 0
                scrollStep()
            }
        } else {
            horizontalOffset += dx
            if (abs(horizontalOffset) >= abs(scrollSpeed)) {
                horizontalOffset = 0
                scrollStep()
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldW: Int, oldH: Int) {
        super.onSizeChanged(w, h, oldW, oldH)
        scheduleScroll()
    }

    override fun onTouchEvent(motionEvent: MotionEvent): Boolean {
        if (canTouch) {
            return when (motionEvent.action) {
                // Only a release dispatches a click, while a cancel just resumes scrolling; both
                // return false.
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    if (motionEvent.action == MotionEvent.ACTION_UP) dispatchItemClick()
                    restartScroll()
                    false
                }
                else -> super.onTouchEvent(motionEvent)
            }
        }
        return false
    }

    override fun performClick(): Boolean {
        super.performClick()
        return true
    }

    /**
     * The adapter must not be null. It is always wrapped so positions can loop, and adapterSet
     * lets scheduleScroll begin.
     */
    override fun setAdapter(adapter: Adapter<ViewHolder>?) {
        super.setAdapter(wrapAdapter(adapter!!))
        adapterSet = true
    }

    override fun swapAdapter(adapter: Adapter<ViewHolder>?, removeAndRecycleExistingViews: Boolean) {
        super.swapAdapter(wrapAdapter(adapter!!), removeAndRecycleExistingViews)
        adapterSet = true
    }
}
