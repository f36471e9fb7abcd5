/*
 * Returns the given CredentialModel instance unchanged, as a one-argument function object.
 */
package com.landavik.network

import com.landavik.network.models.CredentialModel

private object CreateEmptyUserIdentity : (CredentialModel) -> CredentialModel {
    override fun invoke(credencietials: CredentialModel): CredentialModel {
        return credencietials
    }
}
