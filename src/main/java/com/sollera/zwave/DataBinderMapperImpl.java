/*
 * Picks the data binding class for a root view from its layout resource id and tag, and answers
 * the reverse lookups from tag to layout id and from binding-variable id to name. A layout
 * resource id is first turned into a local number from 1 to 20 through INTERNAL_LAYOUT_ID_LOOKUP.
 * The single-view getDataBinder then switches on that number and checks the view's tag before
 * building one of twenty binding classes. getLayoutId goes the other way, from a tag string to a
 * resource id, through the InnerLayoutIdLookup map. convertBrIdToString turns a variable id into
 * its name through InnerBrLookup. collectDependencies returns the base adapters mapper from the
 * androidx data binding library as this mapper's one dependency.
 */
package com.sollera.zwave;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollera.zwave.databinding.AlertDialogBodyBindingImpl;
import com.sollera.zwave.databinding.AlertDialogFooterBindingImpl;
import com.sollera.zwave.databinding.AlertDialogHeaderBindingImpl;
import com.sollera.zwave.databinding.AuthFrBindingImpl;
import com.sollera.zwave.databinding.BiometricsKeypadBindingImpl;
import com.sollera.zwave.databinding.CheckPinFrBindingImpl;
import com.sollera.zwave.databinding.ContentWvFrBindingImpl;
import com.sollera.zwave.databinding.CreateHubAddItemBindingImpl;
import com.sollera.zwave.databinding.CreateHubFoundHubItemBindingImpl;
import com.sollera.zwave.databinding.CreateHubFrBindingImpl;
import com.sollera.zwave.databinding.CustomBodyVmBindingImpl;
import com.sollera.zwave.databinding.EditHubFrBindingImpl;
import com.sollera.zwave.databinding.ErrorFrBindingImpl;
import com.sollera.zwave.databinding.HubItemBindingImpl;
import com.sollera.zwave.databinding.HubsFrBindingImpl;
import com.sollera.zwave.databinding.NoToolbarAcBindingImpl;
import com.sollera.zwave.databinding.ProgressVBindingImpl;
import com.sollera.zwave.databinding.SetPinFrBindingImpl;
import com.sollera.zwave.databinding.SplashFrBindingImpl;
import com.sollera.zwave.databinding.ToolbarAcBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Local layout numbers start at 1 because 0 is what the lookup returns for an unknown resource id.
 * Each constant serves both as a value in the lookup table and as a switch case in getDataBinder,
 * so the two places must stay in step.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ALERTDIALOGBODY = 1;

  private static final int LAYOUT_ALERTDIALOGFOOTER = 2;

  private static final int LAYOUT_ALERTDIALOGHEADER = 3;

  private static final int LAYOUT_AUTHFR = 4;

  private static final int LAYOUT_BIOMETRICSKEYPAD = 5;

  private static final int LAYOUT_CHECKPINFR = 6;

  private static final int LAYOUT_CONTENTWVFR = 7;

  private static final int LAYOUT_CREATEHUBADDITEM = 8;

  private static final int LAYOUT_CREATEHUBFOUNDHUBITEM = 9;

  private static final int LAYOUT_CREATEHUBFR = 10;

  private static final int LAYOUT_CUSTOMBODYVM = 11;

  private static final int LAYOUT_EDITHUBFR = 12;

  private static final int LAYOUT_ERRORFR = 13;

  private static final int LAYOUT_HUBITEM = 14;

  private static final int LAYOUT_HUBSFR = 15;

  private static final int LAYOUT_NOTOOLBARAC = 16;

  private static final int LAYOUT_PROGRESSV = 17;

  private static final int LAYOUT_SETPINFR = 18;

  private static final int LAYOUT_SPLASHFR = 19;

  private static final int LAYOUT_TOOLBARAC = 20;

  /**
   * Keys are R.layout resource ids and values are the local numbers above; the initial capacity of
   * 20 matches the twenty entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Each resource id must appear once, because a second put with the same key would replace the
    // earlier local number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_body, LAYOUT_ALERTDIALOGBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_footer, LAYOUT_ALERTDIALOGFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_header, LAYOUT_ALERTDIALOGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_fr, LAYOUT_AUTHFR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.biometrics_keypad, LAYOUT_BIOMETRICSKEYPAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_pin_fr, LAYOUT_CHECKPINFR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_wv_fr, LAYOUT_CONTENTWVFR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_hub_add_item, LAYOUT_CREATEHUBADDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_hub_found_hub_item, LAYOUT_CREATEHUBFOUNDHUBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_hub_fr, LAYOUT_CREATEHUBFR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_body_vm, LAYOUT_CUSTOMBODYVM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_hub_fr, LAYOUT_EDITHUBFR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_fr, LAYOUT_ERRORFR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hub_item, LAYOUT_HUBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hubs_fr, LAYOUT_HUBSFR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_toolbar_ac, LAYOUT_NOTOOLBARAC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_v, LAYOUT_PROGRESSV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.set_pin_fr, LAYOUT_SETPINFR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_fr, LAYOUT_SPLASHFR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_ac, LAYOUT_TOOLBARAC);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is missing, so an id not registered here gives 0
    // and the method falls through to return null without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is required before the switch because every case identifies the layout by
      // comparing the tag with a string such as layout/auth_fr_0; an untagged view of a registered
      // layout throws.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ALERTDIALOGBODY: {
          // The tag must equal the exact string for the layout whose id was passed. For example,
          // R.layout.auth_fr maps to 4, and case 4 accepts only layout/auth_fr_0.
          if ("layout/alert_dialog_body_0".equals(tag)) {
            return new AlertDialogBodyBindingImpl(component, view);
          }
          // A view from a registered layout that carries some other tag is rejected rather than
          // bound to this class, and the message includes the tag that was received.
          throw new IllegalArgumentException("The tag for alert_dialog_body is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDIALOGFOOTER: {
          if ("layout/alert_dialog_footer_0".equals(tag)) {
            return new AlertDialogFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDIALOGHEADER: {
          if ("layout/alert_dialog_header_0".equals(tag)) {
            return new AlertDialogHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_header is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHFR: {
          if ("layout/auth_fr_0".equals(tag)) {
            return new AuthFrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_fr is invalid. Received: " + tag);
        }
        case  LAYOUT_BIOMETRICSKEYPAD: {
          if ("layout/biometrics_keypad_0".equals(tag)) {
            return new BiometricsKeypadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for biometrics_keypad is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKPINFR: {
          if ("layout/check_pin_fr_0".equals(tag)) {
            return new CheckPinFrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for check_pin_fr is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTWVFR: {
          if ("layout/content_wv_fr_0".equals(tag)) {
            return new ContentWvFrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_wv_fr is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATEHUBADDITEM: {
          if ("layout/create_hub_add_item_0".equals(tag)) {
            return new CreateHubAddItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for create_hub_add_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATEHUBFOUNDHUBITEM: {
          if ("layout/create_hub_found_hub_item_0".equals(tag)) {
            return new CreateHubFoundHubItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for create_hub_found_hub_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATEHUBFR: {
          if ("layout/create_hub_fr_0".equals(tag)) {
            return new CreateHubFrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for create_hub_fr is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMBODYVM: {
          if ("layout/custom_body_vm_0".equals(tag)) {
            return new CustomBodyVmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_body_vm is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITHUBFR: {
          if ("layout/edit_hub_fr_0".equals(tag)) {
            return new EditHubFrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_hub_fr is invalid. Received: " + tag);
        }
        case  LAYOUT_ERRORFR: {
          if ("layout/error_fr_0".equals(tag)) {
            return new ErrorFrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for error_fr is invalid. Received: " + tag);
        }
        case  LAYOUT_HUBITEM: {
          if ("layout/hub_item_0".equals(tag)) {
            return new HubItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hub_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HUBSFR: {
          if ("layout/hubs_fr_0".equals(tag)) {
            return new HubsFrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hubs_fr is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTOOLBARAC: {
          if ("layout/no_toolbar_ac_0".equals(tag)) {
            return new NoToolbarAcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_toolbar_ac is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSV: {
          if ("layout/progress_v_0".equals(tag)) {
            return new ProgressVBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_v is invalid. Received: " + tag);
        }
        case  LAYOUT_SETPINFR: {
          if ("layout/set_pin_fr_0".equals(tag)) {
            return new SetPinFrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for set_pin_fr is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASHFR: {
          if ("layout/splash_fr_0".equals(tag)) {
            return new SplashFrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_fr is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARAC: {
          if ("layout/toolbar_ac_0".equals(tag)) {
            return new ToolbarAcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_ac is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, since every registered id
    // either returns a binding or throws above.
    return null;
  }

  /**
   * Variant for layouts whose root is given as several views; only the first view's tag is read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so once the tag check passes this method returns null for
      // registered layouts too; an untagged first view of a registered layout still throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unknown tag, so callers get 0 whenever
    // no layout matches.
    if (tag == null) {
      return 0;
    }
    // First use of InnerLayoutIdLookup here loads its map, because a nested class runs its static
    // block on first access.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so any id other than 0, 1 or 2 gives
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is sized for the single dependency added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds binding-variable names keyed by their ids: 0 is _all, 1 is handler and 2 is viewModel.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "handler");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Maps each tag string to its R.layout id. Its keys must match the strings checked in
   * getDataBinder, or getLayoutId and getDataBinder would disagree about which tag belongs to
   * which layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // Each key ends in _0 and names the same layout as its value; for example, getLayoutId
      // returns R.layout.auth_fr for layout/auth_fr_0.
      sKeys.put("layout/alert_dialog_body_0", com.sollera.zwave.R.layout.alert_dialog_body);
      sKeys.put("layout/alert_dialog_footer_0", com.sollera.zwave.R.layout.alert_dialog_footer);
      sKeys.put("layout/alert_dialog_header_0", com.sollera.zwave.R.layout.alert_dialog_header);
      sKeys.put("layout/auth_fr_0", com.sollera.zwave.R.layout.auth_fr);
      sKeys.put("layout/biometrics_keypad_0", com.sollera.zwave.R.layout.biometrics_keypad);
      sKeys.put("layout/check_pin_fr_0", com.sollera.zwave.R.layout.check_pin_fr);
      sKeys.put("layout/content_wv_fr_0", com.sollera.zwave.R.layout.content_wv_fr);
      sKeys.put("layout/create_hub_add_item_0", com.sollera.zwave.R.layout.create_hub_add_item);
      sKeys.put("layout/create_hub_found_hub_item_0", com.sollera.zwave.R.layout.create_hub_found_hub_item);
      sKeys.put("layout/create_hub_fr_0", com.sollera.zwave.R.layout.create_hub_fr);
      sKeys.put("layout/custom_body_vm_0", com.sollera.zwave.R.layout.custom_body_vm);
      sKeys.put("layout/edit_hub_fr_0", com.sollera.zwave.R.layout.edit_hub_fr);
      sKeys.put("layout/error_fr_0", com.sollera.zwave.R.layout.error_fr);
      sKeys.put("layout/hub_item_0", com.sollera.zwave.R.layout.hub_item);
      sKeys.put("layout/hubs_fr_0", com.sollera.zwave.R.layout.hubs_fr);
      sKeys.put("layout/no_toolbar_ac_0", com.sollera.zwave.R.layout.no_toolbar_ac);
      sKeys.put("layout/progress_v_0", com.sollera.zwave.R.layout.progress_v);
      sKeys.put("layout/set_pin_fr_0", com.sollera.zwave.R.layout.set_pin_fr);
      sKeys.put("layout/splash_fr_0", com.sollera.zwave.R.layout.splash_fr);
      sKeys.put("layout/toolbar_ac_0", com.sollera.zwave.R.layout.toolbar_ac);
    }
  }
}
