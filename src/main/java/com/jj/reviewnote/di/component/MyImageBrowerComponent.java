/*
 * Dagger component under ActivityScope that injects MyImageBrowerFragment, using bindings from
 * MyImageBrowerModule together with whatever AppComponent exposes as its dependency.
 */
package com.jj.reviewnote.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.di.module.MyImageBrowerModule;
import com.jj.reviewnote.mvp.ui.activity.acfragment.MyImageBrowerFragment;

import dagger.Component;

@ActivityScope
@Component(modules = MyImageBrowerModule.class, dependencies = AppComponent.class)
public interface MyImageBrowerComponent {
    void inject(MyImageBrowerFragment fragment);
}
