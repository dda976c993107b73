/*
 * Builds FavouriteViewModel instances for Dagger: get takes a StickersRepository from the held
 * provider and passes it to newInstance, which calls the constructor.
 */
package com.sellevel.anim.view_model;

import com.sellevel.anim.repo.StickersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavouriteViewModel_Factory implements Factory<FavouriteViewModel> {
  private final Provider<StickersRepository> stickersRepositoryProvider;

  public FavouriteViewModel_Factory(Provider<StickersRepository> stickersRepositoryProvider) {
    this.stickersRepositoryProvider = stickersRepositoryProvider;
  }

  @Override
  public FavouriteViewModel get() {
    // Every call returns a new view model; whether the repository is shared depends on how its
    // provider is scoped.
    return newInstance(stickersRepositoryProvider.get());
  }

  /**
   * Each call returns a new factory, because each one holds its own provider.
   */
  public static FavouriteViewModel_Factory create(
      Provider<StickersRepository> stickersRepositoryProvider) {
    return new FavouriteViewModel_Factory(stickersRepositoryProvider);
  }

  public static FavouriteViewModel newInstance(StickersRepository stickersRepository) {
    return new FavouriteViewModel(stickersRepository);
  }
}
