/*
 * Dagger members injector for the backup detail activity. It holds a presenter provider and, on
 * injection, passes it to the MyBaseActivity injector's injectMPresenter, which fills the
 * presenter field.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import com.jj.reviewnote.mvp.presenter.SetBackDatabaseDetailPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetBackDatabaseDetailActivity_MembersInjector implements MembersInjector<SetBackDatabaseDetailActivity> {
    private final Provider<SetBackDatabaseDetailPresenter> mPresenterProvider;

    public SetBackDatabaseDetailActivity_MembersInjector(Provider<SetBackDatabaseDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Static factory used by the generated component; it is equivalent to calling the constructor.
     */
    public static MembersInjector<SetBackDatabaseDetailActivity> create(
            Provider<SetBackDatabaseDetailPresenter> mPresenterProvider) {
        return new SetBackDatabaseDetailActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SetBackDatabaseDetailActivity instance) {
        // Null instances are refused with a NullPointerException before delegation.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
