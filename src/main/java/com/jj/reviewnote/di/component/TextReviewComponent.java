/*
 * Dagger component under ActivityScope that injects TextReviewActivity, combining TextReviewModule
 * bindings with those AppComponent exposes as its dependency.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.TextReviewModule;
import com.jj.reviewnote.mvp.ui.activity.note.TextReviewActivity;

import dagger.Component;

@ActivityScope
@Component(modules = TextReviewModule.class, dependencies = AppComponent.class)
public interface TextReviewComponent {
    void inject(TextReviewActivity activity);
}
