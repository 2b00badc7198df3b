package ad.widget.show;

public abstract class EventLoopHolder {
    public static final ThreadLocal current = new ThreadLocal();

    // Falls back to the default loop when none is set for this thread
    public static final EventLoop getCurrent() {
        EventLoop eventLoop = (EventLoop) current.get();
        return eventLoop == null ? DefaultEventLoop.INSTANCE : eventLoop;
    }

    public static final boolean hasEventLoop() {
        // True unless the current loop is NoEventLoop; with none set the default loop counts as
        // present.
        return EventLoopHolder.getCurrent() != NoEventLoop.INSTANCE;
    }
}
