// Stand-in for the data-binding runtime's ViewDataBinding (not served by a reachable registry):
// maps a layout's views, observes LiveData fields and reruns the bindings on the main thread.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public abstract class ViewDataBinding implements Observable {
    public static class IncludedLayouts {
    }

    private final View root;
    private final LiveData<Object>[] liveData;
    private final Observer<Object>[] observers;
    private final List<OnPropertyChangedCallback> callbacks = new ArrayList<>();
    private LifecycleOwner lifecycleOwner;
    private boolean pendingRebind;

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        this.root = root;
        liveData = new LiveData[localFieldCount];
        observers = new Observer[localFieldCount];
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    public View getRoot() {
        return root;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    public void executePendingBindings() {
        pendingRebind = false;
        if (hasPendingBindings()) executeBindings();
    }

    protected void requestRebind() {
        if (!pendingRebind) pendingRebind = new Handler(Looper.getMainLooper()).post(this::executePendingBindings);
    }

    protected void setRootTag(View view) {
        view.setTag(this);
    }

    protected boolean updateLiveDataRegistration(int id, LiveData<?> data) {
        if (liveData[id] == data) return false;
        if (liveData[id] != null) liveData[id].removeObserver(observers[id]);
        liveData[id] = (LiveData<Object>) data;
        if (data == null) return true;
        observers[id] = value -> {
            if (onFieldChange(id, data, 0)) requestRebind();
        };
        if (lifecycleOwner == null) liveData[id].observeForever(observers[id]);
        else liveData[id].observe(lifecycleOwner, observers[id]);
        return true;
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.remove(callback);
    }

    public void notifyPropertyChanged(int fieldId) {
        for (OnPropertyChangedCallback callback : callbacks) callback.onPropertyChanged(this, fieldId);
    }

    public static boolean safeUnbox(Boolean value) {
        return value != null && value;
    }

    protected static Object[] mapBindings(DataBindingComponent component, View root, int count,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[count];
        mapBindings(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        String tag = view.getTag() instanceof String ? (String) view.getTag() : "";
        int index = tag.matches("(layout/.*|binding)_\\d+") ? Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1))
                : viewsWithIds == null ? -1 : viewsWithIds.get(view.getId(), -1);
        if (index >= 0) bindings[index] = view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            mapBindings(((ViewGroup) view).getChildAt(i), bindings, viewsWithIds);
        }
    }
}
