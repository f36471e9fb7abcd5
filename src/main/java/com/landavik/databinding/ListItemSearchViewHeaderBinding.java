/*
 * Wraps the header row of a search list section: a title and a "show more" text, inside a
 * LinearLayout root that is also exposed as header. inflate builds the row from
 * R.layout.list_item_search_view_header, optionally attaches it, and then binds it. bind looks up
 * only show_more and title by id, because the header comes from the root cast and needs no lookup.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;

public final class ListItemSearchViewHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind casts the root instead of searching for a
   * child.
   */
  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView showMore;

  @NonNull
  public final TextView title;

  private ListItemSearchViewHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout header, @NonNull TextView showMore, @NonNull TextView title) {
    this.rootView = rootView;
    this.header = header;
    this.showMore = showMore;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSearchViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSearchViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so bind receives the header's own root. A parent must
    // be given whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_search_view_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSearchViewHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No id is involved here, so this step cannot break out. It throws ClassCastException
      // instead if the root is not a LinearLayout, before id is ever assigned.
      LinearLayout header = (LinearLayout) rootView;

      // id is set before the first possible break, which ensures the error path always has a
      // defined id to report.
      id = R.id.show_more;
      TextView showMore = ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ListItemSearchViewHeaderBinding((LinearLayout) rootView, header, showMore, title);
    }
    // For example, if only title is missing, show_more resolves, id stays R.id.title, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
