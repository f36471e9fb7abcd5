/*
 * Identifies each entry on the menu and profile screens; MenuSimpleItem carries one as its type.
 */
package com.landavik.menu

enum class MenuType {
  LEGAL, NOTIFICATIONS, TAXI_CARD, DELETE_ACCOUNT, SIGN_OUT, TERMS, LICENSES,
  PROFILE_EDIT_EMAIL, PROFILE_EDIT_NOOP, PROFILE_EDIT_PHONE, PROFILE_EDIT_NAME, PROFILE_EDIT_PASSWORD
}
