/*
 * Maps inflated layouts to their binding classes. getDataBinder looks up the root view's tag, such
 * as "layout/header_0", in LAYOUT_IDS and checks that it gives the requested layout id before
 * creating the matching binding. convertBrIdToString turns variable ids back into names through
 * BR_KEYS. Both tables are filled once in the static block and are only read afterwards.
 */
package com.dorbera.dorbera;

import android.util.SparseArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorbera.dorbera.databinding.FragmentMsgDetailBindingImpl;
import com.dorbera.dorbera.databinding.FragmentMsgListBindingImpl;
import com.dorbera.dorbera.databinding.FragmentPopupAdsBindingImpl;
import com.dorbera.dorbera.databinding.FragmentSuggestionWifiBindingImpl;
import com.dorbera.dorbera.databinding.HeaderBindingImpl;
import java.util.HashMap;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are root-view tags and values are layout resource ids; getDataBinder needs both
   * directions to agree.
   */
  private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<String, Integer>(5);

  private static final SparseArray<String> BR_KEYS = new SparseArray<String>(6);

  static {
    LAYOUT_IDS.put("layout/fragment_msg_detail_0", R.layout.fragment_msg_detail);
    LAYOUT_IDS.put("layout/fragment_msg_list_0", R.layout.fragment_msg_list);
    LAYOUT_IDS.put("layout/fragment_popup_ads_0", R.layout.fragment_popup_ads);
    LAYOUT_IDS.put("layout/fragment_suggestion_wifi_0", R.layout.fragment_suggestion_wifi);
    LAYOUT_IDS.put("layout/header_0", R.layout.header);
    // Id 0 is "_all"; the others match the ids the bindings test in setVariable, e.g.
    // FragmentSuggestionWifiBindingImpl checks 19 for suggestionWifi.
    BR_KEYS.put(0, "_all");
    BR_KEYS.put(12, "msg");
    BR_KEYS.put(13, "msglist");
    BR_KEYS.put(15, "popupAds");
    BR_KEYS.put(18, "scaleViewModel");
    BR_KEYS.put(19, "suggestionWifi");
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout not in the table gives null, not an error; containsValue scans all five values.
    if (!LAYOUT_IDS.containsValue(layoutId)) {
      return null;
    }
    final Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // The tag must map to this same layout. For example, a view tagged "layout/header_0" passed
    // with R.layout.fragment_msg_list fails here, and an unknown tag also fails because get
    // returns null.
    if (!Integer.valueOf(layoutId).equals(LAYOUT_IDS.get(tag))) {
      throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_msg_detail) {
      return new FragmentMsgDetailBindingImpl(component, view);
    } else if (layoutId == R.layout.fragment_msg_list) {
      return new FragmentMsgListBindingImpl(component, view);
    } else if (layoutId == R.layout.fragment_popup_ads) {
      return new FragmentPopupAdsBindingImpl(component, view);
    } else if (layoutId == R.layout.fragment_suggestion_wifi) {
      return new FragmentSuggestionWifiBindingImpl(component, view);
    }
    // Reached only for R.layout.header, since the first check limits layoutId to the five table
    // values.
    return new HeaderBindingImpl(component, view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0 instead of throwing.
    Integer layoutId = tag == null ? null : LAYOUT_IDS.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return BR_KEYS.get(localId);
  }
}
