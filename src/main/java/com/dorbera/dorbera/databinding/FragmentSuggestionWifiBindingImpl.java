/*
 * Binds the Wi-Fi suggestion layout to a SuggestionWifiFragment. Construction locates the views
 * and schedules a first pass. Each setSuggestionWifi call sets a dirty bit and requests a rebind;
 * executeBindings then points three reusable listener objects at the fragment and sets them on the
 * close button, the Wi-Fi button and the never-show-again image. Dirty flags are read and cleared
 * under the object's lock, and the listener fields are only touched in executeBindings.
 */
package com.dorbera.dorbera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbera.dorbera.R;

public class FragmentSuggestionWifiBindingImpl extends FragmentSuggestionWifiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so there is nothing to bind here.
        sIncludes = null;
        // Plain views by resource id and their slot in the bindings array, slots 4 to 11. Slots 0
        // to 3 are the root and the three clickable views, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialogue_text, 4);
        sViewsWithIds.put(R.id.dialog_notice_text, 5);
        sViewsWithIds.put(R.id.dialog_explanation_text, 6);
        sViewsWithIds.put(R.id.imgv_wifi_thumbnail, 7);
        sViewsWithIds.put(R.id.dialog_annotation_text, 8);
        sViewsWithIds.put(R.id.tv_ssid_text, 9);
        sViewsWithIds.put(R.id.text_never_show_again, 10);
        sViewsWithIds.put(R.id.desc, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private OnClickListenerImpl mSuggestionWifiOnclickSuggestionWifiShowBtnAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mSuggestionWifiOnClickNeverShowAgainSuggestionWifiBtnAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mSuggestionWifiOnclickSuggestionWifiCloseBtnAndroidViewViewOnClickListener;

    public FragmentSuggestionWifiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count, covering indexes 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSuggestionWifiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are watched. The casts follow slot
        // numbers, e.g. slot 3 is the never-show-again image, slot 1 the close button and slot 2
        // the Wi-Fi button.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.cbNeverShowAgainSuggestuionWifi.setTag(null);
        this.ibClose.setTag(null);
        this.ibWifibtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be fetched from the view later.
        setRootTag(root);
        // Schedules a first pass before any variable is set, which binds null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with 0x2, the whole-layout bit;
                // executeBindings tests 0x3, so this bit alone makes it rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, not just the two executeBindings tests.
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
        // 19: suggestionWifi
        if (19 == variableId) {
            // Throws ClassCastException if variable is another type.
            setSuggestionWifi((com.dorbera.dorbera.suggestionwifi.SuggestionWifiFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSuggestionWifi(@Nullable com.dorbera.dorbera.suggestionwifi.SuggestionWifiFragment SuggestionWifi) {
        this.mSuggestionWifi = SuggestionWifi;
        synchronized(this) {
            // Set on every call, even when the same fragment is passed again, so the listeners are
            // rebound each time.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners for id 19 are told before the rebind is scheduled.
        notifyPropertyChanged(19);
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls share one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter running during binding sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorbera.dorbera.suggestionwifi.SuggestionWifiFragment suggestionWifi = mSuggestionWifi;
        android.view.View.OnClickListener suggestionWifiOnclickSuggestionWifiShowBtnAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener suggestionWifiOnClickNeverShowAgainSuggestionWifiBtnAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener suggestionWifiOnclickSuggestionWifiCloseBtnAndroidViewViewOnClickListener = null;

        // Bit 0 (variable set) or bit 1 (full invalidate) recomputes the listeners; with a null
        // fragment the three locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (suggestionWifi != null) {
                    // read suggestionWifi::onclickSuggestionWifiShowBtn
                    if (this.mSuggestionWifiOnclickSuggestionWifiShowBtnAndroidViewViewOnClickListener == null) {
                        this.mSuggestionWifiOnclickSuggestionWifiShowBtnAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    suggestionWifiOnclickSuggestionWifiShowBtnAndroidViewViewOnClickListener = this.mSuggestionWifiOnclickSuggestionWifiShowBtnAndroidViewViewOnClickListener.setValue(suggestionWifi);
                    // read suggestionWifi::onClickNeverShowAgainSuggestionWifiBtn
                    if (this.mSuggestionWifiOnClickNeverShowAgainSuggestionWifiBtnAndroidViewViewOnClickListener == null) {
                        this.mSuggestionWifiOnClickNeverShowAgainSuggestionWifiBtnAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    suggestionWifiOnClickNeverShowAgainSuggestionWifiBtnAndroidViewViewOnClickListener = this.mSuggestionWifiOnClickNeverShowAgainSuggestionWifiBtnAndroidViewViewOnClickListener.setValue(suggestionWifi);
                    // read suggestionWifi::onclickSuggestionWifiCloseBtn
                    if (this.mSuggestionWifiOnclickSuggestionWifiCloseBtnAndroidViewViewOnClickListener == null) {
                        this.mSuggestionWifiOnclickSuggestionWifiCloseBtnAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    suggestionWifiOnclickSuggestionWifiCloseBtnAndroidViewViewOnClickListener = this.mSuggestionWifiOnclickSuggestionWifiCloseBtnAndroidViewViewOnClickListener.setValue(suggestionWifi);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null fragment these calls pass null, which removes any earlier listener.
            this.cbNeverShowAgainSuggestuionWifi.setOnClickListener(suggestionWifiOnClickNeverShowAgainSuggestionWifiBtnAndroidViewViewOnClickListener);
            this.ibClose.setOnClickListener(suggestionWifiOnclickSuggestionWifiCloseBtnAndroidViewViewOnClickListener);
            this.ibWifibtn.setOnClickListener(suggestionWifiOnclickSuggestionWifiShowBtnAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorbera.dorbera.suggestionwifi.SuggestionWifiFragment value;
        public OnClickListenerImpl setValue(com.dorbera.dorbera.suggestionwifi.SuggestionWifiFragment value) {
            this.value = value;
            // Returning null for a null fragment makes the caller clear the view's listener
            // instead of installing one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value was non-null when setValue returned this object; a later setValue can replace
            // it with another fragment.
            this.value.onclickSuggestionWifiShowBtn(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks to
     * onClickNeverShowAgainSuggestionWifiBtn.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorbera.dorbera.suggestionwifi.SuggestionWifiFragment value;
        public OnClickListenerImpl1 setValue(com.dorbera.dorbera.suggestionwifi.SuggestionWifiFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickNeverShowAgainSuggestionWifiBtn(arg0); 
        }
    }
    /**
     * Same pattern again, forwarding clicks to onclickSuggestionWifiCloseBtn.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dorbera.dorbera.suggestionwifi.SuggestionWifiFragment value;
        public OnClickListenerImpl2 setValue(com.dorbera.dorbera.suggestionwifi.SuggestionWifiFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onclickSuggestionWifiCloseBtn(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): suggestionWifi
        flag 1 (0x2L): null
    flag mapping end*/
}
