/*
 * Binds the update dialog's layout to a common view model and a click handler. The constructor
 * maps five views. Setters and LiveData callbacks set bits in mDirtyFlags and request a rebind,
 * and executeBindings later reads and clears those bits so it pushes only the affected values into
 * the views. Two LiveData fields of the common view model are observed in slots 0 and 1, and their
 * changes come back through onFieldChange. The version info fills the text view, the force-update
 * flag hides or shows the close image, and the click object backs both click listeners.
 */
package com.renvivan.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvivan.module_home.BR;
import com.renvivan.module_home.R;

public class DialogUpdateBindingImpl extends DialogUpdateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the progress bar needs an id lookup, and it is placed at index 4 of the bindings
        // array, which matches the cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 4);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    // listeners
    private OnClickListenerImpl mClickUpdateAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mClickCloseAndroidViewViewOnClickListener;
    // 0x1 forceUpdateApp, 0x2 versionUpdateModel, 0x4 commonVM, 0x10 click, 0x20 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans root for five views, indices 0 to 4, and hands the resulting array to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots that updateLiveDataRegistration uses below;
        // index 2 becomes btnUpdate and index 4 becomes progressBar.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            );
        this.btnUpdate.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // invalidateAll leaves only the 0x20 bit set, so the first executeBindings fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags, because 0x20 alone passes every mask tested
                // in executeBindings (0x25, 0x26 and 0x30).
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type for a known id fails its cast with a
        // ClassCastException.
        if (BR.commonVM == variableId) {
            setCommonVM((com.renvivan.lib_common.page.CommonViewModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.renvivan.module_home.dialog.updata.UpdateViewModel) variable);
        }

        else if (BR.click == variableId) {
            setClick((com.renvivan.module_home.dialog.updata.UpdateDialog.Click) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCommonVM(@Nullable com.renvivan.lib_common.page.CommonViewModel CommonVM) {
        this.mCommonVM = CommonVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.commonVM);
        super.requestRebind();
    }
    public void setVm(@Nullable com.renvivan.module_home.dialog.updata.UpdateViewModel Vm) {
        // Only stores the field; no dirty bit is set and no rebind is requested.
        this.mVm = Vm;
    }

    public void setClick(@Nullable com.renvivan.module_home.dialog.updata.UpdateDialog.Click Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings; a true
        // return makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonVMForceUpdateApp((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeCommonVMVersionUpdateModel((androidx.lifecycle.MutableLiveData<com.renvivan.lib_common.repository.model.VersionUpdateModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonVMForceUpdateApp(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CommonVMForceUpdateApp, int fieldId) {
        // Only BR._all sets the dirty bit; any other id returns false and leaves the flags
        // untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommonVMVersionUpdateModel(androidx.lifecycle.MutableLiveData<com.renvivan.lib_common.repository.model.VersionUpdateModel> CommonVMVersionUpdateModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> CommonVMForceUpdateApp = null;
        java.lang.String commonVMVersionUpdateModelInfo = null;
        androidx.lifecycle.MutableLiveData<com.renvivan.lib_common.repository.model.VersionUpdateModel> CommonVMVersionUpdateModel = null;
        com.renvivan.lib_common.page.CommonViewModel CommonVM = mCommonVM;
        com.renvivan.lib_common.repository.model.VersionUpdateModel commonVMVersionUpdateModelGetValue = null;
        java.lang.Boolean commonVMForceUpdateAppGetValue = null;
        boolean forceUpdateApp = false;
        com.renvivan.module_home.dialog.updata.UpdateDialog.Click Click = mClick;
        int closeVisibility = 0;

        // 0x27 covers the two LiveData bits plus commonVM and invalidate-all, and the inner masks
        // split it: a forceUpdateApp change (0x1) passes 0x25 but not 0x26, so only the close
        // image is refreshed.
        if ((dirtyFlags & 0x27L) != 0) {
            if ((dirtyFlags & 0x25L) != 0) {

                // With no view model the registration below receives null, which drops any
                // observer held in slot 0.
                if (CommonVM != null) {
                    // read CommonVM.forceUpdateApp
                    CommonVMForceUpdateApp = CommonVM.getForceUpdateApp();
                }
                updateLiveDataRegistration(0, CommonVMForceUpdateApp);


                // A null LiveData or a null value leaves commonVMForceUpdateAppGetValue null,
                // which safeUnbox turns into false, so the close image ends up VISIBLE; a true
                // value gives GONE.
                if (CommonVMForceUpdateApp != null) {
                    // read CommonVM.forceUpdateApp.getValue()
                    commonVMForceUpdateAppGetValue = CommonVMForceUpdateApp.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(CommonVM.forceUpdateApp.getValue())
                forceUpdateApp = androidx.databinding.ViewDataBinding.safeUnbox(commonVMForceUpdateAppGetValue);
            if((dirtyFlags & 0x25L) != 0) {
                if(forceUpdateApp) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(CommonVM.forceUpdateApp.getValue()) ? View.GONE : View.VISIBLE
                closeVisibility = ((forceUpdateApp) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x26L) != 0) {



                if (CommonVM != null) {
                    // read CommonVM.versionUpdateModel
                    CommonVMVersionUpdateModel = CommonVM.getVersionUpdateModel();
                }
                // Re-points slot 1 at the current LiveData, so later changes to the version model
                // arrive through onFieldChange with id 1.
                updateLiveDataRegistration(1, CommonVMVersionUpdateModel);


                if (CommonVMVersionUpdateModel != null) {
                    // read CommonVM.versionUpdateModel.getValue()
                    commonVMVersionUpdateModelGetValue = CommonVMVersionUpdateModel.getValue();
                }


                // A missing model or value leaves the info null, and the text view is then set
                // with null.
                if (commonVMVersionUpdateModelGetValue != null) {
                    // read CommonVM.versionUpdateModel.getValue().getInfo()
                    commonVMVersionUpdateModelInfo = commonVMVersionUpdateModelGetValue.getInfo();
                }
        }

        if ((dirtyFlags & 0x26L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, commonVMVersionUpdateModelInfo);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.mboundView3.setVisibility(closeVisibility);
        }
        // 0x30 fires on a new click object or a full invalidate; each listener instance is created
        // once and then reused on later passes.
        if ((dirtyFlags & 0x30L) != 0) {
            // setValue returns null for a null Click, so both views lose their listener instead of
            // keeping one that would call into a null value.
            this.btnUpdate.setOnClickListener((((mClickUpdateAndroidViewViewOnClickListener == null) ? (mClickUpdateAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickUpdateAndroidViewViewOnClickListener).setValue(Click)));
            this.mboundView3.setOnClickListener((((mClickCloseAndroidViewViewOnClickListener == null) ? (mClickCloseAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickCloseAndroidViewViewOnClickListener).setValue(Click)));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.renvivan.module_home.dialog.updata.UpdateDialog.Click value;
        public OnClickListenerImpl setValue(com.renvivan.module_home.dialog.updata.UpdateDialog.Click value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the update button's click to Click.update; setValue returns this only when
            // value is non-null.
            value.update(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.renvivan.module_home.dialog.updata.UpdateDialog.Click value;
        public OnClickListenerImpl1 setValue(com.renvivan.module_home.dialog.updata.UpdateDialog.Click value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same pattern as the update listener, forwarding the close image's click to
            // Click.close.
            value.close(arg0);
        }
    }
}
