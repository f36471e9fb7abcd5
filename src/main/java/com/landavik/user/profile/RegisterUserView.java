/*
 * Adds only the setter for the terms check box to the shared user-data screen contract.
 */
package com.landavik.user.profile;

/**
 * The sign-up screen: the user data fields plus the terms and conditions check box.
 */
public interface RegisterUserView extends InputUserDataView {

    void setTermsAccepted(boolean accepted);
}
