/*
 * Binding for the header layout that carries only the msg variable, a MessageDetailFragment;
 * FragmentMsgDetailBinding exposes it through its header field.
 */
package com.dorbera.dorbera.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorbera.dorbera.fragments.MessageDetailFragment;

public abstract class HeaderBinding extends ViewDataBinding {
    @Bindable
    protected MessageDetailFragment mMsg;

    protected HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setMsg(@Nullable MessageDetailFragment Msg);
}
