/*
 * Holds typed references to the views of the item_news layout, a CardView root. The root contains
 * a bookmark checkbox, an expand button, date and title texts, an ExpandableTextView body, a
 * RecyclerView of media and a ScrollingPagerIndicator. Both inflate overloads create the tree and
 * pass it to bind. bind resolves seven children by id in a fixed order, and it uses the root
 * itself as newsMainLayout. A returned instance has every field set, and callers fill the card
 * through these fields and place it via getRoot.
 */
package com.ixrirel.dmitriy.poklonenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrirel.dmitriy.poklonenie.R;
import com.prongbang.eptv.ExpandableTextView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class ItemNewsBinding implements ViewBinding {
  /**
   * Backs getRoot; bind stores the same object as newsMainLayout.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox bookmarkCheckbox;

  @NonNull
  public final Button buttonExpandedNewsText;

  @NonNull
  public final TextView newsDate;

  /**
   * Typed as the ScrollingPagerIndicator class, so the view under news_image_indicator must be
   * exactly that class or a subclass.
   */
  @NonNull
  public final ScrollingPagerIndicator newsImageIndicator;

  /**
   * Set by casting the root, not by lookup, so it always exists once bind returns.
   */
  @NonNull
  public final CardView newsMainLayout;

  /**
   * Typed RecyclerView, so the caller supplies its adapter and layout manager; bind only finds the
   * view.
   */
  @NonNull
  public final RecyclerView newsMediaRecycler;

  /**
   * An ExpandableTextView rather than a plain TextView; a view of another class under news_text
   * fails the lookup's cast.
   */
  @NonNull
  public final ExpandableTextView newsText;

  @NonNull
  public final TextView newsTitle;

  private ItemNewsBinding(@NonNull CardView rootView, @NonNull CheckBox bookmarkCheckbox,
      @NonNull Button buttonExpandedNewsText, @NonNull TextView newsDate,
      @NonNull ScrollingPagerIndicator newsImageIndicator, @NonNull CardView newsMainLayout,
      @NonNull RecyclerView newsMediaRecycler, @NonNull ExpandableTextView newsText,
      @NonNull TextView newsTitle) {
    this.rootView = rootView;
    this.bookmarkCheckbox = bookmarkCheckbox;
    this.buttonExpandedNewsText = buttonExpandedNewsText;
    this.newsDate = newsDate;
    this.newsImageIndicator = newsImageIndicator;
    this.newsMainLayout = newsMainLayout;
    this.newsMediaRecycler = newsMediaRecycler;
    this.newsText = newsText;
    this.newsTitle = newsTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from the XML until something attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false shapes layout params without attaching; addView below attaches
    // only when asked.
    View root = inflater.inflate(R.layout.item_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Seven lookups run in field order, and the first null breaks out with id set to it, so only
    // one missing view is ever reported.
    missingId: {
      id = R.id.bookmark_checkbox;
      CheckBox bookmarkCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkCheckbox == null) {
        break missingId;
      }

      id = R.id.button_expanded_news_text;
      Button buttonExpandedNewsText = ViewBindings.findChildViewById(rootView, id);
      if (buttonExpandedNewsText == null) {
        break missingId;
      }

      id = R.id.news_date;
      TextView newsDate = ViewBindings.findChildViewById(rootView, id);
      if (newsDate == null) {
        break missingId;
      }

      id = R.id.news_image_indicator;
      ScrollingPagerIndicator newsImageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (newsImageIndicator == null) {
        break missingId;
      }

      // The card itself serves as the main layout; it sits between lookups and cannot trigger the
      // missing-view branch.
      CardView newsMainLayout = (CardView) rootView;

      id = R.id.news_media_recycler;
      RecyclerView newsMediaRecycler = ViewBindings.findChildViewById(rootView, id);
      if (newsMediaRecycler == null) {
        break missingId;
      }

      id = R.id.news_text;
      ExpandableTextView newsText = ViewBindings.findChildViewById(rootView, id);
      if (newsText == null) {
        break missingId;
      }

      id = R.id.news_title;
      TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      return new ItemNewsBinding((CardView) rootView, bookmarkCheckbox, buttonExpandedNewsText,
          newsDate, newsImageIndicator, newsMainLayout, newsMediaRecycler, newsText, newsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing news_image_indicator yields "Missing required view with ID:
    // <package>:id/news_image_indicator".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
