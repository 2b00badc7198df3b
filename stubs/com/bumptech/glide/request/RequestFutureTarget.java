// Stand-in for Glide (com.github.bumptech.glide:glide, not served here): a small working loader.
package com.bumptech.glide.request;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.transition.Transition;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** The target of submit(): get() waits for the loaded resource. */
public class RequestFutureTarget<R> implements FutureTarget<R> {
    private final int width;
    private final int height;
    private final CountDownLatch done = new CountDownLatch(1);
    private Request request;
    private R resource;
    private boolean failed;
    private boolean cancelled;

    public RequestFutureTarget(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public synchronized boolean cancel(boolean mayInterruptIfRunning) {
        if (isDone()) {
            return false;
        }
        cancelled = true;
        done.countDown();
        if (request != null) {
            request.clear();
        }
        return true;
    }

    @Override
    public synchronized boolean isCancelled() {
        return cancelled;
    }

    @Override
    public boolean isDone() {
        return done.getCount() == 0;
    }

    @Override
    public R get() throws InterruptedException, ExecutionException {
        // There is no main-thread check here, unlike Glide, which throws IllegalArgumentException
        // when get is called on the main thread before the load is done.
        done.await();
        return result();
    }

    @Override
    public R get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        if (!done.await(timeout, unit)) {
            throw new TimeoutException();
        }
        return result();
    }

    private synchronized R result() throws ExecutionException {
        if (cancelled) {
            throw new CancellationException();
        }
        if (failed) {
            // The cause is always a new GlideException carrying only a message, unlike Glide,
            // which passes on the exception the load failed with.
            throw new ExecutionException(new GlideException("Failed to load resource"));
        }
        return resource;
    }

    @Override
    public void getSize(SizeReadyCallback cb) {
        cb.onSizeReady(width, height);
    }

    @Override
    public void removeCallback(SizeReadyCallback cb) {
    }

    @Override
    public synchronized void setRequest(Request request) {
        this.request = request;
    }

    @Override
    public synchronized Request getRequest() {
        return request;
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
    }

    @Override
    public synchronized void onLoadFailed(Drawable errorDrawable) {
        failed = true;
        done.countDown();
    }

    @Override
    public synchronized void onResourceReady(R resource, Transition<? super R> transition) {
        this.resource = resource;
        done.countDown();
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }
}
