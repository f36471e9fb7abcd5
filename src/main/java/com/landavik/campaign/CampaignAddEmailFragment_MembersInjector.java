/*
 * Holds one static setter that writes the app repository into the fragment's field; its private
 * constructor keeps the class from being instantiated.
 */
package com.landavik.campaign;

import com.landavik.application.AppRepository;

/**
 * Fills the injected fields of CampaignAddEmailFragment; the base class's view model factory is injected
 * through its own members injector.
 */
public final class CampaignAddEmailFragment_MembersInjector {

  private CampaignAddEmailFragment_MembersInjector() {
  }

  public static void injectAppRepository(CampaignAddEmailFragment instance, AppRepository appRepository) {
    instance.appRepository = appRepository;
  }
}
