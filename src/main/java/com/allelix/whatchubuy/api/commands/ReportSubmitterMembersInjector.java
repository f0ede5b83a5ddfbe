/*
 * Sets ReportSubmitter's package-private api and service fields, either one at a time through the
 * static helpers or together from the held providers. It must share ReportSubmitter's package to
 * reach them.
 */
package com.allelix.whatchubuy.api.commands;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ReportSubmitterMembersInjector implements MembersInjector<ReportSubmitter> {
  public static void injectApi(ReportSubmitter instance, UserRepository api) {
    instance.api = api;
  }

  public static void injectService(ReportSubmitter instance, ApiClient service) {
    instance.service = service;
  }

  private final Provider<UserRepository> apiProvider;
  private final Provider<ApiClient> serviceProvider;

  public ReportSubmitterMembersInjector(Provider<UserRepository> apiProvider, Provider<ApiClient> serviceProvider) {
    this.apiProvider = apiProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public void injectMembers(ReportSubmitter instance) {
    injectApi(instance, apiProvider.get());
    injectService(instance, serviceProvider.get());
  }
}
