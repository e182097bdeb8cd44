/*
 * Declares the view references and the popupAds variable for the popup layout, and provides the
 * static entry points that create a binding. Each inflate overload loads
 * R.layout.fragment_popup_ads through the library's inflateInternal, and each bind overload wraps
 * a view that is already inflated. The overloads without a component pass the library's default
 * component. FragmentPopupAdsBindingImpl supplies setPopupAds and the rebind logic.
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
import com.dorbera.dorbera.fragments.PopUpAdsFragment;

/**
 * Abstract so that setPopupAds and the rebind logic live in the subclass. The public final view
 * fields are set once in the constructor.
 */
public abstract class FragmentPopupAdsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llPopup;
    @NonNull
    public final android.widget.ImageButton popupCloseBtn;
    @NonNull
    public final android.widget.ImageView popupImage;
    @NonNull
    public final com.dorbera.dorbera.view.AutoLinkTextView popupSubject;
    @NonNull
    public final android.widget.TextView popupTitle;
    @NonNull
    public final android.widget.LinearLayout root;
    @NonNull
    public final android.widget.LinearLayout topCloseArea;
    @Bindable
    protected PopUpAdsFragment mPopupAds;

    /**
     * Receives each view already cast by the subclass, in the listed order; _localFieldCount sizes
     * the set of observed fields passed on to ViewDataBinding.
     */
    protected FragmentPopupAdsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llPopup, android.widget.ImageButton popupCloseBtn, android.widget.ImageView popupImage
        , com.dorbera.dorbera.view.AutoLinkTextView popupSubject, android.widget.TextView popupTitle
        , android.widget.LinearLayout root, android.widget.LinearLayout topCloseArea) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llPopup = llPopup;
        this.popupCloseBtn = popupCloseBtn;
        this.popupImage = popupImage;
        this.popupSubject = popupSubject;
        this.popupTitle = popupTitle;
        this.root = root;
        this.topCloseArea = topCloseArea;
    }
    public abstract void setPopupAds(@Nullable PopUpAdsFragment PopupAds);

    @Nullable
    public PopUpAdsFragment getPopupAds() {
        return mPopupAds;
    }

    @NonNull
    public static FragmentPopupAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the new view is added to root; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPopupAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPopupAdsBinding>inflateInternal(inflater, R.layout.fragment_popup_ads, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPopupAdsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPopupAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentPopupAdsBinding>inflateInternal(inflater, R.layout.fragment_popup_ads, null, false, component);
    }
    /**
     * The view is expected to be the root of a fragment_popup_ads layout; the library's result is
     * cast to this type.
     */
    public static FragmentPopupAdsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPopupAdsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPopupAdsBinding)bind(component, view, R.layout.fragment_popup_ads);
    }
}
