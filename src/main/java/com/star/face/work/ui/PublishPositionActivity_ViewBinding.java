/*
 * Connects the two publish buttons in the activity's layout to personPublish and companyPublish
 * through debouncing click listeners, keeping the views so unbind can detach them again.
 */
package com.star.face.work.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.star.face.R;

public class PublishPositionActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind, which uses null to detect a second call.
     */
    private PublishPositionActivity target;

    private View view2131297139;
    private View view2131297071;

    @UiThread
    public PublishPositionActivity_ViewBinding(PublishPositionActivity target) {
        // With only the activity given, its window's decor view is the root the buttons are
        // searched in.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PublishPositionActivity_ViewBinding(final PublishPositionActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the method that needs the view and appears in the error if
        // the view is absent.
        view = Utils.findRequiredView(source, R.id.tv_person_publish, "method 'personPublish'");
        view2131297139 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.personPublish();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_company_publish, "method 'companyPublish'");
        view2131297071 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.companyPublish();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws instead of clearing already-null references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing the listeners drops their hold on the activity through the captured target.
        view2131297139.setOnClickListener(null);
        view2131297139 = null;
        view2131297071.setOnClickListener(null);
        view2131297071 = null;
    }
}
