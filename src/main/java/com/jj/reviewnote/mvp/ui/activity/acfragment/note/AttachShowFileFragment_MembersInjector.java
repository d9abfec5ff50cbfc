/*
 * Lets Dagger place the presenter into an AttachShowFileFragment: the component creates this
 * object around a Provider, and injectMembers passes that Provider to
 * BaseFragment_MembersInjector, which sets the fragment's mPresenter.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment.note;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jj.reviewnote.mvp.presenter.fragment.note.AttachShowFilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttachShowFileFragment_MembersInjector implements MembersInjector<AttachShowFileFragment> {
    private final Provider<AttachShowFilePresenter> mPresenterProvider;

    public AttachShowFileFragment_MembersInjector(Provider<AttachShowFilePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AttachShowFileFragment> create(Provider<AttachShowFilePresenter> mPresenterProvider) {
        return new AttachShowFileFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AttachShowFileFragment instance) {
        // A null fragment fails at once with a NullPointerException and never reaches the base
        // injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseFragment_MembersInjector.injectMPresenter(instance, this.mPresenterProvider);
        }
    }
}
