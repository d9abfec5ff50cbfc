// Stand-in for the Dagger output of MVPArms 2.0: injects BaseActivity's presenter.
package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector {
  private BaseActivity_MembersInjector() {
  }

  public static <P extends IPresenter> void injectMPresenter(
      BaseActivity<P> instance, Provider<P> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
