/*
 * Resolves an inflated view to its binding in two steps. INTERNAL_LAYOUT_ID_LOOKUP turns the
 * resource layout id into a small case number. The view's root tag must then equal that layout's
 * _0 tag before the binding class is built. getLayoutId goes the other way, from tag to resource
 * id, and convertBrIdToString names variable ids.
 */
package client.boonbon.boonbonsdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.FrameBindingImpl;
import app.databinding.LinearTextBindingImpl;
import app.databinding.PremiumSubscriptionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the SDK module's binding layouts (frame, linear_text, premium_subscription) and their
 * root-view tags to the binding classes in app.databinding. A layout not listed gives null or 0,
 * which leaves it to the other mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Case numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means a
   * layout of another module.
   */
  private static final int LAYOUT_FRAME = 1;

  private static final int LAYOUT_LINEARTEXT = 2;

  private static final int LAYOUT_PREMIUMSUBSCRIPTION = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(client.boonbon.boonbonsdk.R.layout.frame, LAYOUT_FRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(client.boonbon.boonbonsdk.R.layout.linear_text, LAYOUT_LINEARTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(client.boonbon.boonbonsdk.R.layout.premium_subscription, LAYOUT_PREMIUMSUBSCRIPTION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.frame gives 1 and takes the frame case; any unlisted layout id gives 0 and
    // falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A listed layout whose root has no tag is treated as an error, not a miss, so it throws
        // instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAME: {
          // Only the exact _0 tag is accepted. Any other tag on a listed layout throws rather than
          // letting another mapper try.
          if ("layout/frame_0".equals(tag)) {
            return new FrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frame is invalid. Received: " + tag);
        }
        case  LAYOUT_LINEARTEXT: {
          if ("layout/linear_text_0".equals(tag)) {
            return new LinearTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for linear_text is invalid. Received: " + tag);
        }
        case  LAYOUT_PREMIUMSUBSCRIPTION: {
          if ("layout/premium_subscription_0".equals(tag)) {
            return new PremiumSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for premium_subscription is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: the tag layout/linear_text_0 gives R.layout.linear_text; an unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id but 0, since only _all is registered.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Only the base adapters mapper is declared, so its layouts are resolved alongside this
    // module's.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The SDK's layouts declare no variables, so only BR._all is known.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/frame_0", client.boonbon.boonbonsdk.R.layout.frame);
      sKeys.put("layout/linear_text_0", client.boonbon.boonbonsdk.R.layout.linear_text);
      sKeys.put("layout/premium_subscription_0", client.boonbon.boonbonsdk.R.layout.premium_subscription);
    }
  }
}
