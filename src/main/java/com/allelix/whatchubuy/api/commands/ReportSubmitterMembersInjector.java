package com.allelix.whatchubuy.api.commands;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;

import d.b_2;

/**
 * Assigns the package-private fields directly, so it must stay in ReportSubmitter's package.
 */
public final class ReportSubmitterMembersInjector implements b_2<ReportSubmitter> {
  public static void injectApi(ReportSubmitter instance, UserRepository api) {
    instance.api = api;
  }

  public static void injectService(ReportSubmitter instance, ApiClient service) {
    instance.service = service;
  }
}
