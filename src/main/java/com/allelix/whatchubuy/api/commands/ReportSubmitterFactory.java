package com.allelix.whatchubuy.api.commands;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;

import d.a.c_2;

import f.a.a_2;

/**
 * Builds a fresh ReportSubmitter on every get(); nothing is cached or shared between calls.
 */
public final class ReportSubmitterFactory implements c_2<ReportSubmitter> {
  private final a_2<UserRepository> apiProvider;

  private final a_2<ApiClient> serviceProvider;

  public ReportSubmitterFactory(
      a_2<UserRepository> apiProvider, a_2<ApiClient> serviceProvider) {
    this.apiProvider = apiProvider;
    this.serviceProvider = serviceProvider;
  }

  public static ReportSubmitterFactory create(
      a_2<UserRepository> apiProvider, a_2<ApiClient> serviceProvider) {
    return new ReportSubmitterFactory(apiProvider, serviceProvider);
  }

  @Override
  public ReportSubmitter get() {
    // The constructor takes no arguments, so both fields must be injected before submitReport is
    // called.
    ReportSubmitter instance = new ReportSubmitter();
    ReportSubmitterMembersInjector.injectApi(instance, apiProvider.get());
    ReportSubmitterMembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }
}
