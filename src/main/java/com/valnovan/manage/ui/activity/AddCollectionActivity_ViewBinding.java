/*
 * Fills AddCollectionActivity's @BindView fields from the given root and wires the two clickable
 * views. It keeps those views so unbind can detach their listeners. The binding holds the activity
 * in target until unbind, which nulls every field it set and fails if called a second time.
 */
package com.valnovan.manage.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.RoundImageView;
import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.widget.SearchView;

/**
 * Binds the search and the result row. The row and its 添加 button send their clicks to
 * onViewClicked.
 */
public class AddCollectionActivity_ViewBinding implements Unbinder {
  private AddCollectionActivity target;

  private View resultView;

  private View addView;

  public AddCollectionActivity_ViewBinding(AddCollectionActivity target) {
    // The decor view is the root that holds the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public AddCollectionActivity_ViewBinding(final AddCollectionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, so the
    // layout must contain all ten ids.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", SearchView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    // Clickable views are found once as a plain View and then cast, so the field and the listener
    // share the same instance.
    view = Utils.findRequiredView(source, R.id.ll_result, "field 'llResult' and method 'onViewClicked'");
    target.llResult = Utils.castView(view, R.id.ll_result, "field 'llResult'", LinearLayout.class);
    // Kept so that unbind can remove the listener set below.
    resultView = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so a quick double tap opens the detail screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view; onViewClicked does not look at its id, because both views lead to
        // the same screen.
        target.onViewClicked(p0);
      }
    });
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivAuth = Utils.findRequiredViewAsType(source, R.id.iv_auth, "field 'ivAuth'", ImageView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    AddCollectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw instead of nulling fields twice.
    this.target = null;

    target.titleBar = null;
    target.sv = null;
    target.tvTips = null;
    target.llResult = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.ivAuth = null;
    target.tvPhone = null;
    target.tvAdd = null;
    target.tvEmpty = null;

    // The anonymous listeners capture the final target, so removing them stops the views from
    // keeping the activity alive.
    resultView.setOnClickListener(null);
    resultView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
