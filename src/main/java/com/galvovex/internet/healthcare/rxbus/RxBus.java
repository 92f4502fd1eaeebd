/*
 * Event bus that groups subjects by a tag object. register adds a new subject under the tag and
 * returns it as the stream to subscribe to. post pushes a value into every subject under that tag.
 * unregister removes one subject and drops the tag once its list is empty.
 */
package com.galvovex.internet.healthcare.rxbus;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * 按页面名称（tag）投递事件的总线
 */
public class RxBus {
    private static volatile RxBus INSTANCE;
    private final Map<Object, List<Subject>> subjectMap = new ConcurrentHashMap<>();

    public static RxBus getInstance() {
        if (INSTANCE == null) {
            synchronized (RxBus.class) {
                if (INSTANCE == null) {
                    INSTANCE = new RxBus();
                }
            }
        }
        return INSTANCE;
    }

    public <T> Observable<T> register(Object tag, Class<T> clazz) {
        List<Subject> subjects = subjectMap.get(tag);
        if (subjects == null) {
            subjects = new CopyOnWriteArrayList<>();
            subjectMap.put(tag, subjects);
        }
        // toSerialized makes onNext calls from several threads reach subscribers one at a time.
        // PublishSubject gives subscribers only values posted after they subscribe; nothing is
        // replayed.
        Subject<T> subject = PublishSubject.<T>create().toSerialized();
        subjects.add(subject);
        return subject;
    }

    public void unregister(Object tag, Observable observable) {
        List<Subject> subjects = subjectMap.get(tag);
        if (subjects != null) {
            // Removal matches by equals, so pass the same object that register returned for this
            // tag.
            subjects.remove(observable);
            if (subjects.isEmpty()) {
                subjectMap.remove(tag);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public void post(Object tag, Object content) {
        List<Subject> subjects = subjectMap.get(tag);
        if (subjects != null) {
            for (Subject subject : subjects) {
                // The cast is unchecked. Content of a type other than the registered class still
                // reaches subscribers and fails only where they use it as that class.
                subject.onNext(content);
            }
        }
    }
}
