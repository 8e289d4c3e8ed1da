package com.renvivan.framework.domian.request;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/** One-off events: a value reaches the observers present when it is set and is not replayed to later ones. */
public class EventLiveData<T> extends MutableLiveData<T> {
    private int version;

    @Override
    public void setValue(T value) {
        version++;
        super.setValue(value);
    }

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        int start = version;
        super.observe(owner, value -> {
            if (version > start) observer.onChanged(value);
        });
    }
}
