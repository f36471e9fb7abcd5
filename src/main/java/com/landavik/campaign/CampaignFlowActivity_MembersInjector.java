/*
 * Holds static setters that write the app repository and the user use case into the activity's
 * fields; each can be called alone, and the private constructor keeps the class from being
 * instantiated.
 */
package com.landavik.campaign;

import com.landavik.application.AppRepository;
import com.landavik.user.UserUseCase;

/**
 * Fills the injected fields of CampaignFlowActivity; the base class's view model factory is injected
 * through its own members injector.
 */
public final class CampaignFlowActivity_MembersInjector {

  private CampaignFlowActivity_MembersInjector() {
  }

  public static void injectAppRepository(CampaignFlowActivity instance, AppRepository appRepository) {
    instance.appRepository = appRepository;
  }

  public static void injectUserUseCase(CampaignFlowActivity instance, UserUseCase userUseCase) {
    instance.userUseCase = userUseCase;
  }
}
