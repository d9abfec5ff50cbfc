/*
 * Dagger component wiring HomeTActivity from HomeTModule and AppComponent; ActivityScope bindings
 * are shared within one component instance.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.HomeTModule;
import com.jj.reviewnote.mvp.ui.activity.HomeTActivity;

import dagger.Component;

@ActivityScope
@Component(modules = HomeTModule.class, dependencies = AppComponent.class)
public interface HomeTComponent {
    void inject(HomeTActivity activity);
}
