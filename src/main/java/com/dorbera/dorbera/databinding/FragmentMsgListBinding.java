/*
 * Binds the fragment_msg_list layout to a MessageListFragment and exposes the layout's ListView as
 * a field. The static inflate methods create the binding from a LayoutInflater, and the bind
 * methods create it from a view already inflated. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated variants that take one. Subclasses supply
 * setMsglist, and getMsglist reads the protected mMsglist field.
 */
package com.dorbera.dorbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbera.dorbera.R;
import com.dorbera.dorbera.fragments.MessageListFragment;

public abstract class FragmentMsgListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ListView listview;
    @Bindable
    protected MessageListFragment mMsglist;

    protected FragmentMsgListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ListView listview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listview = listview;
    }
    public abstract void setMsglist(@Nullable MessageListFragment Msglist);

    @Nullable
    public MessageListFragment getMsglist() {
        return mMsglist;
    }

    @NonNull
    public static FragmentMsgListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMsgListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, and the inflated view is
        // not added to it.
        return ViewDataBinding.<FragmentMsgListBinding>inflateInternal(inflater, R.layout.fragment_msg_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMsgListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMsgListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false mean the view is inflated with no parent and attached to nothing.
        return ViewDataBinding.<FragmentMsgListBinding>inflateInternal(inflater, R.layout.fragment_msg_list, null, false, component);
    }
    public static FragmentMsgListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMsgListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the data binding library which binding to build for the view, and
        // the result is cast to this type.
        return (FragmentMsgListBinding)bind(component, view, R.layout.fragment_msg_list);
    }
}
