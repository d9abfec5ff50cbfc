/*
 * Lets Dagger place the presenter into an AttachShowMediaFragment: the component creates this
 * object around a Provider, and injectMembers passes that Provider to
 * BaseFragment_MembersInjector, which sets the fragment's mPresenter.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment.note;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jj.reviewnote.mvp.presenter.fragment.note.AttachShowMediaPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttachShowMediaFragment_MembersInjector implements MembersInjector<AttachShowMediaFragment> {
    private final Provider<AttachShowMediaPresenter> mPresenterProvider;

    public AttachShowMediaFragment_MembersInjector(Provider<AttachShowMediaPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AttachShowMediaFragment> create(Provider<AttachShowMediaPresenter> mPresenterProvider) {
        return new AttachShowMediaFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AttachShowMediaFragment instance) {
        // A null fragment fails at once with a NullPointerException and never reaches the base
        // injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseFragment_MembersInjector.injectMPresenter(instance, this.mPresenterProvider);
        }
    }
}
