/*
 * Maps Android layout resource ids and root-view tags to the binding classes of 29 layouts. A
 * static SparseIntArray turns each R.layout id into a small internal id from 1 to 29.
 * getDataBinder switches on that id, checks that the root view's tag is the exact
 * "layout/<name>_0" string, and constructs the matching binding. getLayoutId goes the other way,
 * from a tag string to an R.layout id through InnerLayoutIdLookup, and convertBrIdToString names
 * the three bindable-property ids. All tables are filled in static initializers, and
 * collectDependencies supplies two further mappers.
 */
package com.cyronex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyronex.databinding.ActivityAddTagsBindingImpl;
import com.cyronex.databinding.ActivityArticleDetailBindingImpl;
import com.cyronex.databinding.ActivityBillingBindingImpl;
import com.cyronex.databinding.ActivityCleverPhotoBindingImpl;
import com.cyronex.databinding.ActivityCleverPhotoTagsBindingImpl;
import com.cyronex.databinding.ActivityCreateTagBindingImpl;
import com.cyronex.databinding.ActivityEmptyBindingImpl;
import com.cyronex.databinding.ActivityMainBindingImpl;
import com.cyronex.databinding.ActivityMainMenuBindingImpl;
import com.cyronex.databinding.ActivityOnBoardingBindingImpl;
import com.cyronex.databinding.ActivityRedactorTagBindingImpl;
import com.cyronex.databinding.ActivityWebBindingImpl;
import com.cyronex.databinding.DialogLoadBindingImpl;
import com.cyronex.databinding.FragmentArticleListBindingImpl;
import com.cyronex.databinding.FragmentCategoriesBindingImpl;
import com.cyronex.databinding.FragmentHostBindingImpl;
import com.cyronex.databinding.FragmentOwnTagsBindingImpl;
import com.cyronex.databinding.FragmentPhotoByDayBindingImpl;
import com.cyronex.databinding.FragmentPopularTagBindingImpl;
import com.cyronex.databinding.FragmentTagsBindingImpl;
import com.cyronex.databinding.ItemArticleBindingImpl;
import com.cyronex.databinding.ItemArticleContentBindingImpl;
import com.cyronex.databinding.ItemOnBoardingBindingImpl;
import com.cyronex.databinding.ItemOwnTagBindingImpl;
import com.cyronex.databinding.ItemTagCategoryCollapsedBindingImpl;
import com.cyronex.databinding.ItemTagCategoryExpandBindingImpl;
import com.cyronex.databinding.ItemWebviewBindingImpl;
import com.cyronex.databinding.ViewTagsPresentationBindingImpl;
import com.cyronex.databinding.ViewToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout is registered in four places that must agree: a LAYOUT_ constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder, and a tag entry in InnerLayoutIdLookup. If a
 * layout is added or removed in only some of them, getDataBinder returns null or throws, or
 * getLayoutId returns 0 for a valid tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 29 with no gaps or repeats. They must stay above 0 because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as a layout this
   * mapper does not handle.
   */
  private static final int LAYOUT_ACTIVITYADDTAGS = 1;

  private static final int LAYOUT_ACTIVITYARTICLEDETAIL = 2;

  private static final int LAYOUT_ACTIVITYBILLING = 3;

  private static final int LAYOUT_ACTIVITYCLEVERPHOTO = 4;

  private static final int LAYOUT_ACTIVITYCLEVERPHOTOTAGS = 5;

  private static final int LAYOUT_ACTIVITYCREATETAG = 6;

  private static final int LAYOUT_ACTIVITYEMPTY = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYMAINMENU = 9;

  private static final int LAYOUT_ACTIVITYONBOARDING = 10;

  private static final int LAYOUT_ACTIVITYREDACTORTAG = 11;

  private static final int LAYOUT_ACTIVITYWEB = 12;

  private static final int LAYOUT_DIALOGLOAD = 13;

  private static final int LAYOUT_FRAGMENTARTICLELIST = 14;

  private static final int LAYOUT_FRAGMENTCATEGORIES = 15;

  private static final int LAYOUT_FRAGMENTHOST = 16;

  private static final int LAYOUT_FRAGMENTOWNTAGS = 17;

  private static final int LAYOUT_FRAGMENTPHOTOBYDAY = 18;

  private static final int LAYOUT_FRAGMENTPOPULARTAG = 19;

  private static final int LAYOUT_FRAGMENTTAGS = 20;

  private static final int LAYOUT_ITEMARTICLE = 21;

  private static final int LAYOUT_ITEMARTICLECONTENT = 22;

  private static final int LAYOUT_ITEMONBOARDING = 23;

  private static final int LAYOUT_ITEMOWNTAG = 24;

  private static final int LAYOUT_ITEMTAGCATEGORYCOLLAPSED = 25;

  private static final int LAYOUT_ITEMTAGCATEGORYEXPAND = 26;

  private static final int LAYOUT_ITEMWEBVIEW = 27;

  private static final int LAYOUT_VIEWTAGSPRESENTATION = 28;

  private static final int LAYOUT_VIEWTOOLBAR = 29;

  /**
   * Keyed by R.layout resource id and valued by the internal id above; the initial capacity
   * matches the 29 entries, so the array need not grow during the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // put replaces any earlier value for the same key, so each R.layout id must appear once here;
    // the order of the puts has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_tags, LAYOUT_ACTIVITYADDTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_detail, LAYOUT_ACTIVITYARTICLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_billing, LAYOUT_ACTIVITYBILLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clever_photo, LAYOUT_ACTIVITYCLEVERPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clever_photo_tags, LAYOUT_ACTIVITYCLEVERPHOTOTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_tag, LAYOUT_ACTIVITYCREATETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_empty, LAYOUT_ACTIVITYEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_menu, LAYOUT_ACTIVITYMAINMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_on_boarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_redactor_tag, LAYOUT_ACTIVITYREDACTORTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_load, LAYOUT_DIALOGLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_article_list, LAYOUT_FRAGMENTARTICLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_categories, LAYOUT_FRAGMENTCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_host, LAYOUT_FRAGMENTHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_own_tags, LAYOUT_FRAGMENTOWNTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_by_day, LAYOUT_FRAGMENTPHOTOBYDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_popular_tag, LAYOUT_FRAGMENTPOPULARTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tags, LAYOUT_FRAGMENTTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article, LAYOUT_ITEMARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_content, LAYOUT_ITEMARTICLECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_on_boarding, LAYOUT_ITEMONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_own_tag, LAYOUT_ITEMOWNTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag_category_collapsed, LAYOUT_ITEMTAGCATEGORYCOLLAPSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag_category_expand, LAYOUT_ITEMTAGCATEGORYEXPAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_webview, LAYOUT_ITEMWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tags_presentation, LAYOUT_VIEWTAGSPRESENTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_toolbar, LAYOUT_VIEWTOOLBAR);
  }

  /**
   * Returns a new list on each call naming the two mappers this one depends on: the androidx base
   * adapters mapper first, then a mapper from another package. getDataBinder returns null for
   * layouts this class does not know, so a caller can try these mappers instead.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new client.boonbon.boonbonsdk.DataBinderMapperImpl());
    return result;
  }

  /**
   * Precondition: view is the root of an inflated layout. A null view throws NullPointerException
   * at getTag once the layout id is recognised.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id to the internal id. An unregistered id yields 0, which skips the
    // block and ends at the final return null; for example, a layout id never put in
    // INTERNAL_LAYOUT_ID_LOOKUP reads no tag and throws nothing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with an untagged root is an error rather than a null result, so a caller
      // can tell a wrong view apart from an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case checks the tag before constructing, so a view inflated from a different layout
      // cannot be bound as this one.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDTAGS: {
          // The tag must equal the string exactly, and String.equals is false for any non-String
          // tag, which then falls through to the exception. Example: R.layout.activity_add_tags
          // maps to 1; the tag "layout/activity_add_tags_0" returns an ActivityAddTagsBindingImpl,
          // while "layout/activity_add_tags_1" throws below with that value in the message.
          if ("layout/activity_add_tags_0".equals(tag)) {
            return new ActivityAddTagsBindingImpl(component, view);
          }
          // The message quotes the received tag through string concatenation, so the toString of
          // whatever tag object was set appears in it.
          throw new IllegalArgumentException("The tag for activity_add_tags is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARTICLEDETAIL: {
          if ("layout/activity_article_detail_0".equals(tag)) {
            return new ActivityArticleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBILLING: {
          if ("layout/activity_billing_0".equals(tag)) {
            return new ActivityBillingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_billing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLEVERPHOTO: {
          if ("layout/activity_clever_photo_0".equals(tag)) {
            return new ActivityCleverPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clever_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLEVERPHOTOTAGS: {
          if ("layout/activity_clever_photo_tags_0".equals(tag)) {
            return new ActivityCleverPhotoTagsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clever_photo_tags is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATETAG: {
          if ("layout/activity_create_tag_0".equals(tag)) {
            return new ActivityCreateTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMPTY: {
          if ("layout/activity_empty_0".equals(tag)) {
            return new ActivityEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_empty is invalid. Received: " + tag);
        }
        // Same shape as the cases above: internal id 8 needs the tag "layout/activity_main_0", and
        // any other tag throws IllegalArgumentException.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINMENU: {
          if ("layout/activity_main_menu_0".equals(tag)) {
            return new ActivityMainMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDING: {
          if ("layout/activity_on_boarding_0".equals(tag)) {
            return new ActivityOnBoardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_on_boarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREDACTORTAG: {
          if ("layout/activity_redactor_tag_0".equals(tag)) {
            return new ActivityRedactorTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_redactor_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOAD: {
          if ("layout/dialog_load_0".equals(tag)) {
            return new DialogLoadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_load is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARTICLELIST: {
          if ("layout/fragment_article_list_0".equals(tag)) {
            return new FragmentArticleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_article_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORIES: {
          if ("layout/fragment_categories_0".equals(tag)) {
            return new FragmentCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOST: {
          if ("layout/fragment_host_0".equals(tag)) {
            return new FragmentHostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_host is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOWNTAGS: {
          if ("layout/fragment_own_tags_0".equals(tag)) {
            return new FragmentOwnTagsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_own_tags is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHOTOBYDAY: {
          if ("layout/fragment_photo_by_day_0".equals(tag)) {
            return new FragmentPhotoByDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo_by_day is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOPULARTAG: {
          if ("layout/fragment_popular_tag_0".equals(tag)) {
            return new FragmentPopularTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_popular_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAGS: {
          if ("layout/fragment_tags_0".equals(tag)) {
            return new FragmentTagsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tags is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTICLE: {
          if ("layout/item_article_0".equals(tag)) {
            return new ItemArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTICLECONTENT: {
          if ("layout/item_article_content_0".equals(tag)) {
            return new ItemArticleContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONBOARDING: {
          if ("layout/item_on_boarding_0".equals(tag)) {
            return new ItemOnBoardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_on_boarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOWNTAG: {
          if ("layout/item_own_tag_0".equals(tag)) {
            return new ItemOwnTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_own_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAGCATEGORYCOLLAPSED: {
          if ("layout/item_tag_category_collapsed_0".equals(tag)) {
            return new ItemTagCategoryCollapsedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tag_category_collapsed is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAGCATEGORYEXPAND: {
          if ("layout/item_tag_category_expand_0".equals(tag)) {
            return new ItemTagCategoryExpandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tag_category_expand is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEBVIEW: {
          if ("layout/item_webview_0".equals(tag)) {
            return new ItemWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTAGSPRESENTATION: {
          if ("layout/view_tags_presentation_0".equals(tag)) {
            return new ViewTagsPresentationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_tags_presentation is invalid. Received: " + tag);
        }
        // This is the last internal id, 29. A new layout would take 30 and would need its own case
        // here as well as its entries in both lookup tables.
        case  LAYOUT_VIEWTOOLBAR: {
          if ("layout/view_toolbar_0".equals(tag)) {
            return new ViewToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not registered here. A registered id maps to 1 through
    // 29, and every one of those cases either returns a binding or throws.
    return null;
    }

  /**
   * Multi-view variant: views[0] supplies the tag, so it must be non-null whenever views is
   * non-empty.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, so no exception is thrown for it.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A registered layout still needs a tag on the first view, but the switch lists no cases, so
    // every call that passes the tag check returns null below.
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

  /**
   * Reverse lookup from a root-view tag to its R.layout id. It uses InnerLayoutIdLookup rather
   * than the SparseIntArray above.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map. HashMap would accept a null key, but 0 is the
    // not-found value used throughout.
    if (tag == null) {
      return 0;
    }
    // Unboxing a null Integer would throw, hence the explicit check, and unknown tags return 0.
    // Example: "layout/item_article_0" gives R.layout.item_article, while "layout/item_article_1"
    // gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a bindable-property id to its name. SparseArray.get returns null for an id not in
   * InnerBrLookup; for example, 1 gives "title" and 3 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the three property ids 0, 1 and 2 with their names; the private constructor blocks
   * instantiation from outside, so callers use only the static table.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "title");
      sKeys.put(2, "viewmodel");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are tag strings of the form "layout/<name>_0", and values are R.layout ids. The
     * capacity 29 equals the entry count, but with HashMap's default 0.75 load factor the table
     * can still resize while it fills.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      // Each key must stay identical to the literal in the matching getDataBinder case, or
      // getLayoutId and getDataBinder will disagree about the same view.
      sKeys.put("layout/activity_add_tags_0", com.cyronex.R.layout.activity_add_tags);
      sKeys.put("layout/activity_article_detail_0", com.cyronex.R.layout.activity_article_detail);
      sKeys.put("layout/activity_billing_0", com.cyronex.R.layout.activity_billing);
      sKeys.put("layout/activity_clever_photo_0", com.cyronex.R.layout.activity_clever_photo);
      sKeys.put("layout/activity_clever_photo_tags_0", com.cyronex.R.layout.activity_clever_photo_tags);
      sKeys.put("layout/activity_create_tag_0", com.cyronex.R.layout.activity_create_tag);
      sKeys.put("layout/activity_empty_0", com.cyronex.R.layout.activity_empty);
      sKeys.put("layout/activity_main_0", com.cyronex.R.layout.activity_main);
      sKeys.put("layout/activity_main_menu_0", com.cyronex.R.layout.activity_main_menu);
      sKeys.put("layout/activity_on_boarding_0", com.cyronex.R.layout.activity_on_boarding);
      sKeys.put("layout/activity_redactor_tag_0", com.cyronex.R.layout.activity_redactor_tag);
      sKeys.put("layout/activity_web_0", com.cyronex.R.layout.activity_web);
      sKeys.put("layout/dialog_load_0", com.cyronex.R.layout.dialog_load);
      sKeys.put("layout/fragment_article_list_0", com.cyronex.R.layout.fragment_article_list);
      sKeys.put("layout/fragment_categories_0", com.cyronex.R.layout.fragment_categories);
      sKeys.put("layout/fragment_host_0", com.cyronex.R.layout.fragment_host);
      sKeys.put("layout/fragment_own_tags_0", com.cyronex.R.layout.fragment_own_tags);
      sKeys.put("layout/fragment_photo_by_day_0", com.cyronex.R.layout.fragment_photo_by_day);
      sKeys.put("layout/fragment_popular_tag_0", com.cyronex.R.layout.fragment_popular_tag);
      sKeys.put("layout/fragment_tags_0", com.cyronex.R.layout.fragment_tags);
      sKeys.put("layout/item_article_0", com.cyronex.R.layout.item_article);
      sKeys.put("layout/item_article_content_0", com.cyronex.R.layout.item_article_content);
      sKeys.put("layout/item_on_boarding_0", com.cyronex.R.layout.item_on_boarding);
      sKeys.put("layout/item_own_tag_0", com.cyronex.R.layout.item_own_tag);
      sKeys.put("layout/item_tag_category_collapsed_0", com.cyronex.R.layout.item_tag_category_collapsed);
      sKeys.put("layout/item_tag_category_expand_0", com.cyronex.R.layout.item_tag_category_expand);
      sKeys.put("layout/item_webview_0", com.cyronex.R.layout.item_webview);
      sKeys.put("layout/view_tags_presentation_0", com.cyronex.R.layout.view_tags_presentation);
      sKeys.put("layout/view_toolbar_0", com.cyronex.R.layout.view_toolbar);
    }

    private InnerLayoutIdLookup() {}
  }
}
