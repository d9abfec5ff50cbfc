/*
 * Supplies SetExcelModel instances to Dagger. Each get() takes a repository manager from its
 * provider, builds a new model with it, and then runs the members injector over that model before
 * returning it. The factory keeps no instance, so any reuse comes from a scope wrapped around it.
 */
package com.jj.reviewnote.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SetExcelModel_Factory implements Factory<SetExcelModel> {
  private final MembersInjector<SetExcelModel> setExcelModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SetExcelModel_Factory(
      MembersInjector<SetExcelModel> setExcelModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.setExcelModelMembersInjector = setExcelModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SetExcelModel get() {
    return MembersInjectors.injectMembers(
        setExcelModelMembersInjector, new SetExcelModel(repositoryManagerProvider.get()));
  }

  /**
   * Static form of the constructor. It takes the same two collaborators in the same order and
   * stores them unchanged.
   */
  public static Factory<SetExcelModel> create(
      MembersInjector<SetExcelModel> setExcelModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SetExcelModel_Factory(setExcelModelMembersInjector, repositoryManagerProvider);
  }
}
