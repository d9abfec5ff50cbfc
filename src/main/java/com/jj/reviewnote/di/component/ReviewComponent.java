/*
 * Dagger component that supplies HomeReviewActivity with bindings from ReviewModule and from the
 * AppComponent it depends on.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.ReviewModule;
import com.jj.reviewnote.mvp.ui.activity.HomeReviewActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ReviewModule.class, dependencies = AppComponent.class)
public interface ReviewComponent {
    void inject(HomeReviewActivity activity);
}
