/*
 * Dagger members injector for AttachMusicFragment. It keeps the presenter provider it was built
 * with, and each injectMembers call passes the fragment and that provider to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jj.reviewnote.mvp.presenter.fragment.AttachMusicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttachMusicFragment_MembersInjector implements MembersInjector<AttachMusicFragment> {
  /**
   * Supplies the presenter for every fragment this injector handles. It is fixed at construction.
   */
  private final Provider<AttachMusicPresenter> mPresenterProvider;

  public AttachMusicFragment_MembersInjector(Provider<AttachMusicPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AttachMusicFragment> create(
      Provider<AttachMusicPresenter> mPresenterProvider) {
    return new AttachMusicFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AttachMusicFragment instance) {
    // A null fragment fails at once with a NullPointerException, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
