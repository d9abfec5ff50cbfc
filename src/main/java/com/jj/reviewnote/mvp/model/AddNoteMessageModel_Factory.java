/*
 * Dagger factory that builds a new AddNoteMessageModel on every get(). It takes the repository
 * manager from its provider, runs the constructor, then has the members injector fill any injected
 * fields. Nothing is cached here, so one instance per activity must come from whatever holds this
 * factory.
 */
package com.jj.reviewnote.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddNoteMessageModel_Factory implements Factory<AddNoteMessageModel> {
  private final MembersInjector<AddNoteMessageModel> addNoteMessageModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AddNoteMessageModel_Factory(
      MembersInjector<AddNoteMessageModel> addNoteMessageModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.addNoteMessageModelMembersInjector = addNoteMessageModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AddNoteMessageModel get() {
    // Order matters: the constructor runs first with the provider's current manager, and field
    // injection then acts on the finished object, which is returned.
    return MembersInjectors.injectMembers(addNoteMessageModelMembersInjector, new AddNoteMessageModel(repositoryManagerProvider.get()));
  }

  /**
   * Static entry point that takes the same two collaborators as the constructor and adds no checks
   * or caching.
   */
  public static Factory<AddNoteMessageModel> create(
      MembersInjector<AddNoteMessageModel> addNoteMessageModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AddNoteMessageModel_Factory(addNoteMessageModelMembersInjector, repositoryManagerProvider);
  }
}
