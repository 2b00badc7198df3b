/*
 * Logger that records calls as LogEvent objects appended to a queue instead of writing them out.
 * trace and warn go through log, which passes no marker and no arguments to enqueue. enqueue
 * stamps each event with the current time, the calling thread's name, and the delegate logger with
 * its name.
 */
package ad.widget.show;

import java.util.Queue;

public class QueueLogger implements Logger {
    public DelegateLogger logger;
    public String name;
    public Queue events;

    public QueueLogger(DelegateLogger logger, Queue events) {
        this.logger = logger;
        // The name is read once here and reused for every event.
        name = logger.getName();
        this.events = events;
    }

    @Override  public void trace(String message) {
        log(LogLevel.TRACE, null, message, null);
    }

    @Override public void warn(String message) {
        log(LogLevel.WARN, null, message, null);
    }

    public final void enqueue(LogLevel level, Marker marker, String message, Object[] arguments, Throwable throwable) {
        LogEvent event = new LogEvent();
        event.setTimeStamp(System.currentTimeMillis());
        event.setLevel(level);
        event.setLogger(logger);
        event.setLoggerName(name);
        event.setMarker(marker);
        event.setMessage(message);
        event.setThreadName(Thread.currentThread().getName());
        event.setArgumentArray(arguments);
        event.setThrowable(throwable);
        // Queue.add throws IllegalStateException when a capacity-restricted queue is full, so the
        // logging call fails rather than dropping the event.
        events.add(event);
    }

    public final void log(LogLevel level, Marker marker, String message, Throwable throwable) {
        enqueue(level, marker, message, null, throwable);
    }

    @Override public String getName() {
        return name;
    }

}
