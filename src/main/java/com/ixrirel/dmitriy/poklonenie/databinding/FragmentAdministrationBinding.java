/*
 * Binds the fragment_administration layout: a LinearLayout root with four CardView blocks and
 * their TextViews, a search EditText with a clear ImageView, a RecyclerView, a NestedScrollView
 * and two included sub-layouts. bind resolves fifteen ids in order. It wraps the two included
 * roots in their own binding types by calling their bind on each found view, so callers reach
 * those sub-views through includeLayoutProgress and toolbarLayout. All fields are set once by the
 * private constructor. The first id not found stops bind with a NullPointerException naming it.
 */
package com.ixrirel.dmitriy.poklonenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrirel.dmitriy.poklonenie.R;

public final class FragmentAdministrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView adminsCountBlock;

  @NonNull
  public final TextView adminsCountField;

  @NonNull
  public final CardView allUsersBlock;

  @NonNull
  public final TextView allUsersCountField;

  @NonNull
  public final ImageView clearSearchIcon;

  @NonNull
  public final NestedScrollView contentLayout;

  /**
   * Holds a binding object rather than a view; the included root is reachable through its getRoot,
   * which every ViewBinding has.
   */
  @NonNull
  public final LayoutProgressSyncDataBinding includeLayoutProgress;

  @NonNull
  public final CardView questionnairesNotReadBlock;

  @NonNull
  public final TextView questionnairesNotReadCountField;

  @NonNull
  public final TextView questionnairesNotReadTitleField;

  @NonNull
  public final CardView questionnairesReadBlock;

  @NonNull
  public final TextView questionnairesReadCountField;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final EditText searchField;

  @NonNull
  public final RecyclerView searchedUserRecycleView;

  /**
   * Also a nested binding, built from the view found under toolbar_layout.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  /**
   * Private; only bind calls it, after every lookup and both nested binds have returned.
   */
  private FragmentAdministrationBinding(@NonNull LinearLayout rootView,
      @NonNull CardView adminsCountBlock, @NonNull TextView adminsCountField,
      @NonNull CardView allUsersBlock, @NonNull TextView allUsersCountField,
      @NonNull ImageView clearSearchIcon, @NonNull NestedScrollView contentLayout,
      @NonNull LayoutProgressSyncDataBinding includeLayoutProgress,
      @NonNull CardView questionnairesNotReadBlock,
      @NonNull TextView questionnairesNotReadCountField,
      @NonNull TextView questionnairesNotReadTitleField,
      @NonNull CardView questionnairesReadBlock, @NonNull TextView questionnairesReadCountField,
      @NonNull LinearLayout rootLayout, @NonNull EditText searchField,
      @NonNull RecyclerView searchedUserRecycleView, @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.adminsCountBlock = adminsCountBlock;
    this.adminsCountField = adminsCountField;
    this.allUsersBlock = allUsersBlock;
    this.allUsersCountField = allUsersCountField;
    this.clearSearchIcon = clearSearchIcon;
    this.contentLayout = contentLayout;
    this.includeLayoutProgress = includeLayoutProgress;
    this.questionnairesNotReadBlock = questionnairesNotReadBlock;
    this.questionnairesNotReadCountField = questionnairesNotReadCountField;
    this.questionnairesNotReadTitleField = questionnairesNotReadTitleField;
    this.questionnairesReadBlock = questionnairesReadBlock;
    this.questionnairesReadCountField = questionnairesReadCountField;
    this.rootLayout = rootLayout;
    this.searchField = searchField;
    this.searchedUserRecycleView = searchedUserRecycleView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdministrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdministrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns this layout's root rather than parent, which bind
    // needs; the parent, when given, only sets layout params before the manual addView.
    View root = inflater.inflate(R.layout.fragment_administration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdministrationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.admins_count_block;
      CardView adminsCountBlock = ViewBindings.findChildViewById(rootView, id);
      if (adminsCountBlock == null) {
        break missingId;
      }

      id = R.id.admins_count_field;
      TextView adminsCountField = ViewBindings.findChildViewById(rootView, id);
      if (adminsCountField == null) {
        break missingId;
      }

      id = R.id.all_users_block;
      CardView allUsersBlock = ViewBindings.findChildViewById(rootView, id);
      if (allUsersBlock == null) {
        break missingId;
      }

      id = R.id.all_users_count_field;
      TextView allUsersCountField = ViewBindings.findChildViewById(rootView, id);
      if (allUsersCountField == null) {
        break missingId;
      }

      id = R.id.clear_search_icon;
      ImageView clearSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchIcon == null) {
        break missingId;
      }

      id = R.id.content_layout;
      NestedScrollView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.include_layout_progress;
      // Found as a plain View and only then handed to the nested binding; the null check here
      // covers the include's root, while views inside it are resolved by
      // LayoutProgressSyncDataBinding.bind.
      View includeLayoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutProgress == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so anything it throws surfaces before a
      // later missing id here could be reported.
      LayoutProgressSyncDataBinding binding_includeLayoutProgress = LayoutProgressSyncDataBinding.bind(includeLayoutProgress);

      id = R.id.questionnaires_not_read_block;
      CardView questionnairesNotReadBlock = ViewBindings.findChildViewById(rootView, id);
      if (questionnairesNotReadBlock == null) {
        break missingId;
      }

      id = R.id.questionnaires_not_read_count_field;
      TextView questionnairesNotReadCountField = ViewBindings.findChildViewById(rootView, id);
      if (questionnairesNotReadCountField == null) {
        break missingId;
      }

      id = R.id.questionnaires_not_read_title_field;
      TextView questionnairesNotReadTitleField = ViewBindings.findChildViewById(rootView, id);
      if (questionnairesNotReadTitleField == null) {
        break missingId;
      }

      id = R.id.questionnaires_read_block;
      CardView questionnairesReadBlock = ViewBindings.findChildViewById(rootView, id);
      if (questionnairesReadBlock == null) {
        break missingId;
      }

      id = R.id.questionnaires_read_count_field;
      TextView questionnairesReadCountField = ViewBindings.findChildViewById(rootView, id);
      if (questionnairesReadCountField == null) {
        break missingId;
      }

      // The root is not among the views findChildViewById searches, so rootLayout is the cast
      // root; a root that is not a LinearLayout throws ClassCastException here, after twelve
      // lookups have passed.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.search_field;
      EditText searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      id = R.id.searched_user_recycle_view;
      RecyclerView searchedUserRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (searchedUserRecycleView == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Same pattern as the progress include: a null check on the found view, then
      // ToolbarBinding.bind on it.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // rootView is cast a second time for the private root, so getRoot and rootLayout give the
      // same LinearLayout.
      return new FragmentAdministrationBinding((LinearLayout) rootView, adminsCountBlock,
          adminsCountField, allUsersBlock, allUsersCountField, clearSearchIcon, contentLayout,
          binding_includeLayoutProgress, questionnairesNotReadBlock,
          questionnairesNotReadCountField, questionnairesNotReadTitleField,
          questionnairesReadBlock, questionnairesReadCountField, rootLayout, searchField,
          searchedUserRecycleView, binding_toolbarLayout);
    }
    // id holds the failing lookup; for example, if only search_field is absent, every earlier
    // lookup passes and the message ends with id/search_field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
