/*
 * Connects AddStaffActivity's annotated fields and click method to views in its layout. The
 * constructor looks up each id under the source view and assigns it to the matching activity
 * field. For the five clickable ids it also attaches a DebouncingOnClickListener that forwards to
 * target.onClick. Those five views are kept in fields so unbind can detach their listeners, null
 * every bound field and drop the activity reference. unbind works once; a second call throws
 * IllegalStateException.
 */
package com.valnovan.manage.ui.collection;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;

public class AddStaffActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, which is how a repeated unbind is detected.
     */
    private AddStaffActivity target;

    /**
     * Each of these five fields holds one clickable view, in the order iv_admin, ll_admin,
     * iv_drawer, ll_drawer, tv_sure, so its listener can be removed later.
     */
    private View view2131362206;
    private View view2131362361;
    private View view2131362237;
    private View view2131362426;
    private View view2131363338;

    public AddStaffActivity_ViewBinding(AddStaffActivity target) {
        // Uses the window's decor view as the search root, so it must run after the activity's
        // content view is set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public AddStaffActivity_ViewBinding(final AddStaffActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
        target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
        // The view is found and cast in separate steps because the same view is needed both for
        // the field and for attaching the listener.
        view = Utils.findRequiredView(source, R.id.iv_admin, "field 'ivAdmin' and method 'onClick'");
        target.ivAdmin = Utils.castView(view, R.id.iv_admin, "field 'ivAdmin'", ImageView.class);
        view2131362206 = view;
        // The debouncing listener collapses rapid repeated taps, so a double tap on the confirm
        // button does not reach onClick twice in a burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_admin, "field 'llAdmin' and method 'onClick'");
        target.llAdmin = Utils.castView(view, R.id.ll_admin, "field 'llAdmin'", LinearLayout.class);
        view2131362361 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_drawer, "field 'ivDrawer' and method 'onClick'");
        target.ivDrawer = Utils.castView(view, R.id.iv_drawer, "field 'ivDrawer'", ImageView.class);
        view2131362237 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_drawer, "field 'llDrawer' and method 'onClick'");
        target.llDrawer = Utils.castView(view, R.id.ll_drawer, "field 'llDrawer'", LinearLayout.class);
        view2131362426 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        view2131363338 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // ll_bottom is only bound as a field and gets no listener, so unbind does not touch it
        // beyond nulling the field.
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AddStaffActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields are nulled, so any later unbind hits the guard
        // above.
        this.target = null;

        target.titleBar = null;
        target.edtName = null;
        target.edtPhone = null;
        target.ivAdmin = null;
        target.llAdmin = null;
        target.ivDrawer = null;
        target.llDrawer = null;
        target.tvSure = null;
        target.llBottom = null;

        // Removing each listener releases the anonymous listener, which holds a reference to the
        // activity.
        view2131362206.setOnClickListener(null);
        view2131362206 = null;
        view2131362361.setOnClickListener(null);
        view2131362361 = null;
        view2131362237.setOnClickListener(null);
        view2131362237 = null;
        view2131362426.setOnClickListener(null);
        view2131362426 = null;
        view2131363338.setOnClickListener(null);
        view2131363338 = null;
    }
}
