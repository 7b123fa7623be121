// Stand-in for AndroidEventBus's EventBus: post(event, tag) calls every registered @Subscriber method
// (on the object's class and superclasses) whose tag matches and whose parameter accepts the event
// (primitive parameters boxed), on the main thread.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EventBus {
    public static final String DEFAULT_TAG = "default_tag";
    private static final EventBus sDefault = new EventBus();

    private final List<Object> mSubscribers = new ArrayList<>();
    private final Map<String, Object> mStickyEvents = new HashMap<>();
    private Handler mMainHandler;

    public static EventBus getDefault() {
        return sDefault;
    }

    public void register(Object subscriber) {
        Map<String, Object> sticky;
        synchronized (this) {
            for (Object registered : mSubscribers) {
                if (registered == subscriber) return;
            }
            mSubscribers.add(subscriber);
            sticky = new HashMap<>(mStickyEvents);
        }
        for (Map.Entry<String, Object> entry : sticky.entrySet()) {
            // Every stored sticky event reaches a newly registered object at once. In
            // AndroidEventBus only registerSticky delivers sticky events, and plain register skips
            // them.
            deliver(subscriber, entry.getValue(), entry.getKey());
        }
    }

    public synchronized void unregister(Object subscriber) {
        for (int i = 0; i < mSubscribers.size(); i++) {
            if (mSubscribers.get(i) == subscriber) mSubscribers.remove(i--);
        }
    }

    public void post(Object event) {
        post(event, DEFAULT_TAG);
    }

    public void post(Object event, String tag) {
        List<Object> subscribers;
        synchronized (this) {
            subscribers = new ArrayList<>(mSubscribers);
        }
        for (Object subscriber : subscribers) {
            deliver(subscriber, event, tag);
        }
    }

    public void postSticky(Object event, String tag) {
        synchronized (this) {
            mStickyEvents.put(tag, event);
        }
        post(event, tag);
    }

    private void deliver(Object subscriber, Object event, String tag) {
        Set<String> seen = new HashSet<>();
        for (Class<?> type = subscriber.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                Subscriber annotation = method.getAnnotation(Subscriber.class);
                if (annotation == null || !annotation.tag().equals(tag) || method.getParameterTypes().length != 1
                        || !box(method.getParameterTypes()[0]).isInstance(event)
                        || !seen.add(method.getName() + method.getParameterTypes()[0].getName())) continue;
                Runnable call = () -> invoke(subscriber, method, event);
                // Calls always run on the main thread, inline if already there. AndroidEventBus's
                // thread mode can instead ask for the posting thread or a background thread.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    call.run();
                } else {
                    mainHandler().post(call);
                }
            }
        }
    }

    private void invoke(Object subscriber, Method method, Object event) {
        synchronized (this) {
            if (!mSubscribers.contains(subscriber)) return;
        }
        try {
            method.setAccessible(true);
            method.invoke(subscriber, event);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
        }
    }

    private synchronized Handler mainHandler() {
        if (mMainHandler == null) mMainHandler = new Handler(Looper.getMainLooper());
        return mMainHandler;
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) return type;
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == boolean.class) return Boolean.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        if (type == char.class) return Character.class;
        if (type == short.class) return Short.class;
        return Byte.class;
    }
}
