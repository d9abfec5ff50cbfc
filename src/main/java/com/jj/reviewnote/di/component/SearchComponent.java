/*
 * Dagger component that supplies HomeSearchActivity with bindings from SearchModule and from the
 * AppComponent it depends on; scoped bindings live as long as the component.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.SearchModule;
import com.jj.reviewnote.mvp.ui.activity.HomeSearchActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SearchModule.class, dependencies = AppComponent.class)
public interface SearchComponent {
    void inject(HomeSearchActivity activity);
}
