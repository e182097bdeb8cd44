/*
 * Binds the popup layout to a PopUpAdsFragment set with setPopupAds, attaching that fragment's
 * onClickTopCloseBtn handler to the close button. The constructor maps the view tree into seven
 * slots, and setPopupAds marks the variable dirty and asks for a rebind. executeBindings then
 * takes and clears the flags under the lock before setting the listener. Only the close button
 * carries a binding; the other views are found by id for the base-class fields.
 */
package com.dorbera.dorbera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbera.dorbera.R;

public class FragmentPopupAdsBindingImpl extends FragmentPopupAdsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The five id entries cover slots 2 to 6, while the root
        // (slot 0) and the close button (slot 1) are found through their binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_close_area, 2);
        sViewsWithIds.put(R.id.ll_popup, 3);
        sViewsWithIds.put(R.id.popup_image, 4);
        sViewsWithIds.put(R.id.popup_title, 5);
        sViewsWithIds.put(R.id.popup_subject, 6);
    }
    /**
     * Cached once and repointed at the current fragment on each bind.
     */
    private OnClickListenerImpl mPopupAdsOnClickTopCloseBtnAndroidViewViewOnClickListener;

    public FragmentPopupAdsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPopupAdsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes llPopup, 1 popupCloseBtn, 4 popupImage, 6 popupSubject, 5 popupTitle, 0
        // root and 2 topCloseArea; no local fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.dorbera.dorbera.view.AutoLinkTextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.popupCloseBtn.setTag(null);
        // this.root is the base-class LinearLayout in slot 0, while setRootTag below takes the
        // constructor's root view parameter.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit and lies inside the 0x3 mask tested in
                // executeBindings, so a forced rebind reapplies the listener even when popupAds
                // was never set.
                mDirtyFlags = 0x2L;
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
        // Only id 15 is accepted; any other id returns false.
        boolean variableSet = true;
        // 15: popupAds
        if (15 == variableId) {
            setPopupAds((com.dorbera.dorbera.fragments.PopUpAdsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPopupAds(@Nullable com.dorbera.dorbera.fragments.PopUpAdsFragment PopupAds) {
        this.mPopupAds = PopupAds;
        synchronized(this) {
            // 0x1 marks popupAds. notifyPropertyChanged(15) signals the property to observers, and
            // requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorbera.dorbera.fragments.PopUpAdsFragment popupAds = mPopupAds;
        android.view.View.OnClickListener popupAdsOnClickTopCloseBtnAndroidViewViewOnClickListener = null;

        // 0x3 covers popupAds (0x1) and full invalidate (0x2). Example: after setPopupAds(null)
        // the flags are 0x1, so this block is entered, the null check skips listener setup, and
        // the close button ends up with a null listener.
        if ((dirtyFlags & 0x3L) != 0) {
                if (popupAds != null) {
                    // read popupAds::onClickTopCloseBtn
                    if (this.mPopupAdsOnClickTopCloseBtnAndroidViewViewOnClickListener == null) {
                        this.mPopupAdsOnClickTopCloseBtnAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    popupAdsOnClickTopCloseBtnAndroidViewViewOnClickListener = this.mPopupAdsOnClickTopCloseBtnAndroidViewViewOnClickListener.setValue(popupAds);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for either flag; a null listener here removes any handler set by an earlier
            // bind.
            this.popupCloseBtn.setOnClickListener(popupAdsOnClickTopCloseBtnAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorbera.dorbera.fragments.PopUpAdsFragment value;
        public OnClickListenerImpl setValue(com.dorbera.dorbera.fragments.PopUpAdsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickTopCloseBtn(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): popupAds
        flag 1 (0x2L): null
    flag mapping end*/
}
