// Stand-in for the Dagger output of MVPArms 2.0: injects BaseFragment's presenter.
package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector {
  private BaseFragment_MembersInjector() {
  }

  public static <P extends IPresenter> void injectMPresenter(
      BaseFragment<P> instance, Provider<P> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
