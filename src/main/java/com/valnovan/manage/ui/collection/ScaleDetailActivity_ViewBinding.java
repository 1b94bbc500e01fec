/*
 * Binds ScaleDetailActivity's title bar, grade and weight text views and day list with
 * ButterKnife, and nulls them in unbind.
 */
package com.valnovan.manage.ui.collection;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;

public class ScaleDetailActivity_ViewBinding implements Unbinder {
  private ScaleDetailActivity target;

  public ScaleDetailActivity_ViewBinding(ScaleDetailActivity target) {
    // Looks views up under the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public ScaleDetailActivity_ViewBinding(ScaleDetailActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws IllegalStateException naming the quoted
    // field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.rvDayScale = Utils.findRequiredViewAsType(source, R.id.rv_day_scale, "field 'rvDayScale'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ScaleDetailActivity target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvLevel = null;
    target.tvWeight = null;
    target.rvDayScale = null;
  }
}
