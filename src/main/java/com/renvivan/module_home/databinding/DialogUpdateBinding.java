package com.renvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.renvivan.lib_common.page.CommonViewModel;
import com.renvivan.module_home.R;
import com.renvivan.module_home.dialog.updata.UpdateDialog;
import com.renvivan.module_home.dialog.updata.UpdateViewModel;

public abstract class DialogUpdateBinding extends ViewDataBinding {
    public final MaterialButton btnUpdate;
    public final ProgressBar progressBar;
    protected CommonViewModel mCommonVM;
    protected UpdateViewModel mVm;
    protected UpdateDialog.Click mClick;

    protected DialogUpdateBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            MaterialButton btnUpdate, ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.btnUpdate = btnUpdate;
        this.progressBar = progressBar;
    }

    public static DialogUpdateBinding inflate(LayoutInflater inflater) {
        return new DialogUpdateBindingImpl(null, inflater.inflate(R.layout.dialog_update, null, false));
    }
}
