/*
 * Lets Dagger place the presenter into an AttachShowImageFragment: the component creates this
 * object around a Provider, and injectMembers passes that Provider to
 * BaseFragment_MembersInjector, which sets the fragment's mPresenter.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment.note;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jj.reviewnote.mvp.presenter.fragment.note.AttachShowImagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttachShowImageFragment_MembersInjector implements MembersInjector<AttachShowImageFragment> {
    private final Provider<AttachShowImagePresenter> mPresenterProvider;

    public AttachShowImageFragment_MembersInjector(Provider<AttachShowImagePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AttachShowImageFragment> create(Provider<AttachShowImagePresenter> mPresenterProvider) {
        return new AttachShowImageFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AttachShowImageFragment instance) {
        // A null fragment fails at once with a NullPointerException and never reaches the base
        // injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseFragment_MembersInjector.injectMPresenter(instance, this.mPresenterProvider);
        }
    }
}
