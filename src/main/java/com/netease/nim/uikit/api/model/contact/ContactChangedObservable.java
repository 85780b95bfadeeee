package com.netease.nim.uikit.api.model.contact;

import java.util.ArrayList;
import java.util.List;

/** Screens register here to hear of changed friends and black list. */
public class ContactChangedObservable {
    private final List<ContactChangedObserver> observers = new ArrayList<>();

    public synchronized void registerObserver(ContactChangedObserver observer, boolean register) {
        if (register) {
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        } else {
            observers.remove(observer);
        }
    }
}
